/*
 * Resolves the host activity's store when invoked, so view models kept there are shared across
 * that activity's fragments.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/** Returns the activity's [ViewModelStore]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$13`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * requireActivity throws IllegalStateException if the fragment is detached at the moment of the
   * call.
   */
  override fun invoke() = thisActivityViewModels.requireActivity().viewModelStore
}
