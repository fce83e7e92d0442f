package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_money_saving_tips_child}.
 */
@SuppressWarnings("unused")
public final class ItemMoneySavingTipsChildBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public LinearLayout savingTipsChildRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return savingTipsChildRoot;
  }
}
