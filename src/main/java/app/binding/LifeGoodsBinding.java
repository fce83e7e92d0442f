/*
 * Keeps the inflated life_goods layout with its load-more list, found once in the private
 * constructor; the life-rights home fills the product feed into recyclerView and adds getRoot to
 * its page.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The product feed of the life-rights home (life_goods): one load-more list.
 */
public final class LifeGoodsBinding implements ViewBinding {
    @NonNull
    public final View root;
    @NonNull
    public final SwipeRecyclerView recyclerView;

    private LifeGoodsBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * parent may be null when attachToParent is false; then the root gets no layout params from a
     * parent.
     */
    @NonNull
    public static LifeGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        View root = inflater.inflate(R.layout.life_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new LifeGoodsBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
