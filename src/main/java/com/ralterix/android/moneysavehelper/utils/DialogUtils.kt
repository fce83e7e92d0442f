/*
 * Builds the app's modal dialogs. Each function inflates its own layout into a new Dialog, wires
 * its buttons and hands the user's input to a lambda from the caller, usually dismissing after
 * confirm. Nothing is kept between calls; per-dialog state such as selected wheel indices or a
 * picked timestamp lives in closures. The year and month wheels use labels "2000年".."2049年" and
 * "01月".."12月", and an index maps back to a number by adding 2000 or 1. Extra buttons are wired
 * only in modes reported by AppModeHelper, and showNoticeDialog adds a CountdownTimerTask
 * countdown.
 */
package com.ralterix.android.moneysavehelper.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.allen.library.shape.ShapeTextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.contrarywind.view.WheelView
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout
import com.ralterix.android.moneysavehelper.R
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.utils.formatDate
import kotlin.jvm.internal.Ref
import splitties.resources.appColor
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Timer

object DialogUtils {

    /**
     * 显示退出登录弹窗
     *
     * @param context 上下文
     * @param message 弹窗显示内容(可以为null)
     * @param onLogout  回调接口,点击确定
     *
     */
    fun showLogoutDialog(
        context: Context,
        message: CharSequence?,
        onLogout: () -> Unit
    ) {

        val dialog = Dialog(context, R.style.c)

        val view = LayoutInflater.from(context).inflate(R.layout.I, null)


        //确认退出
        val confirmClick = view.findViewById<View>(R.id.a0)
        // The callback runs before dismiss, so an exception thrown by onLogout leaves the dialog
        // open.
        confirmClick.setOnClickListener {

            onLogout.invoke()
            dialog.dismiss()
        }

        // A null message keeps the text defined in the layout. A non-null message may carry
        // clickable spans, which LinkMovementMethod makes tappable, with a transparent tap
        // highlight.
        if (message != null) {

            val msgTxt = view.findViewById<TextView>(R.id.c0)
            msgTxt.text = message
            msgTxt.highlightColor = Color.TRANSPARENT
            msgTxt.movementMethod = LinkMovementMethod.getInstance()
        }


        //取消
        val cancelClick = view.findViewById<View>(R.id.Z)
        // Confirm and cancel are used without a null check, so the layout must contain both ids;
        // the close button below is optional.
        cancelClick.setOnClickListener { dialog.dismiss() }

        //关闭按键
        val closeClick = view.findViewById<View>(R.id.F0)
        closeClick?.setOnClickListener { dialog.dismiss() }


        //特定模式下启用底部取消/确认按键
        if (AppModeHelper.isDebugMode() || AppModeHelper.isAccountCancelMode()) {

            val dismiss = view.findViewById<View>(R.id.P2)
            // The row starts hidden in the layout: only these modes show it.
            (dismiss?.parent as? View)?.visibility = View.VISIBLE
            dismiss?.setOnClickListener { dialog.dismiss() }

            // This second confirm button in the mode-only row does the same as the main one.
            val logoutDev = view.findViewById<View>(R.id.Q2)
            logoutDev?.setOnClickListener {

                onLogout.invoke()
                dialog.dismiss()
            }
        }

        dialog.setContentView(view)
        // The dialog also closes on back or a tap outside, and then no callback runs.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()

    }


    /**
     * 选择年月弹窗
     *
     * @param context 上下文
     * @param defYearValue  默认年
     * @param defMonthValue  默认月
     * @param onConfirm  回调接口 (选择的年,选择的月)
     */
    fun showTimeDialog(
        context: Context,
        defYearValue: String,
        defMonthValue: String,
        onConfirm: (Int, Int) -> Unit
    ) {
        val dialog = Dialog(context, R.style.f)

        val view = LayoutInflater.from(context).inflate(R.layout.N, null)

        val yearWheelLayout = view.findViewById<OptionWheelLayout>(R.id.w4)
        val monthWheelLayout = view.findViewById<OptionWheelLayout>(R.id.x4)
        val confirm = view.findViewById<View>(R.id.l)
        val cancel = view.findViewById<View>(R.id.i)


        val years: MutableList<String> = ArrayList()
        val months: MutableList<String> = ArrayList()

        // Year labels look like "2024年" and month labels are zero-padded like "03月", so the
        // default strings passed in must use exactly this form to be found.
        for (year in 2000..2049) {
            years.add("${year}年")
        }

        for (month in 1..12) {
            months.add(if (month < 10) "0${month}月" else "${month}月")
        }


        var defaultYearIndex = years.indexOf(defYearValue)
        var defaultMonthIndex = months.indexOf(defMonthValue)

        var selectYearIndex:Int = 0
        var selectMonthIndex:Int = 0


        yearWheelLayout.setData(years)
        // An unknown default gives index -1 and falls back to the middle entry: 50 / 2 = 25, which
        // is "2025年". For months, 12 / 2 = 6 gives "07月".
        if (defaultYearIndex < 0) {
            defaultYearIndex = years.size / 2
        }

        // Seeding the selection with the default means confirm reports the shown value even if the
        // user never moves the wheel.
        selectYearIndex = defaultYearIndex

        yearWheelLayout.setDefaultValue(years[defaultYearIndex])

        yearWheelLayout.setOnOptionSelectedListener { index, _ ->
            selectYearIndex = index
        }


        monthWheelLayout.setData(months)
        if (defaultMonthIndex < 0) {
            defaultMonthIndex = months.size / 2
        }
        selectMonthIndex = defaultMonthIndex
        monthWheelLayout.setDefaultValue(months[defaultMonthIndex])

        monthWheelLayout.setOnOptionSelectedListener { index, _ ->
            selectMonthIndex = index
        }

        confirm.setOnSafeClickListener {

            dialog.dismiss()
            // Indices map back to numbers: year index 24 gives 2024 and month index 2 gives 3. The
            // dialog is dismissed before the callback runs.
            onConfirm.invoke(selectYearIndex + 2000,selectMonthIndex+1)

        }

        cancel.setOnSafeClickListener { dialog.dismiss() }

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }


    /**
     * 添加记账弹窗
     *
     * @param context 上下文
     * @param onSure  回调接口 (时间戳，日期，金额，备注)
     */
    fun showAddBookkeepingDialog(
        context: FragmentActivity,
        onSure: (Long, String, Double, String) -> Unit
        ) {
        val dialog = Dialog(context, R.style.c)


        val view = LayoutInflater.from(context).inflate(R.layout.z, null)

        val selectTime = view.findViewById<View>(R.id.J2)
        val tvDate = view.findViewById<TextView>(R.id.i3)
        val du = view.findViewById<EditText>(R.id.j0)
        val remark = view.findViewById<EditText>(R.id.n0)
        val dismiss = view.findViewById<View>(R.id.P2)
        val confirm = view.findViewById<View>(R.id.Q2)

        // Set by the picker callback and read on confirm; it stays 0 until a date has been picked.
        var timeMillis=0L

        du.setDecimalFilter(7, 2)


        //点击日期
        selectTime?.setOnClickListener {

            // The flags show only the year, month and day columns of the picker's six. The weights
            // give the second column three times the share of each other column. The inflated
            // dialog root is passed as the parent the picker attaches to.
            showTimePicker(context,view as? ViewGroup,booleanArrayOf(true, true, true, false, false, false),
                floatArrayOf(
                    1f,
                    3f,
                    1f,
                    1f,
                    1f,
                    1f
                )
            ) {

                timeMillis = it.time
                // The label shows the formatted date, and on confirm its text is what is checked
                // to see that a date is present.
                tvDate?.text = formatDate(it.time)

            }


        }


        //取消退出输入
        dismiss?.setOnClickListener {
            dialog.dismiss()
        }


        //确认输入
        confirm?.setOnClickListener {

            val dateStr: String = tvDate.text?.toString()?:""
            val duStr: String = du.text?.toString()?:""
            val remarkStr: String = remark.text?.toString()?:""

            // Date and amount are required; the remark may be empty and is then passed as an empty
            // string.
            if (dateStr.isBlank()) {
                showToast(context, "请选择日期")
                return@setOnClickListener
            }


            if (duStr.isBlank()) {
                showToast(context, "请输入金额")
                return@setOnClickListener
            }

            // The amount string is parsed to Double here, while showPlanDialog passes its amount
            // on as text.
            onSure.invoke(timeMillis, dateStr,duStr.toDouble(), remarkStr)
            dialog.dismiss()


        }



        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()


    }


    /**
     * 增加记录弹窗
     *
     * @param context 上下文
     * @param onConfirm  回调接口 (消费项目，预算)
     */
    fun showPlanDialog(
        context: FragmentActivity,
        onConfirm: (String, String) -> Unit)
    {
        val dialog = Dialog(context, R.style.c)


        val view = LayoutInflater.from(context).inflate(R.layout.A, null)

        val item = view.findViewById<EditText>(R.id.h0)
        val du = view.findViewById<EditText>(R.id.p0)
        val dismiss = view.findViewById<View>(R.id.l3)
        val confirm = view.findViewById<View>(R.id.m3)

        //限制金额上限
        du.addTextChangedListener(AmountLimitWatcher(du))

        //取消退出输入
        dismiss?.setOnClickListener {
            dialog.dismiss()
        }


        //确认输入
        confirm?.setOnClickListener {

            val item_=item.text?.toString()?:""
            val du_=du.text?.toString()?:""


            // The item must not be blank. The amount, limited to 100000 by AmountLimitWatcher,
            // must not be blank either and is passed on as the raw string.
            if (item_.isBlank()) {
                showToast(context, "请输入消费项目")
                return@setOnClickListener
            }


            if (du_.isBlank()) {
                showToast(context, "请输入计划金额")
                return@setOnClickListener
            }

            onConfirm.invoke(item_, du_)
            dialog.dismiss()

        }

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()


    }


    /**
     * Shows a library time picker with a custom layout. type selects which of the six columns
     * (year, month, day, hour, minute, second) are shown, and viewWeight must hold at least six
     * widths. onSure receives the chosen Date when the custom confirm button is pressed.
     */
    fun showTimePicker(
        context: FragmentActivity,
        parent:ViewGroup?,
        type: BooleanArray,
        viewWeight: FloatArray,
        onSure: (Date) -> Unit
    ) {

        // Declared before the builder so the button listeners in the layout callback can reach it.
        // They capture the variable, which holds the built picker by the time they can be clicked.
        var mTimePickerView: TimePickerView? = null


        // The picker opens on the current date and time.
        val calendar = Calendar.getInstance()


        // This callback runs when returnData is called from the custom confirm button; the date is
        // asserted non-null.
        mTimePickerView = TimePickerBuilder(
            context
        ) { date, _ ->
            //选中事件回调

            onSure.invoke(date!!)

        }
            .setDividerColor(

                appColor(R.color.e)
            )
            .setType(type)
            .setTextColorCenter(
                appColor(R.color.d)
            )
            .setTextColorOut(
                appColor(R.color.f)
            )
            .setContentTextSize(18)
            .setItemVisibleCount(5)
            .setLineSpacingMultiplier(
                2.7f
            )
            .setLayoutRes(R.layout.W0, { view ->

                val forums_list_spinner = view.findViewById<WheelView>(R.id.z4)
                val forums_list_spinner2 = view.findViewById<WheelView>(R.id.i2)
                val forums_list_spinner3 = view.findViewById<WheelView>(R.id.X)

                val forums_list_spinner4 = view.findViewById<WheelView>(R.id.B0)
                val forums_list_spinner5 = view.findViewById<WheelView>(R.id.g2)
                val forums_list_spinner6 = view.findViewById<WheelView>(R.id.D2)

                val tvCancel = view.findViewById<View>(R.id.P2)
                val tvSubmit = view.findViewById<View>(R.id.Q2)


                // Each of the six wheels gets zero width and a weight taken in order from
                // viewWeight, so space is split by weight. If all six were shown with 1, 3, 1, 1,
                // 1, 1, the second would get 3/8 of the row. All six ids must exist in the layout.
                var layoutParams = LinearLayout.LayoutParams(
                    0,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                layoutParams.weight = viewWeight.get(0)
                forums_list_spinner.setLayoutParams(layoutParams)

                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = viewWeight.get(1)
                forums_list_spinner2.setLayoutParams(layoutParams)

                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = viewWeight.get(2)
                forums_list_spinner3.setLayoutParams(layoutParams)


                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = viewWeight.get(3)
                forums_list_spinner4.setLayoutParams(layoutParams)

                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = viewWeight.get(4)
                forums_list_spinner5.setLayoutParams(layoutParams)

                layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.weight = viewWeight.get(5)
                forums_list_spinner6.setLayoutParams(layoutParams)


                tvCancel?.setOnClickListener {
                    mTimePickerView?.dismiss()
                }

                // returnData reports the wheels' current date to the callback above before the
                // picker is closed.
                tvSubmit?.setOnClickListener {
                    //执行点击确定按钮后的操作

                    mTimePickerView?.returnData()
                    mTimePickerView?.dismiss()
                }
            })
            .setTimeSelectChangeListener({ date: Date? -> {} })
            .setDate(calendar)
            .setDecorView(parent)
            .setOutSideCancelable(false)
            .build()
        mTimePickerView?.show()
    }


    /**
     * 显示选择日期弹窗
     *
     * @param context 上下文
     * @param onConfirm  回调接口 点击确定
     *
     */
    fun showDateSelectDialog(
        context: Context,
        onConfirm: (String) -> Unit
    ) {
        val dialog = Dialog(context, R.style.f)

        val view = LayoutInflater.from(context).inflate(R.layout.O, null)

        val wheelViewYear = view.findViewById<OptionWheelLayout>(R.id.w4)
        val wheelViewMonth = view.findViewById<OptionWheelLayout>(R.id.x4)
        val wheelViewDay = view.findViewById<OptionWheelLayout>(R.id.y4)
        val confirm = view.findViewById<View>(R.id.l)
        val cancel = view.findViewById<View>(R.id.i)


        val years: MutableList<String> = ArrayList()
        val months: MutableList<String> = ArrayList()

        // Same year and month label lists as in showTimeDialog.
        for (year in 2000..2049) {
            years.add("${year}年")
        }

        for (month in 1..12) {
            months.add(if (month < 10) "0${month}月" else "${month}月")
        }

        //取系统日期
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, so March gives 2 and becomes 3. It is then zero-padded (3
        // becomes "03") to match the month labels.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)

        val monthStr = if (month < 10) "0$month" else month.toString()


        // If the current year lies outside 2000 to 2049, the lookup misses and the year wheel
        // falls back to the middle entry.
        var defaultYearIndex = years.indexOf("${year}年")
        var defaultMonthIndex = months.indexOf("${monthStr}月")


        var selectYearIndex = 0
        var selectMonthIndex = 0

        wheelViewYear.setData(years)
        if (defaultYearIndex < 0) {
            defaultYearIndex = years.size / 2
        }

        // Seeded so the day wheel's updates use the shown year and month even before either wheel
        // is moved.
        selectYearIndex = defaultYearIndex

        wheelViewYear.setDefaultValue(years[defaultYearIndex])

        wheelViewYear.setOnOptionSelectedListener { index, _ ->
            selectYearIndex = index
            // Changing the year or the month re-feeds the day wheel with both current selections
            // as numbers (index + 2000 and index + 1) and -1 as the third argument.
            wheelViewDay.setDayData(selectYearIndex + 2000, selectMonthIndex + 1, -1)
        }


        wheelViewMonth.setData(months)
        if (defaultMonthIndex < 0) {
            defaultMonthIndex = months.size / 2
        }
        selectMonthIndex = defaultMonthIndex
        wheelViewMonth.setDefaultValue(months[defaultMonthIndex])

        wheelViewMonth.setOnOptionSelectedListener { index, _ ->
            selectMonthIndex = index
            wheelViewDay.setDayData(selectYearIndex + 2000, selectMonthIndex + 1, -1)
        }


        //初始化day默认值
        wheelViewDay.setDayData(year, month,day-1)





        confirm.setOnSafeClickListener {

            dialog.dismiss()


            // Joins the three wheels' current item texts, for example "2024年" + "03月" + the day
            // wheel's text. The wheels can still be read after dismiss because the view objects
            // remain.
            val yearOption = "${wheelViewYear.wheelView.getCurrentItem<String>()}${wheelViewMonth.wheelView.getCurrentItem<String>()}${wheelViewDay.wheelView.getCurrentItem<String>()}"


            onConfirm.invoke(yearOption)

        }

        cancel.setOnSafeClickListener { dialog.dismiss() }

        dialog.setContentView(view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }







    /**
     * 显示通用确认弹窗（不带额外内容的弹窗）
     * @param context 上下文
     * @param onConfirm 确认按钮的回调函数
     */
    fun showPlainConfirmDialog(
        context: FragmentActivity,
        onConfirm: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.c)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.D, null)
        // Both buttons are looked up with ?., so a layout missing either id just leaves that
        // button unwired.
        dialogView.findViewById<View>(R.id.l3)?.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.m3)?.setOnClickListener {
            onConfirm.invoke()
            dialog.dismiss()
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 显示删除确认弹窗
     * @param context 上下文
     * @param onDelete 删除确认的回调函数
     */
    fun showDeleteDialog(
        context: Context,
        onDelete: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.c)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.E, null)
        // These three ids are used without null checks and must exist in the layout.
        dialogView.findViewById<View>(R.id.a0).setOnClickListener {
            onDelete.invoke()
            dialog.dismiss()

        }
        dialogView.findViewById<View>(R.id.Z).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.F0).setOnClickListener {
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 显示自定义消息弹窗
     * @param context 上下文
     * @param message 弹窗消息文本
     * @param onLogout 确认按钮的回调函数
     */
    fun showMessageDialog(
        context: Context,
        message: String?,
        onLogout: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.c)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.G, null)
        dialogView.findViewById<View>(R.id.a0).setOnClickListener {
            onLogout.invoke()
            dialog.dismiss()
        }
        if (message != null) {
            // A null message keeps the layout's text; no link handling is set up here, unlike
            // showLogoutDialog.
            dialogView.findViewById<TextView>(R.id.c0).text = message
        }
        dialogView.findViewById<View>(R.id.Z).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.F0).setOnClickListener {
            dialog.dismiss()
        }

        // The mode-only buttons get the same handlers as in showLogoutDialog, but their row's
        // visibility is left as the layout declares it.
        if (AppModeHelper.isDebugMode() || AppModeHelper.isAccountCancelMode()) {

            val dismiss = dialogView.findViewById<View>(R.id.P2)
            dismiss?.setOnClickListener { dialog.dismiss() }

            val logoutDev = dialogView.findViewById<View>(R.id.Q2)
            logoutDev?.setOnClickListener {

                onLogout.invoke()
                dialog.dismiss()
            }
        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 显示通知弹窗，支持倒计时功能
     * @param context 上下文
     * @param message 弹窗消息文本
     * @param onLogout 确认按钮的回调函数
     */
    fun showNoticeDialog(
        context: Context,
        message: String? = null,
        onLogout: () -> Unit) {
        val dialog = Dialog(context, R.style.c)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.G, null)
        dialogView.findViewById<View>(R.id.a0).setOnClickListener {
            onLogout.invoke()
            dialog.dismiss()
        }
        if (message != null) {
            dialogView.findViewById<TextView>(R.id.c0).text = message
        }
        dialogView.findViewById<View>(R.id.Z).setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.F0).setOnClickListener {
            dialog.dismiss()
        }
        if (AppModeHelper.isDebugMode() || AppModeHelper.isAccountCancelMode()) {
            val dismiss = dialogView.findViewById<View>(R.id.P2)
            dismiss?.setOnClickListener { dialog.dismiss() }

            val logoutDev = dialogView.findViewById<View>(R.id.Q2)
            logoutDev?.setOnClickListener {
                onLogout.invoke()
                dialog.dismiss()
            }
        }

        // In account-cancel mode, the mode-only confirm button is relabelled and counts down
        // before it can be used.
        if (AppModeHelper.isAccountCancelMode()) {


            // The countdown posts to the UI thread through an Activity. A plain Context leaves
            // this null, so no timer is scheduled and the button keeps the label set below.
            val activity: Activity? = if (context is Activity) context else null

            val confirmButton = dialogView.findViewById<ShapeTextView>(R.id.Q2)
            confirmButton?.text = "注销"

            val unClickColor = Color.parseColor("#4DF62C6E")
            val clickColor = ContextCompat.getColor(context, R.color.g)

            // The counter is shared with the task by reference. With delay 0 and period 1000 ms,
            // ticks show 9s, 8s and so on down to 1s, and the tick at about 9 seconds reaches 0
            // and enables the button.
            val num = Ref.IntRef()
            num.element = 10
            val dialogTimer = Timer()
            val dialogTimerTask = CountdownTimerTask(activity = activity, num = num, view = confirmButton, dialogTimer = dialogTimer, doneColor = clickColor, countdownColor = unClickColor)
            // Dismissing stops the timer so no tick touches the button afterwards. Cancelling an
            // already cancelled task or timer has no effect.
            dialog.setOnDismissListener {
                dialogTimerTask.cancel()
                dialogTimer.cancel()
            }

            activity?.apply {
                dialogTimer.schedule( dialogTimerTask, 0, 1000)
            }


        }

        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 显示明细详情弹窗
     * @param context 上下文
     * @param date 明细时间文本
     * @param money 明细金额文本
     */
    fun showDetailDialog(
        context: Context,
        date: String,
        money: String
    ) {
        val dialog = Dialog(context, R.style.c)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.M, null)
        val timeTv = dialogView.findViewById<TextView>(R.id.i3)
        val moneyTv = dialogView.findViewById<TextView>(R.id.G3)
        timeTv.text = date
        moneyTv.text = money
        // Apart from back and outside taps, only this view closes the dialog.
        dialogView.findViewById<View>(R.id.V0).setOnClickListener { dialog.dismiss() }
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 显示提示联系客服的弹窗
     * @param context 上下文
     * @param onSave 点击回调,参数为当前弹窗
     */
    fun showContactServiceDialog(
        context: Context,
        onSave: (Dialog) -> Unit
    ) {
        val dialog = Dialog(context, R.style.c)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.C, null)
        // This button does not dismiss; the dialog is handed to onSave so the caller decides when
        // to close it.
        dialogView.findViewById<View>(R.id.H).setOnClickListener {
            onSave.invoke(dialog)

        }
        dialogView.findViewById<View>(R.id.H0)?.setOnSafeClickListener {

            // The second button only closes the dialog, without any callback.
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 显示通用弹窗（带标题、内容、取消和确认按钮）
     * @param context 上下文
     * @param title 弹窗标题
     * @param content 弹窗内容
     * @param cancelButton 取消按钮文本
     * @param sureButton 确认按钮文本
     * @param onSure 确认按钮的回调函数
     */
    fun showGenericDialog(
        context: Context,
        title: String?,
        content: String?,
        cancelButton: String,
        sureButton: String,
        onSure: () -> Unit
    ) {
        val dialog = Dialog(context, R.style.c)
        val dialogView = LayoutInflater.from(context).inflate(R.layout.B, null)
        val titleTv = dialogView.findViewById<TextView>(R.id.d0)
        val contentTv = dialogView.findViewById<TextView>(R.id.c0)
        val cancelSure = dialogView.findViewById<ShapeTextView>(R.id.P2)
        val sureCancel = dialogView.findViewById<ShapeTextView>(R.id.Q2)
        // A null title clears the text, while a null content keeps the layout's text.
        titleTv?.text = title
        if (content != null) {
            contentTv?.text = content
        }
        cancelSure?.text = cancelButton
        sureCancel?.text = sureButton
        // P2 is the cancel button and Q2 the confirm button, the same views labelled above through
        // cancelSure and sureCancel.
        dialogView.findViewById<View>(R.id.P2)?.setOnClickListener {
            dialog.dismiss()
        }
        dialogView.findViewById<View>(R.id.Q2)?.setOnClickListener {
            onSure.invoke()
            dialog.dismiss()
        }
        dialog.setContentView(dialogView)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
    }
}
