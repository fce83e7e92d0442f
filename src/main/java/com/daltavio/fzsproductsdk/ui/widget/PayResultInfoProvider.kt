/*
 * Function object that returns a new, empty PayResultInfo on every call.
 */
package com.daltavio.fzsproductsdk.ui.widget

import com.daltavio.fzsproductsdk.bean.entity.PayResultInfo

object PayResultInfoProvider : () -> PayResultInfo {
    override fun invoke(): PayResultInfo {
        return PayResultInfo()
    }
}
