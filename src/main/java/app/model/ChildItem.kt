/*
 * Holds one child row: whether a dot shows, plus nullable title and content text.
 */
package app.model

class ChildItem(
        /**
         * 子项是否显示圆点
         */
        var dot: Boolean = true,

        /**
         * 子项标题文字
         */
        var title: String? = "",

        /**
         * 子项内容文字
         */
        var content: String? = ""
)
