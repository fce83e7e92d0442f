package com.daltavio.fzsproductsdk.bean.entity

import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so any subset may be absent, and flags such
 * as isLogin or noClose arrive as text rather than Boolean. No serialVersionUID is declared, so
 * adding, removing or retyping a field changes the Java serialization identity.
 */
data class PageModulesItemMethodExtEntity(
    var detailsUrl: String? = null,//跳转的网页地址
    var androidClass: String? = null,//本地跳转的类名
    var tabNa: String? = null,//跳转首页Tab标签名
    var tabPlus: String? = null,
    var isLogin: String? = null,
    var pageInstId: String? = null,//页面编码
    var path: String? = null,//远程跳转路由
    var userName: String? = null,//跳转小程序原始id
    var mtDetailsUrl: String? = null,//跳转小程序的目录地址
    var thirdAppSchemes: String? = null,//跳转第三方应用scheme
    var title: String? = null,//标题
    var isShowTitle: String? = null,//是否展示分类标题
    var noClose: String? = null,//加个参数 noClose=true 不显示关闭按钮
    var navCode: String? = null,
    var platform: String? = null,//小程序标识
    var tabName: String? = null,//跳转首页Tab标签路由
    var categoryId: String? = null,//跳转动态 二级tab 跳转需要用到的字段
    var productId: String? = null,//商品详情
    var skuId: String? = null,//商品详情
    var titleImage: String? = null,//顶部图片地址
    var navId: String? = null,//跳转导航接口对应的navId
    var navName: String? = null,//跳转标签不为空时，二级tab导航接口的tab标签
    var positionCode: String? = null,//跳转金刚位编码
    var h5NavId: String? = null,//h5导航标识
    var jumpskuname: String? = null,//跳转会员卡购买页
    var saveMoneyCategoryId: String? = null,//省钱中心跳转分类id
    var lifeMemberCategoryId: String? = null,//权益商城分类，选填
    var lifeMemberproductId: String? = null,//权益商品，选填
    var browseToast: String? = null,//浏览任务会关联的字段弹窗提示
    var jumpTag: String? = null,
    var colorSystem: String? = null,
    var isCMCD: String? = null,
    var bannerForCMCD: String? = null
) : Serializable
