/*
 * Function object that returns the fragment captured at construction on every call.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment

class FragmentLambda6(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
