/*
 * Wraps the activity_saveskill_intro layout, whose only bound children are two ImageViews under a
 * ConstraintLayout root. inflate builds the tree and calls bind, which requires both images and
 * throws a NullPointerException naming the first one missing.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

public final class ActivitySaveskillIntroBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView savingSkill01;

  @NonNull
  public final ImageView savingSkill02;

  /**
   * Stores the references without checking them; bind is the path that verifies each view exists.
   */
  public ActivitySaveskillIntroBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView savingSkill01, @NonNull ImageView savingSkill02) {
    this.rootView = rootView;
    this.savingSkill01 = savingSkill01;
    this.savingSkill02 = savingSkill02;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySaveskillIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveskillIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; adding the root to it happens below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_saveskill_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySaveskillIntroBinding bind(@NonNull View rootView) {
    int id;
    // If saving_skill_01 is found and saving_skill_02 is not, id still holds R.id.saving_skill_02
    // at the break, so the message names that view.
    missingId: {
      id = R.id.saving_skill_01;
      ImageView savingSkill01 = ViewBindings.findChildViewById(rootView, id);
      if (savingSkill01 == null) {
        break missingId;
      }

      id = R.id.saving_skill_02;
      ImageView savingSkill02 = ViewBindings.findChildViewById(rootView, id);
      if (savingSkill02 == null) {
        break missingId;
      }

      return new ActivitySaveskillIntroBinding((ConstraintLayout) rootView, savingSkill01,
          savingSkill02);
    }
    // The name lookup uses rootView's Resources, so it works on a tree that was never attached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
