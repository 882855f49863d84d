/*
 * Looks up the host activity's store each time it runs, so view models kept there outlive this
 * fragment's own store.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Returns the activity's [ViewModelStore]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$10`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * requireActivity throws IllegalStateException when no activity is attached, so call this only
   * while attached.
   */
  override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
