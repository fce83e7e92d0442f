/*
 * Checks under Robolectric that the product SDK's view bindings, custom views and goods web page
 * work against this module's resources. A plain activity is built fresh for each test. Each test
 * inflates or builds views on it, measures them with fixed specs or drives a fragment through its
 * web client, then asserts on the views found, the measured sizes or which views are shown.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.daltavio.fzsproductsdk.R;
import com.daltavio.fzsproductsdk.ui.fragment.GoodsWebviewFragment;
import com.daltavio.fzsproductsdk.ui.widget.AutoImage;
import com.daltavio.fzsproductsdk.ui.widget.MaxHightRecycleView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/** The SDK's bindings and views run on the layouts, ids and styleables of src/main/res. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SdkLayoutsInflateTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void bindingsFindEveryViewTheyBind() {
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        // Passing false for attach means the parent only supplies layout params. Each assertion
        // checks that a binding found the view it names.
        assertNotNull(RecyclerListBinding.inflate(inflater, parent, false).recyclerView);
        assertNotNull(AutoLinearRecyclerBinding.inflate(inflater, parent, false).recyclerView);
        assertNotNull(AutoLinearRecyclerListBinding.inflate(inflater, parent, false).recyclerView);
        AutoRelativeRecyclerBinding relative = AutoRelativeRecyclerBinding.inflate(inflater, parent, false);
        assertNotNull(relative.image);
        assertNotNull(relative.recyclerView);
        assertNotNull(ImageOverlayBinding.inflate(inflater, parent, false).imageView);
    }

    @Test
    public void recordListIsCappedByItsMaxHeightAttribute() {
        // The list is inflated with no parent and measured with an exact 5000-pixel height, so the
        // max-height attribute, not the offered space, must cap it at 200dp in pixels.
        View root = LayoutInflater.from(activity).inflate(R.layout.sdk_y, null);
        MaxHightRecycleView list = root.findViewById(R.id.c2);
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        assertTrue(list.getMeasuredHeight() <= 200 * activity.getResources().getDisplayMetrics().density);
    }

    @Test
    public void anAutoImageWithWidthScaleOneTakesItsDeclaredHeightScale() {
        // An exact 300-pixel width with widthScale 1 and heightScale 2 must give a measured height
        // of 600 pixels.
        AutoImage image = new AutoImage(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.widthScale, "1").addAttribute(R.attr.heightScale, "2").build());
        image.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        assertEquals(600, image.getMeasuredHeight());
    }

    @Test
    public void goodsDescriptionShowsNoDataWithoutHtmlAndWhenALoadFailsAfterThePageShowed() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // An empty HTML string must show the no-data text and keep the retry button hidden.
        GoodsWebviewFragment empty = GoodsWebviewFragment.newInstance("");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, empty).commitNow();
        assertTrue(empty.tv_empty.isShown());
        assertEquals("暂无数据！", empty.tv_empty.getText().toString());
        assertFalse(empty.btnRetry.isShown());

        // replace swaps out the first fragment, so the later isShown checks concern this page
        // alone.
        GoodsWebviewFragment page = GoodsWebviewFragment.newInstance("<p>a</p>");
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        WebViewClient client = Shadows.shadowOf(page.goodsWebView).getWebViewClient();
        // Finishing a page shows the web view; a host-lookup error after that must still bring
        // back the no-data text.
        client.onPageFinished(page.goodsWebView, "about:blank");
        assertTrue(page.goodsWebView.isShown());
        client.onReceivedError(page.goodsWebView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", "https://example.com/");
        assertTrue(page.tv_empty.isShown());
        assertEquals("暂无数据！", page.tv_empty.getText().toString());
    }
}
