/*
 * Gives fragments a view binding built by createBinding in onCreateView, then calls initView,
 * initData2 and onViewReady in that order once the view exists. loadAd runs at most once per
 * created view, on the first onResume while the fragment is not hidden.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BaseFragment<T : ViewBinding> : Fragment() {
    var viewBinding: T? = null

    val binding: T
        get() = viewBinding!!

    abstract fun loadAd()
    open fun initView() {}
    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): T
    open fun onViewReady() {}


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding = createBinding(inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData2()
        onViewReady()
    }

    open fun initData2() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Resetting lets a recreated view load its ad again on the next resume.
        loaded = false
    }

    var loaded: Boolean = false
    override fun onResume() {
        super.onResume()
        if (!loaded && !isHidden) {
            loadAd()
            loaded = true
        }
    }

}
