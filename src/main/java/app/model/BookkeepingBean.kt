package app.model

// 记账对象
data class BookkeepingBean(
    val userId: String, // 用户id
    val icon: Int, // 图标
    val name: String, // 名称
    val type: Int, // 记账类型
    val year: Int,  // 年
    val month: Int, // 月
    val day: Int,   // 日
    val date: String, // 日期
    val timeMillis: Long, // 毫秒数
    val money: Double, // 金额
    val notes: String, // 备注
    val creationTime: Long // 创建时间：毫秒数
)
