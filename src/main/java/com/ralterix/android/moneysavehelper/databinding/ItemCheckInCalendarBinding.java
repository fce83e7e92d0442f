package com.ralterix.android.moneysavehelper.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_check_in_calendar}.
 */
@SuppressWarnings("unused")
public final class ItemCheckInCalendarBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public FrameLayout checkInCalendarRoot;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return checkInCalendarRoot;
  }
}
