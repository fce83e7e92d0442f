package initializer

import android.app.Application
import com.tencent.mmkv.MMKV

/** Starts the libraries the app's stores need before any screen reads them. */
object LibraryInitializer {
    fun init(app: Application) {
        MMKV.initialize(app)
    }
}
