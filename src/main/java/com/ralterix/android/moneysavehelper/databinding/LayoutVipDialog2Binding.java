package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.layout_vip_dialog2}.
 */
@SuppressWarnings("unused")
public final class LayoutVipDialog2Binding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public ConstraintLayout vipDialog2Root;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return vipDialog2Root;
  }
}
