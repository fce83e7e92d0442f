/*
 * Holds six optional device identifiers and descriptors as mutable nullable strings, with
 * equality, hashing and toString over all six. The no-argument constructor leaves every field null
 * so they can be set one at a time later.
 */
package app.device.entity

/**
 * Description: 手机设备信息实体类
 */
class DeviceEntity {

    var imei: String? = null
    var android_id: String? = null
    var oaid: String? = null
    var mac: String? = null
    var os: String? = null
    var model: String? = null

    constructor(imei: String?, androidId: String?, oaid: String?, mac: String?, os: String?, model: String?) {
        this.imei = imei
        this.android_id = androidId
        this.oaid = oaid
        this.mac = mac
        this.os = os
        this.model = model
    }

    constructor() {}


    /**
     * Two instances are equal only when all six fields match pairwise, with null matching only
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeviceEntity) return false

        if (imei != other.imei) return false
        if (android_id != other.android_id) return false
        if (oaid != other.oaid) return false
        if (mac != other.mac) return false
        if (os != other.os) return false
        if (model != other.model) return false

        return true
    }

    /**
     * Combines the fields in the same order that equals checks them, each null counting as 0, so
     * an instance from the no-argument constructor hashes to 0.
     */
    override fun hashCode(): Int {
        var result = imei?.hashCode() ?: 0
        result = 31 * result + (android_id?.hashCode() ?: 0)
        result = 31 * result + (oaid?.hashCode() ?: 0)
        result = 31 * result + (mac?.hashCode() ?: 0)
        result = 31 * result + (os?.hashCode() ?: 0)
        result = 31 * result + (model?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DeviceEntity(imei=$imei, android_id=$android_id, oaid=$oaid, mac=$mac, os=$os, model=$model)"
    }

}
