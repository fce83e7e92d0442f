/*
 * Holds typed references to the views of the fragment_record_tools_add_account layout: a card,
 * header and caption texts, name and amount EditText inputs, a save control, a back image, a
 * status bar view, a top container and date, type and title texts. One of the inflate overloads
 * inflates the layout and passes the root to bind; bind also accepts a root inflated by the
 * caller. bind locates the twelve child views by ID in a fixed order and returns a binding only
 * when all are found. A missing view makes it throw with the resource name of the first ID that
 * failed.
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

public final class FragmentRecordToolsAddAccountBinding implements ViewBinding {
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

  /**
   * Name input field; bind only finds it, and reading or validating its text is left to callers.
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final StatusBarView statusBar;

  /**
   * Typed FrameLayout here, so the view with top_layout in this layout must be a FrameLayout or
   * the cast in bind throws ClassCastException.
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
   * Assigns all thirteen views without null checks; bind is what ensures each one was found.
   */
  public FragmentRecordToolsAddAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView headerText, @NonNull TextView captionText,
      @NonNull ShapeTextView saveButton, @NonNull EditText nameInput,
      @NonNull EditText amountInput, @NonNull ImageView backImage,
      @NonNull StatusBarView statusBar, @NonNull FrameLayout topLayout,
      @NonNull TextView dateText, @NonNull TextView typeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.headerText = headerText;
    this.captionText = captionText;
    this.saveButton = saveButton;
    this.nameInput = nameInput;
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
  public static FragmentRecordToolsAddAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching; the caller adds the root to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordToolsAddAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater would return parent rather than the
    // layout root that bind needs; parent only shapes LayoutParams, and addView below attaches on
    // request.
    View root = inflater.inflate(R.layout.fragment_record_tools_add_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordToolsAddAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The twelve lookups follow the order listed, and a missing view ends the block before any
    // later lookup runs.
    missingId: {
      id = R.id.card_view;
      // findChildViewById searches below rootView and returns null if no view has this ID.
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
      // The cast throws ClassCastException if the view with save_button is not a ShapeTextView.
      ShapeTextView saveButton = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.name_input;
      EditText nameInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.amount_input;
      // Two views are EditText inputs, name and amount; either missing stops binding.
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

      // Reached only when every lookup returned a view, so a binding from bind holds no null
      // field.
      return new FragmentRecordToolsAddAccountBinding((ConstraintLayout) rootView, cardView,
          headerText, captionText, saveButton, nameInput, amountInput, backImage, statusBar,
          topLayout, dateText, typeText, titleText);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, e.g.
    // "com.ralterix.android.moneysavehelper:id/date_text" when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing ends bind, so callers get either a complete binding or this exception and nothing
    // in between.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
