/*
 * Base activity that inflates a layout holding a NavHostFragment and loads the subclass's
 * navigation graph into it during onCreate. Subclasses supply navGraphId and may override
 * startDestination, and the intent extras become the start destination's arguments.
 */
package com.garraro.android.core.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.core.R
import com.garraro.android.core.databinding.NavigationLayoutBinding
import com.garraro.android.core.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class NavigationActivity : Hilt_NavigationActivity() {

    var binding: NavigationLayoutBinding by nullOnDestroy()

    protected open val startDestination: Int? = null

    /**
     * The cast throws if the layout has no NavHostFragment under nav_host_fragment.
     */
    protected val navHostFragment: NavHostFragment
        get() = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment

    abstract val navGraphId: Int

    /**
     * first() throws when the nav host has no child fragment, so read this only after the graph
     * has been set.
     */
    protected val currentFragment: Fragment
        get() = navHostFragment.childFragmentManager.fragments.first()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned here, so subclasses may touch binding only after calling super.onCreate.
        binding = NavigationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Create a graph based on our chosen navGraphId
        val navController = findNavController()
        val navGraph =
            navController.navInflater.inflate(navGraphId)
        // The override must be applied before setGraph, since setGraph navigates to the start
        // destination at once; a null value keeps the graph's own start.
        startDestination?.let {
            navGraph.setStartDestination(it)
        }
        navController.setGraph(navGraph, intent.extras)
    }

    protected fun findNavController(): NavController {
        return navHostFragment.navController
    }
}
