/*
 * Keeps notebook entries as one JSON array in MMKV under notebook_key and exposes them through
 * notebookLiveData. Every write loads the full array, edits it and stores it again. The writes do
 * not touch the LiveData, so refreshNotebooks must follow them to show the result. Single deletes
 * and updates find entries by equals, while deleteMultiple matches by id.
 */
package com.ralterix.android.moneysavehelper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.ralterix.android.moneysavehelper.ui.items.NotebookBean
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import org.koin.core.component.KoinComponent
import app.log.AppLogger

class NotebookViewModel() : ViewModel(), KoinComponent {




    var notebookLiveData: MutableLiveData<List<NotebookBean>> = MutableLiveData()




    /**
     * 使用MMKV加载记事本列表数据
     */
    private fun loadNotebooks(): List<NotebookBean>? {
        try {
            // A {} result is a JSON object, so parsing it as an array throws and null is returned,
            // which the callers handle as no data.
            val notebooks: String = MMKVUtil.get("notebook_key", "{}") as String
            return Gson().fromJson(notebooks, Array<NotebookBean>::class.java).toList()
        } catch (e: Exception) {
            AppLogger.debug("notebook_key", e.message.toString())
            return null
        }
    }

    fun deleteNotebook(bean: NotebookBean) {
        val notebooks: MutableList<NotebookBean>? = loadNotebooks()?.toMutableList()
        notebooks?.remove(bean)
        MMKVUtil.put("notebook_key", Gson().toJson(notebooks))
    }

    fun deleteMultiple(selectedItems: List<NotebookBean>) {
        val notebooks: MutableList<NotebookBean>? = loadNotebooks()?.toMutableList()
        val selectedIds = selectedItems.map { it.id }
        // Matches on id, so every stored entry that shares an id with any selected item is
        // removed, even if its other fields differ.
        notebooks?.removeAll { it.id in selectedIds }
        MMKVUtil.put("notebook_key", Gson().toJson(notebooks))
    }


    /**
     * 刷新列表数据
     */
    fun refreshNotebooks(){
        val notebooks: List<NotebookBean> = loadNotebooks()?: arrayListOf()
        if (notebooks.isEmpty()) {
            notebookLiveData.value = ArrayList()
            return
        }
        notebookLiveData.value=notebooks
    }


    fun addNotebook(bean: NotebookBean) {
        val notebooks: MutableList<NotebookBean> = loadNotebooks()?.toMutableList()?:ArrayList()
        notebooks.add(bean)
        val notebook = Gson().toJson(notebooks)
        MMKVUtil.put("notebook_key", notebook)
    }

    fun updateNotebook(oldBean: NotebookBean, newBean: NotebookBean) {
        val notebooks: MutableList<NotebookBean>? = loadNotebooks()?.toMutableList()
        // indexOf gives -1 when no stored entry equals oldBean, and then nothing is written.
        val index = notebooks?.indexOf(oldBean)
        if (notebooks != null && index != null) {
            if(index != -1){
                notebooks[index] = newBean
                MMKVUtil.put("notebook_key", Gson().toJson(notebooks))
            }
        }
    }


}
