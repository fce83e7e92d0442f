package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;

/**
 * A view binding class for the layout {@code R.layout.item_record_tools_account}.
 */
@SuppressWarnings("unused")
public final class ItemRecordToolsAccountBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ShapeConstraintLayout recordToolsAccountRoot;

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return recordToolsAccountRoot;
  }
}
