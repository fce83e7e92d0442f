/*
 * Binds the strict privacy-action layout: a ConstraintLayout root with a QMUI round button, a
 * check box and a text view. Both inflate overloads hand the new tree to bind. bind looks up
 * action_button, check_box and privacy_text in that order and constructs the binding only after
 * all three are found.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;

/**
 * A view binding class for the layout {@code R.layout.layout_privacy_action_strict}.
 */
@SuppressWarnings({"unused", "RedundantSuppression"})
public final class LayoutPrivacyActionStrictBinding implements ViewBinding {
  /**
   * The privacy action's button.
   */
  @NonNull
  public final QMUIRoundButton privacyActionStrictButton;

  /**
   * The privacy action's check box.
   */
  @NonNull
  public final AppCompatCheckBox privacyActionStrictCheckBox;

  /**
   * The privacy action's text view.
   */
  @NonNull
  public final AppCompatTextView privacyActionStrictText;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  // bind supplies the views in this parameter order. Callers constructing a binding directly must
  // pass children of the given root.
  public LayoutPrivacyActionStrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull QMUIRoundButton privacyActionStrictButton,
      @NonNull AppCompatCheckBox privacyActionStrictCheckBox,
      @NonNull AppCompatTextView privacyActionStrictText) {
    this.rootView = rootView;
    this.privacyActionStrictButton = privacyActionStrictButton;
    this.privacyActionStrictCheckBox = privacyActionStrictCheckBox;
    this.privacyActionStrictText = privacyActionStrictText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPrivacyActionStrictBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPrivacyActionStrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater never attaches. The explicit addView below is
    // the only attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_privacy_action_strict, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPrivacyActionStrictBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Each step sets id before searching, so a break leaves id on the first view not found. If
    // check_box and privacy_text are both absent, check_box is the one reported.
    missingId: {
      id = R.id.action_button;
      QMUIRoundButton privacyActionStrictButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyActionStrictButton == null) {
        break missingId;
      }

      id = R.id.check_box;
      AppCompatCheckBox privacyActionStrictCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (privacyActionStrictCheckBox == null) {
        break missingId;
      }

      id = R.id.privacy_text;
      AppCompatTextView privacyActionStrictText = ViewBindings.findChildViewById(rootView, id);
      if (privacyActionStrictText == null) {
        break missingId;
      }

      // The cast assumes the bound view is a ConstraintLayout; any other view type throws
      // ClassCastException.
      return new LayoutPrivacyActionStrictBinding((ConstraintLayout) rootView,
          privacyActionStrictButton, privacyActionStrictCheckBox, privacyActionStrictText);
    }
    // Reached only through a break; the failing id is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
