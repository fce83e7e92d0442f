package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_bookkeeping_title}.
 */
@SuppressWarnings("unused")
public final class ItemBookkeepingTitleBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public LinearLayout bookkeepingTitleRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return bookkeepingTitleRoot;
  }
}
