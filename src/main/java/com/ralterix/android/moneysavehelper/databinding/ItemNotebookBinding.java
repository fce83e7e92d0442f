package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeLinearLayout;

/**
 * A view binding class for the layout {@code R.layout.item_notebook}.
 */
@SuppressWarnings("unused")
public final class ItemNotebookBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ShapeLinearLayout notebookRoot;

  @Override
  @NonNull
  public ShapeLinearLayout getRoot() {
    return notebookRoot;
  }
}
