/*
 * Creates or edits one notebook entry, depending on whether a NotebookBean arrived in the
 * launching intent under "key_data". start() is how that bean is passed. With no bean the screen
 * is in add mode and hides the delete button; otherwise it fills in the stored text and shows
 * delete. Saving and deleting go through NotebookViewModel, post a RefreshNotebookEvent with a
 * different code for each action, and then finish.
 */
package com.ralterix.android.moneysavehelper.ui.screen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.ralterix.android.ad.core.AdLoaders
import com.ralterix.android.moneysavehelper.databinding.ActivityAddNotepadBinding
import com.ralterix.android.moneysavehelper.event.RefreshNotebookEvent
import com.ralterix.android.moneysavehelper.extensions.setGone
import com.ralterix.android.moneysavehelper.extensions.setOnSafeClickListener
import com.ralterix.android.moneysavehelper.extensions.setVisible
import com.ralterix.android.moneysavehelper.extensions.showToast
import com.ralterix.android.moneysavehelper.ui.BaseActivity
import com.ralterix.android.moneysavehelper.ui.items.NotebookBean
import com.ralterix.android.moneysavehelper.utils.DialogUtils
import com.ralterix.android.moneysavehelper.utils.generateRandomCode
import com.ralterix.android.moneysavehelper.viewmodel.NotebookViewModel
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddNotepadActivity: BaseActivity() {
    lateinit var binding: ActivityAddNotepadBinding
    private val viewModel by viewModel<NotebookViewModel>()

    /**
     * Null means add mode. It is set only in initView from the intent extra and is read by the
     * save and delete handlers.
     */
    private var notebook: NotebookBean? = null

    companion object {
        /**
         * 启动记事本页面
         */
        fun start(
            context: Context,
            bean: NotebookBean? = null
        ) {
            val intent = Intent(context, AddNotepadActivity::class.java)
            // If no bean is given, the extra holds no NotebookBean, and initView treats that as
            // add mode.
            intent.putExtra("key_data", bean)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddNotepadBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initView()
    }

    private fun initView(){
        ImmersionBar.with(this).statusBarDarkFont(false).init()

        val bean = intent.getSerializableExtra("key_data")
        // Any extra that is not a NotebookBean, including a missing one, falls back to add mode.
        notebook = if (bean is NotebookBean) bean else null

        if (notebook == null){
            binding.tvTitleText.text = "新增记事本"
            binding.tvBtnCancel.setGone()
        } else {
            binding.tvTitleText.text = "编辑记事本"
            binding.tvBtnCancel.setVisible()
            binding.etContent.setText(notebook?.content ?: "")
        }

        // 设置容器点击事件，点击后关闭当前页面
        binding.tvTitle.setOnClickListener { onBackClicked(it) }

        // 设置删除按钮的点击事件
        binding.tvBtnCancel.setOnSafeClickListener {
            // 显示删除确认对话框，包含标题、内容、取消和确认按钮的逻辑处理
            DialogUtils.showGenericDialog(
                context = this,
                title = "提示",
                content ="确定删除该条数据吗？",
                cancelButton = "取消",
                sureButton ="确认",
                onSure = {
                    // 删除当前记事，通知列表刷新后关闭当前页面
                    notebook?.let {
                        viewModel.deleteNotebook(it)
                        EventBus.getDefault().post(RefreshNotebookEvent(3))
                        finish()
                    }
                }
            )
        }

        // 设置保存按钮的点击事件
        binding.tvBtnAdd.setOnSafeClickListener {
            if (validateContent()) {
                // The text is trimmed the same way as in validateContent, so the text that passed
                // the check is the text that is stored.
                val content = binding.etContent.text?.toString()?.trim()?: ""
                if (notebook == null){
                    // A new entry gets an 8-character id from generateRandomCode, the current time
                    // as createTime, and 0 as updateTime.
                    val newBean = NotebookBean(
                        id = generateRandomCode(8),
                        title = "",
                        content = content,
                        createTime = System.currentTimeMillis(),
                        updateTime = 0
                    )
                    viewModel.addNotebook(newBean)
                    EventBus.getDefault().post(RefreshNotebookEvent(0))
                    finish()
                } else {
                    notebook?.let {
                        // An edit keeps the original id and createTime and sets only updateTime to
                        // now; title is stored as empty in both the add and the edit path.
                        val newBean = NotebookBean(
                            id = it.id,
                            title = "",
                            content = content,
                            createTime = it.createTime,
                            updateTime = System.currentTimeMillis()
                        )
                        viewModel.updateNotebook(it, newBean)
                        EventBus.getDefault().post(RefreshNotebookEvent(1))
                        finish()
                    }
                }
            }
        }

        // The ad load runs after all listeners are set, each time the screen is created.
        AdLoaders.loadAd(this)

    }

    /**
     * 关闭当前页面
     */
    private fun onBackClicked(view: View) {
        finish()
    }

    /**
     * Returns false and shows a toast when the trimmed text is empty, so neither save path reaches
     * the view model or posts an event.
     */
    fun validateContent(): Boolean {
        val content = binding.etContent.text?.toString()?.trim() ?: ""
        if (content.isBlank()) {
            showToast(this, "请输入内容")
            return false
        }
        return true
    }

}
