package com.ralterix.android.repository.network.api.model

/** The signed-in user as stored on the device. */
data class UserInfo(
    val id: Long? = null,
    val mobile: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
)

/** The account server's answer to a login: the account and its session token. */
data class LoginResponse(
    val id: Long = 0,
    val token: String? = null,
    val mobile: String? = null,
    val nickname: String? = null,
    val avatar: String? = null,
)
