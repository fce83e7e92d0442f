/*
 * Holds typed references to the views of the fragment_money_saving_tools layout so callers reach
 * them without repeated ID lookups. Callers get an instance in one of two ways: one of the inflate
 * overloads, which inflates the layout and passes its root to bind, or bind directly on a root
 * they already hold. bind looks up each required child by ID and either returns a binding whose
 * fields are all found views or throws, so no partly filled binding escapes.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

public final class FragmentMoneySavingToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView headingText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Stores the views exactly as given, without checking them; only bind guarantees each one was
   * found.
   */
  public FragmentMoneySavingToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull ConstraintLayout topLayout,
      @NonNull TextView headingText, @NonNull TextView descriptionText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.topLayout = topLayout;
    this.headingText = headingText;
    this.descriptionText = descriptionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneySavingToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container is available to build LayoutParams for the inflated
    // root until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoneySavingToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater returns the parent
    // instead of the inflated root; parent is still used to build matching LayoutParams, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_money_saving_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoneySavingToolsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first null, so only one ID is reported: with
    // heading_text and description_text both absent, the message names heading_text.
    missingId: {
      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.heading_text;
      TextView headingText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headingText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a ConstraintLayout.
      return new FragmentMoneySavingToolsBinding((ConstraintLayout) rootView, frameContainer,
          topLayout, headingText, descriptionText);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
