/*
 * Holds typed references into the view tree of layout R.layout.sdk_l0: the root, cast to
 * AutoLinearLayout, and the RecyclerView found by R.id.m2. inflate builds the tree and passes it
 * to bind, the only place the references are resolved. The constructor just stores what it is
 * given.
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

/**
 * 列表结构
 */
public final class RecyclerListBinding implements ViewBinding {
    @NonNull
    public final AutoLinearLayout root;
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static RecyclerListBinding inflate(@NonNull LayoutInflater layoutInflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.sdk_l0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerListBinding bind(@NonNull View view) {
        int id;
        // Leaving this labeled block by break skips the return, so control reaches the throw with
        // id still set to R.id.m2.
        missingId: {
            id = R.id.m2;
            RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            return new RecyclerListBinding((AutoLinearLayout) view, recyclerView);
        }
        // The message names the id as package:type/entry, so a layout without that child is easy
        // to spot.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public AutoLinearLayout getRoot() {
        return root;
    }

    public RecyclerListBinding(@NonNull AutoLinearLayout rootView,
                               @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }
}
