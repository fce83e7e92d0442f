/*
 * A flow step: the chain checks canEnter, calls enter, and the step later calls proceed to
 * advance.
 */
package com.ralterix.android.ad.workflow

/**
 * 流程图中的节点
 */
interface Node {

    /**
     * 对于结点本身可以定义一些前置条件，不满足时无法进入该结点
     */
    fun canEnter(): Boolean {
        return true
    }

    fun enter(workFlow: WorkFlow)

    /**
     * 继续下一个节点
     */
    fun proceed(workFlow: WorkFlow) {
        workFlow.next()
    }
}
