/*
 * Holds typed references to the views of the fragment_notebook layout: a note RecyclerView, three
 * tab views inside a tab container, a summary text, a status bar view and several surrounding
 * layouts. An instance comes from one of the inflate overloads, which inflate the layout and
 * delegate to bind, or from bind on an existing root. bind finds each of the eleven child views by
 * ID in a fixed order and builds the binding only when all are present. Otherwise it throws with
 * the name of the first missing ID. The root must be a ConstraintLayout, and each found view must
 * match its field type.
 */
package com.ralterix.android.moneysavehelper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.allen.library.shape.ShapeTextView;
import com.ralterix.android.moneysavehelper.R;
import com.ralterix.android.moneysavehelper.views.StatusBarView;

public final class FragmentNotebookBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final RecyclerView noteList;

  @NonNull
  public final ShapeLinearLayout tabLayout;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final ShapeTextView leftTab;

  @NonNull
  public final ShapeTextView middleTab;

  @NonNull
  public final ShapeTextView rightTab;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView summaryText;

  /**
   * Assigns the twelve views without null checks, so a binding built here directly carries no
   * guarantee that bind gives.
   */
  public FragmentNotebookBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameContainer, @NonNull LinearLayout contentLayout,
      @NonNull LinearLayout optionLayout, @NonNull RecyclerView noteList,
      @NonNull ShapeLinearLayout tabLayout, @NonNull StatusBarView statusBar,
      @NonNull ShapeTextView leftTab, @NonNull ShapeTextView middleTab,
      @NonNull ShapeTextView rightTab, @NonNull ConstraintLayout topLayout,
      @NonNull TextView summaryText) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.contentLayout = contentLayout;
    this.optionLayout = optionLayout;
    this.noteList = noteList;
    this.tabLayout = tabLayout;
    this.statusBar = statusBar;
    this.leftTab = leftTab;
    this.middleTab = middleTab;
    this.rightTab = rightTab;
    this.topLayout = topLayout;
    this.summaryText = summaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotebookBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching; the root's LayoutParams stay unset
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root and not the parent, which
    // is what bind needs; parent only supplies LayoutParams here, and addView below attaches the
    // root when asked.
    View root = inflater.inflate(R.layout.fragment_notebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotebookBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // The eleven lookups run in the order listed, and the first null ends the block.
    missingId: {
      id = R.id.frame_container;
      // findChildViewById searches below rootView and returns null when no view carries this ID.
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.option_layout;
      LinearLayout optionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (optionLayout == null) {
        break missingId;
      }

      id = R.id.note_list;
      RecyclerView noteList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (noteList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      // The cast throws ClassCastException if the view with tab_layout is not a ShapeLinearLayout;
      // the same holds for every typed lookup here.
      ShapeLinearLayout tabLayout = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = (StatusBarView) ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The three tab views are found separately by their own IDs; bind does not check that they
      // sit inside tabLayout.
      id = R.id.left_tab;
      ShapeTextView leftTab = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTab == null) {
        break missingId;
      }

      id = R.id.middle_tab;
      ShapeTextView middleTab = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (middleTab == null) {
        break missingId;
      }

      id = R.id.right_tab;
      ShapeTextView rightTab = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTab == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.summary_text;
      TextView summaryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed, so a binding returned by bind holds a found
      // view in each field.
      return new FragmentNotebookBinding((ConstraintLayout) rootView, frameContainer, contentLayout,
          optionLayout, noteList, tabLayout, statusBar, leftTab, middleTab, rightTab, topLayout,
          summaryText);
    }
    // id holds the ID that failed: if note_list is missing while the three views before it are
    // found, the message ends with the resource name of note_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
