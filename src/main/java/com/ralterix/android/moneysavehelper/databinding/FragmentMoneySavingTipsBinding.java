/*
 * Gives typed access to the tips screen, which has a ScrollView root, six image views and the ad
 * container. inflate builds the layout without attaching and passes the root to bind. bind looks
 * up the seven ids in order, images one to six and then flAd. It builds the binding only when all
 * seven are found, and otherwise throws a NullPointerException naming the first id that is
 * missing.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

/**
 * Binding for fragment_money_saving_tips: six topic images and the ad container.
 */
public final class FragmentMoneySavingTipsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ScrollView, so only a ScrollView root
   * produces a binding.
   */
  @NonNull
  public final ScrollView rootView;

  /**
   * Each image is a separate required view; bind has no optional entries, so a layout with fewer
   * than six images cannot be bound.
   */
  @NonNull
  public final ImageView ivMoneySavingTips1;

  @NonNull
  public final ImageView ivMoneySavingTips2;

  @NonNull
  public final ImageView ivMoneySavingTips3;

  @NonNull
  public final ImageView ivMoneySavingTips4;

  @NonNull
  public final ImageView ivMoneySavingTips5;

  @NonNull
  public final ImageView ivMoneySavingTips6;

  @NonNull
  public final FrameLayout flAd;

  public FragmentMoneySavingTipsBinding(@NonNull ScrollView rootView, @NonNull ImageView ivMoneySavingTips1, @NonNull ImageView ivMoneySavingTips2, @NonNull ImageView ivMoneySavingTips3, @NonNull ImageView ivMoneySavingTips4, @NonNull ImageView ivMoneySavingTips5, @NonNull ImageView ivMoneySavingTips6, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.ivMoneySavingTips1 = ivMoneySavingTips1;
    this.ivMoneySavingTips2 = ivMoneySavingTips2;
    this.ivMoneySavingTips3 = ivMoneySavingTips3;
    this.ivMoneySavingTips4 = ivMoneySavingTips4;
    this.ivMoneySavingTips5 = ivMoneySavingTips5;
    this.ivMoneySavingTips6 = ivMoneySavingTips6;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneySavingTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneySavingTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The result of inflate is the layout root because attach is false; adding it to the parent
    // afterwards dereferences parent, so it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_money_saving_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneySavingTipsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMoneySavingTips1;
      // findChildViewById returns null for a root that is not a ViewGroup, so such a root is
      // always reported as missing ivMoneySavingTips1.
      ImageView ivMoneySavingTips1 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySavingTips1 == null) {
        break missingId;
      }

      id = R.id.ivMoneySavingTips2;
      ImageView ivMoneySavingTips2 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySavingTips2 == null) {
        break missingId;
      }

      id = R.id.ivMoneySavingTips3;
      ImageView ivMoneySavingTips3 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySavingTips3 == null) {
        break missingId;
      }

      id = R.id.ivMoneySavingTips4;
      ImageView ivMoneySavingTips4 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySavingTips4 == null) {
        break missingId;
      }

      id = R.id.ivMoneySavingTips5;
      ImageView ivMoneySavingTips5 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySavingTips5 == null) {
        break missingId;
      }

      id = R.id.ivMoneySavingTips6;
      ImageView ivMoneySavingTips6 = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneySavingTips6 == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; a root of any type other than ScrollView
      // throws ClassCastException here.
      return new FragmentMoneySavingTipsBinding((ScrollView) rootView, ivMoneySavingTips1, ivMoneySavingTips2, ivMoneySavingTips3, ivMoneySavingTips4, ivMoneySavingTips5, ivMoneySavingTips6, flAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
