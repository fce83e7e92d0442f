/*
 * Gives typed, non-null access to the account list screen's views. The views come either from
 * inflate, which inflates the layout and passes its root to bind, or from bind alone on a view
 * that is already inflated. bind looks up each required id in a fixed order. It stops at the first
 * id it cannot find and throws a NullPointerException carrying that id's resource name. The
 * constructor runs only when all seven lookups succeed, so a binding that exists never holds a
 * null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

/**
 * Binding for fragment_account_list: account records with their total, empty state and actions.
 */
public final class FragmentAccountListBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view handed to bind itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final FrameLayout emptyAdContainer;

  @NonNull
  public final TextView btnAdd;

  public FragmentAccountListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull TextView btnClear, @NonNull TextView tvTotalAmount, @NonNull RecyclerView rvList, @NonNull LinearLayout emptyLayout, @NonNull FrameLayout emptyAdContainer, @NonNull TextView btnAdd) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.btnClear = btnClear;
    this.tvTotalAmount = tvTotalAmount;
    this.rvList = rvList;
    this.emptyLayout = emptyLayout;
    this.emptyAdContainer = emptyAdContainer;
    this.btnAdd = btnAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching, so the returned view is the layout root
    // rather than the parent. The root is added afterwards, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_account_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBack;
      // findChildViewById searches the root's descendants but not the root itself, and returns
      // null for a root that is not a ViewGroup. In that case ivBack is the id reported missing.
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.btnClear;
      TextView btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      TextView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.emptyAdContainer;
      FrameLayout emptyAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyAdContainer == null) {
        break missingId;
      }

      id = R.id.btnAdd;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException instead
      // of the missing-view error.
      return new FragmentAccountListBinding((LinearLayout) rootView, ivBack, btnClear, tvTotalAmount, rvList, emptyLayout, emptyAdContainer, btnAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
