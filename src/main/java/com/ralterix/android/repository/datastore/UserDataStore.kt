package com.ralterix.android.repository.datastore

import android.content.Context
import com.google.gson.Gson
import com.ralterix.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** The signed-in user, kept on the device; null while only a guest session exists. */
interface UserDataStore {
    fun userInfoFlow(): Flow<UserInfo?>

    suspend fun saveUserInfo(userInfo: UserInfo?)

    suspend fun saveMobile(mobile: String)

    /** The session token the account server gave at the last login (guest or user). */
    fun token(): String?

    fun saveToken(token: String?)
}

class UserDataStoreImpl(context: Context) : UserDataStore {
    private val prefs = context.getSharedPreferences("user_data_store", Context.MODE_PRIVATE)
    private val gson = Gson()
    private val userInfo = MutableStateFlow(
        prefs.getString(KEY_USER, null)?.let { gson.fromJson(it, UserInfo::class.java) })

    override fun userInfoFlow(): Flow<UserInfo?> = userInfo

    override suspend fun saveUserInfo(userInfo: UserInfo?) {
        prefs.edit().putString(KEY_USER, userInfo?.let { gson.toJson(it) }).commit()
        this.userInfo.value = userInfo
    }

    override suspend fun saveMobile(mobile: String) {
        saveUserInfo((userInfo.value ?: UserInfo()).copy(mobile = mobile))
    }

    override fun token(): String? = prefs.getString(KEY_TOKEN, null)

    override fun saveToken(token: String?) {
        prefs.edit().putString(KEY_TOKEN, token).commit()
    }

    companion object {
        private const val KEY_USER = "user_info"
        private const val KEY_TOKEN = "token"

        /** The MMKV key under which the screens keep the signed-in user's id. */
        @JvmStatic
        fun userIdKey(): String = "user_id"
    }
}
