/*
 * Wraps a view tree rooted in an AutoLinearLayout that holds a RecyclerView. The lookup logic and
 * the m2 id match AutoLinearRecyclerBinding, but inflate builds the tree from layout sdk_j0 before
 * bind looks up the list and throws if it is missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.autolayout.AutoLinearLayout;

public final class AutoLinearRecyclerListBinding implements ViewBinding {
  @NonNull
  public final AutoLinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public AutoLinearRecyclerListBinding(@NonNull AutoLinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AutoLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoLinearRecyclerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params; a true attachToParent needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.sdk_j0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoLinearRecyclerListBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup's value, which the code after the block turns into a
    // resource name.
    missingId: {
      id = R.id.m2;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must really be an AutoLinearLayout, or the cast fails.
      return new AutoLinearRecyclerListBinding((AutoLinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
