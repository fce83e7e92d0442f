/*
 * Application entry point that tracks the activity lifecycle, restarts Koin with the app module
 * and property files, then runs library and ad setup. Coil gets its image loader from Koin through
 * newImageLoader, and the re-login handler uses the activity stack kept by the lifecycle callback
 * registered in onCreate.
 */
package com.ralterix.android.moneysavehelper

import android.app.Application
import android.content.Intent
import coil.ImageLoader
import coil.ImageLoaderFactory
import com.ralterix.android.moneysavehelper.ui.screen.UserLoginActivity
import com.daltavio.fzsproductsdk.base.AppLifecycleCallback
import com.daltavio.fzsproductsdk.event.ReloginListener
import com.daltavio.fzsproductsdk.ui.fragment.LoginManager
import com.daltavio.fzsproductsdk.util.AppManager
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.android.ext.koin.androidLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.core.logger.Level

class App : Application(), KoinComponent, ImageLoaderFactory,
    AppLifecycleCallback.OnAppBackgroundListener {
    private val appInitial by inject<AppInitial>()
    private val imageLoader by inject<ImageLoader>()
    override fun newImageLoader(): ImageLoader = imageLoader

    var login = false
    var background = false
    var forground = false
    override fun onCreate() {
        super.onCreate()
        val appLifecycleCallback= AppLifecycleCallback()
        appLifecycleCallback.setOnAppBackgroundListener(this)
        registerActivityLifecycleCallbacks(appLifecycleCallback)
        //Application的onCreate方法
        AppManager.getAppManager().init(this,appLifecycleCallback)

        // Clears any running global Koin context first, because startKoin throws if one already
        // exists.
        stopKoin()
        startKoin {
            androidLogger(Level.DEBUG)
            androidContext(this@App)
            androidFileProperties("ad.properties")
            androidFileProperties("project.properties")
            androidFileProperties("host.properties")
            modules(appModule)
        }
        // Must come after startKoin, since appInitial is resolved lazily from Koin at this point.
        appInitial.start(this)
        LoginManager.getInstance().setNeedLoginListener(ReloginHandler(appLifecycleCallback))
    }
    /**
     * Called through the background listener set in onCreate, and this flag is only ever set to
     * true.
     */
    override fun onForeground() {
        forground = true
        println("  ++++++++++++++++++ onForeground ")
    }

    override fun onBackground() {
        println("  ++++++++++++++++++ onBackground ")
        background = true
    }

   class ReloginHandler(private val appLifecycleCallback: AppLifecycleCallback) : ReloginListener {
        override fun reLogin() {
            println("  ++++++++++++++++++ ReloginListener ")
            // The newest activity is the last element, and an empty stack gives -1, so nothing is
            // started.
            val lastIndex = appLifecycleCallback.activityStack.size - 1
            if (lastIndex >= 0) {
                val activityStack = appLifecycleCallback.activityStack
                val lastActivity = activityStack[lastIndex]

                lastActivity.startActivity(Intent(lastActivity, UserLoginActivity::class.java))
            }
        }
    }
}
