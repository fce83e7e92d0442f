package com.ralterix.android.ad.workflow

/**
 * 流程本身：节点处理完后调用 next() 进入下一个可进入的节点
 */
interface WorkFlow {
    fun next()
}
