package com.ralterix.android.moneysavehelper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.layout_lucky_wheel}.
 */
@SuppressWarnings("unused")
public final class LayoutLuckyWheelBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public FrameLayout luckyWheelRoot;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return luckyWheelRoot;
  }
}
