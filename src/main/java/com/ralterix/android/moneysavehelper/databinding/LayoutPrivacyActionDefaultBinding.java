/*
 * Binds the default privacy-action layout: a ConstraintLayout root holding a title text view, a
 * rounded QMUI linear layout and a QMUI span-touch text view. Inflation always goes through bind,
 * which checks the three ids in a fixed order and builds the binding only when all three are
 * present; otherwise it throws, naming the missing id.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

/**
 * A view binding class for the layout {@code R.layout.layout_privacy_action_default}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutPrivacyActionDefaultBinding implements ViewBinding {
  /**
   * The privacy action's layout.
   */
  @NonNull
  public final QMUIRoundLinearLayout privacyActionDefaultLayout;

  /**
   * The privacy action's text view.
   */
  @NonNull
  public final QMUISpanTouchFixTextView privacyActionDefaultText;

  /**
   * The privacy action's title text view.
   */
  @NonNull
  public final AppCompatTextView privacyActionDefaultTitle;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  // The parameter order (root, title, layout, text) differs from the field declaration order. bind
  // passes its arguments in this parameter order, so reordering either side must keep the two
  // matched.
  public LayoutPrivacyActionDefaultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView privacyActionDefaultTitle,
      @NonNull QMUIRoundLinearLayout privacyActionDefaultLayout,
      @NonNull QMUISpanTouchFixTextView privacyActionDefaultText) {
    this.rootView = rootView;
    this.privacyActionDefaultTitle = privacyActionDefaultTitle;
    this.privacyActionDefaultLayout = privacyActionDefaultLayout;
    this.privacyActionDefaultText = privacyActionDefaultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyActionDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyActionDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here leaves attachment to the addView below, while a non-null parent still supplies
    // layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_privacy_action_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyActionDefaultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // The labelled block is a single exit for any missing view: a break skips the return and falls
    // through to the throw, with id still set to the lookup that failed.
    missingId: {
      id = R.id.action_title;
      AppCompatTextView privacyActionDefaultTitle = ViewBindings.findChildViewById(rootView, id);
      if (privacyActionDefaultTitle == null) {
        break missingId;
      }

      id = R.id.action_button;
      QMUIRoundLinearLayout privacyActionDefaultLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (privacyActionDefaultLayout == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      QMUISpanTouchFixTextView privacyActionDefaultText =
          ViewBindings.findChildViewById(rootView, id);
      if (privacyActionDefaultText == null) {
        break missingId;
      }

      return new LayoutPrivacyActionDefaultBinding((ConstraintLayout) rootView,
          privacyActionDefaultTitle, privacyActionDefaultLayout, privacyActionDefaultText);
    }
    // getResourceName turns the numeric id into its resource name, so a missing privacy_text is
    // reported by that name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
