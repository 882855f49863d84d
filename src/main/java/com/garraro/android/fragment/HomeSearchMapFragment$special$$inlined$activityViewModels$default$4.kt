/*
 * Fetches the host activity's store on every call, so view models kept there are shared with
 * sibling fragments.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Returns the activity's [ViewModelStore]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$4`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * requireActivity throws IllegalStateException if the fragment is not attached when this runs.
   */
  override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
