package app.config

/**
 * Description:  登录config
 */
object LoginConfig {
    //验证码登录
    var VERIFICATION_CODE_LOGIN = "verificationCodeLogin"

}
