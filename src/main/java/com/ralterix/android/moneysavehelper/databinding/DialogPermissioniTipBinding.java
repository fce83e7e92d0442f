/*
 * Holds only a public, mutable FrameLayout root with no inflate or bind; getRoot returns it
 * unchanged, null until set.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogPermissioniTipBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
