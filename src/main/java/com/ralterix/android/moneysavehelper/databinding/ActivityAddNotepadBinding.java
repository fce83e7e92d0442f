/*
 * Binds the activity_add_notepad layout: a content EditText, add and cancel buttons, a
 * StatusBarView, a title container with its text, and a main content area. inflate builds the view
 * tree and passes it to bind; bind can also be called alone on an existing root. Lookups run in a
 * fixed order and stop at the first absent view, which is then reported by name in a
 * NullPointerException. No nested binding is involved; the title row is held as two plain fields.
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

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;
import com.ralterix.android.moneysavehelper.views.StatusBarView;

public final class ActivityAddNotepadBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final RelativeLayout mainContent;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ShapeTextView tvBtnAdd;

  @NonNull
  public final ShapeTextView tvBtnCancel;

  /**
   * Typed as a ConstraintLayout, not a TextView; the visible title text is tvTitleText.
   */
  @NonNull
  public final ConstraintLayout tvTitle;

  @NonNull
  public final TextView tvTitleText;

  public ActivityAddNotepadBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etContent, @NonNull RelativeLayout mainContent,
      @NonNull StatusBarView statusBar, @NonNull ShapeTextView tvBtnAdd,
      @NonNull ShapeTextView tvBtnCancel, @NonNull ConstraintLayout tvTitle,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.mainContent = mainContent;
    this.statusBar = statusBar;
    this.tvBtnAdd = tvBtnAdd;
    this.tvBtnCancel = tvBtnCancel;
    this.tvTitle = tvTitle;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNotepadBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): detached, without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNotepadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; when attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_add_notepad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNotepadBinding bind(@NonNull View rootView) {
    // Any missing required child aborts with the name of the missing resource.
    int id;
    missingId: {
      // Setting id before each search keeps it pointing at the child being looked for, so the
      // error after a break names exactly that child.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.main_content;
      RelativeLayout mainContent = ViewBindings.findChildViewById(rootView, id);
      if (mainContent == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view of another type under status_bar fails with
      // ClassCastException at this assignment rather than with the missing-view error.
      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.tvBtnAdd;
      ShapeTextView tvBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnAdd == null) {
        break missingId;
      }

      id = R.id.tvBtnCancel;
      ShapeTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      ConstraintLayout tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleText;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the root itself must be a
      // ConstraintLayout for this cast to succeed.
      return new ActivityAddNotepadBinding((ConstraintLayout) rootView, etContent, mainContent,
          statusBar, tvBtnAdd, tvBtnCancel, tvTitle, tvTitleText);
    }
    // Runs only after a break out of the labelled block, using the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
