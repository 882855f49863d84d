/*
 * Hosts the fast forms debug navigation graph with the action bar hidden. newInstance builds the
 * intent that opens it.
 */
package com.garraro.android.core.feature.fastforms.debugmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.core.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastFormDebugActivity : Hilt_FastFormDebugActivity() {

    override val navGraphId = R.navigation.fast_forms_debug_nav_graph
    /**
     * The tracking page name is left empty for this debug screen.
     */
    override val trackingPageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
    }

    companion object {
        fun newInstance(context: Context): Intent {
            return Intent(context, FastFormDebugActivity::class.java)
        }
    }
}
