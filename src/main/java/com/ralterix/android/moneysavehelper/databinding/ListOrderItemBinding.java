package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.list_order_item}.
 */
@SuppressWarnings("unused")
public final class ListOrderItemBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ConstraintLayout listOrderItemRoot;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return listOrderItemRoot;
  }
}
