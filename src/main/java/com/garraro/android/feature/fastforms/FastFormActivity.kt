/*
 * Hosts the Fast Forms navigation graph, starting at the Fast Forms fragment with the action bar
 * hidden; newInstance builds the launch intent, packing a FastFormsConfig into the extras as that
 * fragment's argument bundle.
 */
package com.garraro.android.feature.fastforms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.R
import com.garraro.android.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.feature.fastforms.fragments.FastFormsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastFormActivity : BaseNavHostActivity() {
    override val navGraphId: Int
        get() = R.navigation.fast_forms_nav_graph

    override val startDestination: Int?
        get() = R.id.fastFormsFragment

    override val trackingPageName: String
        get() = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate; the safe call does nothing when no action bar exists.
        supportActionBar?.hide()
    }

    companion object {
        fun newInstance(context: Context, fastFormsConfig: FastFormsConfig): Intent {
            return Intent(context, FastFormActivity::class.java).apply {
                putExtras(
                    FastFormsFragmentArgs.Builder(fastFormsConfig).build().toBundle()
                )
            }
        }
    }
}
