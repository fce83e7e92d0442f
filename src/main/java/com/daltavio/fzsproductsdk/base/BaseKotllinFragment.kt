package com.daltavio.fzsproductsdk.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * The Kotlin screens' fragment base: BaseFragmentJava's presenter lifecycle, but variables, views
 * and data are set up in onViewCreated, since these fragments look their views up through getView().
 */
abstract class BaseKotllinFragment<V, T : BasePresenter<V>> : BaseFragmentJava<V, T>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(createViewLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initVariables()
        initViews(view)
        loadData()
    }

    open fun `_$_clearFindViewByIdCache`() {
    }
}
