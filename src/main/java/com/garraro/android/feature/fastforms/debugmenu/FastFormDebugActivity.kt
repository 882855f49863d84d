/*
 * Hosts the fast forms debug navigation graph in an activity with its action bar hidden, and
 * offers newInstance to build the explicit intent that opens it.
 */
package com.garraro.android.feature.fastforms.debugmenu

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garraro.android.R
import com.garraro.android.activity.RedfinActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastFormDebugActivity :
    RedfinActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
    }

    override fun getNavGraphId(): Int {
        return R.navigation.fast_forms_debug_nav_graph
    }

    override fun getTrackingPageName(): String {
        return ""
    }

    companion object {
        /**
         * Takes any Context and puts no extras on the intent.
         */
        fun newInstance(context: Context): Intent {
            return Intent(context, FastFormDebugActivity::class.java)
        }
    }
}
