/*
 * Shows one topic of saving tips picked by an intent number: the matching entry of a fixed list
 * supplies the title and the tip groups, which become ParentItem rows holding ChildItem tips for
 * MoneySavingTipsGroupAdapter. start puts the number and the dot flag into the intent under tip_no
 * and show_dot, and onCreate reads them back under the same keys.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ChildItem
import app.model.ParentItem
import com.ralterix.android.moneysavehelper.databinding.ActivityMoneySavingTipsDetailsBinding
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.ui.adapters.MoneySavingTipsGroupAdapter

/** One saving-tips topic: its groups of tips, each shown with or without a dot. */
class MoneySavingTipsDetailsActivity : BaseActivity() {
    private lateinit var binding: ActivityMoneySavingTipsDetailsBinding

    companion object {
        /** tipNo is the topic (1 to 6); showDot puts a dot before each tip. */
        fun start(activity: Activity, tipNo: Int, showDot: Boolean) {
            val intent = Intent(activity, MoneySavingTipsDetailsActivity::class.java)
            intent.putExtra("tip_no", tipNo)
            intent.putExtra("show_dot", showDot)
            activity.startActivity(intent)
        }

        /**
         * Holds six topics, each a title paired with groups of (group title, tips); tipNo 1 picks
         * index 0 and tipNo 6 picks index 5.
         */
        private val TOPICS = listOf(
            "购物省钱" to listOf(
                "购物前" to listOf("列好购物清单，只买清单上的东西", "比较几家的价格再下单", "等促销和满减时集中购买"),
                "购物时" to listOf("看单价而不是总价", "少买临期促销以外的冲动商品", "会员积分和优惠券用起来")
            ),
            "省钱小妙招" to listOf(
                "每日习惯" to listOf("1. 每天记一笔账，看清钱花在哪里", "2. 自带水杯和午餐", "3. 闲置物品二手转卖"),
                "每月习惯" to listOf("1. 发工资先存一部分", "2. 取消不用的自动续费", "3. 月底对照预算复盘")
            ),
            "居家省钱" to listOf(
                "水电" to listOf("随手关灯，电器不用时拔掉插头", "空调设定在 26 度", "洗菜水留着冲厕所"),
                "厨房" to listOf("按需做饭，减少剩菜", "食材分装冷冻，避免浪费", "自己做饭比外卖省一半")
            ),
            "出行省钱" to listOf(
                "日常通勤" to listOf("公交地铁月卡更划算", "短途骑共享单车", "拼车分摊油费"),
                "旅行" to listOf("提前订票，避开节假日高峰", "住宿选交通方便的平价酒店", "景点门票看看联票和学生票")
            ),
            "饮食省钱" to listOf(
                "外出就餐" to listOf("工作日午市套餐更便宜", "团购券比原价省不少", "饮料自带，少点酒水"),
                "买菜" to listOf("傍晚去菜市场价格更低", "应季蔬果又便宜又新鲜", "大包装主粮比小包装划算")
            ),
            "储蓄理财" to listOf(
                "存钱方法" to listOf("每月固定存下收入的一成", "52 周存钱法，逐周递增", "零钱自动转入储蓄"),
                "理财常识" to listOf("先留够三到六个月的应急金", "不碰看不懂的高收益产品", "分散存放，控制风险")
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMoneySavingTipsDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // An unknown number falls back to the first topic.
        val topic = TOPICS.getOrElse(intent.getIntExtra("tip_no", 1) - 1) { TOPICS[0] }
        // A missing show_dot extra defaults to showing dots.
        val showDot = intent.getBooleanExtra("show_dot", true)
        binding.header.titleText.text = topic.first
        binding.header.backButton.setOnClickListener { finish() }
        // Each group becomes a ParentItem whose children all carry the same dot flag, and the
        // order of groups and tips follows the list.
        val groups = topic.second.map { (title, tips) ->
            ParentItem(title = title, childList = tips.map { ChildItem(dot = showDot, content = it) })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The adapter receives a mutable copy of the built groups.
        binding.recyclerView.adapter = MoneySavingTipsGroupAdapter(groups.toMutableList())
    }
}
