/*
 * Talks to the account server over OkHttp and keeps the session state in the user store in step
 * with each successful reply. Every public call goes through post. post sends a JSON body with the
 * stored token as a header on the IO dispatcher and turns the reply into a NetworkResult. A guest
 * login stores its token and clears the user, a phone login stores both the token and the user,
 * and logout and cancel clear both. An Error result leaves the store as it was.
 */
package com.ralterix.android.repository.repo.login

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ralterix.android.repository.datastore.UserDataStore
import com.ralterix.android.repository.network.NetworkError
import com.ralterix.android.repository.network.NetworkResult
import com.ralterix.android.repository.network.api.model.LoginResponse
import com.ralterix.android.repository.network.api.model.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Sign-in against the account server at [baseUrl] (host.properties "shopBaseUrl"): guest
 * (tourist) sessions, SMS codes, phone login, logout and account cancel. Replies are
 * {"code": 200, "message": ..., "data": ...}; the session token and the user are kept in
 * [userDataStore].
 */
class LoginRepository(private val userDataStore: UserDataStore, private val baseUrl: String) {
    private val client = OkHttpClient()
    private val gson = Gson()

    /** A guest session: any stored user is dropped. */
    suspend fun touristLogin(): NetworkResult<LoginResponse> =
        post("user/touristLogin", JsonObject()).also {
            if (it is NetworkResult.Success) {
                userDataStore.saveToken(it.data.token)
                userDataStore.saveUserInfo(null)
            }
        }

    suspend fun sendVerifyCode(mobile: String): NetworkResult<LoginResponse> =
        post("user/sendCode", JsonObject().apply { addProperty("mobile", mobile) })

    suspend fun login(mobile: String, code: String): NetworkResult<LoginResponse> =
        post("user/login", JsonObject().apply {
            addProperty("mobile", mobile)
            addProperty("code", code)
        }).also {
            if (it is NetworkResult.Success) {
                val r = it.data
                userDataStore.saveToken(r.token)
                // A reply without a mobile falls back to the number that was sent, so the stored
                // user keeps the phone used to sign in.
                userDataStore.saveUserInfo(UserInfo(r.id, r.mobile ?: mobile, r.nickname, r.avatar))
            }
        }

    suspend fun logout(): NetworkResult<LoginResponse> = endSession("user/logout")

    suspend fun cancelAccount(): NetworkResult<LoginResponse> = endSession("user/cancel")

    private suspend fun endSession(path: String) = post(path, JsonObject()).also {
        if (it is NetworkResult.Success) {
            userDataStore.saveToken(null)
            userDataStore.saveUserInfo(null)
        }
    }

    private suspend fun post(path: String, body: JsonObject): NetworkResult<LoginResponse> =
        withContext(Dispatchers.IO) {
            // trimEnd avoids a double slash whether or not baseUrl ends in '/'. With no stored
            // token, an empty token header is sent.
            val request = Request.Builder().url(baseUrl.trimEnd('/') + "/" + path)
                .header("token", userDataStore.token() ?: "")
                .post(body.toString().toRequestBody("application/json".toMediaType()))
                .build()
            try {
                client.newCall(request).execute().use { response ->
                    val reply = gson.fromJson(response.body?.string(), JsonObject::class.java)
                    // When the body carries no code field, the HTTP status code is used in its
                    // place.
                    val code = reply?.get("code")?.asInt ?: response.code
                    if (code == 200) {
                        val data = reply.get("data")
                        // A null or JSON-null data field becomes a default LoginResponse (id 0,
                        // the rest null) rather than an error.
                        NetworkResult.Success(
                            if (data == null || data.isJsonNull) LoginResponse()
                            else gson.fromJson(data, LoginResponse::class.java)
                        )
                    } else {
                        NetworkResult.Error(NetworkError(code, reply?.get("message")?.asString))
                    }
                }
            } catch (e: Exception) {
                // Any exception, from the network or from reading the body, ends here with code
                // -1.
                NetworkResult.Error(NetworkError(-1, e.message))
            }
        }
}
