/*
 * Returns the CardView stored in the public, assignable rootView field, which is null until set.
 */
package com.ralterix.android.moneysavehelper.databinding;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

public final class ItemAdBinding implements ViewBinding {
  public CardView rootView;

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
