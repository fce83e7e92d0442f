/*
 * Stores each user's bookkeeping entries as one JSON array in MMKV under bookkeeping_key_ followed
 * by the account, and publishes one month's entries through bookkeepingLiveData. Every change
 * reloads the whole array, edits it in memory and writes it back, so calls for the same user must
 * not overlap. Only filterBookkeepingByMonth updates the LiveData, so callers refilter after add,
 * delete or clear.
 */
package com.ralterix.android.moneysavehelper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.model.BookkeepingBean
import com.google.gson.Gson
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import com.ralterix.android.utils.splitDate
import org.koin.core.component.KoinComponent
import app.log.AppLogger

class BookkeepingViewModel() : ViewModel(), KoinComponent {



    var bookkeepingLiveData: MutableLiveData<List<BookkeepingBean>> = MutableLiveData()










    /**
     * 使用MMKV加载当前用户的记账列表数据
     */
    fun loadBookkeepings(userAccount:String): List<BookkeepingBean>? {
        try {
            val sharedPreferencesKey="bookkeeping_key_$userAccount"
            // If the default {} comes back, it is a JSON object rather than an array, so the parse
            // throws and the method returns null, which the callers read as an empty list.
            val bookkeepings: String = MMKVUtil.get(sharedPreferencesKey, "{}") as String
            return Gson().fromJson(bookkeepings, Array<BookkeepingBean>::class.java).toList()
        } catch (e: Exception) {
            AppLogger.debug("bookkeeping_key",e.message.toString())
            return null
        }
    }


    fun addBookkeeping(userId:String, bean: BookkeepingBean) {
        val bookkeepings: MutableList<BookkeepingBean> = loadBookkeepings(userId)?.toMutableList()?:ArrayList()
        bookkeepings.add(bean)
        val bookkeepingsJson = Gson().toJson(bookkeepings)
        val sharedPreferencesKey="bookkeeping_key_$userId"
        MMKVUtil.put(sharedPreferencesKey, bookkeepingsJson)

    }

    fun deleteBookkeeping(userId:String, bean: BookkeepingBean) {
        val bookkeepings: MutableList<BookkeepingBean>? = loadBookkeepings(userId)?.toMutableList()
        // Removes only the first entry equal to bean by its equals.
        bookkeepings?.remove(bean)
        val sharedPreferencesKey= "bookkeeping_key_$userId"
        MMKVUtil.put(sharedPreferencesKey, Gson().toJson(bookkeepings))
    }

    fun clearBookkeeping(userId:String) {
        val sharedPreferencesKey= "bookkeeping_key_$userId"
        MMKVUtil.remove(sharedPreferencesKey)
    }


    fun filterBookkeepingByMonth(userId:String,timestamp: Long){
        val bookkeepings: List<BookkeepingBean> = loadBookkeepings(userId)?: arrayListOf()
        if (bookkeepings.isEmpty()) {
            bookkeepingLiveData.value = ArrayList()
            return
        }
        // Only year and month are compared; day is not used.
        val (year, month, day) = splitDate(timestamp)
        bookkeepingLiveData.value=bookkeepings.filter { it.year==year && it.month==month }
    }




}
