/*
 * Each call returns the same fragment passed to the constructor, so that fragment can be handed
 * out wherever a fragment producer is expected.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
import androidx.fragment.app.Fragment

class `NewHomeSearchListFragment$special$$inlined$viewModels$default$1`(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
