package app.pay.sdk

/**
 * The chosen pay method: its id (e.g. "ALIPAY") and the sub method id sent with the order.
 */
class PaymentMethod {
    var paymentMethodId: String? = null
    var paymentSubMethodId: String? = null
}
