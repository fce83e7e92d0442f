package initializer

import android.app.Application
import com.tencent.mmkv.MMKV
import splitties.init.injectAsAppCtx

/** Starts the libraries the app's stores need before any screen reads them. */
object LibraryInitializer {
    fun init(app: Application) {
        MMKV.initialize(app)
        // splitties' appCtx (colour look-ups); its App Startup provider is not in this manifest
        app.injectAsAppCtx()
    }
}
