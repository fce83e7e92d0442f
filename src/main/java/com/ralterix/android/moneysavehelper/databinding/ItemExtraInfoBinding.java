package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_extra_info}.
 */
@SuppressWarnings("unused")
public final class ItemExtraInfoBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ConstraintLayout extraInfoRoot;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return extraInfoRoot;
  }
}
