package com.ralterix.android.moneysavehelper.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.main_act}.
 */
@SuppressWarnings("unused")
public final class MainActBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public RelativeLayout mainActRoot;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return mainActRoot;
  }
}
