package com.ralterix.android.moneysavehelper

import android.app.Application
import initializer.LibraryInitializer
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class AppInitial : KoinComponent, Thread.UncaughtExceptionHandler {

    private val adInitial by inject<AdInitial>()

    private var previousHandler: Thread.UncaughtExceptionHandler? = null

    /**
     * Libraries start before the ad SDK.
     */
    fun start(app: Application) {
        initLibrary(app)
        adInitial.initSdk(app)
        // Set after both initialisations, so it wraps any default handler they installed.
        previousHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(this)
    }

    fun initLibrary(application: Application) {
        LibraryInitializer.init(application)
    }

    override fun uncaughtException(t: Thread, e: Throwable) {
        // Uncaught exceptions are passed on to the previously installed handler, or printed when
        // there is none.
        previousHandler?.uncaughtException(t, e) ?: e.printStackTrace()
    }
}
