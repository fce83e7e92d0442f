/*
 * Binds layout R.layout.h0 to six children under a ConstraintLayout root: a FrameLayout, an
 * ImageView, a RelativeLayout, two LinearLayouts and a TextView. inflate creates the tree and
 * calls bind, which looks up each child in order and throws with the name of the first one
 * missing.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

public final class FragmentTabOrderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout headerContainer;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final RelativeLayout orderRow;

  @NonNull
  public final LinearLayout leftColumn;

  @NonNull
  public final LinearLayout rightColumn;

  @NonNull
  public final TextView totalText;

  /**
   * leftColumn and rightColumn are both LinearLayout, so swapping their arguments still compiles
   * but binds each field to the other view.
   */
  public FragmentTabOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout headerContainer, @NonNull ImageView orderImage,
      @NonNull RelativeLayout orderRow, @NonNull LinearLayout leftColumn,
      @NonNull LinearLayout rightColumn, @NonNull TextView totalText) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.orderImage = orderImage;
    this.orderRow = orderRow;
    this.leftColumn = leftColumn;
    this.rightColumn = rightColumn;
    this.totalText = totalText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params from it, but attachToRoot stays false, so
    // attaching waits for the check below.
    View root = inflater.inflate(R.layout.h0, parent, false);
    // When this flag is true, parent must not be null; the one-argument overload always passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabOrderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Each failed lookup breaks out with id set to that child; for example, if R.id.v0 through
    // R.id.H1 are found but R.id.a2 is not, the error names R.id.a2.
    missingId: {
      id = R.id.v0;
      FrameLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.P0;
      ImageView orderImage = ViewBindings.findChildViewById(rootView, id);
      if (orderImage == null) {
        break missingId;
      }

      id = R.id.H1;
      RelativeLayout orderRow = ViewBindings.findChildViewById(rootView, id);
      if (orderRow == null) {
        break missingId;
      }

      // R.id.a2 and R.id.b2 are two LinearLayout lookups, told apart only by id.
      id = R.id.a2;
      LinearLayout leftColumn = ViewBindings.findChildViewById(rootView, id);
      if (leftColumn == null) {
        break missingId;
      }

      id = R.id.b2;
      LinearLayout rightColumn = ViewBindings.findChildViewById(rootView, id);
      if (rightColumn == null) {
        break missingId;
      }

      id = R.id.j4;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      // All six lookups succeeded, so the binding is built with non-null children and the root
      // cast to ConstraintLayout.
      return new FragmentTabOrderBinding((ConstraintLayout) rootView, headerContainer, orderImage,
          orderRow, leftColumn, rightColumn, totalText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
