/*
 * Holds typed references to the views of the fragment_record_tools_add_social_relations layout. It
 * matches the add-account screen's set of views plus one more EditText, noteInput, placed between
 * name and amount. The inflate overloads inflate that layout and delegate to bind, or callers pass
 * an existing root to bind. bind finds the thirteen child views by ID in order, builds the binding
 * only when all exist, and otherwise throws naming the first missing ID. The root must be a
 * ConstraintLayout and top_layout a FrameLayout.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;
import com.ralterix.android.moneysavehelper.views.StatusBarView;

public final class FragmentRecordToolsAddSocialRelationsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final ShapeTextView saveButton;

  @NonNull
  public final EditText nameInput;

  /**
   * Extra note input that this binding has beyond the add-account binding; it is looked up between
   * the name and amount inputs.
   */
  @NonNull
  public final EditText noteInput;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Typed FrameLayout, so bind throws ClassCastException if the view with top_layout in this
   * layout is another type.
   */
  @NonNull
  public final FrameLayout topLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the fourteen views without checking them; the guarantee that none is null comes only
   * from bind.
   */
  public FragmentRecordToolsAddSocialRelationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView headerText, @NonNull TextView captionText,
      @NonNull ShapeTextView saveButton, @NonNull EditText nameInput,
      @NonNull EditText noteInput, @NonNull EditText amountInput, @NonNull ImageView backImage,
      @NonNull StatusBarView statusBar, @NonNull FrameLayout topLayout,
      @NonNull TextView dateText, @NonNull TextView typeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerText = headerText;
    this.captionText = captionText;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
    this.noteInput = noteInput;
    this.amountInput = amountInput;
    this.backImage = backImage;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.dateText = dateText;
    this.typeText = typeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordToolsAddSocialRelationsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Overload with no parent and no attaching; the root gets container LayoutParams only once it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordToolsAddSocialRelationsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not parent, and bind receives
    // the right view; parent only supplies LayoutParams, and the addView below performs any
    // attach.
    View root = inflater.inflate(R.layout.fragment_record_tools_add_social_relations, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordToolsAddSocialRelationsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Thirteen lookups run in the listed order, and the first null leaves the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.caption_text;
      TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = R.id.save_button;
      ShapeTextView saveButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.note_input;
      // A missing note_input is reported even when amount_input is also missing, because
      // note_input is checked first.
      EditText noteInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (noteInput == null) {
        break missingId;
      }

      id = R.id.amount_input;
      // Throws ClassCastException if the view with amount_input is not an EditText, as every typed
      // lookup here does on a mismatch.
      EditText amountInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.back_image;
      ImageView backImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      FrameLayout topLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.date_text;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.type_text;
      TextView typeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (typeText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups found a view, so a binding from bind has no null
      // field.
      return new FragmentRecordToolsAddSocialRelationsBinding((ConstraintLayout) rootView,
          cardView, headerText, captionText, saveButton, nameInput, noteInput, amountInput,
          backImage, statusBar, topLayout, dateText, typeText, titleText);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception stops bind, so no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
