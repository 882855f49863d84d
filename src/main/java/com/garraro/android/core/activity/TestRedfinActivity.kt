package com.garraro.android.core.activity

import dagger.hilt.android.AndroidEntryPoint

/**
 * Redfin Activity for use by tests.
 */
@AndroidEntryPoint
class TestRedfinActivity : Hilt_TestRedfinActivity() {
    /**
     * Fixed page name for tracking events from test runs.
     */
    override val trackingPageName: String get() {
        return "test"
    }
}
