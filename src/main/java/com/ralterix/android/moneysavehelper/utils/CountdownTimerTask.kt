/*
 * Counts down on a ShapeTextView using a java.util.Timer. run is called on the timer thread and
 * posts tick to the activity's UI thread. There a counter shared with the caller is lowered by
 * one, and the view is relabelled, disabled and tinted until the count reaches zero.
 */
package com.ralterix.android.moneysavehelper.utils

import android.app.Activity
import com.allen.library.shape.ShapeTextView
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class CountdownTimerTask(
    private val activity: Activity?,
    private val num: Ref.IntRef,
    private val view: ShapeTextView?,
    private val dialogTimer: Timer,
    private val doneColor: Int,
    private val countdownColor: Int
) : TimerTask() {

    override fun run() {
        activity?.runOnUiThread {
            // Inside the Runnable lambda, this still refers to the task, so tick can cancel it;
            // with a null activity nothing runs.
            tick(num, view, this, dialogTimer, doneColor, countdownColor)
        }
    }

    companion object {
        fun tick(
            num: Ref.IntRef,
            view: ShapeTextView?,
            task: CountdownTimerTask,
            timer: Timer,
            doneColor: Int,
            countdownColor: Int
        ) {
            // At zero the view is re-enabled, its label and colour are reset, and both the task
            // and the timer are cancelled, so no more ticks follow.
            num.element--
            view?.setText("注销(${num.element}s)")

            when (num.element) {
                0 -> {
                    view?.isEnabled = true
                    view?.setText("注销")
                    view?.shapeBuilder?.setShapeSolidColor(doneColor)?.into(view)
                    task.cancel()
                    timer.cancel()
                }
                else -> {
                    view?.isEnabled = false
                    view?.shapeBuilder?.setShapeSolidColor(countdownColor)?.into(view)
                }
            }
        }
    }
}
