/*
 * Binds layout R.layout.f0, whose LinearLayout root holds a RecyclerView and a TextView. inflate
 * passes the inflated root to bind, which finds both children by id and throws when either is
 * missing.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

public final class FragmentTabFoodBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView foodRecycler;

  @NonNull
  public final TextView emptyText;

  public FragmentTabFoodBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView foodRecycler, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.foodRecycler = foodRecycler;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent requires a non-null parent, because the addView call below is made on it.
   */
  @NonNull
  public static FragmentTabFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabFoodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The RecyclerView is checked first, so if both ids are missing, the error names R.id.u2
    // rather than R.id.a4.
    missingId: {
      id = R.id.u2;
      RecyclerView foodRecycler = ViewBindings.findChildViewById(rootView, id);
      if (foodRecycler == null) {
        break missingId;
      }

      // R.id.a4 is also a TextView id in the social relations binding; each lookup searches only
      // this root.
      id = R.id.a4;
      TextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so R.layout.f0 must keep a LinearLayout at the top.
      return new FragmentTabFoodBinding((LinearLayout) rootView, foodRecycler, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
