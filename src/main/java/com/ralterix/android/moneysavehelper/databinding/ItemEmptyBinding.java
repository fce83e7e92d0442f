package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_empty}.
 */
@SuppressWarnings("unused")
public final class ItemEmptyBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public LinearLayout emptyRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return emptyRoot;
  }
}
