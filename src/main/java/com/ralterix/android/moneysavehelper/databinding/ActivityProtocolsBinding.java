/*
 * Binds the activity_protocols layout to typed fields: a RelativeLayout root holding a header, a
 * content container, a loading indicator and a WebView. inflate creates the tree without attaching
 * it and delegates to bind. bind resolves the four children in order and fails on the first one
 * absent.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.widget.QMUILoadingView;

public final class ActivityProtocolsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding for the included header, built from the screen_header view during bind.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding screenHeader;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final WebView targetView;

  public ActivityProtocolsBinding(@NonNull RelativeLayout rootView,
      @NonNull ScreenHeaderLayoutBinding screenHeader, @NonNull RelativeLayout contentContainer,
      @NonNull QMUILoadingView loadingView, @NonNull WebView targetView) {
    this.rootView = rootView;
    this.screenHeader = screenHeader;
    this.contentContainer = contentContainer;
    this.loadingView = loadingView;
    this.targetView = targetView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProtocolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_protocols, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so calling with attachToParent true
      // and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup. When screen_header is missing, the break leaves id
    // equal to R.id.screen_header and nothing after it is searched.
    missingId: {
      id = R.id.screen_header;
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      ScreenHeaderLayoutBinding binding_screenHeader = ScreenHeaderLayoutBinding.bind(screenHeader);

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.loading_view;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.target_view;
      WebView targetView = ViewBindings.findChildViewById(rootView, id);
      if (targetView == null) {
        break missingId;
      }

      // Unlike the ConstraintLayout roots of the person and user screens, this cast expects a
      // RelativeLayout root.
      return new ActivityProtocolsBinding((RelativeLayout) rootView, binding_screenHeader,
          contentContainer, loadingView, targetView);
    }
    // getResourceName gives the full resource name of the missing id, which is appended to the
    // fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
