/*
 * Immutable coupon record made of plain strings; as a non-data class it compares by identity.
 */
package app.model

class CouponInfo(
        val title: String,
        //价格
        val price: String,
        //创建时间
        val createtime: String,
        //有效日期
        val vaildtime: String,
        //编号
        val codenum: String,
        val stata: String)
