/*
 * Gives typed access to the views of R.layout.o0: a ConstraintLayout root with an ImageView, a
 * StatusBarView from the app's views package, a FrameLayout and a TextView. inflate builds the
 * tree and passes its root to bind, and bind also works on a tree inflated elsewhere. bind looks
 * up R.id.R0, R.id.M2, R.id.Y2 and R.id.a4 in that order, matching the other tips-detail bindings,
 * and builds the binding only when all four are present.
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

public final class FragmentTipsDetailSaveMoneyLifeBinding implements ViewBinding {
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
   * Stores the root and its four views; bind passes them only after checking each lookup against
   * null.
   */
  public FragmentTipsDetailSaveMoneyLifeBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTipsDetailSaveMoneyLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsDetailSaveMoneyLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added below; with attachToParent true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.o0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsDetailSaveMoneyLifeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the first absent id is reported: if R.id.R0 and R.id.Y2 are both missing, the break
      // happens at R0 and the message names R0.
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

      // Runs once all four lookups pass; the cast throws ClassCastException if the root of
      // R.layout.o0 is not a ConstraintLayout.
      return new FragmentTipsDetailSaveMoneyLifeBinding((ConstraintLayout) rootView, iconImage,
          statusBarView, frameLayout, titleText);
    }
    // id holds the failing id here, and getResourceName gives its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
