/*
 * Reads the host activity's store at call time, so view models kept there are shared across the
 * activity's fragments.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Returns the activity's [ViewModelStore]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$7`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * requireActivity throws IllegalStateException while the fragment is detached from its activity.
   */
  override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
