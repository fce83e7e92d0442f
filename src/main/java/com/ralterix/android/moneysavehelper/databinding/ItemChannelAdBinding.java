package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_channel_ad}.
 */
@SuppressWarnings("unused")
public final class ItemChannelAdBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public CardView channelAdRoot;

  @Override
  @NonNull
  public CardView getRoot() {
    return channelAdRoot;
  }
}
