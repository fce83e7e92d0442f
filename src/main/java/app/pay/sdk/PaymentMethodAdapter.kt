package app.pay.sdk

import android.content.Context
import com.daltavio.fzsproductsdk.bean.entity.PayMethodList

/**
 * The pay method list of the "more pay methods" dialog: the rows of PaymentMethodAdapter2, all of
 * them instead of the first three.
 */
class PaymentMethodAdapter(context: Context, data: MutableList<PayMethodList>, type: Int?) :
    PaymentMethodAdapter2(context, data, type) {

    override fun getItemCount(): Int = mData.size
}
