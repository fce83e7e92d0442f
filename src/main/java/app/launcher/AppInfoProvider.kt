package app.launcher

import adsdk.AppInfo
import android.content.Context
import com.ralterix.android.moneysavehelper.R
import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * App信息提供者实现
 */
class AppInfoProvider(val context: Context) : AppInfo, KoinComponent {
    override fun getAppName(): String {
        return context.resources.getString(R.string.app_name)
    }

    /**
     * Read once when the provider is built, so later store writes are not seen. A stored value
     * that is not a String makes the read throw.
     */
    private val appClient: String = getKoin().getProperty("appClient", "")

    override fun getAppClient(): String {
        return appClient
    }
    private val projectId: String = getKoin().getProperty("projectId", "")

    override fun getProjectId(): String {
        return projectId;
    }

    override fun getVersion(): String {
        return "2.0.0"
    }

    override fun getKoin(): Koin {
        return super<KoinComponent>.getKoin()
    }
}
