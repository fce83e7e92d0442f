package com.ralterix.android.moneysavehelper.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.ralterix.android.moneysavehelper.views.swipemenu.SwipeMenuLayout;

/**
 * A view binding class for the layout {@code R.layout.item_social_relations_list}.
 */
@SuppressWarnings("unused")
public final class ItemSocialRelationsListBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public SwipeMenuLayout socialRelationsItemRoot;

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return socialRelationsItemRoot;
  }
}
