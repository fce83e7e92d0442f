/*
 * UrlProvider is read with no Koin modules loaded, only the file's properties. Koin is stopped
 * both before and after, so no other context gets in the way.
 */
package com.ralterix.android.moneysavehelper.utils

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidFileProperties
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The agreement pages come from assets/host.properties, loaded into Koin as App does. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UrlProviderSettingsTest {
    @Test
    fun policyAndServiceUrlsComeFromHostProperties() {
        // Clears any context left by another test, since Koin cannot be started twice.
        stopKoin()
        startKoin {
            androidContext(RuntimeEnvironment.getApplication())
            androidFileProperties("host.properties")
        }
        try {
            assertEquals("http://127.0.0.1:8080/policy.html?channel=", UrlProvider.getPolicyUrl())
            assertEquals("http://127.0.0.1:8080/service.html?channel=", UrlProvider.getServiceUrl())
        } finally {
            // Inside finally, so that a failed assertion still leaves Koin stopped for the next
            // test.
            stopKoin()
        }
    }
}
