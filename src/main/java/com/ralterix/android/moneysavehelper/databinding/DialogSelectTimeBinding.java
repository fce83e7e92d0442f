/*
 * Holds only a public, mutable LinearLayout root with no inflate or bind; getRoot returns it
 * unchanged, null until set.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectTimeBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
