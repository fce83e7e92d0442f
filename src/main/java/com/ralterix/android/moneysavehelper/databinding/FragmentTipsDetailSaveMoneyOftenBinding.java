/*
 * Gives typed access to the views of R.layout.p0: a ConstraintLayout root with an ImageView, a
 * StatusBarView from the app's views package, a FrameLayout and a TextView. inflate creates the
 * tree and hands its root to bind; bind can also wrap a tree inflated elsewhere. bind resolves
 * R.id.R0, R.id.M2, R.id.Y2 and R.id.a4 in order, the same ids the other tips-detail bindings use,
 * and builds the binding only when every one is found.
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

public final class FragmentTipsDetailSaveMoneyOftenBinding implements ViewBinding {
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
   * Assigns the views as given; bind calls this only after all four lookups have returned non-null
   * views.
   */
  public FragmentTipsDetailSaveMoneyOftenBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTipsDetailSaveMoneyOftenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsDetailSaveMoneyOftenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached by hand afterwards; a true attachToParent requires a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.p0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsDetailSaveMoneyOftenBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order fixes which id is named: if R.id.M2 and R.id.Y2 are both absent, the break
      // happens at M2 and the message names M2 only.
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

      // Reached after all four views are found; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentTipsDetailSaveMoneyOftenBinding((ConstraintLayout) rootView, iconImage,
          statusBarView, frameLayout, titleText);
    }
    // id still holds the failing id, which getResourceName renders as package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
