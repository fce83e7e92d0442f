/*
 * Gives typed access to the views of R.layout.n0: a ConstraintLayout root with an ImageView, a
 * StatusBarView from the app's views package, a FrameLayout and a TextView. inflate creates the
 * tree and passes its root to bind; bind can also wrap a tree inflated elsewhere. bind checks
 * R.id.R0, R.id.M2, R.id.Y2 and R.id.a4 in order, the same ids the other tips-detail bindings use,
 * so this class differs from them only in the layout it inflates.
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

public final class FragmentTipsDetailOverheadBinding implements ViewBinding {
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
   * Keeps the views as given; bind calls this only after every lookup has returned a non-null
   * view.
   */
  public FragmentTipsDetailOverheadBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentTipsDetailOverheadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsDetailOverheadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and then added by hand; a true attachToParent needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.n0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsDetailOverheadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in a fixed order, so if R.id.Y2 and R.id.a4 are both absent the break happens
      // at Y2 and only Y2 is named.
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

      // Reached after all four lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new FragmentTipsDetailOverheadBinding((ConstraintLayout) rootView, iconImage,
          statusBarView, frameLayout, titleText);
    }
    // id still holds the id whose lookup failed, turned by getResourceName into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
