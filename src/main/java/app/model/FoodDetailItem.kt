package app.model

// 食物信息item
data class FoodDetailItem(val title: String, val content: List<String>)
