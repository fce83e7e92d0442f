/*
 * Wraps one item_video_plus_ad row: a single wide picture, or a container holding two pictures
 * side by side. inflate creates the view and looks the views up once; an adapter shows one variant
 * and hides the other.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds a video-plus ad row: one wide picture, or two side by side.
 */
public final class ItemVideoPlusAdBinding implements ViewBinding {
    @NonNull
    public final View root;
    /**
     * Used for the one-picture variant of the row.
     */
    public final ImageView ivAdSingle;
    /**
     * Container of the two-picture variant; ivAdFirst and ivAdSecond are looked up from the row
     * root, not from this container.
     */
    public final View layoutAdDouble;
    public final ImageView ivAdFirst;
    public final ImageView ivAdSecond;

    private ItemVideoPlusAdBinding(View root) {
        this.root = root;
        ivAdSingle = root.findViewById(R.id.iv_ad_single);
        layoutAdDouble = root.findViewById(R.id.layout_ad_double);
        ivAdFirst = root.findViewById(R.id.iv_ad_first);
        ivAdSecond = root.findViewById(R.id.iv_ad_second);
    }

    /**
     * attach true adds the view to parent, which must then be non-null; otherwise parent only
     * gives layout params.
     */
    @NonNull
    public static ItemVideoPlusAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_video_plus_ad, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ItemVideoPlusAdBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
