package com.daltavio.fzsproductsdk.ui.fragment

import com.daltavio.fzsproductsdk.ui.adapter.MixProductAdapter

// ProductHomeDetailsFragment 中懒加载 MixProductAdapter 的创建函数
val MixProductAdapterProvider: () -> MixProductAdapter = { MixProductAdapter() }
