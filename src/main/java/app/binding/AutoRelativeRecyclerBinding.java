/*
 * Wraps a view tree rooted in an AutoRelativeLayout that holds an AutoImage and a RecyclerView.
 * inflate builds the tree from layout sdk_f0 and passes it to bind. bind looks up both children in
 * a fixed order and throws for the first one it cannot find.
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
import com.daltavio.fzsproductsdk.autolayout.AutoRelativeLayout;
import com.daltavio.fzsproductsdk.ui.widget.AutoImage;

public final class AutoRelativeRecyclerBinding implements ViewBinding {
  @NonNull
  public final AutoRelativeLayout rootView;

  @NonNull
  public final AutoImage image;

  @NonNull
  public final RecyclerView recyclerView;

  public AutoRelativeRecyclerBinding(@NonNull AutoRelativeLayout rootView,
      @NonNull AutoImage image, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.image = image;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AutoRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AutoRelativeRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; parent only shapes layout params unless attachToParent
    // asks for the addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.sdk_f0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AutoRelativeRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // The image is checked before the list, so if both are absent the exception names c0, not m2.
    missingId: {
      id = R.id.c0;
      AutoImage image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.m2;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is an AutoRelativeLayout.
      return new AutoRelativeRecyclerBinding((AutoRelativeLayout) rootView, image, recyclerView);
    }
    // id here is whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
