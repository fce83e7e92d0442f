/*
 * Returns the LinearLayout stored in the public, assignable rootView field, which is null until
 * set.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemBookkeepingClassifyBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
