package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_bookkeeping_content}.
 */
@SuppressWarnings("unused")
public final class ItemBookkeepingContentBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public LinearLayout bookkeepingContentRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return bookkeepingContentRoot;
  }
}
