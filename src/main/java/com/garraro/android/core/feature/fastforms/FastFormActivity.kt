/*
 * Hosts the fast forms navigation graph, starting at fastFormsFragment, with the action bar
 * hidden. newInstance builds the launching Intent and packs the FastFormsConfig into its extras as
 * a FastFormsFragmentArgs bundle.
 */
package com.garraro.android.core.feature.fastforms

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.core.R
import com.garraro.android.core.feature.fastforms.configs.FastFormsConfig
import com.garraro.android.core.feature.fastforms.fragments.FastFormsFragmentArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FastFormActivity : Hilt_FastFormActivity() {
    override val navGraphId = R.navigation.fast_forms_nav_graph

    override val startDestination: Int?
        get() = R.id.fastFormsFragment

    override val trackingPageName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // supportActionBar is null when the theme has no action bar, so the safe call makes hiding
        // a no-op in that case.
        supportActionBar?.hide()
    }

    companion object {
        fun newInstance(
            context: Context,
            fastFormsConfig: FastFormsConfig
        ): Intent {
            return Intent(context, FastFormActivity::class.java).apply {
                // The extras use the bundle layout of FastFormsFragmentArgs, which matches what
                // the start fragment reads as its arguments.
                putExtras(FastFormsFragmentArgs.Builder(fastFormsConfig).build().toBundle())
            }
        }
    }
}
