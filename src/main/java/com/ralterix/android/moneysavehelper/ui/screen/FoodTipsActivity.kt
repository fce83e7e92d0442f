/*
 * Shows one diet tip page chosen by an integer index carried in the launching Intent. start stores
 * the index under the "index" extra. onCreate inflates the binding, then initView darkens the
 * status bar font, makes a tap on the tip image close the screen, and calls showTips. showTips
 * reads the index back, sets fixed headings for values 1 to 5, and fetches body text from
 * getDietTips for any positive index.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.moneysavehelper.databinding.ActivityFoodTipBinding
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.utils.getDietTips
import config.BackConfigProvider

class FoodTipsActivity : BaseActivity(), BackConfigProvider {

    companion object {
        /**
         * The index is read back by showTips under the same "index" key, so both places must use
         * the same key.
         */
        fun start(context: Context, index : Int) {
            val intent = Intent(context, FoodTipsActivity::class.java)
            intent.putExtra("index",index)
            context.startActivity(intent)
        }
    }

    
    
    /**
     * Assigned in onCreate before initView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityFoodTipBinding

    private fun initListener() {
    }

    private fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()

        binding.tipImage.setOnSafeClickListener {
            finish()
        }

        initListener()

        showTips()
    }

    fun showTips(){
        // Defaults to -1 when no extra was passed, so no heading branch matches and the positive
        // check below also skips the body text.
        val index = intent.getIntExtra("index",-1)
        when(index){
            1 ->{
                binding.thirdText.text = "运动吃什么补充营养"
                binding.secondText.text = "保持人体营养均衡"
            }
            2 ->{
                binding.thirdText.text = "运动前吃什么比较好"
                binding.secondText.text = "—早餐篇—"
            }
            3 ->{
                binding.thirdText.text = "健身必备食谱"
                binding.secondText.text = "科学膳食，让你能够更好的规划自己的饮食"
            }
            4 ->{
                binding.thirdText.text = "运动饮食有什么忌口"
                binding.secondText.text = "健身的饮食禁哪些食物"
            }
            5 ->{
                binding.thirdText.text = "运动后适合吃的食物"
                binding.secondText.text = "运动后不要马上吃东西"
            }
        }
        // An index above 5, such as 6, matches no heading branch but still asks getDietTips for
        // body text.
        if (index > 0){
            binding.firstText.text = getDietTips(index)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initView, because initView and showTips both read binding.
        binding = ActivityFoodTipBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }
    
}
