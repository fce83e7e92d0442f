/*
 * Binds the VIP dialog layout: a ConstraintLayout root with a title, an image, a QMUI alpha frame,
 * a price layout, a Flow helper and four numbered text views. The inflate overloads delegate to
 * bind, which looks up all nine ids in a fixed order. It calls the ten-argument constructor only
 * when each view is found, so every final field is non-null; otherwise it throws with the name of
 * the first missing id.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;
import com.qmuiteam.qmui.alpha.QMUIAlphaFrameLayout;

/**
 * A view binding class for the layout {@code R.layout.layout_vip_dialog}.
 */
@SuppressWarnings("unused")
public final class LayoutVipDialogBinding implements ViewBinding {
  @NonNull
  public final QMUIAlphaFrameLayout vipDialogAlphaLayout;

  /**
   * The Flow is a ConstraintLayout helper, yet bind finds it by id like any child view, so the
   * layout must give it the id dialog_flow.
   */
  @NonNull
  public final Flow vipDialogFlow;

  /**
   * The vip dialog's image.
   */
  @NonNull
  public final AppCompatImageView vipDialogImage;

  /**
   * vipDialogText1 to vipDialogText4 map to the ids text1 to text4 in bind. Their fields are
   * declared out of numeric order, with text4 last, but the constructor and bind pair them by
   * name, not by position.
   */
  @NonNull
  public final AppCompatTextView vipDialogText1;

  @NonNull
  public final AppCompatTextView vipDialogText2;

  @NonNull
  public final AppCompatTextView vipDialogText3;

  @NonNull
  public final ConstraintLayout vipDialogPriceLayout;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The vip dialog's title text view.
   */
  @NonNull
  public final AppCompatTextView vipDialogTitle;

  @NonNull
  public final AppCompatTextView vipDialogText4;

  /**
   * The ten parameters come in the order bind passes them. Swapping two of the same type, such as
   * the text views, would compile but bind the wrong views.
   */
  public LayoutVipDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView vipDialogTitle, @NonNull AppCompatImageView vipDialogImage,
      @NonNull QMUIAlphaFrameLayout vipDialogAlphaLayout,
      @NonNull ConstraintLayout vipDialogPriceLayout, @NonNull Flow vipDialogFlow,
      @NonNull AppCompatTextView vipDialogText1, @NonNull AppCompatTextView vipDialogText2,
      @NonNull AppCompatTextView vipDialogText3, @NonNull AppCompatTextView vipDialogText4) {
    this.rootView = rootView;
    this.vipDialogTitle = vipDialogTitle;
    this.vipDialogImage = vipDialogImage;
    this.vipDialogAlphaLayout = vipDialogAlphaLayout;
    this.vipDialogPriceLayout = vipDialogPriceLayout;
    this.vipDialogFlow = vipDialogFlow;
    this.vipDialogText1 = vipDialogText1;
    this.vipDialogText2 = vipDialogText2;
    this.vipDialogText3 = vipDialogText3;
    this.vipDialogText4 = vipDialogText4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the addView below, so the view is attached at most once.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a missing view can be reported by name.
    int id;
    // Lookups run in constructor order, and each assigns id first so a break leaves the failing id
    // for the message. For example, if price_layout is missing, the later five ids are never
    // searched.
    missingId: {
      id = R.id.dialog_title;
      AppCompatTextView vipDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      AppCompatImageView vipDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogImage == null) {
        break missingId;
      }

      id = R.id.dialog_alpha_layout;
      QMUIAlphaFrameLayout vipDialogAlphaLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogAlphaLayout == null) {
        break missingId;
      }

      id = R.id.price_layout;
      ConstraintLayout vipDialogPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogPriceLayout == null) {
        break missingId;
      }

      id = R.id.dialog_flow;
      Flow vipDialogFlow = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogFlow == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView vipDialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogText1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView vipDialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogText2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView vipDialogText3 = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogText3 == null) {
        break missingId;
      }

      id = R.id.text4;
      AppCompatTextView vipDialogText4 = ViewBindings.findChildViewById(rootView, id);
      if (vipDialogText4 == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LayoutVipDialogBinding((ConstraintLayout) rootView, vipDialogTitle,
          vipDialogImage, vipDialogAlphaLayout, vipDialogPriceLayout, vipDialogFlow,
          vipDialogText1, vipDialogText2, vipDialogText3, vipDialogText4);
    }
    // getResourceName turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
