/*
 * Exposes a ConstraintLayout through ViewBinding; getRoot returns whatever was last assigned to
 * the mutable public rootView field.
 */
package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityStubBinding implements ViewBinding {
  @NonNull
  public ConstraintLayout rootView;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
