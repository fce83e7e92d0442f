/*
 * Binds the page_order4 layout. Both inflate overloads create the tree and pass it to bind. bind
 * finds the image and the animated list, which use the same ids as the page_order3 binding, and
 * stores them with the root in final fields. If either view is absent, bind throws a
 * NullPointerException naming that id's resource.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.widget.QMUIAnimationListView;

/**
 * A view binding class for the layout {@code R.layout.page_order4}.
 */
@SuppressWarnings("unused")
public final class PageOrder4Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout pageOrder4Root;

  /**
   * The second order page's image.
   */
  @NonNull
  public final ImageView pageOrder4Image;

  /**
   * The second order page's list view.
   */
  @NonNull
  public final QMUIAnimationListView pageOrder4ListView;

  /**
   * Expects views that bind has already checked for null.
   */
  public PageOrder4Binding(@NonNull ConstraintLayout pageOrder4Root,
      @NonNull ImageView pageOrder4Image, @NonNull QMUIAnimationListView pageOrder4ListView) {
    this.pageOrder4Root = pageOrder4Root;
    this.pageOrder4Image = pageOrder4Image;
    this.pageOrder4ListView = pageOrder4ListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return pageOrder4Root;
  }

  @NonNull
  public static PageOrder4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the inflater ignores the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOrder4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, so the parent only supplies
    // layout params and the view is added once.
    View root = inflater.inflate(R.layout.page_order4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOrder4Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id left at the view that was absent, and the image is
    // tried before the list.
    missingId: {
      id = R.id.order_image;
      ImageView pageOrder4Image = ViewBindings.findChildViewById(rootView, id);
      if (pageOrder4Image == null) {
        break missingId;
      }

      id = R.id.order_list;
      QMUIAnimationListView pageOrder4ListView = ViewBindings.findChildViewById(rootView, id);
      if (pageOrder4ListView == null) {
        break missingId;
      }

      // Requires the layout's root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new PageOrder4Binding((ConstraintLayout) rootView, pageOrder4Image, pageOrder4ListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
