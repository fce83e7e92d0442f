/*
 * Checks that Gson reads the JSON key package into packageName and writes it back under the same
 * key, giving the input string exactly.
 */
package app.pay.sdk;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class PayParamsTest {

    @Test
    public void jsonKeyPackageFillsPackageName() {
        PayParams params = new Gson().fromJson(
                "{\"appid\":\"wx1\",\"package\":\"Sign:WXPay\",\"payMethodCode\":\"WXPAY\"}", PayParams.class);
        assertEquals("Sign:WXPay", params.packageName);
        assertEquals("WXPAY", params.getPayMethodCode());
        assertEquals("{\"appid\":\"wx1\",\"package\":\"Sign:WXPay\",\"payMethodCode\":\"WXPAY\"}",
                new Gson().toJson(params));
    }
}
