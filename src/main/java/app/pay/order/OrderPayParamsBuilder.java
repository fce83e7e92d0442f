/*
 * Turns a submitted-order result into the PayParams that PayManager.pay consumes. The pay method
 * code picks one of two groups: both copy payStr and the code, and the second group also records
 * the order number. A null bean, a null code or an unlisted code yields null. Any throwable is
 * logged, and whatever payParams holds at that moment is returned.
 */
package app.pay.order;

import app.log.AppLogger;
import app.pay.sdk.PayParams;

import android.util.Log;

import com.daltavio.fzsproductsdk.bean.entity.SubmitOrderResultEntity;

public final class OrderPayParamsBuilder {

    /**
     * The builder keeps no fields of its own, so this one shared object serves every caller.
     */
    public static final OrderPayParamsBuilder INSTANCE = new OrderPayParamsBuilder();

    public final PayParams buildPayParams(SubmitOrderResultEntity.DatasBean bean, String orderNo) {
        PayParams payParams = null;
        if (bean == null) {
            return null;
        }
        try {
            String payMethodCode = bean.getPayMethodCode();
            if (payMethodCode == null) {
                return null;
            }
            switch (payMethodCode) {
                case "WXPAY":
                case "ALIPAY":
                case "ALIPAY_HB":
                    payParams = new PayParams();
                    payParams.setPayStr(bean.getPayStr());
                    break;
                case "DIGITAL_RMB":
                case "HWPAY":
                case "CBCPAY_APP":
                case "BOCPAY":
                case "ABCPAY":
                case "HUAWEIPAY":
                case "SPDB_MINI":
                case "UMPAY":
                case "OPPO_PAY":
                    payParams = new PayParams();
                    // Only this group copies orderNo into callbackID.
                    payParams.setCallbackID(orderNo);
                    payParams.setPayStr(bean.getPayStr());
                    break;
                // Codes outside both groups, CMBPAY among them, return null, and PayManager.pay
                // then shows its failure toast.
                default:
                    return null;
            }
            // Only reached after a case has built payParams, so it is non-null here.
            payParams.setPayMethodCode(bean.getPayMethodCode());
            return payParams;
        } catch (Throwable th) {
            AppLogger.error(Log.getStackTraceString(th));
        }
        return payParams;
    }
}
