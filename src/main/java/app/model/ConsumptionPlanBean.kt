package app.model

// 消费计划Item
data class ConsumptionPlanBean(
    val title: String, // 标题
    val consumerItems: String, // 消费项目原文
    val plannedAmount: String, // 计划花费的金额原文
    val creationTime: Long// 创建时间：毫秒数
)
