/*
 * Gathers the back, title and close views of an already inflated title bar. PayResultBinding and
 * WebViewBinding use it for their included bars.
 */
package app.sdk.core.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the SDK title bar: back, title and close.
 */
public final class SdkTitleBarBinding implements ViewBinding {
    @NonNull
    public final View root;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final ImageView ivClose;

    private SdkTitleBarBinding(View root) {
        this.root = root;
        ivBack = root.findViewById(R.id.iv_back);
        tvTitle = root.findViewById(R.id.tv_title);
        ivClose = root.findViewById(R.id.iv_close);
    }

    @NonNull
    public static SdkTitleBarBinding bind(@NonNull View view) {
        return new SdkTitleBarBinding(view);
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
