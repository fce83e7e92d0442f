/*
 * Inflates life_fragment and gathers its refresh layout, list, title bar and status overlay. The
 * overlay is an included layout wrapped in its own binding, so its views are reached through
 * statusLayout. The constructor is private, so build this only through inflate.
 */
package app.sdk.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * The life-rights home (life_fragment): pull-to-refresh list, title bar and the status overlay.
 */
public final class LifeFragmentBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View titleBar;
    @NonNull
    public final LifeFragmentStatusBinding statusLayout;

    private LifeFragmentBinding(View root) {
        this.root = root;
        refreshLayout = root.findViewById(R.id.refresh_layout);
        recyclerView = root.findViewById(R.id.recycler_view);
        titleBar = root.findViewById(R.id.title_bar);
        // The included status layout is wrapped here. If its id is missing, bind gets null and
        // fails on its first lookup.
        statusLayout = LifeFragmentStatusBinding.bind(root.findViewById(R.id.status_layout));
    }

    @NonNull
    public static LifeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                              boolean attachToParent) {
        View root = inflater.inflate(R.layout.life_fragment, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here. The inflater never attaches, so
            // the view is added just once.
            parent.addView(root);
        }
        return new LifeFragmentBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
