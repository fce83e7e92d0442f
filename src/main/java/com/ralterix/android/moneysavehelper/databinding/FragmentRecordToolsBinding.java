/*
 * Holds typed references to the views of the fragment_record_tools layout: a card, account and
 * relation labels, an add image, and separate RecyclerViews for accounts and relations. The
 * inflate overloads inflate the layout and hand its root to bind, and bind also works on a root
 * the caller already has. bind finds the six child views by ID in a fixed order and creates the
 * binding only when all are present. Otherwise it throws with the resource name of the first
 * missing one.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

public final class FragmentRecordToolsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView accountLabel;

  @NonNull
  public final TextView relationLabel;

  @NonNull
  public final ImageView addImage;

  /**
   * Account and relation lists are separate RecyclerViews, each found by its own ID; bind does not
   * attach adapters or layout managers.
   */
  @NonNull
  public final RecyclerView accountList;

  @NonNull
  public final RecyclerView relationList;

  /**
   * Stores the seven views as given with no null checks; bind is the path that ensures each was
   * found.
   */
  public FragmentRecordToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull TextView accountLabel,
      @NonNull TextView relationLabel, @NonNull ImageView addImage,
      @NonNull RecyclerView accountList, @NonNull RecyclerView relationList) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.accountLabel = accountLabel;
    this.relationLabel = relationLabel;
    this.addImage = addImage;
    this.accountList = accountList;
    this.relationList = relationList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because with true the inflater returns parent instead of the layout
    // root that bind needs; parent only provides LayoutParams, and addView below attaches when
    // asked.
    View root = inflater.inflate(R.layout.fragment_record_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordToolsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The six lookups run in the order listed, and the first null leaves the block.
    missingId: {
      id = R.id.card_view;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.account_label;
      TextView accountLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (accountLabel == null) {
        break missingId;
      }

      id = R.id.relation_label;
      TextView relationLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationLabel == null) {
        break missingId;
      }

      id = R.id.add_image;
      // Throws ClassCastException if the view with add_image is not an ImageView.
      ImageView addImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.account_list;
      RecyclerView accountList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (accountList == null) {
        break missingId;
      }

      id = R.id.relation_list;
      RecyclerView relationList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (relationList == null) {
        break missingId;
      }

      // Reached only after all six views are found; the root cast throws ClassCastException if the
      // layout's top view is not a ConstraintLayout.
      return new FragmentRecordToolsBinding((ConstraintLayout) rootView, cardView, accountLabel,
          relationLabel, addImage, accountList, relationList);
    }
    // id holds the first ID that failed: if account_list and relation_list are both missing, the
    // message names account_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
