/*
 * Gives typed access to the views of the activity_contact_service layout: a contact Button, a QR
 * image, a title icon and text, and three LinearLayout rows. inflate inflates the layout and
 * delegates to bind, which can also be called on an existing root. bind looks up seven children
 * one after another and returns an instance only if all are present, throwing a
 * NullPointerException naming the first missing id otherwise. Two fields are filled from ids whose
 * names differ from the field names.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

public final class ActivityContactServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the view with id btnConfirm, typed as a plain Button.
   */
  @NonNull
  public final Button btnContact;

  @NonNull
  public final ImageView qrImage;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final LinearLayout tvEmailLayout;

  @NonNull
  public final LinearLayout tvPhoneLayout;

  @NonNull
  public final LinearLayout tvWxLayout;

  /**
   * Filled from the view with id serviceTitleText.
   */
  @NonNull
  public final TextView titleText;

  public ActivityContactServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContact, @NonNull ImageView qrImage, @NonNull ImageView titleIcon,
      @NonNull LinearLayout tvEmailLayout, @NonNull LinearLayout tvPhoneLayout,
      @NonNull LinearLayout tvWxLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnContact = btnContact;
    this.qrImage = qrImage;
    this.titleIcon = titleIcon;
    this.tvEmailLayout = tvEmailLayout;
    this.tvPhoneLayout = tvPhoneLayout;
    this.tvWxLayout = tvWxLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout params; adding to parent happens
    // next and only on request, requiring a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactServiceBinding bind(@NonNull View rootView) {
    // Any missing required child aborts with the name of the missing resource.
    int id;
    missingId: {
      // id is set before every search, so a break leaves the failed id in place; a missing
      // btnConfirm view is reported under btnConfirm, not btnContact.
      id = R.id.btnConfirm;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.qrImage;
      ImageView qrImage = ViewBindings.findChildViewById(rootView, id);
      if (qrImage == null) {
        break missingId;
      }

      id = R.id.titleIcon;
      ImageView titleIcon = ViewBindings.findChildViewById(rootView, id);
      if (titleIcon == null) {
        break missingId;
      }

      id = R.id.tvEmailLayout;
      LinearLayout tvEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLayout == null) {
        break missingId;
      }

      id = R.id.tvPhoneLayout;
      LinearLayout tvPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLayout == null) {
        break missingId;
      }

      id = R.id.tvWxLayout;
      LinearLayout tvWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvWxLayout == null) {
        break missingId;
      }

      // The last search uses serviceTitleText and stores the result as titleText.
      id = R.id.serviceTitleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // All seven children were found to get here; the root must still be a ConstraintLayout or
      // this cast throws.
      return new ActivityContactServiceBinding((ConstraintLayout) rootView, btnContact, qrImage,
          titleIcon, tvEmailLayout, tvPhoneLayout, tvWxLayout, titleText);
    }
    // Reached only after a break; reports the missing child by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
