/*
 * Returns the SwipeMenuLayout stored in the public, non-final rootView field; it stays null until
 * something assigns it.
 */
package com.ralterix.android.moneysavehelper.databinding;

import androidx.viewbinding.ViewBinding;

import com.ralterix.android.moneysavehelper.views.swipemenu.SwipeMenuLayout;

public final class ItemAccountListBinding implements ViewBinding {
  public SwipeMenuLayout rootView;

  @Override
  public SwipeMenuLayout getRoot() {
    return rootView;
  }
}
