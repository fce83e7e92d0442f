/*
 * Builds and shows an account-cancellation confirmation dialog whose confirm button stays disabled
 * during a countdown. A java.util.Timer fires CountdownTask every second. Each run moves to the UI
 * thread, decrements a shared IntRef counter and relabels the button. At zero it enables the
 * button and cancels both the task and the timer. Dismissing the dialog also cancels both, so no
 * tick touches the views afterwards.
 */
package com.ralterix.android.moneysavehelper.dialog

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.views.CancelDialog
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

object CancelAccountDialog {
    /**
     * 创建带倒计时的取消账号确认对话框
     *
     * @param activity 上下文 Activity
     * @param onExit 确认后执行的回调
     * @return 创建好的 CancelDialog 实例
     */
    fun createCancelAccountDialog(
        activity: Activity,
        onExit: () -> Unit
    ): Dialog {
        val dialog = CancelDialog(activity)
        val view: View = LayoutInflater.from(activity).inflate(R.layout.X0, null)
        val cancel = view.findViewById<Button>(R.id.Z)
        val cancelAccount = view.findViewById<Button>(R.id.a0)
        val notice = view.findViewById<TextView>(R.id.c0)

        notice.text = "账号注销后用户的个人身份、账户信息\n" +
                "以及会员权益都会被清空且无法恢复,\n" +
                "请确认是否注销?"
        cancel.text = "取消"
        // Disabled until the countdown ends, so onExit cannot run before then.
        cancelAccount.isEnabled = false
        cancelAccount.setBackgroundResource(R.drawable.b)

        cancel.setOnClickListener { dismissDialog(dialog, it) }
        cancelAccount.setOnClickListener { dismissAndExit(dialog, onExit, it) }

        // 倒计时逻辑
        val num = Ref.IntRef().apply { element = 10 }
        val timer = Timer()
        val task = CountdownTask(activity, num, cancelAccount, timer)
        dialog.setOnDismissListener { cancelTimers(task, timer, it) }
        timer.schedule(task, 0, 1000)

        dialog.setContentView(view)
        if (!activity.isFinishing) dialog.show()
        return dialog
    }

    // ===== 小函数（每个函数 ≤3 行）=====
    private fun dismissDialog(dialog: CancelDialog, view: View) = dialog.dismiss()
    private fun dismissAndExit(dialog: CancelDialog, onExit: () -> Unit, view: View) {
        dialog.dismiss(); onExit()
    }
    private fun cancelTimers(task: CountdownTask, timer: Timer, dialog: DialogInterface) {
        task.cancel(); timer.cancel()
    }

    // ===== 内部倒计时任务类 =====
    class CountdownTask(
        private val activity: Activity,
        private val num: Ref.IntRef,
        private val button: Button,
        private val timer: Timer
    ) : TimerTask() {
        override fun run() {
            // Button changes must happen on the UI thread, so the timer thread only posts the
            // work; this is the CountdownTask itself, passed so the tick can cancel it.
            activity.runOnUiThread { tick(num, button,this, timer) }
        }

        private companion object {
            private fun tick(num: Ref.IntRef, button: Button, task: CountdownTask, timer: Timer) {
                num.element--
                button.text = "注销(${num.element})"
                // Checking for exact equality is enough because cancelling at zero stops any
                // further decrements.
                if (num.element == 0) enableButton(button, task, timer)
            }

            private fun enableButton(button: Button, task: CountdownTask, timer: Timer) {
                button.isEnabled = true
                button.setBackgroundResource(R.drawable.a)
                button.text = "注销"
                task.cancel()
                timer.cancel()
            }
        }
    }
}
