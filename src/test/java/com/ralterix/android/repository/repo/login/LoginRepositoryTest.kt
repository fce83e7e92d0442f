/*
 * Runs LoginRepository against a SignInService on a free loopback port, with a real
 * UserDataStoreImpl. The test goes through send-code, a refused and an accepted login, and two
 * logouts. JUnit makes a new instance for every test method, so the server, store and repository
 * are built anew for each test, and the server is stopped afterwards.
 */
package com.ralterix.android.repository.repo.login

import android.app.Application
import com.ralterix.android.repository.datastore.UserDataStoreImpl
import com.ralterix.android.repository.network.NetworkResult
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import server.SignInService

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginRepositoryTest {
    /**
     * Port 0 lets the system choose a free port; the repository's base URL takes the chosen one
     * from the server's address.
     */
    private val server = SignInService.start(0)
    private val store = UserDataStoreImpl(RuntimeEnvironment.getApplication())
    private val repo = LoginRepository(store, "http://127.0.0.1:${server.address.port}/")

    @After
    fun stop() = server.stop(0)

    @Test
    fun phoneLoginNeedsTheSentCodeStoresTheUserAndLogoutDropsIt() = runBlocking {
        val mobile = "13800001111"
        assertTrue(repo.sendVerifyCode(mobile) is NetworkResult.Success)
        assertTrue(repo.login(mobile, "wrong") is NetworkResult.Error)
        assertNull(store.userInfoFlow().first())
        assertTrue(repo.login(mobile, SignInService.sentCodes[mobile]!!) is NetworkResult.Success)
        // Read through a second store instance, so the user must be kept somewhere other than the
        // first instance's fields.
        assertEquals(mobile, UserDataStoreImpl(RuntimeEnvironment.getApplication()).userInfoFlow().first()?.mobile)
        assertTrue(repo.logout() is NetworkResult.Success)
        assertNull(store.userInfoFlow().first())
        // With no user left, a second logout is an error.
        assertTrue(repo.logout() is NetworkResult.Error)
    }
}
