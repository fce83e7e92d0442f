package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.layout_record_tools_empty}.
 */
@SuppressWarnings("unused")
public final class LayoutRecordToolsEmptyBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ConstraintLayout recordToolsEmptyRoot;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return recordToolsEmptyRoot;
  }
}
