/*
 * Base activity that inflates a layout holding a navigation host, builds the subclass's graph and
 * passes the launch intent's extras to the start destination as its arguments. Subclasses supply
 * navGraphId, may override startDestination, and use the protected helpers to reach the host, its
 * controller and the current fragment.
 */
package com.garraro.android.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.garraro.android.R
import com.garraro.android.databinding.NavigationLayoutBinding
import com.garraro.android.util.extensions.nullOnDestroy
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
abstract class NavigationActivity : TrackableActivity() {
    var binding: NavigationLayoutBinding by nullOnDestroy()
    protected open val startDestination: Int? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NavigationLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val navController = findNavController()
        val nav = navController.navInflater.inflate(navGraphId)
        // The start destination has to be replaced on the inflated graph before setGraph, which
        // navigates to it.
        startDestination?.let { nav.startDestination = it }
        navController.setGraph(nav, intent.extras)
    }

    protected fun getNavHostFragment(): NavHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    protected fun findNavController(): NavController = getNavHostFragment().navController
    /**
     * first() throws if the host has no child fragment yet, so call it only after the graph has
     * been set.
     */
    protected fun getCurrentFragment(): Fragment = getNavHostFragment().childFragmentManager.fragments.first()

    abstract val navGraphId: Int
}
