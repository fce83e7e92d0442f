/*
 * Binds the activity_food_detail layout: an inflated root is searched for a rounded food image, a
 * header and a content panel, and these become final fields of one object. The header is not kept
 * as a plain view; its subtree is handed to ScreenHeaderLayoutBinding.bind, so callers reach its
 * children through the nested binding. Both inflate overloads end in bind, so every instance
 * passes the same checks.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.makeramen.roundedimageview.RoundedImageView;

/** Food detail screen with an image and a content panel. */
public final class ActivityFoodDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RoundedImageView foodImage;

  @NonNull
  public final ScreenHeaderLayoutBinding header;

  @NonNull
  public final LinearLayout contentPanel;

  public ActivityFoodDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView foodImage, @NonNull ScreenHeaderLayoutBinding header,
      @NonNull LinearLayout contentPanel) {
    this.rootView = rootView;
    this.foodImage = foodImage;
    this.header = header;
    this.contentPanel = contentPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so parent only supplies layout params; it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_image;
      RoundedImageView foodImage = ViewBindings.findChildViewById(rootView, id);
      if (foodImage == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested binding is built before content_panel is checked, so any failure from the
      // header's own binding surfaces before a missing content_panel would be reported.
      ScreenHeaderLayoutBinding binding_header = ScreenHeaderLayoutBinding.bind(header);

      id = R.id.content_panel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      return new ActivityFoodDetailBinding((LinearLayout) rootView, foodImage, binding_header,
          contentPanel);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
