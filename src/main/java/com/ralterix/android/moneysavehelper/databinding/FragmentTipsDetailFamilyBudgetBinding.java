/*
 * Gives typed access to the views of R.layout.m0: a ConstraintLayout root holding an ImageView, a
 * StatusBarView from the app's views package, a FrameLayout and a TextView. inflate builds the
 * tree and hands its root to bind, and bind can also wrap an existing tree. bind resolves R.id.R0,
 * R.id.M2, R.id.Y2 and R.id.a4 in that order, the same four ids the other tips-detail bindings in
 * this package use, and builds the binding only when all are present.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.ralterix.android.moneysavehelper.views.StatusBarView;

public final class FragmentTipsDetailFamilyBudgetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Stores the four views with the root; bind supplies them only after each has passed its null
   * check.
   */
  public FragmentTipsDetailFamilyBudgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconImage, @NonNull StatusBarView statusBarView,
      @NonNull FrameLayout frameLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.statusBarView = statusBarView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsDetailFamilyBudgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsDetailFamilyBudgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added below; when attachToParent is true parent must be non-null
    // since addView is called on it.
    View root = inflater.inflate(R.layout.m0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsDetailFamilyBudgetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the first absent id is reported: with R.id.M2 and R.id.a4 both missing, the break
      // happens at M2 and the message names M2.
      id = R.id.R0;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.M2;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.Y2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Runs once all four views are found; the cast requires the root of R.layout.m0 to be a
      // ConstraintLayout.
      return new FragmentTipsDetailFamilyBudgetBinding((ConstraintLayout) rootView, iconImage,
          statusBarView, frameLayout, titleText);
    }
    // id holds the failing id at this point, and getResourceName renders it as package:type/entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
