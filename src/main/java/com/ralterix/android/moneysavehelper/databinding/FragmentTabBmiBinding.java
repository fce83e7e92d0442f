/*
 * Binds layout R.layout.d0 to one ImageView, five ShapeLinearLayouts and one FrameLayout, all
 * under a ConstraintLayout root. The inflate overloads inflate the layout and pass its root to
 * bind. bind checks each child by id and type in a fixed order, and throws on the first one that
 * is missing.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.moneysavehelper.R;

/**
 * Instances are immutable once built; they hold references only and do not own or change the
 * views.
 */
public final class FragmentTabBmiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ShapeLinearLayout firstCard;

  @NonNull
  public final ShapeLinearLayout secondCard;

  @NonNull
  public final ShapeLinearLayout thirdCard;

  @NonNull
  public final ShapeLinearLayout fourthCard;

  @NonNull
  public final ShapeLinearLayout fifthCard;

  @NonNull
  public final FrameLayout frameContainer;

  public FragmentTabBmiBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ShapeLinearLayout firstCard, @NonNull ShapeLinearLayout secondCard,
      @NonNull ShapeLinearLayout thirdCard, @NonNull ShapeLinearLayout fourthCard,
      @NonNull ShapeLinearLayout fifthCard, @NonNull FrameLayout frameContainer) {
    this.rootView = rootView;
    this.icon = icon;
    this.firstCard = firstCard;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.fourthCard = fourthCard;
    this.fifthCard = fifthCard;
    this.frameContainer = frameContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabBmiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attaching is left to the next step, so the value
    // returned is always the inflated root.
    View root = inflater.inflate(R.layout.d0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabBmiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // id is assigned before each lookup, so after a break it names the first child not found; for
    // example, if R.id.u through R.id.w exist but R.id.x does not, the error reports R.id.x.
    missingId: {
      id = R.id.h;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The five ShapeLinearLayout lookups are told apart only by their ids, R.id.u through
      // R.id.y; a type check cannot distinguish them, because all five share one class.
      id = R.id.u;
      ShapeLinearLayout firstCard = ViewBindings.findChildViewById(rootView, id);
      if (firstCard == null) {
        break missingId;
      }

      id = R.id.v;
      ShapeLinearLayout secondCard = ViewBindings.findChildViewById(rootView, id);
      if (secondCard == null) {
        break missingId;
      }

      id = R.id.w;
      ShapeLinearLayout thirdCard = ViewBindings.findChildViewById(rootView, id);
      if (thirdCard == null) {
        break missingId;
      }

      id = R.id.x;
      ShapeLinearLayout fourthCard = ViewBindings.findChildViewById(rootView, id);
      if (fourthCard == null) {
        break missingId;
      }

      id = R.id.y;
      ShapeLinearLayout fifthCard = ViewBindings.findChildViewById(rootView, id);
      if (fifthCard == null) {
        break missingId;
      }

      // This FrameLayout id, R.id.w0, also appears in the calendar binding; each bind searches
      // only its own root, so the two bindings never see each other's view.
      id = R.id.w0;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root is cast to ConstraintLayout here, after the children
      // are found.
      return new FragmentTabBmiBinding((ConstraintLayout) rootView, icon, firstCard, secondCard,
          thirdCard, fourthCard, fifthCard, frameContainer);
    }
    // Throws a NullPointerException whose message is built from the resource name of the id that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
