/*
 * Wraps the activity_bmi layout, whose root is a ShapeLinearLayout, exposing a banner image, a
 * result area, a title, height and weight inputs, an icon layout and a result text. inflate
 * creates the tree and hands it to bind; bind may also be used directly on an inflated root. bind
 * searches for each of seven children in turn and throws a NullPointerException naming the first
 * missing one, so a returned instance has all fields set.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.ralterix.android.moneysavehelper.R;

public final class ActivityBmiBinding implements ViewBinding {
  @NonNull
  public final ShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final LinearLayout llResult;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final EditText tvHeight;

  @NonNull
  public final ShapeLinearLayout tvIcLayout;

  @NonNull
  public final EditText tvWeight;

  /**
   * Filled from the view with id tvTitleText, so an error mentioning that id refers to this field.
   */
  @NonNull
  public final TextView tvbmi;

  public ActivityBmiBinding(@NonNull ShapeLinearLayout rootView, @NonNull ImageView ivBanner,
      @NonNull LinearLayout llResult, @NonNull TextView titleText, @NonNull EditText tvHeight,
      @NonNull ShapeLinearLayout tvIcLayout, @NonNull EditText tvWeight, @NonNull TextView tvbmi) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.llResult = llResult;
    this.titleText = titleText;
    this.tvHeight = tvHeight;
    this.tvIcLayout = tvIcLayout;
    this.tvWeight = tvWeight;
    this.tvbmi = tvbmi;
  }

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    // Returns the root as a ShapeLinearLayout, the type this layout's root is cast to in bind.
    return rootView;
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBmiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only; the root joins parent only if attachToParent is true, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_bmi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBmiBinding bind(@NonNull View rootView) {
    // Any missing required child aborts with the name of the missing resource.
    int id;
    missingId: {
      // id is updated before each search so that a break leaves it on the view that was not found;
      // with tvWeight absent, the first five searches succeed and the error names tvWeight.
      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.llResult;
      LinearLayout llResult = ViewBindings.findChildViewById(rootView, id);
      if (llResult == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvHeight;
      EditText tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tvIcLayout;
      ShapeLinearLayout tvIcLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvIcLayout == null) {
        break missingId;
      }

      id = R.id.tvWeight;
      EditText tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The last child is searched under tvTitleText but stored as tvbmi.
      id = R.id.tvTitleText;
      TextView tvbmi = ViewBindings.findChildViewById(rootView, id);
      if (tvbmi == null) {
        break missingId;
      }

      // The root cast to ShapeLinearLayout happens only after every child was resolved.
      return new ActivityBmiBinding((ShapeLinearLayout) rootView, ivBanner, llResult, titleText,
          tvHeight, tvIcLayout, tvWeight, tvbmi);
    }
    // Only reached via a break; the resource name of the failed id goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
