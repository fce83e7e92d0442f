package com.ralterix.android.moneysavehelper.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the layout {@code R.layout.item_life_skill}.
 */
@SuppressWarnings("unused")
public final class ItemLifeSkillBinding implements ViewBinding {
  /**
   * The root view of the layout.
   */
  public LinearLayout lifeSkillRoot;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return lifeSkillRoot;
  }
}
