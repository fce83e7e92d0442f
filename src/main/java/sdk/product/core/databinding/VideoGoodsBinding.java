/*
 * Inflates the video_goods layout and keeps its root and the recycler_view list found in it.
 * inflate always inflates without attaching, then adds the root to parent itself when attach is
 * true, so parent has to be non-null in that case.
 */
package sdk.product.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the video goods page: its goods list.
 */
public final class VideoGoodsBinding implements ViewBinding {
    @NonNull
    public final View root;
    public final RecyclerView recyclerView;

    private VideoGoodsBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    @NonNull
    public static VideoGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.video_goods, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new VideoGoodsBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
