/*
 * Stores two per-user lists, account records and social relations, as Gson JSON strings in a
 * separate MMKV store. Each list lives under its own prefix followed by the current user id. The
 * single-item save and remove methods read the whole list and edit a mutable copy, matching items
 * by createTime. They then write the whole list back, so callers never handle the JSON.
 */
package com.ralterix.android.moneysavehelper.cache

import com.ralterix.android.moneysavehelper.entity.LocalAccountEntity
import com.ralterix.android.moneysavehelper.entity.LocalSocialRelationsEntity
import com.ralterix.android.moneysavehelper.utils.MMKVUtil
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.tencent.mmkv.MMKV
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.koin.core.component.KoinComponent

class LocalDataCache : KoinComponent {
    class AccountListType : TypeToken<List<LocalAccountEntity>>()
    class SocialListType : TypeToken<List<LocalSocialRelationsEntity>>()

    /**
     * The MMKV instance is opened on the first access to mmkv, not when the cache is constructed.
     */
    private val mmkvLazy = lazy { MMKV.mmkvWithID("LocalDataX") }
    val mmkv: MMKV get() = mmkvLazy.value

    private val accountKeyPrefix = "data_account_"
    private val socialKeyPrefix = "data_social_relations_"

    /** 统一键：把 UID 拼到 key 中 */
    fun buildKey(prefix: String): String {
        // The user id is read again on every call, so after a user switch the next call uses the
        // new key; when no id is stored, the fixed default id is used instead.
        val uid = MMKVUtil.get(UserDataStoreImpl.userIdKey(), "6890321") as String?
        return "$prefix$uid"
    }

    /** 读取账单列表：没有数据或解析失败时返回 null */
    fun getAccounts(): List<LocalAccountEntity>? {
        // A missing key decodes to an empty string, and Gson returns null for empty input, so an
        // empty store yields null rather than an empty list.
        val json = mmkv.decodeString(buildKey(accountKeyPrefix), "") ?: ""
        return try {
            Gson().fromJson(json, AccountListType().type) as List<LocalAccountEntity>?
        } catch (e: Exception) {
            null
        }
    }

    /** 保存整个账单列表 */
    fun saveAccounts(list: List<LocalAccountEntity>) {
        // If serialization fails, an empty string is written, which the next getAccounts reads
        // back as null.
        val json = try {
            Gson().toJson(list) ?: ""
        } catch (e: Exception) {
            ""
        }
        mmkv.encode(buildKey(accountKeyPrefix), json)
    }

    /** 保存一条账单：若无则新增到首位；存在则原位替换 */
    fun saveAccount(data: LocalAccountEntity) {
        // Copying into a mutable list means a null or unparseable stored value behaves like an
        // empty list.
        val list = mutableListOf<LocalAccountEntity>().apply {
            getAccounts()?.let { addAll(it) }
        }
        // createTime acts as the identity and only the first match counts; with [A(t=1), B(t=2)],
        // saving B'(t=2) gives [A, B'], while saving C(t=3) gives [C, A, B].
        val index = list.firstOrNull { it.createTime == data.createTime }
        if (index == null) {
            list.add(0, data)
        } else {
            val idx = list.indexOf(index)
            list.removeAt(idx)
            list.add(idx, data)
        }
        saveAccounts(list)
    }

    /** 删除一条账单 */
    fun removeAccount(data: LocalAccountEntity) {
        val list = mutableListOf<LocalAccountEntity>().apply {
            getAccounts()?.let { addAll(it) }
        }
        // When no stored item shares the createTime, nothing is written back.
        val remove = list.firstOrNull { it.createTime == data.createTime }
        if (remove != null) {
            val idx = list.indexOf(remove)
            list.removeAt(idx)
            saveAccounts(list)
        }
    }

    /** 读取人际关系列表 */
    fun getSocialRelations(): List<LocalSocialRelationsEntity>? {
        val json = mmkv.decodeString(buildKey(socialKeyPrefix), "") ?: ""
        return try {
            Gson().fromJson(json, SocialListType().type) as List<LocalSocialRelationsEntity>?
        } catch (e: Exception) {
            null
        }
    }

    /** 保存整个人际关系列表 */
    fun saveSocialRelations(list: List<LocalSocialRelationsEntity>) {
        val json = try {
            Gson().toJson(list) ?: ""
        } catch (e: Exception) {
            ""
        }
        mmkv.encode(buildKey(socialKeyPrefix), json)
    }

    /** 保存一条人际关系：若无则新增到首位；存在则原位替换 */
    fun saveSocialRelation(data: LocalSocialRelationsEntity) {
        val list = mutableListOf<LocalSocialRelationsEntity>().apply {
            getSocialRelations()?.let { addAll(it) }
        }
        val index = list.firstOrNull { it.createTime == data.createTime }
        if (index == null) {
            list.add(0, data)
        } else {
            val idx = list.indexOf(index)
            list.removeAt(idx)
            list.add(idx, data)
        }
        saveSocialRelations(list)
    }

    /** 删除一条人际关系 */
    fun removeSocialRelation(data: LocalSocialRelationsEntity) {
        val list = mutableListOf<LocalSocialRelationsEntity>().apply {
            getSocialRelations()?.let { addAll(it) }
        }
        val remove = list.firstOrNull { it.createTime == data.createTime }
        if (remove != null) {
            val idx = list.indexOf(remove)
            list.removeAt(idx)
            saveSocialRelations(list)
        }
    }
}
