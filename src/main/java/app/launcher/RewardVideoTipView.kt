/*
 * Builds the reward-video tip dialog's view: `createView` sets the binding that `bindView` later
 * uses to fill the tip text.
 */
package app.launcher

import adsdk.RewardVideoTipLayout
import android.view.LayoutInflater
import android.view.View
import com.ralterix.android.ad.repository.localcache.AdConfigCache
import com.ralterix.android.moneysavehelper.databinding.DialogRewardVideoTipBinding

class RewardVideoTipView : RewardVideoTipLayout {
    lateinit var binding: DialogRewardVideoTipBinding
    override fun createView(layoutInflater: LayoutInflater): View {
        binding = DialogRewardVideoTipBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun bindView(view: View) {
        // The id is read once at bind time, so later cache changes do not update the text.
        binding.tipText.text= "奖励申请中(${AdConfigCache.businessId})...请勿退出"
    }

}
