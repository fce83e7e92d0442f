/*
 * Binds the activity_money_saving_tips_details layout, exposing a header image, a nested header
 * binding, a RelativeLayout and a RecyclerView under a LinearLayout root. bind looks these up in
 * declared order, stops at the first null and throws an exception that names that id. The header's
 * own subtree is bound by ScreenHeaderLayoutBinding.bind. The inflate overloads inflate the layout
 * and return bind's result, so all construction goes through the same checks.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

/** Money saving tips details screen with a list. */
public final class ActivityMoneySavingTipsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ScreenHeaderLayoutBinding header;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityMoneySavingTipsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView headerImage, @NonNull ScreenHeaderLayoutBinding header,
      @NonNull RelativeLayout contentLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.header = header;
    this.contentLayout = contentLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoneySavingTipsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate; the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoneySavingTipsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; attachToParent triggers addView below and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_money_saving_tips_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoneySavingTipsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is created as soon as header is found, before content_container and
      // recycler_view are checked.
      ScreenHeaderLayoutBinding binding_header = ScreenHeaderLayoutBinding.bind(header);

      // contentLayout is found under the id content_container, the same id the order list binding
      // uses for its listContainer.
      id = R.id.content_container;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which matches getRoot's return type.
      return new ActivityMoneySavingTipsDetailsBinding((LinearLayout) rootView, headerImage,
          binding_header, contentLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
