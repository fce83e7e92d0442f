/*
 * Shows a form for creating or editing one social-relations money record and saves it to
 * LocalDataCache. onViewReady fills the fields and the type from fragment arguments, and initView
 * wires the controls; both share recordType and createTime with the save handler. The date is kept
 * only as a yyyy-MM-dd string in dateText and is parsed back when saving. The amount is shown
 * unsigned, and its sign is reapplied from recordType when stored.
 */
package com.ralterix.android.moneysavehelper.ui.screen.recordtools

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.cache.LocalDataCache
import com.ralterix.android.moneysavehelper.databinding.FragmentRecordToolsAddSocialRelationsBinding
import com.ralterix.android.moneysavehelper.entity.LocalSocialRelationsEntity
import com.ralterix.android.moneysavehelper.extensions.applyDecimalLengthFilter
import com.ralterix.android.moneysavehelper.extensions.formatDate
import com.ralterix.android.moneysavehelper.extensions.formatDecimal
import com.ralterix.android.moneysavehelper.extensions.parseDate
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.StubViewModel
import com.ralterix.android.moneysavehelper.ui.screen.BaseFragment
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import kotlin.math.abs
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/** 添加/编辑人情记录，初始值由 arguments 传入。 */
class RecordToolsAddSocialRelationsFragment :
  BaseFragment<FragmentRecordToolsAddSocialRelationsBinding>() {

  private val viewModel: StubViewModel by activityViewModel()
  private val localDataCache: LocalDataCache by inject()

  // 0 为支出，1 为收入
  private var recordType = 0
  /**
   * Identifies the record being edited; it stays 0 until onViewReady fills it from arguments or
   * the current time, and it is passed unchanged to the saved entity.
   */
  private var createTime = 0L

  private fun showDateDialog() {
    // The safe cast yields null when the content view is missing, and that null is passed on to
    // the picker.
    val content =
      requireActivity().window?.decorView?.findViewById<View?>(android.R.id.content) as? ViewGroup
    DialogUtils.showTimePicker(
      requireActivity(),
      content,
      booleanArrayOf(true, true, true, false, false, false),
      floatArrayOf(1f, 1f, 1f, 1f, 1f, 1f),
    ) { date ->
      binding.dateText.text = date.time.formatDate("yyyy-MM-dd")
    }
  }

  private fun updateTypeButtons() {
    // Exactly one of the two views is selected, since recordType is only ever set to 0 or 1.
    binding.typeText.isSelected = recordType == 0
    binding.headerText.isSelected = recordType == 1
  }

  override fun initView() {
    super.initView()
    binding.backImage.setOnSafeClickListener { viewModel.close() }
    binding.typeText.setOnSafeClickListener {
      recordType = 0
      updateTypeButtons()
    }
    binding.headerText.setOnSafeClickListener {
      recordType = 1
      updateTypeButtons()
    }
    updateTypeButtons()
    binding.noteInput.addTextChangedListener(
      object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
          val len = s.toString().length
          // Counts characters for display only; this listener does not cut input at 50.
          binding.captionText.text = "$len/50"
        }
      }
    )
    binding.dateText.setOnSafeClickListener { showDateDialog() }
    binding.amountInput.applyDecimalLengthFilter()
    binding.saveButton.setOnSafeClickListener {
      // Empty or non-numeric input falls back to 0.0.
      val amountValue = binding.amountInput.text.toString().toDoubleOrNull() ?: 0.0
      val amount =
        if (amountValue == 0.0) 0.0
        else if (recordType == 0) -amountValue else amountValue
      localDataCache.saveSocialRelation(
        LocalSocialRelationsEntity(
          createTime = createTime,
          amount = amount,
          recordTime = binding.dateText.text.toString().parseDate("yyyy-MM-dd"),
          remark = binding.noteInput.text.toString(),
          relations = binding.nameInput.text.toString(),
        )
      )
      showToast("保存成功")
      viewModel.close()
    }
  }

  override fun loadAd() {
    AdLoaders.loadAd(requireActivity(), binding.cardView)
  }

  override fun onViewReady() {
    super.onViewReady()
    // Missing arguments or a missing key leave createTime at 0, which is replaced by the current
    // time at the end.
    createTime = arguments?.getLong("create_time") ?: 0L
    val initialAmount = arguments?.getDouble("amount") ?: 0.0
    val initialRecordTime = arguments?.getLong("record_time") ?: 0L
    val initialRecordRemark = arguments?.getString("remark") ?: ""
    val initialRelations = arguments?.getString("relations") ?: ""
    // Only the magnitude is shown; recordType carries the sign instead.
    if (initialAmount != 0.0) {
      binding.amountInput.setText(abs(initialAmount).formatDecimal(1).toString())
    }
    // Only a positive amount switches to income; a negative or zero amount keeps recordType at its
    // current value, which starts at 0.
    if (initialAmount > 0.0) {
      recordType = 1
      updateTypeButtons()
    }
    // Without a stored time the form defaults to today.
    if (initialRecordTime > 0L) {
      binding.dateText.text = initialRecordTime.formatDate("yyyy-MM-dd")
    } else {
      binding.dateText.text = System.currentTimeMillis().formatDate("yyyy-MM-dd")
    }
    binding.noteInput.setText(initialRecordRemark)
    binding.nameInput.setText(initialRelations)
    if (createTime == 0L) {
      createTime = System.currentTimeMillis()
    }
  }

  override fun createBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): FragmentRecordToolsAddSocialRelationsBinding =
    FragmentRecordToolsAddSocialRelationsBinding.inflate(inflater)
}
