package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * Where a banner or menu item leads: the action, its arguments (as sent and as JSON text), the
 * screen class and whether it needs a signed-in user.
 */
class NavExtendParameters : Serializable {
    var action: String? = null
    var actionPars: Any? = null
    var actionParams: String = ""
    var classPath: String = ""
    var isLogin: Boolean = false
}
