/*
 * Binds the activity_food_tip layout, which holds a FrameLayout container, one image and four text
 * views. bind looks up the six views in a fixed order and either returns a binding holding all of
 * them or throws naming the first one missing. The inflate overloads inflate the layout and funnel
 * into bind, so both paths get the same checks. The text fields map in order to the ids
 * tip_text_first through tip_text_fourth.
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

/** Food tip screen with texts and an image. */
public final class ActivityFoodTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout tipContainer;

  @NonNull
  public final ImageView tipImage;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final TextView fourthText;

  public ActivityFoodTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout tipContainer, @NonNull ImageView tipImage,
      @NonNull TextView firstText, @NonNull TextView secondText, @NonNull TextView thirdText,
      @NonNull TextView fourthText) {
    this.rootView = rootView;
    this.tipContainer = tipContainer;
    this.tipImage = tipImage;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for use without a container: no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does that only on request, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodTipBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every null check jump to one shared error path instead of repeating
    // the throw, and id is reassigned before each lookup so that path knows which view failed.
    // Example: if tip_container and tip_image exist but tip_text_first does not, the block exits
    // with id set to R.id.tip_text_first, and tip_text_second is never searched.
    missingId: {
      id = R.id.tip_container;
      FrameLayout tipContainer = ViewBindings.findChildViewById(rootView, id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tip_image;
      ImageView tipImage = ViewBindings.findChildViewById(rootView, id);
      if (tipImage == null) {
        break missingId;
      }

      id = R.id.tip_text_first;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tip_text_second;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.tip_text_third;
      TextView thirdText = ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = R.id.tip_text_fourth;
      TextView fourthText = ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      // All six views were found; the root is only cast, so a root that is not a ConstraintLayout
      // fails here.
      return new ActivityFoodTipBinding((ConstraintLayout) rootView, tipContainer, tipImage,
          firstText, secondText, thirdText, fourthText);
    }
    // The message carries the full resource name from getResourceName rather than the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
