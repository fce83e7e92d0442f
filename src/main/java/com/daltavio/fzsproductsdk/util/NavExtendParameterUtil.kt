package com.daltavio.fzsproductsdk.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.config.UserSession
import app.log.AppLogger
import com.daltavio.fzsproductsdk.bean.entity.NavChildsEntity
import com.daltavio.fzsproductsdk.bean.entity.NavExtendParameters
import com.daltavio.fzsproductsdk.bean.entity.PageModulesItemMethodsEntity
import org.json.JSONObject

object NavExtendParameterUtil {

    private const val TAG = "NavExtendParameterUtil";
    const val SHARE_FLAG = "web_view_shareFlag";

    /**
     * Intent extra key under which the space-stripped actionPars JSON string is handed to the
     * target activity.
     */
    const val ACTION_ARGS_MAP = "actionArgsMap"
    const val LOGIN_ACTION_ARGS_MAP = "LoginActionArgsMap"
    const val AD_NAV_ID = "completepageAD"
    const val BOX_INFO = "boxInfo"
    const val NATIVE = "native"
    private const val REQUEST_CODE = 10001;
    private const val NAV_NAME = "navName"
    private const val CSS = "css"
    const val JUMP_TAG = "jumpTag"
    const val MEMBER_PRIVILEGE = "menberPrivilege"
    const val ISINTELLIGENTSORTING = "isIntelligentSorting"

    /**
     * Target for URL and third-app actions; jump and jumpThirdApp overwrite classPath with it,
     * replacing any androidClass value.
     */
    private const val WEB_VIEW_CLASS_PATH = "com.daltavio.fzsproductsdk.ui.activity.WebViewActivity";

    fun jumpClass(context: Context?, navChildsEntity: NavChildsEntity?): Boolean {
        // The entity's nativeParam is used as the navigation JSON, together with its share, name
        // and css values; any Throwable from parsing or launching is logged and turned into false.
        AppLogger.error("mcdull:", GsonUtils.toJson(navChildsEntity));
        try {


            return jumpClassOperate(context, navChildsEntity?.nativeParam, navChildsEntity?.shareParam, navChildsEntity?.navName, navChildsEntity?.css)

        } catch (e: Throwable) {
            AppLogger.error(Log.getStackTraceString(e))
        }
        return false
    }

    fun jumpClass(context: Context, navChildsEntity: PageModulesItemMethodsEntity?): Boolean {
        // Adapts a page-module method entity to the action/actionPars shape resolveNavJson
        // expects, then reuses the string overload. The passed entity is mutated in place: its
        // methodExt ids and its action and actionPars fields are overwritten.
        AppLogger.error(TAG, GsonUtils.toJson(navChildsEntity));
        // Returns false before any parsing when there is no methodExt, since nothing could
        // populate actionPars.
        if (navChildsEntity?.methodExt == null) {
            //比如提供的是签到 等原生页面 是不带数据的
            return false;
        }

        // Only the first template attribute is consulted; its category, product and sku ids
        // replace those on methodExt, so they reach the target activity as extras.
        if (navChildsEntity?.methodTemplateAttrs != null && navChildsEntity?.methodTemplateAttrs!!.isNotEmpty()) {
            val methodTemplateAttrsEntity = navChildsEntity?.methodTemplateAttrs!![0];
            if (methodTemplateAttrsEntity?.methodTemplateExt != null) {
                navChildsEntity?.methodExt?.categoryId = methodTemplateAttrsEntity.methodTemplateExt!!.categoryId
                navChildsEntity?.methodExt?.productId = methodTemplateAttrsEntity.methodTemplateExt!!.productId
                navChildsEntity?.methodExt?.skuId = methodTemplateAttrsEntity.methodTemplateExt!!.skuId
            }
        }

        // Copying methodType into action and methodExt into actionPars is what lets the serialized
        // JSON be dispatched by jumpClassOperate; without it the dispatch would read whatever
        // action the entity held before.
        navChildsEntity?.action = navChildsEntity?.methodType
        navChildsEntity?.actionPars = navChildsEntity?.methodExt

        try {
            val toJson = GsonUtils.toJson(navChildsEntity);

            return jumpClass(context, toJson)

        } catch (e: Throwable) {
            AppLogger.error(Log.getStackTraceString(e))
        }

        return false;
    }

    fun jumpClass(context: Context, native: String): Boolean {
        try {
            // Passes an empty shareParam; navName, css and boxInfo keep their empty-string
            // defaults.
            return jumpClassOperate(context, native, "")
        } catch (e: Throwable) {
            AppLogger.error(Log.getStackTraceString(e))
        }
        return false;
    }

    fun jumpClass(context: Context, native: String, shareParam: String?): Boolean {
        try {
            return jumpClassOperate(context, native, shareParam)
        } catch (e: Throwable) {
            AppLogger.error(Log.getStackTraceString(e))
        }
        return false;

    }

    private fun jump(context: Context, navExtendParameters: NavExtendParameters, isActionUrl: Boolean = false, nativeParam: String?, shareParam: String?, navName: String?, css: String?, boxInfo: String?) {
        // When the action requires login and no user is in the session, the method returns without
        // launching anything. shareParam is never put on the intent.
        if (navExtendParameters.isLogin) {
            if (UserSession.getInstance().userEntity == null) {
                val navChildsEntity = NavChildsEntity();
                navChildsEntity.nativeParam = nativeParam;
                navChildsEntity.shareParam = shareParam;
                return
            }
        }

        val intent = Intent()
        val nativeJson = JsonUtil.StringTOJSON(nativeParam)
        // mapForMore is the actionPars object reread from the raw JSON; it supplies the jumpTag,
        // menberPrivilege and isIntelligentSorting extras further down.
        val mapForMore = JsonUtils.getJSONObject(nativeJson, "actionPars")

        // This URL block is outside the try below, so a missing detailsUrl or malformed
        // actionParams throws a JSONException to the caller.
        if (isActionUrl) {
            //如果是url 类型 的需要

            val actionArgsJson = JSONObject(navExtendParameters.actionParams)
            // 判断 美团的点评的一些
            if (actionArgsJson.has("mtDetailsUrl") && !actionArgsJson.isNull("mtDetailsUrl")) {
                val mtDetailsUrl: String = actionArgsJson.getString("mtDetailsUrl")
                if (mtDetailsUrl.startsWith("imeituan://") && ToolUtil.isMtClientAvailable(context)) {
                    val intent = Intent("android.intent.action.VIEW", Uri.parse(mtDetailsUrl))
                    context.startActivity(intent)
                    return
                }
            }
            val url = actionArgsJson.getString("detailsUrl")
            // URLs containing either of these two path fragments go to the system through an
            // implicit VIEW intent instead of the in-app web view.
            if (url.contains("activity/qqdzxdc-cli-v113637/") || url.contains("activity/fzsapptk")) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                context.startActivity(intent)
                return
            } else {
                // All other URLs load in WebViewActivity through the pushUrl extra, with a loading
                // title and boxInfo when it is non-empty.
                navExtendParameters.classPath = WEB_VIEW_CLASS_PATH
                // 处理加载中
                intent.putExtra("title", "加载中")
                intent.putExtra("pushUrl", actionArgsJson.getString("detailsUrl"));
                if (!TextUtils.isEmpty(boxInfo)) {
                    intent.putExtra(BOX_INFO, boxInfo);
                }
            }

        }

        // Four appMarket activity class names are rewritten to their fzsproductsdk counterparts;
        // any other classPath, including one taken from androidClass, is used as is. Launch
        // failures such as an unknown class are caught here and only logged, so jumpClassOperate
        // still returns true.
        try {
            //判断课程 列表的话 替换为列表页
            val classTargetPath = when {
                //判断课程 列表的话 替换为 课程 列表页
                navExtendParameters.classPath == "com.daltavio.appMarket.ui.activity.VirtualProductActivity" -> {
                    "com.daltavio.fzsproductsdk.ui.activity.VirtualProductActivity";
                }
                //替换 分类页
                navExtendParameters.classPath == "com.daltavio.appMarket.ui.activity.CategoriesActivity" -> {
                    "com.daltavio.fzsproductsdk.ui.activity.CategoriesActivity";
                }
                //视频 替换 视频页
                navExtendParameters.classPath == "com.daltavio.appMarket.ui.activity.VideoPlusActivity" -> {
                    "com.daltavio.fzsproductsdk.ui.activity.VideoPlusActivity";
                }
                //课程详情
                navExtendParameters.classPath == "com.daltavio.appMarket.ui.activity.FzsGoodsDetailActivity" -> {
                    "com.daltavio.fzsproductsdk.ui.activity.FzsGoodsDetailActivity";
                }
                else -> navExtendParameters.classPath
            }
            intent.setClassName(context, classTargetPath)
            // putJsonExtra runs after navName and css are set, so a top-level actionPars key with
            // the same name overwrites those extras.
            intent.putExtra(ACTION_ARGS_MAP, navExtendParameters.actionParams)
            intent.putExtra(NAV_NAME, navName)
            if (css != null) {
                intent.putExtra(CSS, css)
            }
            putJsonExtra(navExtendParameters.actionParams, intent)


            // These three come from the raw actionPars, not from the space-stripped actionParams.
            intent.putExtra(JUMP_TAG, JsonUtil.getJsonString(mapForMore, JUMP_TAG))
            intent.putExtra(MEMBER_PRIVILEGE, JsonUtil.getJsonBoolean(mapForMore, MEMBER_PRIVILEGE))
            intent.putExtra(ISINTELLIGENTSORTING, JsonUtil.getJsonBoolean(mapForMore, ISINTELLIGENTSORTING))
            // NEW_TASK is needed because context may be a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.error(Log.getStackTraceString(e))
        }
    }

    /**
     * 单独跳转指定页面
     */
    fun jumpClassBox(context: Context, navChildsEntity: PageModulesItemMethodsEntity?, boxInfoData: String): Boolean {
        // Same preparation as the PageModulesItemMethodsEntity overload of jumpClass, but
        // jumpClassOperate is called directly so boxInfoData can be passed; it reaches the intent
        // only for URL actions that open the web view.
        AppLogger.error(TAG, GsonUtils.toJson(navChildsEntity));
        if (navChildsEntity?.methodExt == null) {
            //这里面好像只有原生 页面页会有问题的，比如签华 等原生页面 是不带数据的
            return false;
        }

        if (navChildsEntity?.methodTemplateAttrs != null && navChildsEntity?.methodTemplateAttrs!!.isNotEmpty()) {
            val methodTemplateAttrsEntity = navChildsEntity?.methodTemplateAttrs!![0];
            if (methodTemplateAttrsEntity?.methodTemplateExt != null) {
                navChildsEntity?.methodExt?.categoryId = methodTemplateAttrsEntity.methodTemplateExt!!.categoryId
                navChildsEntity?.methodExt?.productId = methodTemplateAttrsEntity.methodTemplateExt!!.productId
                navChildsEntity?.methodExt?.skuId = methodTemplateAttrsEntity.methodTemplateExt!!.skuId
            }
        }

        navChildsEntity?.action = navChildsEntity?.methodType
        navChildsEntity?.actionPars = navChildsEntity?.methodExt

        try {
            val toJson = GsonUtils.toJson(navChildsEntity);
            // css is an empty string rather than null here, so jump still adds an empty css extra.
            return jumpClassOperate(context, toJson, "", "", "", boxInfoData);

        } catch (e: Throwable) {
            AppLogger.error(Log.getStackTraceString(e))
        }
        return false
    }

    /**
     * 解析导航参数，按 action 类型跳转
     */
    fun jumpClassOperate(context: Context?,
                         navVal: String? = "",
                         shareParam: String? = "",
                         navName: String? = "",
                         css: String? = "",
                         boxInfo: String? = ""
    ): Boolean {
        // Returns true for an empty navVal or an unrecognized action. It returns false only for
        // unparseable JSON, a null action or context, or jumpNull. Exceptions thrown by jump's URL
        // handling are not caught here.
        if (!TextUtils.isEmpty(navVal)) {
            val navExtendParameters: NavExtendParameters = resolveNavJson(navVal) ?: return false

            if (navExtendParameters.action == null || context == null) {
                return false
            }
            when (navExtendParameters.action) {
                "quickapp" -> {
                    //小程序需要单独处理
                    if (navVal != null) {
                        // Quick-app actions skip the login check and class-path mapping entirely.
                        jumpQuickApp(context, navVal)
                    }
                }
                "jumpUrl" -> {
                    // 做一下美团导流的处理

                    jump(context, navExtendParameters, isActionUrl = true, navVal, shareParam, navName, css, boxInfo)
                }
                "jumpLink" -> {
                    //课程 跳转

                    jump(context, navExtendParameters, isActionUrl = true, navVal, shareParam, navName, css, boxInfo)
                }
                "jumpThirdApp" -> {
                    // The third-app branch passes none of shareParam, navName, css or boxInfo.
                    jumpThirdApp(context, navExtendParameters, navVal)
                }
                "jumpNull" -> {
                    // 不要跳转

                    return false;
                }
                "jumpApp" -> {

                    jump(context, navExtendParameters, isActionUrl = false, navVal, shareParam, navName, css, boxInfo)
                }
                else -> {

                }
            }
        }
        return true
    }

    /**
     * 小程序
     */
    private fun jumpQuickApp(context: Context, nativeParam: String?) {
        // Opens actionPars.detailsUrl from the raw JSON with an implicit VIEW intent; no NEW_TASK
        // flag is added and exceptions propagate to the caller.
        val nativeJson = JsonUtil.StringTOJSON(nativeParam)
        val mapForMore = JsonUtils.getJSONObject(nativeJson, "actionPars")
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(JsonUtil.getJsonString(mapForMore, "detailsUrl"))
        context.startActivity(intent)
    }

    private fun jumpThirdApp(context: Context, navExtendParameters: NavExtendParameters, nativeParam: String?) {
        //跳转到 第三方目前一些的情况的话

        if (navExtendParameters.isLogin) {
            // Same login gate as jump: a required but absent user ends the call silently.
            if (UserSession.getInstance().userEntity == null) {
                val navChildsEntity = NavChildsEntity();
                navChildsEntity.nativeParam = nativeParam;
                return
            }
        }

        val intent = Intent()
        val jsonObject = JSONObject(navExtendParameters.actionParams)
        // 判断 美团的点评的一些
        if (jsonObject.has("thirdAppSchemes") && !jsonObject.isNull("thirdAppSchemes")) {
            val mtDetailsUrl: String = jsonObject.getString("thirdAppSchemes")
            if (mtDetailsUrl.startsWith("imeituan://") && ToolUtil.isMtClientAvailable(context)) {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(mtDetailsUrl))
                context.startActivity(intent)
                return
            }
        }

        navExtendParameters.classPath = WEB_VIEW_CLASS_PATH
        intent.putExtra("title", "加载中") // 处理加载中

        try {
            intent.setClassName(context, navExtendParameters.classPath)
            intent.putExtra(ACTION_ARGS_MAP, navExtendParameters.actionParams)
            putJsonExtra(navExtendParameters.actionParams, intent)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            AppLogger.error(Log.getStackTraceString(e))
        }
    }

    /**
     * Copies each top-level String, Int, Double, Float, Long or Boolean value into an extra of the
     * same key; nested objects, arrays and JSON nulls are skipped. org.json yields Integer, Long
     * or Double for numbers. Invalid JSON is logged at debug level and leaves the intent
     * unchanged.
     */
    private fun putJsonExtra(jsonString: String, intent: Intent) {
        //Json数据 转换为 Intent
        try {
            val jsonObject = JSONObject(jsonString)
            val iterator: Iterator<String> = jsonObject.keys()

            while (iterator.hasNext()) {
                val key = iterator.next()
                val value = jsonObject[key]
                if (value is String) intent.putExtra(key, value) else if (value is Int) intent.putExtra(key, value) else if (value is Double) intent.putExtra(
                    key,
                    value
                ) else if (value is Float) intent.putExtra(key, value) else if (value is Long) intent.putExtra(
                    key,
                    value
                ) else if (value is Boolean) intent.putExtra(key, value)
            }
        } catch (e: Exception) {
            AppLogger.debug(TAG, e.message)
        }
    }

    /**
     * 是否存在指定类
     */
    fun isExistClass(classPath: String?): Boolean {
        // A null classPath returns true without lookup; otherwise the result is true only if
        // Class.forName finds the class, which also initializes it.
        return classPath == null || try {
            Class.forName(classPath)
            true
        } catch (e: ClassNotFoundException) {
            AppLogger.info(TAG, e.message)
            false
        } catch (e: Exception) {
            AppLogger.info(TAG, e.message)
            false
        }
    }

    /**
     * 解析导航 JSON，失败返回 null
     */
    fun resolveNavJson(navJson: String?): NavExtendParameters? {
        // Returns null for null input or any parse failure, which makes jumpClassOperate return
        // false.
        if (navJson == null) return null
        try {
            val navExtendParameters: NavExtendParameters = GsonUtils.fromJson(navJson, NavExtendParameters::class.java)
            // Every space is removed from the serialized actionPars, including spaces inside
            // string values, so "a b" becomes "ab"; the result becomes actionParams.
            var params: String = GsonUtils.toJson(navExtendParameters.actionPars)

            params = Regex(" ").replace(params, "")
            AppLogger.info("NavExtendParameters params:$params")
            navExtendParameters.actionParams = params

            // When present, androidClass and isLogin from that string set classPath and isLogin;
            // otherwise those keep their deserialized values.
            val actionArgsMap = JSONObject(params)
            if (actionArgsMap.has("androidClass")) {
                navExtendParameters.classPath = actionArgsMap.getString("androidClass")
            }
            if (actionArgsMap.has("isLogin")) {
                navExtendParameters.isLogin = actionArgsMap.getBoolean("isLogin")
            }

            return navExtendParameters
        } catch (e: Exception) {
            AppLogger.error(Log.getStackTraceString(e))
            return null
        }
    }
}
