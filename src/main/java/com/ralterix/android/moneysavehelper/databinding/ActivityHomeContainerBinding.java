/*
 * Holds a LinearLayout root in a public mutable field; getRoot returns whatever was last assigned,
 * and null before any assignment.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/** Home container screen. */
public final class ActivityHomeContainerBinding implements ViewBinding {
  public LinearLayout rootView;

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
