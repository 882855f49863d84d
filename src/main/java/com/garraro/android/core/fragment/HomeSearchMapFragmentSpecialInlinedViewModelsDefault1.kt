/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment

class HomeSearchMapFragmentSpecialInlinedViewModelsDefault1(
    private val fragment: Fragment
) : Function0<Fragment> {
    override operator fun invoke(): Fragment {
        return fragment
    }
}
