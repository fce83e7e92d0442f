package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_money_saving_tips_group}.
 */
@SuppressWarnings("unused")
public final class ItemMoneySavingTipsGroupBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public LinearLayout savingTipsGroupRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return savingTipsGroupRoot;
  }
}
