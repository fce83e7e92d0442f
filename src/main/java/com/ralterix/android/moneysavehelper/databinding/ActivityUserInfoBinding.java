/*
 * Connects the activity_user_info layout to typed fields: a ShapeTextView button, a LinearLayout,
 * a head image, the included header, a content container and two text views. Either inflate
 * overload builds the view tree and hands it to bind. bind searches seven children in order, wraps
 * screen_header in a ScreenHeaderLayoutBinding, and throws NullPointerException naming the first
 * view not found.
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

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView infoButton;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView headImage;

  /**
   * Nested binding built from the screen_header view, so the header's children are reached through
   * it.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding screenHeader;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final TextView textInfo;

  @NonNull
  public final TextView textUsername;

  /**
   * Takes views that were already found and stores them; nothing here checks that they belong to
   * one tree.
   */
  public ActivityUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView infoButton, @NonNull LinearLayout linearLayout,
      @NonNull ImageView headImage, @NonNull ScreenHeaderLayoutBinding screenHeader,
      @NonNull RelativeLayout contentContainer, @NonNull TextView textInfo,
      @NonNull TextView textUsername) {
    this.rootView = rootView;
    this.infoButton = infoButton;
    this.linearLayout = linearLayout;
    this.headImage = headImage;
    this.screenHeader = screenHeader;
    this.contentContainer = contentContainer;
    this.textInfo = textInfo;
    this.textUsername = textUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params. Attaching is done separately, so a
    // null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view currently being searched. When one comes back null, the break exits with
    // id still pointing at it, so a layout lacking text_info reports text_info after five
    // successful lookups.
    missingId: {
      id = R.id.info_button;
      ShapeTextView infoButton = ViewBindings.findChildViewById(rootView, id);
      if (infoButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.head_image;
      ImageView headImage = ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
        break missingId;
      }

      id = R.id.screen_header;
      View screenHeader = ViewBindings.findChildViewById(rootView, id);
      if (screenHeader == null) {
        break missingId;
      }
      ScreenHeaderLayoutBinding binding_screenHeader = ScreenHeaderLayoutBinding.bind(screenHeader);

      id = R.id.content_container;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.text_info;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.text_username;
      TextView textUsername = ViewBindings.findChildViewById(rootView, id);
      if (textUsername == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityUserInfoBinding((ConstraintLayout) rootView, infoButton, linearLayout,
          headImage, binding_screenHeader, contentContainer, textInfo, textUsername);
    }
    // Builds the message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
