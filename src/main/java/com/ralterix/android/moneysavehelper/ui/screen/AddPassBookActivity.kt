/*
 * Lets the user create or edit a savings target with a title, an amount split across two fields
 * and a completion flag. Callers open it through start, which puts the edit flag and id into the
 * intent. onCreate reads those extras into isEdit and passBookId before initView uses them to
 * either show an empty form or prefill one from the stored item. Confirm checks the input, builds
 * a PassBookItem, saves it and closes after a toast. In edit mode, a delete button removes the
 * item after a confirmation dialog.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralterix.android.moneysavehelper.databinding.ActivityAddPassbookBinding
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.deletePassBook
import com.ralterix.android.moneysavehelper.utils.generateRandomCode
import com.ralterix.android.moneysavehelper.utils.getPassBookItems
import com.ralterix.android.moneysavehelper.utils.savePassBook
import app.model.PassBookItem

class AddPassBookActivity : BaseActivity() {

    private lateinit var binding: ActivityAddPassbookBinding

    /**
     * Both fields are set in onCreate from the intent and must be set before initView reads them;
     * passBookId is only used when editing.
     */
    private var isEdit = false
    private var passBookId = ""

    fun initView() {
        if (isEdit) {
            binding.layoutTitle.titleText.setText("编辑目标")
            binding.layoutTagContainer.setVisible()
            binding.btnCancel.setVisible()
            // Looks up the stored item by id; if nothing matches, the amount fields fall back to
            // empty text through orEmpty and the icon stays unselected.
            val passBookItem = getPassBookItems(true).firstOrNull { it.id == passBookId }
            binding.edName.setText(passBookItem?.title)
            // content is stored as "<integer part>.<decimal part>"
            binding.edBalance.setText(passBookItem?.content?.split(".")?.get(0).orEmpty())
            binding.etNote.setText(passBookItem?.content?.split(".")?.get(1).orEmpty())

            // The icon's selected state stands for completion and is written back into the item on
            // confirm.
            binding.iconImage.isSelected = passBookItem != null && passBookItem.isComplete

        } else {
            binding.layoutTitle.titleText.setText("新增目标")
            binding.layoutTagContainer.setGone()
            binding.btnCancel.setGone()
        }
        binding.layoutTitle.backButton.setOnClickListener { finish() }

        binding.btnCancel.setOnSafeClickListener {
            DialogUtils.showDeleteDialog(this) {
                // The toast callback closes the screen only after the delete has completed.
                deletePassBook(passBookId) {
                    showToast(this, "删除成功") {
                        finish()
                    }
                }
            }
        }

        binding.iconImage.setOnSafeClickListener {
            it.isSelected = !it.isSelected
        }

        binding.btnConfirm.setOnSafeClickListener {
            val name = binding.edBalance.text.toString()
            val amount = binding.etNote.text.toString()
            // Input is rejected only when both amount fields are empty, so filling one of them is
            // enough.
            if (name.isEmpty() && amount.isEmpty()) {
                showToast(this, "请输入目标金额！")
                return@setOnSafeClickListener
            }

            if (binding.edName.text.isEmpty()) {
                showToast(this, "请输入存钱标题！")
                return@setOnSafeClickListener
            }

            // The decimal part is padded to at least two digits, so "12" and "5" become "12.05",
            // which initView later splits back into "12" and "05".
            val content = "$name." + amount.padStart(2, '0')

            // When editing, the existing id is reused so the saved item matches the stored one;
            // new items get generateRandomCode(6) and the current time.
            val passBookItem = PassBookItem(
                if (isEdit) passBookId else generateRandomCode(6),
                0,
                binding.edName.text.toString(),
                content,
                binding.iconImage.isSelected,
                System.currentTimeMillis()
            )
            savePassBook(passBookItem)
            if (isEdit) {
                showToast(this, "修改成功") {
                    finish()
                }
            } else {
                showToast(this, "添加成功") {
                    finish()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPassbookBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the isEdit extra is missing, the screen opens in edit mode.
        isEdit = intent.getBooleanExtra("isEdit", true)
        passBookId = intent.getStringExtra("ID").toString()
        initView()
    }

    companion object {
        /**
         * value is passed as the item id and defaults to empty when creating a new item.
         */
        fun start(context: Context, isEdit: Boolean, value: String = "") {
            val intent = Intent(context, AddPassBookActivity::class.java)
            intent.putExtra("isEdit", isEdit)
            intent.putExtra("ID", value)
            context.startActivity(intent)
        }
    }
}
