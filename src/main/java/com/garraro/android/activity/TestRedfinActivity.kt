/*
 * A Hilt-injected activity that overrides only its tracking page name, "test".
 */
package com.garraro.android.activity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TestRedfinActivity : AbstractRedfinActivity() {
    override val trackingPageName: String
        get() = "test"
}
