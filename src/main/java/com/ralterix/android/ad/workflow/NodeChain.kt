/*
 * Runs nodes in list order, entering the first enterable one and, on each next(), the first
 * enterable node after the current one; when none remains it calls onComplete.
 */
package com.ralterix.android.ad.workflow

import com.ralterix.android.ad.utils.Logger

/**
 * 目前的workflow模块实际就是一个迷你版的chain of responsibility
 */
class NodeChain(
    val nodes: List<Node>,
    val onComplete: () -> Unit,
) : WorkFlow {

    private var currentNode: Node? = null

    fun start() {
        currentNode = nodes.find { it.canEnter() }
        currentNode?.enter(this)
    }

    override fun next() {

        if (currentNode == null) {
            Logger.warn("CJAdSdk.WorkFlow", "current node is null, forget to call start() ? ")
            return
        }

        // indexOf matches by equals, which for these node classes is identity, so each list entry
        // must be a distinct instance.
        val index = nodes.indexOf(currentNode!!)
        if (index == -1) {
            return
        }

        // canEnter is checked only at this point, so state changed by earlier nodes, such as a
        // saved privacy choice, can skip later ones.
        val nextNode = nodes.withIndex().find { it.index > index && it.value.canEnter() }?.value
        currentNode = nextNode

        if (nextNode == null) {
            Logger.log("CJAdSdk.WorkFlow", "nextNode not found, work flow exit." )
            onComplete()
        } else {
            Logger.log("CJAdSdk.WorkFlow", "nextNode found, ready to enter." )
            nextNode.enter(this)
        }

    }
}
