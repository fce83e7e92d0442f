/*
 * Ties the activity_person layout to typed fields for its head image, action and info layouts,
 * containers, included header and about text. Either inflate overload creates the view tree and
 * hands it to bind. bind resolves each required child in a fixed order, wraps the header view in
 * its own binding, and throws on the first lookup that fails, so it never returns a partial
 * binding.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityPersonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView headImage;

  @NonNull
  public final LinearLayout actionsLayout;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Nested binding over screen_header rather than a bare View, so the header's children are
   * reached through it.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding screenHeader;

  @NonNull
  public final RelativeLayout headerContainer;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView aboutText;

  public ActivityPersonBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView headImage,
      @NonNull LinearLayout actionsLayout, @NonNull RelativeLayout footerContainer,
      @NonNull ScreenHeaderLayoutBinding screenHeader, @NonNull RelativeLayout headerContainer,
      @NonNull LinearLayout infoLayout, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView aboutText) {
    this.rootView = rootView;
    this.headImage = headImage;
    this.actionsLayout = actionsLayout;
    this.footerContainer = footerContainer;
    this.screenHeader = screenHeader;
    this.headerContainer = headerContainer;
    this.infoLayout = infoLayout;
    this.relativeLayout = relativeLayout;
    this.aboutText = aboutText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attach false, so parent only supplies fitting layout params.
    // The attach happens on the next lines and throws if attachToParent is true while parent is
    // null.
    View root = inflater.inflate(R.layout.activity_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. If
    // head_image is found but actions_layout is not, the message names actions_layout and the six
    // later lookups never run.
    missingId: {
      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.actions_layout;
      LinearLayout actionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsLayout == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.screen_header;
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      ScreenHeaderLayoutBinding binding_screenHeader = ScreenHeaderLayoutBinding.bind(screenHeader);

      id = R.id.header_container;
      RelativeLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.info_layout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.about_text;
      TextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise, even
      // when every child was found.
      return new ActivityPersonBinding((ConstraintLayout) rootView, headImage, actionsLayout,
          footerContainer, binding_screenHeader, headerContainer, infoLayout, relativeLayout,
          aboutText);
    }
    // Reached only through a break; getResourceName turns the integer id into a readable name such
    // as <package>:id/about_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
