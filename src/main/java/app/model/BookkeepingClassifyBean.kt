package app.model

// 记账分类
data class BookkeepingClassifyBean(
    val icon: Int, // 图标
    val name: String, // 名称
    val type: Int // 记账类型
)
