package com.daltavio.fzsproductsdk.bean.param

//上报数据
data class ReportEvent(
    val element_code: String? = null,
    val event_code: String? = null,//事件代码
    var uid: String? = null,//用户id
    val current_page: String? = null,
    var time_begin: String? = null,
    val property: HashMap<String, Any>? = null
)
