/*
 * Holds the inflated item_video_plus_top_banner row and its CommonBanner, looked up once in the
 * private constructor, so the video-plus list can fill the top carousel of its first row.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.ui.widget.CommonBanner;

/**
 * Binds the video-plus top banner row.
 */
public final class ItemVideoPlusTopBannerBinding implements ViewBinding {
    @NonNull
    public final View root;
    /**
     * Null if the layout has no view with id banner, since findViewById is not checked.
     */
    public final CommonBanner banner;

    private ItemVideoPlusTopBannerBinding(View root) {
        this.root = root;
        banner = root.findViewById(R.id.banner);
    }

    /**
     * Inflates with attachToRoot false, then adds the view to parent only when attach is true;
     * parent must not be null in that case.
     */
    @NonNull
    public static ItemVideoPlusTopBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attach) {
        View root = inflater.inflate(R.layout.item_video_plus_top_banner, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new ItemVideoPlusTopBannerBinding(root);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
