package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeConstraintLayout;

/**
 * A view binding class for the layout {@code R.layout.item_record_tools_social_relations}.
 */
@SuppressWarnings("unused")
public final class ItemRecordToolsSocialRelationsBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ShapeConstraintLayout recordToolsSocialRoot;

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return recordToolsSocialRoot;
  }
}
