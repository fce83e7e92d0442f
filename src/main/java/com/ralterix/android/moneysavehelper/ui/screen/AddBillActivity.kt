/*
 * Records a saved amount with a date. The confirm button checks that some amount and a date are
 * present, joins the two input fields into one decimal number, stores it as a BillBean through
 * saveBill, and closes the screen once the toast is shown. The date comes only from the date
 * dialog, which writes its result into tvTag, so it must be picked before confirming.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.os.Bundle
import android.view.View
import com.ralterix.android.moneysavehelper.databinding.ActivityAddBillBinding
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.utils.AppModeHelper
import com.ralterix.android.moneysavehelper.utils.BillBean
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.saveBill
import com.ralterix.android.moneysavehelper.utils.toDashedDate

class AddBillActivity : BaseActivity()  {
    lateinit var binding: ActivityAddBillBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
    }

    fun initView(){
        if (AppModeHelper.isSaveMode()){
            binding.layoutTitle.titleText.text = "省钱记录"
        } else {
            binding.layoutTitle.titleText.text = "添加记录"
        }

        binding.layoutTitle.backButton.setOnClickListener { onBackClicked(it) }

        binding.noteLayout.setOnSafeClickListener {
            DialogUtils.showDateSelectDialog(this){
                binding.tvTag.setText(it)
            }
        }


        binding.btnConfirm.setOnSafeClickListener {
            val int = binding.edAmount.text.toString()
            val float = binding.etRemark.text.toString()

            // Input is rejected only when both fields are empty; if one is filled, the other side
            // of the decimal point is simply left empty.
            if (int.isEmpty() && float.isEmpty()){
                showToast(this, "请输入省钱成果！")
                return@setOnSafeClickListener
            }

            if (binding.tvTag.text.isEmpty()){
                showToast(this, "请选择省钱日期！")
                return@setOnSafeClickListener
            }


            // The fields are joined around a dot: "12" and "5" give 12.5, "12" and "" give "12."
            // which parses to 12.0, and "" and "5" give ".5", which is 0.5.
            val data = "$int.$float".toFloat()

            val timeStr = binding.tvTag.text.toString().toDashedDate()


            val model = BillBean(data, timeStr)
            saveBill(model)

            showToast(this, "添加成功"){
                finish()
            }
        }

    }

    private fun onBackClicked(view: View) {
        finish()
    }

}
