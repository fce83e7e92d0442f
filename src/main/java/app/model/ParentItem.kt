/*
 * Parent group entry with title, colour and style strings as defaults, plus a nullable ChildItem
 * list.
 */
package app.model

class ParentItem(

        /**
         * 父项标题
         */
        var title: String? = "",

        /**
         * 父项标题颜色
         */
        var titleTextColor: String? = "#F62C6E",

        /**
         * 父项标题样式
         */
        var titleTextStyle: String? = "bold",

        /**
         * 子项集合
         */
        var childList: List<ChildItem>? = null)
