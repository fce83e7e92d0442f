/*
 * Inflates a dialog layout and collects seven required descendants, several of them QMUI and
 * shape-library widgets, into final fields behind a ConstraintLayout root. Both inflate overloads
 * route through bind, so a binding exists only when every lookup has succeeded. Otherwise bind
 * throws a NullPointerException naming the first missing id in lookup order. The fields are final
 * and set once, so the binding stays tied to the one view tree it was built from.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeFrameLayout;
import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.textview.QMUISpanTouchFixTextView;

public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton agreeButton;

  @NonNull
  public final QMUISpanTouchFixTextView privacyText1;

  @NonNull
  public final QMUISpanTouchFixTextView privacyText2;

  @NonNull
  public final ShapeFrameLayout shapeLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final QMUIConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatTextView titleText;

  public DialogPrivacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton agreeButton, @NonNull QMUISpanTouchFixTextView privacyText1,
      @NonNull QMUISpanTouchFixTextView privacyText2, @NonNull ShapeFrameLayout shapeLayout,
      @NonNull FrameLayout frameLayout, @NonNull QMUIConstraintLayout constraintLayout,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.privacyText1 = privacyText1;
    this.privacyText2 = privacyText2;
    this.shapeLayout = shapeLayout;
    this.frameLayout = frameLayout;
    this.constraintLayout = constraintLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and nothing attached, so the caller must place getRoot()
    // into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the dialog root and not parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.H, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by its resource name.
    int id;
    // Each null result breaks out with id left at the failing id. For example, if the first two
    // lookups succeed and the third returns null, the message names the third id and the last four
    // are never searched.
    missingId: {
      id = R.id.o;
      AppCompatButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = R.id.V;
      QMUISpanTouchFixTextView privacyText1 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText1 == null) {
        break missingId;
      }

      id = R.id.Y;
      QMUISpanTouchFixTextView privacyText2 = ViewBindings.findChildViewById(rootView, id);
      if (privacyText2 == null) {
        break missingId;
      }

      id = R.id.y0;
      ShapeFrameLayout shapeLayout = ViewBindings.findChildViewById(rootView, id);
      if (shapeLayout == null) {
        break missingId;
      }

      id = R.id.o2;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.p2;
      QMUIConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.X2;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups pass, so a non-ConstraintLayout root throws
      // ClassCastException here instead of a missing-view error.
      return new DialogPrivacyBinding((ConstraintLayout) rootView, agreeButton, privacyText1,
          privacyText2, shapeLayout, frameLayout, constraintLayout, titleText);
    }
    // Runs only after a break; getResourceName turns the id into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
