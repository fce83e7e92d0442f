/*
 * Binds the activity_simple_browser layout, whose root is a QMUIConstraintLayout, to fields for a
 * browser container, a QMUITopBarLayout, a loading view, a ProgressBar and a QMUIWebViewContainer.
 * inflate produces the tree and passes it to bind, which checks the five children in order and
 * throws on the first that is absent. Unlike the person, protocols, consumption-plan and user
 * screens, it holds no nested header binding; the top bar is a plain view field.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.qmuiteam.qmui.widget.webview.QMUIWebViewContainer;

public final class ActivitySimpleBrowserBinding implements ViewBinding {
  @NonNull
  public final QMUIConstraintLayout rootView;

  @NonNull
  public final RelativeLayout browserContainer;

  @NonNull
  public final QMUITopBarLayout topBar;

  @NonNull
  public final QMUILoadingView loadingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final QMUIWebViewContainer webViewContainer;

  /**
   * Assigns references only; lookup and validation happen in bind.
   */
  public ActivitySimpleBrowserBinding(@NonNull QMUIConstraintLayout rootView,
      @NonNull RelativeLayout browserContainer, @NonNull QMUITopBarLayout topBar,
      @NonNull QMUILoadingView loadingView, @NonNull ProgressBar progressBar,
      @NonNull QMUIWebViewContainer webViewContainer) {
    this.rootView = rootView;
    this.browserContainer = browserContainer;
    this.topBar = topBar;
    this.loadingView = loadingView;
    this.progressBar = progressBar;
    this.webViewContainer = webViewContainer;
  }

  @Override
  @NonNull
  public QMUIConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is created detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimpleBrowserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below, which throws when attachToParent is true but parent
    // is null.
    View root = inflater.inflate(R.layout.activity_simple_browser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimpleBrowserBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the exception after the block names the exact view
    // missing. If top_bar is absent, for example, loading_view and the later views are never
    // searched.
    missingId: {
      id = R.id.browser_container;
      RelativeLayout browserContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserContainer == null) {
        break missingId;
      }

      id = R.id.top_bar;
      QMUITopBarLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.loading_view;
      QMUILoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      QMUIWebViewContainer webViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a QMUIConstraintLayout.
      return new ActivitySimpleBrowserBinding((QMUIConstraintLayout) rootView, browserContainer,
          topBar, loadingView, progressBar, webViewContainer);
    }
    // The resource name, not the integer id, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
