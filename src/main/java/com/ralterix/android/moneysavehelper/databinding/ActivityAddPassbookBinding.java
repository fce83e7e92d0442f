/*
 * Exposes the views of the activity_add_passbook layout: cancel and confirm buttons, three
 * EditText fields, an icon, a tag container, a note area and a nested header. Instances come from
 * inflate, which inflates the layout and then calls bind, or from bind on an existing root. bind
 * searches for nine required children in a fixed sequence, building the header's own binding in
 * between, and returns an instance only if every search succeeds; otherwise it throws naming the
 * first absent id. Several fields are filled from ids whose names differ from the field names.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;

public final class ActivityAddPassbookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView btnCancel;

  @NonNull
  public final ShapeTextView btnConfirm;

  /**
   * Filled from the view with id ed_amount.
   */
  @NonNull
  public final EditText edBalance;

  /**
   * Filled from the view with id et_remark.
   */
  @NonNull
  public final EditText edName;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView iconImage;

  /**
   * Located and stored as-is; bind adds nothing to this container.
   */
  @NonNull
  public final LinearLayout layoutTagContainer;

  /**
   * Nested binding created from the layout_title view once that view is found.
   */
  @NonNull
  public final ScreenHeaderLayoutBinding layoutTitle;

  @NonNull
  public final RelativeLayout noteLayout;

  public ActivityAddPassbookBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm,
      @NonNull EditText edBalance, @NonNull EditText edName, @NonNull EditText etNote,
      @NonNull ImageView iconImage, @NonNull LinearLayout layoutTagContainer,
      @NonNull ScreenHeaderLayoutBinding layoutTitle, @NonNull RelativeLayout noteLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.edBalance = edBalance;
    this.edName = edName;
    this.etNote = etNote;
    this.iconImage = iconImage;
    this.layoutTagContainer = layoutTagContainer;
    this.layoutTitle = layoutTitle;
    this.noteLayout = noteLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPassbookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPassbookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params; attachment follows only when attachToParent is
    // true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_add_passbook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPassbookBinding bind(@NonNull View rootView) {
    // Any missing required child aborts with the name of the missing resource.
    int id;
    missingId: {
      // id tracks the child currently being searched for, so after a break it holds the one that
      // was missing.
      id = R.id.btnCancel;
      ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The ed_amount view becomes edBalance and, next, the et_remark view becomes edName; an
      // error message therefore names ed_amount or et_remark, not the field.
      id = R.id.ed_amount;
      EditText edBalance = ViewBindings.findChildViewById(rootView, id);
      if (edBalance == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText edName = ViewBindings.findChildViewById(rootView, id);
      if (edName == null) {
        break missingId;
      }

      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.layout_tag_container;
      LinearLayout layoutTagContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagContainer == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Runs only after layout_title was found, so the nested bind receives a real view; any check
      // of the header's children happens inside it.
      ScreenHeaderLayoutBinding binding_layoutTitle = ScreenHeaderLayoutBinding.bind(layoutTitle);

      id = R.id.noteLayout;
      RelativeLayout noteLayout = ViewBindings.findChildViewById(rootView, id);
      if (noteLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; a different root type surfaces
      // here as ClassCastException.
      return new ActivityAddPassbookBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          edBalance, edName, etNote, iconImage, layoutTagContainer, binding_layoutTitle,
          noteLayout);
    }
    // Resolves the failing numeric id to its resource name so the thrown message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
