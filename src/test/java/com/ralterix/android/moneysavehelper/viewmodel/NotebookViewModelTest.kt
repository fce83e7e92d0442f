package com.ralterix.android.moneysavehelper.viewmodel

import android.app.Application
import com.ralterix.android.moneysavehelper.ui.items.NotebookBean
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotebookViewModelTest {
    private fun reload(): List<NotebookBean> =
        NotebookViewModel().apply { refreshNotebooks() }.notebookLiveData.value!!

    @Test
    fun addEditAndBatchDeleteNotesSurviveARestart() {
        MMKV.initialize(RuntimeEnvironment.getApplication())
        val vm = NotebookViewModel()
        val a = NotebookBean("a", "", "milk", 1L, 0L)
        val b = NotebookBean("b", "", "rent", 2L, 0L)
        vm.addNotebook(a)
        vm.addNotebook(b)
        vm.updateNotebook(a, a.copy(content = "milk and eggs", updateTime = 3L))
        assertEquals(listOf("milk and eggs", "rent"), reload().map { it.content })

        vm.deleteMultiple(listOf(reload()[0].copy(isSelected = true)))
        assertEquals(listOf("b"), reload().map { it.id })
    }
}
