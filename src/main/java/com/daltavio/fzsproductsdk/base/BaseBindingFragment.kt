package com.daltavio.fzsproductsdk.base

/** The binding fragment the screens extend is the lazy one: initData runs on the first resume. */
typealias BaseBindingFragment<V, P, B> = BaseLazyBindingFragment<V, P, B>
