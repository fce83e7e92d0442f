/*
 * Holds only a public, mutable ConstraintLayout root with no inflate or bind; getRoot returns it
 * as assigned, null until set.
 */
package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class DialogAddConsumptionPlanBinding implements ViewBinding {
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
