package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_food_discover_layout}.
 */
@SuppressWarnings("unused")
public final class ItemFoodDiscoverLayoutBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public LinearLayout foodDiscoverRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return foodDiscoverRoot;
  }
}
