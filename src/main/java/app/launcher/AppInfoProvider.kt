package app.launcher

import adsdk.AppInfo
import android.content.Context
import com.ralterix.android.moneysavehelper.R
import storage.KeyValueStore
import storeowner.KeyValueStoreOwner

/**
 * App信息提供者实现
 */
class AppInfoProvider(val context: Context) : AppInfo, KeyValueStoreOwner {
    override fun getAppName(): String {
        return context.resources.getString(R.string.app_name)
    }

    /**
     * Read once when the provider is built, so later store writes are not seen. A stored value
     * that is not a String makes the cast throw.
     */
    private val appClient: String = getStore().get("appClient", "") as String

    override fun getAppClient(): String {
        return appClient
    }
    private val projectId: String = getStore().get("projectId", "") as String

    override fun getProjectId(): String {
        return projectId;
    }

    override fun getVersion(): String {
        return "2.0.0"
    }

    override fun getStore(): KeyValueStore {
        return super<KeyValueStoreOwner>.getStore()
    }
}
