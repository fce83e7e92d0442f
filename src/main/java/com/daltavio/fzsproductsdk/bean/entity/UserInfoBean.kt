/*
 * Immutable holder for a user's token, permission and profile data, reusing nested FZSUserEntity
 * types for the user and extended info.
 */
package com.daltavio.fzsproductsdk.bean.entity

data class UserInfoBean(
    val cpStaff: String?,
    val exUserInfo: FZSUserEntity.ValueObjectEntity.UserInfoEntity.ExUserInfoEntity?,
    val tokenMsg: TokenMsg?,
    val user: FZSUserEntity.ValueObjectEntity.UserInfoEntity.UserEntity?,
    val userPers: UserPers?
) {
    /**
     * Every field is nullable except userAgent, which must always be supplied.
     */
    data class TokenMsg(
        val channelId: String?,
        val deviceId: String?,
        val loginMethod: String?,
        val mobile: Boolean?,
        val third: Boolean?,
        val userAgent: String
    )

    /**
     * The lists may be null or hold null entries, and cperList entries are untyped.
     */
    data class UserPers(
        val cperList: List<Any?>?,
        val groupList: List<String?>?,
        val perList: List<String?>?,
        val superUser: Boolean?
    )
}
