/*
 * Holds typed references to the views of the fragment_pass_book_list layout: an add control with
 * its icon, a pass book RecyclerView and the layouts around them. The inflate overloads inflate
 * that layout and hand the root to bind, and bind can also take a root inflated elsewhere. bind
 * finds the five child views by ID in order and constructs the binding only if all exist. On the
 * first missing view it throws with that view's resource name. Unlike most layouts here, the root
 * is a FrameLayout.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.moneysavehelper.R;

public final class FragmentPassBookListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ShapeLinearLayout addLayout;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView passBookList;

  /**
   * Keeps the given views without checking them; null checks happen only in bind.
   */
  public FragmentPassBookListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeLinearLayout addLayout, @NonNull ImageView addIcon,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView passBookList) {
    this.rootView = rootView;
    this.addLayout = addLayout;
    this.addIcon = addIcon;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.passBookList = passBookList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPassBookListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving attachment to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPassBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root that bind expects;
    // with true the inflater would return parent. addView below attaches the root when requested.
    View root = inflater.inflate(R.layout.fragment_pass_book_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPassBookListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups start with add_layout and follow the field order; the first null leaves the block.
    missingId: {
      id = R.id.add_layout;
      ShapeLinearLayout addLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (addLayout == null) {
        break missingId;
      }

      id = R.id.add_icon;
      // Throws ClassCastException if the view with add_icon is not an ImageView.
      ImageView addIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addIcon == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.pass_book_list;
      RecyclerView passBookList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (passBookList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the top view of the layout is not a FrameLayout.
      return new FragmentPassBookListBinding((FrameLayout) rootView, addLayout, addIcon,
          frameContainer, contentLayout, passBookList);
    }
    // id still names the lookup that failed: if add_icon is missing, add_layout was already found
    // and the message names add_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
