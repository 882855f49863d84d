/*
 * Returns the same fragment instance it was built with on every call.
 */
package com.garraro.android.core.listingdetails

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
