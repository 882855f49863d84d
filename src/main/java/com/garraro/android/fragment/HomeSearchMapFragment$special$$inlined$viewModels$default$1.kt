/*
 * Makes the fragment itself the owner, so view models created through it live in this fragment's
 * own store.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/** Returns the fragment this is used in. */
class `HomeSearchMapFragment$special$$inlined$viewModels$default$1`(private val thisViewModels: Fragment) :
    Lambda<Fragment>(0), () -> Fragment {
  /**
   * Hands back the captured reference unchanged; no activity lookup or attach check happens here.
   */
  override fun invoke(): Fragment = thisViewModels
}
