/*
 * Wraps an inflated layout in typed, final fields. inflate builds the view tree and always hands
 * it to bind. bind looks up six required descendants of the root and wraps one of them in
 * ScreenHeaderLayoutBinding. It either returns a complete holder or throws, naming the first
 * missing id in lookup order, so a binding always describes exactly one fully resolved view tree.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

public final class ActivityUserReportBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final QMUIRoundButton submitButton;

  @NonNull
  public final EditText contentEdit;

  @NonNull
  public final EditText contactEdit;

  /**
   * Holds a nested binding built in bind from the header view, not the raw view, so the header's
   * own children are reached through this object.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding headerBinding;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  public ActivityUserReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton submitButton, @NonNull EditText contentEdit,
      @NonNull EditText contactEdit, @NonNull ScreenHeaderLayoutBinding headerBinding,
      @NonNull RelativeLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.contentEdit = contentEdit;
    this.contactEdit = contactEdit;
    this.headerBinding = headerBinding;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root stays the inflated view rather than the parent, and
    // parent only supplies layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.y, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserReportBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by its resource name.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that failed, while a
    // complete set returns from inside the block.
    missingId: {
      id = R.id.L;
      QMUIRoundButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.i0;
      EditText contentEdit = ViewBindings.findChildViewById(rootView, id);
      if (contentEdit == null) {
        break missingId;
      }

      id = R.id.o0;
      EditText contactEdit = ViewBindings.findChildViewById(rootView, id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.v1;
      View headerBinding = ViewBindings.findChildViewById(rootView, id);
      if (headerBinding == null) {
        break missingId;
      }
      // The header is wrapped at once, before the remaining lookups, so any exception from
      // ScreenHeaderLayoutBinding.bind comes ahead of a later missing view.
      ScreenHeaderLayoutBinding binding_headerBinding = ScreenHeaderLayoutBinding.bind(headerBinding);

      id = R.id.F1;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.K3;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityUserReportBinding((ConstraintLayout) rootView, submitButton, contentEdit,
          contactEdit, binding_headerBinding, contentLayout, titleText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
