/*
 * Inflates web_view with no parent and gathers its title bar binding and the WebView that shows
 * the page.
 */
package app.sdk.core.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.daltavio.fzsproductsdk.R;

/**
 * Binds the web view layout: the title bar and the page's WebView.
 */
public final class WebViewBinding implements ViewBinding {
    @NonNull
    public final View root;
    public final SdkTitleBarBinding titleBar;
    public final WebView provicaWebView;

    private WebViewBinding(View root) {
        this.root = root;
        titleBar = SdkTitleBarBinding.bind(root.findViewById(R.id.title_bar));
        provicaWebView = root.findViewById(R.id.provica_web_view);
    }

    @NonNull
    public static WebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's XML layout params are dropped until the caller attaches or
        // sets the view.
        return new WebViewBinding(inflater.inflate(R.layout.web_view, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
