/*
 * Lets the user create or edit one account record, with an amount, a date, a remark and a sign
 * choice, and stores it through LocalDataCache. onViewReady fills the fields from the fragment
 * arguments and keeps any existing create_time, or assigns the current time, so saving reuses that
 * value. The save button turns the typed amount into a signed number, stores it and closes the
 * screen through the activity-scoped StubViewModel.
 */
package com.ralterix.android.moneysavehelper.ui.screen.recordtools

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.cache.LocalDataCache
import com.ralterix.android.moneysavehelper.databinding.FragmentRecordToolsAddAccountBinding
import com.ralterix.android.moneysavehelper.entity.LocalAccountEntity
import com.ralterix.android.moneysavehelper.extensions.applyDecimalLengthFilter
import com.ralterix.android.moneysavehelper.extensions.formatAmount
import com.ralterix.android.moneysavehelper.extensions.formatTimestamp
import com.ralterix.android.moneysavehelper.extensions.parseDate
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.StubViewModel
import com.ralterix.android.moneysavehelper.ui.screen.BaseFragment
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import kotlin.math.abs

class RecordToolsAddAccountFragment :
    BaseFragment<FragmentRecordToolsAddAccountBinding>() {

    /**
     * A value of 0 makes a non-zero amount negative on save and 1 keeps it positive; typeText
     * picks 0 and headerText picks 1.
     */
    var recordType = 0
    private val stubViewModel: StubViewModel by activityViewModel()
    /**
     * Passed unchanged to saveAccount; it is set in onViewReady from the create_time argument, or
     * from the current time when that is zero.
     */
    private var createTime = 0L
    private val localDataCache: LocalDataCache by inject()
    override fun initView() {
        super.initView()
        binding.backImage.setOnSafeClickListener {
            stubViewModel.close()
        }
        binding.typeText.setOnSafeClickListener {
            this.recordType = 0
            updateTypeSelection()
        }
        binding.headerText.setOnSafeClickListener {
            this.recordType = 1
            updateTypeSelection()
        }
        // Marks the selectors for the starting recordType; onViewReady may switch it to 1 later.
        updateTypeSelection()
        binding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the remark length against 50, for example "12/50"; this watcher only displays
            // the count.
            override fun afterTextChanged(s: Editable?) {
                val length = s.toString().length
                binding.captionText.setText("$length/50")
            }
        })
        binding.dateText.setOnSafeClickListener {
            showDatePicker()
        }
        binding.amountInput.applyDecimalLengthFilter()
        binding.saveButton.setOnSafeClickListener {
            // Empty or unparseable text becomes 0.0 and is stored as zero whatever the type. For
            // example, "12.5" with recordType 0 is saved as -12.5.
            var currDecimal = binding.amountInput.text.toString().toDoubleOrNull() ?: 0.0
            if (currDecimal != 0.0) {
                currDecimal = if (recordType == 0) -currDecimal else currDecimal
            }
            localDataCache.saveAccount(
                LocalAccountEntity(
                    createTime = createTime,
                    amount = currDecimal,
                    recordTime = binding.dateText.text.toString().parseDate("yyyy-MM-dd"),
                    remark = binding.nameInput.text.toString()
                )
            )
            showToast("保存成功")
            stubViewModel.close()
        }
    }

    override fun loadAd() {
        AdLoaders.loadAd(requireActivity(), binding.cardView)
    }

    override fun onViewReady() {
        super.onViewReady()
        // A missing argument Bundle or key leaves 0, 0.0 or an empty remark, which is treated as a
        // new record.
        this.createTime = arguments?.getLong("create_time") ?: 0
        val currDecimal = arguments?.getDouble("amount") ?: 0.0
        val recordTime = arguments?.getLong("record_time") ?: 0
        val remark = arguments?.getString("remark") ?: ""
        // Only the magnitude is shown, and the sign selects the type instead. For example, -30.0
        // shows 30 and keeps type 0, while 30.0 also switches to type 1.
        if (currDecimal != 0.0) {
            binding.amountInput.setText(abs(currDecimal).formatAmount(1).toString())

        }
        if (currDecimal > 0.0) {
            this.recordType = 1
            updateTypeSelection()
        }
        // Without a stored record time, the date defaults to today.
        if (recordTime > 0) {
            binding.dateText.setText(recordTime.formatTimestamp("yyyy-MM-dd"))
        } else {
            binding.dateText.setText(
                System.currentTimeMillis().formatTimestamp("yyyy-MM-dd")
            )
        }
        binding.nameInput.setText(remark)
        if (this.createTime == 0L) {
            this.createTime = System.currentTimeMillis()
        }
    }

    /**
     * 显示日期选择器
     */
    @SuppressLint("SetTextI18n")
    private fun showDatePicker() {
        // The activity's content view is the picker's parent, or null if it is not a ViewGroup.
        val parent = requireActivity().window?.decorView?.findViewById<View>(android.R.id.content) as? ViewGroup
        DialogUtils.showTimePicker(
            requireActivity(),
            parent,
            booleanArrayOf(true, true, true, false, false, false),
            floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f)
        ) { date ->
            binding.dateText.setText(date.time.formatTimestamp("yyyy-MM-dd"))
        }
    }

    /**
     * For recordType 0 or 1, exactly one of the two selectors is marked.
     */
    private fun updateTypeSelection() {
        binding.typeText.isSelected = recordType == 0
        binding.headerText.isSelected = recordType == 1
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentRecordToolsAddAccountBinding {
        return FragmentRecordToolsAddAccountBinding.inflate(inflater)
    }

}
