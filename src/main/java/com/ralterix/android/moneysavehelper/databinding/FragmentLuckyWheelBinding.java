/*
 * Gives typed access to the lucky wheel screen: the wheel, its start control, the selector text,
 * the wheel-type menu with a cancel entry and four index entries, and the ad container. inflate
 * inflates the layout unattached and passes the root to bind. bind resolves the ten ids in the
 * order they are declared here. It throws a NullPointerException naming the first one it cannot
 * find, so a binding only exists when every field is filled.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.ralterix.android.moneysavehelper.views.LuckyWheelView;

/**
 * Binding for fragment_lucky_wheel: the wheel, its start button, the wheel-type menu and the ad container.
 */
public final class FragmentLuckyWheelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvWheelSelect;

  @NonNull
  public final LuckyWheelView luckyWheelView;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final FrameLayout flAd;

  /**
   * A FrameLayout found by id inside the root, separate from the root FrameLayout returned by
   * getRoot.
   */
  @NonNull
  public final FrameLayout slWheelMenu;

  @NonNull
  public final TextView layoutCancel;

  /**
   * The four index views are looked up individually; bind fails if any one of them is absent, even
   * when the other three exist.
   */
  @NonNull
  public final TextView tvIndex0;

  @NonNull
  public final TextView tvIndex1;

  @NonNull
  public final TextView tvIndex2;

  @NonNull
  public final TextView tvIndex3;

  public FragmentLuckyWheelBinding(@NonNull FrameLayout rootView, @NonNull TextView tvWheelSelect, @NonNull LuckyWheelView luckyWheelView, @NonNull TextView btnStart, @NonNull FrameLayout flAd, @NonNull FrameLayout slWheelMenu, @NonNull TextView layoutCancel, @NonNull TextView tvIndex0, @NonNull TextView tvIndex1, @NonNull TextView tvIndex2, @NonNull TextView tvIndex3) {
    this.rootView = rootView;
    this.tvWheelSelect = tvWheelSelect;
    this.luckyWheelView = luckyWheelView;
    this.btnStart = btnStart;
    this.flAd = flAd;
    this.slWheelMenu = slWheelMenu;
    this.layoutCancel = layoutCancel;
    this.tvIndex0 = tvIndex0;
    this.tvIndex1 = tvIndex1;
    this.tvIndex2 = tvIndex2;
    this.tvIndex3 = tvIndex3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so bind receives the layout root; the parent, if given, only supplies
    // layout params until it is added below.
    View root = inflater.inflate(R.layout.fragment_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLuckyWheelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvWheelSelect;
      TextView tvWheelSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelSelect == null) {
        break missingId;
      }

      id = R.id.luckyWheelView;
      // The generic lookup is cast to LuckyWheelView on assignment, so a view of another class
      // with this id throws ClassCastException.
      LuckyWheelView luckyWheelView = ViewBindings.findChildViewById(rootView, id);
      if (luckyWheelView == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      id = R.id.slWheelMenu;
      FrameLayout slWheelMenu = ViewBindings.findChildViewById(rootView, id);
      if (slWheelMenu == null) {
        break missingId;
      }

      id = R.id.layoutCancel;
      TextView layoutCancel = ViewBindings.findChildViewById(rootView, id);
      if (layoutCancel == null) {
        break missingId;
      }

      // If the menu and cancel views are present but tvIndex0 is not, id holds R.id.tvIndex0 when
      // the block is left, and that name appears in the exception.
      id = R.id.tvIndex0;
      TextView tvIndex0 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex0 == null) {
        break missingId;
      }

      id = R.id.tvIndex1;
      TextView tvIndex1 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex1 == null) {
        break missingId;
      }

      id = R.id.tvIndex2;
      TextView tvIndex2 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex2 == null) {
        break missingId;
      }

      id = R.id.tvIndex3;
      TextView tvIndex3 = ViewBindings.findChildViewById(rootView, id);
      if (tvIndex3 == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast; a different root type throws
      // ClassCastException.
      return new FragmentLuckyWheelBinding((FrameLayout) rootView, tvWheelSelect, luckyWheelView, btnStart, flAd, slWheelMenu, layoutCancel, tvIndex0, tvIndex1, tvIndex2, tvIndex3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
