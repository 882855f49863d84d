/*
 * Checks that the network settings object stores the custom web server in the global shared
 * preferences and returns null once that value is cleared.
 */
package com.garraro.android.persistence.room.spao

import com.garraro.android.core.dagger.PersistenceModule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The custom_webserver_key setting, which points the app at another web server. */
@RunWith(RobolectricTestRunner::class)
class WebServerSettingTest {
    private val module = PersistenceModule()

    /**
     * A new settings object is built for every read and write, so each assertion reads what is
     * stored in the shared preferences rather than a value held in memory.
     */
    private fun networkSPAO() =
        module.provideNetworkSPAO(module.provideGlobalSharedPreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun `a chosen web server is kept, and clearing it brings back the default`() {
        assertNull(networkSPAO().customWebServer)

        networkSPAO().customWebServer = "127.0.0.1:8443"
        assertEquals("127.0.0.1:8443", networkSPAO().customWebServer)

        networkSPAO().customWebServer = null
        assertNull(networkSPAO().customWebServer)
    }
}
