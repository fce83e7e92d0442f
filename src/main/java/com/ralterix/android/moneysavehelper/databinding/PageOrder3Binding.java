/*
 * Binds the page_order3 layout to typed fields. Both inflate overloads build the view tree and
 * pass it to bind, which finds the image and the animated list by id and wraps them with the root.
 * The fields are set once and never change. A layout missing either child fails in bind, which
 * reports the missing id's resource name.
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
 * A view binding class for the layout {@code R.layout.page_order3}.
 */
@SuppressWarnings("unused")
public final class PageOrder3Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout pageOrder3Root;

  /**
   * The second order page's image.
   */
  @NonNull
  public final ImageView pageOrder3Image;

  /**
   * The second order page's list view.
   */
  @NonNull
  public final QMUIAnimationListView pageOrder3ListView;

  /**
   * Callers normally reach this only through bind, which has already checked that neither child is
   * null.
   */
  public PageOrder3Binding(@NonNull ConstraintLayout pageOrder3Root,
      @NonNull ImageView pageOrder3Image, @NonNull QMUIAnimationListView pageOrder3ListView) {
    this.pageOrder3Root = pageOrder3Root;
    this.pageOrder3Image = pageOrder3Image;
    this.pageOrder3ListView = pageOrder3ListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return pageOrder3Root;
  }

  @NonNull
  public static PageOrder3Binding inflate(@NonNull LayoutInflater inflater) {
    // The inflater gets no container here, so the root's layout_ attributes get no parent to build
    // its layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageOrder3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build layout params. Attaching is done separately below, so the
    // root is added at most once.
    View root = inflater.inflate(R.layout.page_order3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageOrder3Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and goes to the error path, with id still
    // holding the failed lookup. The image is checked first, so if both views are missing, its id
    // is the one reported.
    missingId: {
      id = R.id.order_image;
      ImageView pageOrder3Image = ViewBindings.findChildViewById(rootView, id);
      if (pageOrder3Image == null) {
        break missingId;
      }

      id = R.id.order_list;
      QMUIAnimationListView pageOrder3ListView = ViewBindings.findChildViewById(rootView, id);
      if (pageOrder3ListView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new PageOrder3Binding((ConstraintLayout) rootView, pageOrder3Image, pageOrder3ListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
