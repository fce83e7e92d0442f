/*
 * Routes a PayParams to a payment flow chosen by its pay method code and reports outcomes through
 * toasts. pay first stores the application context and then dispatches on the code. The Alipay and
 * WeChat flows open WebViewActivity with a title and a pushUrl extra; the other flows receive the
 * activity and the params. PayResultHandler turns an Alipay result message into a toast, using the
 * activity held in its weak reference. getInstance creates the single PayManager lazily, and all
 * callers share it.
 */
package app.pay.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.daltavio.fzsproductsdk.ui.activity.WebViewActivity;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Base64;

public class PayManager {
    /**
     * Set on the first getInstance call and reused by every later call.
     */
    public static PayManager instance;
    /**
     * Overwritten with the latest activity's application context on each pay call.
     */
    public Context context;
    /**
     * Built with Handler's no-argument constructor, so it binds to the looper of the thread that
     * creates the PayManager.
     */
    public PayResultHandler payResultHandler = new PayResultHandler();

    public static PayManager getInstance() {
        if (instance == null) {
            instance = new PayManager();
        }
        return instance;
    }

    /**
     * The activity's application context is kept in context before routing. A null params only
     * shows the failure toast.
     */
    public void pay(Activity activity, PayParams params) {
        // The application context outlives the activity, so keeping it here does not hold the
        // activity itself.
        context = activity.getApplicationContext();
        if (params != null) {
            String payMethodCode = params.getPayMethodCode();
            switch (payMethodCode) {
                case "HWPAY":
                    payHuawei(activity, params);
                    break;
                case "UMPAY":
                    payUnionPay(activity, params);
                    break;
                case "WXPAY":
                    payWechat(activity, params);
                    break;
                case "SPDB_MINI":
                    paySpdb(activity, params);
                    break;
                case "ALIPAY_HB":
                case "ALIPAY":
                    payAlipay(activity, params);
                    break;
                case "OPPO_PAY":
                case "HUAWEIPAY":
                    payOppo(activity, params);
                    break;
                case "CBCPAY_APP":
                    payCbc(activity, params);
                    break;
                case "ABCPAY":
                    payAbc(activity, params);
                    break;
                case "CMBPAY":
                    payCmb(activity, params);
                    break;
                // A code without a flow here, such as DIGITAL_RMB or BOCPAY, shows the failure toast.
                default:
                    Toast.makeText(activity, "很抱歉，支付失败！", Toast.LENGTH_SHORT).show();
                    break;
            }
        } else {
            Toast.makeText(activity, "很抱歉，支付失败！", Toast.LENGTH_SHORT).show();
        }
    }

    public final void payCbc(Activity activity, PayParams params) {
    }

    public final void paySpdb(Activity activity, PayParams params) {
    }

    public final void payAbc(Activity activity, PayParams params) {
    }

    public final void payCmb(Context context, PayParams params) {
    }

    public final void payUnionPay(Activity activity, PayParams params) {
    }

    public final void payOppo(Activity activity, PayParams params) {
        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("HUAWEI") && !manufacturer.equalsIgnoreCase("xiaomi") && !manufacturer.equalsIgnoreCase("samsung") && !manufacturer.equalsIgnoreCase("meizu")) {
            manufacturer.equalsIgnoreCase("oppo");
        }
    }

    public final void payAlipay(Context context, PayParams params) {
        // pay passes its Activity as the context, so the screen starts from an activity context;
        // payStr goes unchanged into the pushUrl extra, even when it is null.
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", "支付宝支付");
        intent.putExtra("pushUrl", params.getPayStr());
        context.startActivity(intent);
    }

    public final void payWechat(Context context, PayParams params) {
        String payStr = params.getPayStr();
        // A null or empty payStr opens nothing and shows no toast.
        if (payStr != null && !payStr.isEmpty()) {
            // java.util.Base64 exists only from API 26, so older devices load the raw payStr
            // instead. For example, payStr "ab" encodes to "YWI=", which URL-encodes to "YWI%3D"
            // and becomes the data parameter.
            if (Build.VERSION.SDK_INT >= 26) {
                payStr = "https://pay.example/wxwappy/apppluspay.html?data=" + URLEncoder.encode(Base64.getEncoder().encodeToString(params.getPayStr().getBytes()));
            }
            Intent intent = new Intent(context, WebViewActivity.class);
            intent.putExtra("title", "微信支付");
            intent.putExtra("pushUrl", payStr);
            context.startActivity(intent);
        }
    }

    public final void payHuawei(Activity activity, PayParams params) {
    }

    public static class PayResultHandler extends Handler {
        /**
         * Held weakly so the handler does not keep the activity alive; get() returns null once the
         * activity has been collected.
         */
        public WeakReference<Activity> activityRef;

        @Override
        public void handleMessage(Message message) {
            // Only what 1 is handled: obj is cast to String and handed to AliPayResult, and any
            // other message code is ignored.
            if (message.what == 1) {
                String resultStatus = new AliPayResult((String) message.obj).getResultStatus();
                // Status 9000 shows the success toast, 8000 shows the pending-confirmation toast,
                // and any other status shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activityRef.get(), "支付成功", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.equals(resultStatus, "8000")) {
                    Toast.makeText(activityRef.get(), "支付结果确认中", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activityRef.get(), "支付失败，请重新尝试", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
