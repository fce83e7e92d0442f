/*
 * Inflates pay_result with no parent and gathers the result icon and text, price, action and close
 * buttons, plus the title bar's own binding.
 */
package app.sdk.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the pay result layout: result icon and text, price, and the action and close buttons.
 */
public final class PayResultBinding implements ViewBinding {
    @NonNull
    public final View root;
    /**
     * The included title bar is wrapped in a SdkTitleBarBinding, so its back, title and close
     * views are reached through this field.
     */
    public final SdkTitleBarBinding titleBar;
    public final ImageView ivResult;
    public final TextView tvResult;
    public final TextView tvPrice;
    public final Button btnAction;
    public final Button btnClose;

    private PayResultBinding(View root) {
        this.root = root;
        titleBar = SdkTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        ivResult = root.findViewById(R.id.iv_result);
        tvResult = root.findViewById(R.id.tv_result);
        tvPrice = root.findViewById(R.id.tv_price);
        btnAction = root.findViewById(R.id.btn_action);
        btnClose = root.findViewById(R.id.btn_close);
    }

    @NonNull
    public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout params are dropped. The caller sets the
        // root as content or attaches it.
        return new PayResultBinding(inflater.inflate(R.layout.pay_result, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
