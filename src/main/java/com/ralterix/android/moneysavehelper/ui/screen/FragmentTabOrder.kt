/*
 * Shows the order tab: a profile row, an order-list entry, a customer-service entry and ads.
 * onCreateView creates the binding, then onActivityCreated reads the App object, wires the click
 * listeners and loads ads, so both lateinit fields are set before any click or resume. Each click
 * handler except customer service checks app.login to choose what happens, and onResume reads the
 * user's info once from UserDataStore to fill the profile row.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import coil.load
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.App
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.databinding.FragmentTabOrderBinding
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.SimpleBrowserActivity
import com.ralterix.android.repository.datastore.UserDataStore
import com.daltavio.fzsproductsdk.ui.activity.OrderListActivity
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.get

class FragmentTabOrder : Fragment() {

    /**
     * Set in onActivityCreated from the host activity's application; its login flag decides the
     * branches in the click handlers and in onResume.
     */
    private lateinit var app: App

    private lateinit var binding: FragmentTabOrderBinding

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        app = activity?.application as App

        initClickListeners()
        loadFeedAd()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTabOrderBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initClickListeners() {
        binding.orderRow.setOnClickListener {
            openUserCenter()
        }
        
        binding.leftColumn.setOnClickListener {
            openOrderList()
        }
        
        binding.rightColumn.setOnClickListener {
            openCustomerService()
        }
    }

    private fun openUserCenter() {
        if (!app.login) {
            startActivity(Intent(activity, UserLoginActivity::class.java))
        } else {
            startActivity(Intent(activity, PersonActivity::class.java))
        }
    }

    private fun openOrderList() {
        // Unlike the profile row, a logged-out tap here only shows a toast and opens no screen.
        if (!app.login) {
            showToast("暂未登录，请先登录")
        } else {
            OrderListActivity.start(requireContext())
        }
    }

    private fun openCustomerService() {
        // Opens the chat page in the in-app browser whatever the login state.
        SimpleBrowserActivity.start(
            requireContext(),
            "https://webchat02.7moor.com/wapchat.html?accessId=YOUR_ACCESS_ID&fromUrl=",
            "客服"
        )
    }

    fun loadFeedAd() {
        // Each call shows both a feed ad in headerContainer and an interstitial. onActivityCreated
        // is the only caller here.
        AdLoaders.showFeedAd(requireActivity(), binding.headerContainer)
        AdLoaders.showInterstitialAd(requireActivity())
    }

    override fun onResume() {
        super.onResume()
        // Blocks until the flow emits its first value or completes; firstOrNull gives null for an
        // empty flow, which falls through to the run branch below.
        runBlocking {
            get<UserDataStore>().userInfoFlow().firstOrNull()
        }?.let { userInfo ->
            if (app.login) {

                binding.totalText.text = userInfo.nickname

                binding.orderImage.load(userInfo.avatar) {
                }
            } else {
                binding.totalText.text = "一键登录"

                binding.orderImage.setImageResource(R.mipmap.ic_default_avatar)
            }
        } ?: run {
            binding.totalText.text = "一键登录"
            binding.orderImage.setImageResource(R.mipmap.ic_default_avatar)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
