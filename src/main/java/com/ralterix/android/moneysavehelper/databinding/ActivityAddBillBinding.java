/*
 * Gives typed access to the views of the activity_add_bill layout: an amount area, two EditText
 * inputs, a confirm button, a note area, a tag label and a header. Callers get an instance from
 * inflate, which builds the layout and delegates to bind, or call bind on a root they already
 * have. bind checks the seven required children in order and constructs the object only when all
 * are present, throwing otherwise, so no field of an instance is null.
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

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;

/**
 * Has no behaviour beyond getRoot; callers read the public final fields directly.
 */
public final class ActivityAddBillBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeLinearLayout amountLayout;

  @NonNull
  public final ShapeTextView btnConfirm;

  @NonNull
  public final EditText edAmount;

  @NonNull
  public final EditText etRemark;

  /**
   * A nested header binding built from the view with id layout_title, not the view itself.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout noteLayout;

  @NonNull
  public final TextView tvTag;

  public ActivityAddBillBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeLinearLayout amountLayout, @NonNull ShapeTextView btnConfirm,
      @NonNull EditText edAmount, @NonNull EditText etRemark,
      @NonNull ScreenHeaderLayoutBinding layoutTitle, @NonNull RelativeLayout noteLayout,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.btnConfirm = btnConfirm;
    this.edAmount = edAmount;
    this.etRemark = etRemark;
    this.layoutTitle = layoutTitle;
    this.noteLayout = noteLayout;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even though attachment is off here; the root is added to
    // parent only in the next step and only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBillBinding bind(@NonNull View rootView) {
    // Any missing required child aborts with the name of the missing resource.
    int id;
    missingId: {
      // Each id assignment precedes its lookup so that a break leaves id naming the view that was
      // not found; for example, if ed_amount is absent, amountLayout and btnConfirm succeed and
      // the message names ed_amount.
      id = R.id.amountLayout;
      ShapeLinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ed_amount;
      EditText edAmount = ViewBindings.findChildViewById(rootView, id);
      if (edAmount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Binding the header happens only after its view was found, so
      // ScreenHeaderLayoutBinding.bind never receives null from this method.
      ScreenHeaderLayoutBinding binding_layoutTitle = ScreenHeaderLayoutBinding.bind(layoutTitle);

      id = R.id.noteLayout;
      RelativeLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; its type is not checked until this cast, after all
      // children are resolved.
      return new ActivityAddBillBinding((ConstraintLayout) rootView, amountLayout, btnConfirm,
          edAmount, etRemark, binding_layoutTitle, noteLayout, tvTag);
    }
    // Converts the last assigned id into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
