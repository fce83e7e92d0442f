package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * A view binding class for the layout {@code R.layout.item_passbook}.
 */
@SuppressWarnings("unused")
public final class ItemPassbookBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ShapeLinearLayout passbookRoot;

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return passbookRoot;
  }
}
