/*
 * Gives typed access to the views of layout R.layout.c0, so callers need no lookups of their own.
 * Either inflate overload inflates the layout and hands its root to bind. bind looks up eleven
 * required children by id, in a fixed order, and stops at the first one that is absent. When the
 * binding comes from bind, every field points into that one tree, and getRoot returns the top
 * ConstraintLayout for the caller to display.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;
import com.ralterix.android.moneysavehelper.views.StatusBarView;

public final class FragmentSocialRelationsListBinding implements ViewBinding {
  /**
   * bind casts the root view to this type, so a layout with a different root class fails with a
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeTextView shapeButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView relationsRecycler;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final FrameLayout emptyContainer;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView countText;

  /**
   * Stores the views exactly as given, with no checks; only bind ensures that each one is non-null
   * and belongs to rootView's tree.
   */
  public FragmentSocialRelationsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeTextView shapeButton, @NonNull TextView titleText,
      @NonNull CardView cardContainer, @NonNull NestedScrollView scrollContainer,
      @NonNull ImageView avatarImage, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView relationsRecycler, @NonNull StatusBarView statusBar,
      @NonNull FrameLayout emptyContainer, @NonNull TextView nameText,
      @NonNull TextView countText) {
    this.rootView = rootView;
    this.shapeButton = shapeButton;
    this.titleText = titleText;
    this.cardContainer = cardContainer;
    this.scrollContainer = scrollContainer;
    this.avatarImage = avatarImage;
    this.contentLayout = contentLayout;
    this.relationsRecycler = relationsRecycler;
    this.statusBar = statusBar;
    this.emptyContainer = emptyContainer;
    this.nameText = nameText;
    this.countText = countText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialRelationsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialRelationsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the
    // parent's attributes while still returning the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.c0, parent, false);
    // If attachToParent is true, parent must be non-null; the one-argument overload passes false,
    // so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialRelationsListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break leaves this block with id still holding the lookup that failed, skipping the return
    // and landing on the throw; for example, if R.id.d is found and R.id.j is not, the message
    // names R.id.j.
    missingId: {
      id = R.id.d;
      // findChildViewById searches the root's descendants and yields null when none has this id;
      // the view is cast to the variable's type, so a view of another class fails with
      // ClassCastException.
      ShapeTextView shapeButton = ViewBindings.findChildViewById(rootView, id);
      if (shapeButton == null) {
        break missingId;
      }

      id = R.id.j;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.e0;
      CardView cardContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardContainer == null) {
        break missingId;
      }

      id = R.id.f0;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.R0;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.N1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.A2;
      RecyclerView relationsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (relationsRecycler == null) {
        break missingId;
      }

      id = R.id.M2;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.Y2;
      FrameLayout emptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyContainer == null) {
        break missingId;
      }

      id = R.id.a4;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.c4;
      TextView countText = ViewBindings.findChildViewById(rootView, id);
      if (countText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so every argument is non-null here.
      return new FragmentSocialRelationsListBinding((ConstraintLayout) rootView, shapeButton,
          titleText, cardContainer, scrollContainer, avatarImage, contentLayout, relationsRecycler,
          statusBar, emptyContainer, nameText, countText);
    }
    // getResourceName returns the full package:type/entry name, so a missing R.id.d gives a
    // message ending in ":id/d"; an id the resources do not know makes this call throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
