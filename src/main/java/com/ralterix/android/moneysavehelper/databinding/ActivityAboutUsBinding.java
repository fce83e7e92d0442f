/*
 * Holds typed references to the views of the activity_about_us layout so callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods, which both end in bind, or hands an already inflated root straight to bind. bind
 * resolves each required child in a fixed order and constructs the object only once all nine are
 * found, so every public field is set whenever an instance exists. The header child is wrapped in
 * its own ScreenHeaderLayoutBinding rather than kept as a plain view.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.extrainfo.ExtraInfoLayout;
import com.ralterix.android.moneysavehelper.R;

/**
 * Every field is final and assigned once in the constructor, which does no checking of its own;
 * bind is the path that guarantees the views come from one inflated tree.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExtraInfoLayout topCompatibilityLayout;

  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ShapeLinearLayout contactLayout;

  @NonNull
  public final RelativeLayout agreementLayout;

  /**
   * Holds a nested binding, not a View; the header's own children are reached through it.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding titleLayout;

  @NonNull
  public final RelativeLayout privacyLayout;

  @NonNull
  public final RelativeLayout versionLayout;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView tvInfo;

  public ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExtraInfoLayout topCompatibilityLayout, @NonNull ImageFilterView ivLogo,
      @NonNull ShapeLinearLayout contactLayout, @NonNull RelativeLayout agreementLayout,
      @NonNull ScreenHeaderLayoutBinding titleLayout, @NonNull RelativeLayout privacyLayout,
      @NonNull RelativeLayout versionLayout, @NonNull RelativeLayout itemLayout,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.topCompatibilityLayout = topCompatibilityLayout;
    this.ivLogo = ivLogo;
    this.contactLayout = contactLayout;
    this.agreementLayout = agreementLayout;
    this.titleLayout = titleLayout;
    this.privacyLayout = privacyLayout;
    this.versionLayout = versionLayout;
    this.itemLayout = itemLayout;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to the constructor, the top of the
    // inflated tree.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent while leaving attachment to the next step; parent may be null only when
    // attachToParent is false, since addView is called on it otherwise.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the root may already
    // have been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing required child aborts with the name of the missing resource.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a lookup fails and breaks out, id still
      // holds the resource that failed; the first missing child in this sequence is the one
      // reported.
      id = R.id.topCompatibilityLayout;
      ExtraInfoLayout topCompatibilityLayout = ViewBindings.findChildViewById(rootView, id);
      if (topCompatibilityLayout == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.contactLayout;
      ShapeLinearLayout contactLayout = ViewBindings.findChildViewById(rootView, id);
      if (contactLayout == null) {
        break missingId;
      }

      id = R.id.agreementLayout;
      RelativeLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      // The header is found as a plain View under the layout_title id and then bound, so its own
      // required children are checked by ScreenHeaderLayoutBinding.bind rather than here.
      id = R.id.layout_title;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      ScreenHeaderLayoutBinding binding_titleLayout = ScreenHeaderLayoutBinding.bind(titleLayout);

      id = R.id.privacyLayout;
      RelativeLayout privacyLayout = ViewBindings.findChildViewById(rootView, id);
      if (privacyLayout == null) {
        break missingId;
      }

      id = R.id.versionLayout;
      RelativeLayout versionLayout = ViewBindings.findChildViewById(rootView, id);
      if (versionLayout == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      RelativeLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root cast runs only after every child was found; a root that is not a ConstraintLayout
      // raises ClassCastException instead of the missing-view error.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, topCompatibilityLayout, ivLogo,
          contactLayout, agreementLayout, binding_titleLayout, privacyLayout, versionLayout,
          itemLayout, tvInfo);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, such as package:id/tvInfo, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
