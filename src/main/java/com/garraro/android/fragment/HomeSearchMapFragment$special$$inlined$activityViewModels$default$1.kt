/*
 * Resolves the host activity's store on each call, so view models kept there are shared with the
 * activity's other fragments.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Returns the activity's [ViewModelStore]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$1`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * requireActivity throws IllegalStateException while the fragment is not attached to an
   * activity.
   */
  override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
