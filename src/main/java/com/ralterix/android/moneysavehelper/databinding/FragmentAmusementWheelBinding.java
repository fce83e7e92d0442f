/*
 * Holds typed references to the wheel screen's views. inflate builds the layout unattached and
 * passes its root to bind. bind resolves five ids in order and builds the binding only when every
 * one is found. Otherwise it reports the first absent id by resource name in a
 * NullPointerException.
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

import com.ralterix.android.moneysavehelper.views.AmusementWheelView;
import com.ralterix.android.moneysavehelper.R;

/**
 * View references for fragment_amusement_wheel: the wheel, its start/stop button, the result text and the ad slot.
 */
public final class FragmentAmusementWheelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as plain View, so any kind of view carrying this id satisfies bind.
   */
  @NonNull
  public final View statusBar;

  @NonNull
  public final AmusementWheelView wheelView;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final FrameLayout flAd;

  public FragmentAmusementWheelBinding(@NonNull LinearLayout rootView, @NonNull View statusBar, @NonNull AmusementWheelView wheelView, @NonNull TextView resultText, @NonNull TextView btnStart, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.statusBar = statusBar;
    this.wheelView = wheelView;
    this.resultText = resultText;
    this.btnStart = btnStart;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmusementWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmusementWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only supplies layout params; attaching is done by hand below so that bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_amusement_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmusementWheelBinding bind(@NonNull View rootView) {
    // The first missing required view is named in the exception.
    int id;
    missingId: {
      id = R.id.statusBar;
      View statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.wheelView;
      // Assigning the generic result to AmusementWheelView casts it, so a view of another class
      // under this id throws ClassCastException here.
      AmusementWheelView wheelView = ViewBindings.findChildViewById(rootView, id);
      if (wheelView == null) {
        break missingId;
      }

      id = R.id.resultText;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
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

      // Succeeds only for a LinearLayout root; the cast throws otherwise.
      return new FragmentAmusementWheelBinding((LinearLayout) rootView, statusBar, wheelView, resultText, btnStart, flAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
