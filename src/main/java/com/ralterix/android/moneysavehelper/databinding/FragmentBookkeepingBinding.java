/*
 * Collects the bookkeeping screen's views into final, non-null fields. Callers get them either
 * through inflate, which inflates unattached and then binds, or through bind on a view they
 * already hold. bind checks ten ids in layout order, from titleBar through flAd. For example, if
 * tvYear is found but tvMonth is not, id still holds R.id.tvMonth when the block is left, so the
 * exception names tvMonth.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralterix.android.moneysavehelper.R;

/**
 * View references for fragment_bookkeeping: month selector, month totals, add button, the list, its empty state and the ad slot.
 */
public final class FragmentBookkeepingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout titleBar;

  @NonNull
  public final LinearLayout clDateSelector;

  @NonNull
  public final TextView tvYear;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvExpense;

  @NonNull
  public final TextView tvIncome;

  /**
   * Typed as TextView; bind assigns the lookup result to a TextView local, so a view of another
   * class under this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView ivAddBill;

  @NonNull
  public final RecyclerView rcvList;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final FrameLayout flAd;

  /**
   * The constructor does no null or type checks of its own; the non-null guarantee comes only from
   * bind.
   */
  public FragmentBookkeepingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout titleBar, @NonNull LinearLayout clDateSelector, @NonNull TextView tvYear, @NonNull TextView tvMonth, @NonNull TextView tvExpense, @NonNull TextView tvIncome, @NonNull TextView ivAddBill, @NonNull RecyclerView rcvList, @NonNull LinearLayout layoutEmpty, @NonNull FrameLayout flAd) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.clDateSelector = clDateSelector;
    this.tvYear = tvYear;
    this.tvMonth = tvMonth;
    this.tvExpense = tvExpense;
    this.tvIncome = tvIncome;
    this.ivAddBill = ivAddBill;
    this.rcvList = rcvList;
    this.layoutEmpty = layoutEmpty;
    this.flAd = flAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookkeepingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookkeepingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned root is the layout's own view. The manual addView
    // that follows dereferences parent, so attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_bookkeeping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookkeepingBinding bind(@NonNull View rootView) {
    // The first missing required view is named in the exception.
    int id;
    missingId: {
      id = R.id.titleBar;
      // The lookup goes through the root's children and each child's subtree; a root that is not a
      // ViewGroup makes this first lookup fail, and titleBar is reported.
      LinearLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.clDateSelector;
      LinearLayout clDateSelector = ViewBindings.findChildViewById(rootView, id);
      if (clDateSelector == null) {
        break missingId;
      }

      id = R.id.tvYear;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvExpense;
      TextView tvExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvExpense == null) {
        break missingId;
      }

      id = R.id.tvIncome;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = R.id.ivAddBill;
      TextView ivAddBill = ViewBindings.findChildViewById(rootView, id);
      if (ivAddBill == null) {
        break missingId;
      }

      id = R.id.rcvList;
      RecyclerView rcvList = ViewBindings.findChildViewById(rootView, id);
      if (rcvList == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.flAd;
      FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
      if (flAd == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root must be a LinearLayout for the
      // cast to succeed.
      return new FragmentBookkeepingBinding((LinearLayout) rootView, titleBar, clDateSelector, tvYear, tvMonth, tvExpense, tvIncome, ivAddBill, rcvList, layoutEmpty, flAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
