package app.model

class CouponInfo(
        title: String,
        //价格
        price: String,
        //创建时间
        createtime: String,
        //有效日期
        vaildtime: String,
        //编号
        codenum: String,
        stata: String)
