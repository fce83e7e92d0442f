/*
 * Shows a cuisine detail page. start() passes a region code and a title as extras, and initView
 * maps the code to a header image and to a dish list from FoodDetailViewModel. Each list entry
 * becomes a title row followed by one row per content string, and all rows are appended in order
 * to contentPanel. An unrecognised code leaves the image as the layout sets it and adds no rows.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralterix.android.ad.utils.StatusBarHelper
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.ActivityFoodDetailBinding
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.viewmodel.FoodDetailViewModel
import app.model.FoodDetailItem
import org.koin.android.ext.android.inject

class FoodDetailActivity : BaseActivity() {

    private var categoryCode: String? = null

    /**
     * Resolved lazily by Koin's inject, which first happens inside initView.
     */
    val viewModel: FoodDetailViewModel by inject()

    private lateinit var binding: ActivityFoodDetailBinding

    companion object {
        /**
         * The extra keys "id" and "title" must match the keys read in initView. Any id outside the
         * six known codes yields an empty page body.
         */
        fun start(context: Context, id: String, title: String) {
            val starter = Intent(context, FoodDetailActivity::class.java).apply {
                putExtra("id", id)
                putExtra("title", title)
            }
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.initStatusBar(this)
        binding = ActivityFoodDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Runs after setContentView because it writes into the inflated binding.
        initView()
    }

    private fun initView() {
        categoryCode = intent.getStringExtra("id")
        binding.header.backButton.setOnClickListener {
            finish()
        }
        binding.header.titleText.text = intent.getStringExtra("title")
        when (categoryCode) {
            "cz" -> binding.foodImage.setImageResource(R.drawable.img_food_cz)
            "hn" -> binding.foodImage.setImageResource(R.drawable.img_food_hn)
            "sc" -> binding.foodImage.setImageResource(R.drawable.img_food_sc)
            "sh" -> binding.foodImage.setImageResource(R.drawable.img_food_sh)
            "sx" -> binding.foodImage.setImageResource(R.drawable.img_food_sx)
            "xj" -> binding.foodImage.setImageResource(R.drawable.img_food_xj)
        }
        val data = when (categoryCode) {
            "cz" -> viewModel.getChaozhouDishes()
            "hn" -> viewModel.getHunanDishes()
            "sc" -> viewModel.getSichuanDishes()
            "sh" -> viewModel.getShanghaiDishes()
            "sx" -> viewModel.getShanxiDishes()
            "xj" -> viewModel.getXinjiangDishes()
            else -> arrayListOf<FoodDetailItem>()
        }
        // An entry with two content lines adds three views: its title first, then both lines.
        data.forEach {
            binding.contentPanel.addView(createTitleView(it.title))
            it.content.forEach { item ->
                binding.contentPanel.addView(createItemView(item))
            }
        }
    }

    fun createItemView(content: String): View {
        // Inflated with a null root, so the item layout's own layout_ attributes are dropped, and
        // addView gives the row the panel's default parameters.
        return layoutInflater.inflate(R.layout.item_food_content, null).apply {
            findViewById<TextView>(R.id.tv_content).text = content
        }
    }

    @SuppressLint("InflateParams")
    fun createTitleView(title: String): View {
        return layoutInflater.inflate(R.layout.item_food_title, null).apply {
            findViewById<TextView>(R.id.tv_title).text = title
        }
    }
}
