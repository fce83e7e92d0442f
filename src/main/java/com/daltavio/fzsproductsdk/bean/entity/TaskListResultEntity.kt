/*
 * Models a task-list result as a tree of nested data classes. The outer result carries status
 * fields and a list of Data entries. Each Data holds its Task list, and each Task holds its
 * Actions and RewardConfigs, which nest Combi and then Rdetail entries. The classes have no logic
 * beyond what Kotlin generates for data classes (equals, hashCode, toString, copy and componentN),
 * so readers must handle null at every level and cast the many Any? fields before use.
 */
package com.daltavio.fzsproductsdk.bean.entity

/**
 * success, errorCode and errorMessage are independent nullable fields, so nothing here ties a
 * false success to a non-null error, and recordCount is never checked against the size of datas.
 */
data class TaskListResultEntity(
    var datas: List<Data>?,//任务信息
    var errorCode: String?,
    var errorMessage: String?,
    var recordCount: Int?,
    var success: Boolean?
) {
    /**
     * The four balance fields are strings and must be converted before arithmetic; for example,
     * joining "12" and "3" as strings gives "123", not 15.
     */
    data class Data(
        var bannerUrl: Any?,
        var countBeginTime: String?,
        var countEndTime: String?,
        var customsList: CustomsList?,
        var dateBegin: String?,
        var dateEnd: String?,
        var ident: String?,
        var logoUrl: Any?,
        var schemeDesc: Any?,
        var schemeName: String?,
        var schemeNo: String?,
        var state: String?,
        var sysDateTime: String?,
        var taskList: List<Task>?,
        var userType: Any?,
        var totalBalance: String?,// 总积分
        var dayBalance: String?,//日积分
        var weekBalance: String?,//本周积分
        var monthBalance: String?//本月积分
    ) {
        data class CustomsList(
            var tag: String?
        )

        /**
         * hasCptc is the only non-null parameter without a default in all these classes, so any
         * direct constructor call must supply it. Task repeats the balance fields of Data and
         * keeps its own counters, such as limitNum and canJoinTimes, as strings.
         */
        data class Task(
            var actionList: List<Action>?,
            var autoGetCptc: Any?,
            var bocLimitResult: Boolean?,
            var busiNum: Int?,
            var cVoucherList: List<Any?>?,
            var canJoinTimes: String?,
            var canJoinTimesDay: String?,
            var combiType: String?,
            var customsList: CustomsListBean?,
            var limitNum: String?,
            var limitNumDay: String?,
            var totalBalance: String?,
            var monthBalance: String?,
            var weekBalance: String?,
            var dayBalance: String?,
            var relyType: String?,
            var remark: Any?,
            var rewardConfigList: List<RewardConfig>?,
            var taskDesc: Any?,
            var taskId: Long?,
            var taskName: String?,
            var taskNo: String?,
            var taskResult: String?,
            var taskSort: Any?,
            var totalNum: Int?,
            var userRewardReceiveList: List<Any?>?,
            var hasCptc: String,
            var validNum: Int?
        ) {
            /**
             * Every parameter defaults to null, so CustomsListBean() can be built with no
             * arguments. Only rewardRemark is var; the other fields change only through copy.
             */
            data class CustomsListBean(
                var rewardRemark: String? = null,
                val taskType: String? = null,
                val androidPath: String? = null,//android页面路径
                val index: String? = null,
                val taskTitle: String? = null,//标题
                val jumpApp_and: NavExtendParameters? = null,//跳转app特殊参数
                val entrancePic: String? = null,
                val notReceivedPic: String? = null,
                val tag: String? = null,
                val receivedPic: String? = null
            )

            /**
             * canBegin, canJoin and haveJoin are nullable Booleans, so a condition must be written
             * as canJoin == true, because null is neither true nor false.
             */
            data class Action(
                var actionCode: String?,
                var actionName: String?,
                var actionNo: String?,
                var actionObjectList: List<ActionObject>?,
                var amount: Any?,
                var canBegin: Boolean?,
                var canJoin: Boolean?,
                var haveJoin: Boolean?,
                var isFollow: Any?,
                var isWhite: Any?,
                var signinCount: Any?,
                var signinCountList: List<Any?>?,
                var signinCountTotal: Any?
            ) {
                data class ActionObject(
                    var keyCode: String?,
                    var valueCode: String?
                )
            }

            /**
             * rconfigType and each Combi's combiType are plain strings, and no enum in this code
             * limits their values.
             */
            data class RewardConfig(
                var combiList: List<Combi>?,
                var rconfigName: String?,
                var rconfigNo: String?,
                var rconfigType: String?
            ) {
                data class Combi(
                    var combiName: String?,
                    var combiNo: String?,
                    var combiType: String?,
                    var contact: Any?,
                    var customsList: Any?,
                    var edayNum: Any?,
                    var rdetailList: List<Rdetail>?,
                    var remark: Any?,
                    var rewardInfo: Any?,
                    var rewardNum: Any?,
                    var rewardShowUrl: Any?,
                    var rewardUrl: String?,
                    var useEdayNum: String?,
                    var useRewardNum: String?,
                    var winParam: Any?,
                    var winResult: Any?
                ) {
                    /**
                     * Leaf of the reward tree; rdetailNum is its only numeric field, and
                     * customsList here is a plain String, unlike the typed CustomsList and
                     * CustomsListBean used higher up.
                     */
                    data class Rdetail(
                        var dateEnd: String?,
                        var detailUrl: String?,
                        var rdetailCode: String?,
                        var rdetailId: String?,
                        var rdetailName: String?,
                        var rdetailNum: Int?,
                        var rdetailRemark: String?,
                        var rdetailType: String?,
                        var sendNo: String?,
                        var sendType: String?,
                        var customsList: String?
                    )
                }
            }
        }
    }
}
