/*
 * Returns the FrameLayout stored in the public, assignable rootView field, which is null until
 * set.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBookkeepingAdBinding implements ViewBinding {
  public FrameLayout rootView;

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
