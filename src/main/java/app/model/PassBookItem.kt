/*
 * Entry with a fixed id, while number, title, content, completion flag and time stay mutable.
 */
package app.model

/**
 * Equality and hash use every field, so changing a var while stored in a hash set breaks lookups.
 */
data class PassBookItem(
        /**
         * ID
         */
        val id: String,
        /**
         * 序号
         */
        var number: Int,
        /**
         * 标题
         */
        var title: String,
        /**
         * 内容字段
         */
        var content: String,
        /**
         * 是否完成
         */
        var isComplete: Boolean,
        /**
         * 创建时间
         */
        var time: Long
)
