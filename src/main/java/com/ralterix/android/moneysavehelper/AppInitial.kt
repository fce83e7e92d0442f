package com.ralterix.android.moneysavehelper

import android.app.Application
import initializer.LibraryInitializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppInitial : KoinComponent, Thread.UncaughtExceptionHandler {

    private val adInitial by inject<AdInitial>()

    /**
     * Libraries start before the ad SDK.
     */
    fun start(app: Application) {
        initLibrary(app)
        adInitial.initSdk(app)
        // Set after both initialisations, so it replaces any default handler they installed.
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun initLibrary(application: Application) {
        LibraryInitializer.init(application)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Uncaught exceptions are ignored.
    }
}
