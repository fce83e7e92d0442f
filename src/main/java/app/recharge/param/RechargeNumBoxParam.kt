/*
 * Holds a recharge account and type code as nullable mutable strings, with equality and hashing
 * over both, where null hashes as 0. toString labels the value RechargeNumBoxParamEntity.
 */
package app.recharge.param

/**
 * Description: 充值数额参数实体
 */
class RechargeNumBoxParam(//充值手机号
        var appAccount: String?,
        //产品code
        var typeCode: String?) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RechargeNumBoxParam) return false

        if (appAccount != other.appAccount) return false
        if (typeCode != other.typeCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = appAccount?.hashCode() ?: 0
        result = 31 * result + (typeCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RechargeNumBoxParamEntity(appAccount=$appAccount, typeCode=$typeCode)"
    }
}
