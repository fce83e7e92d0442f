package app.pay.sdk

/**
 * The pay method a user picked: the method (e.g. WXPAY) and its sub-method code.
 */
class PaymentMethod {
    var paymentMethodId: String? = null
    var paymentSubMethodId: String? = null
}
