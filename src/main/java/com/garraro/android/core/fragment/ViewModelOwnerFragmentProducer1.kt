/*
 * Always returns the same fragment it was built with, as a no-argument function.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment

class ViewModelOwnerFragmentProducer1(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
