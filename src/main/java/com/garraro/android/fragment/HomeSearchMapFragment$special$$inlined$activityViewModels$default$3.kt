/*
 * Supplies the host activity's default factory for activity-scoped view models, looked up each
 * time it is invoked rather than cached.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Returns the activity's default [ViewModelProvider.Factory]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$3`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  /**
   * Throws IllegalStateException through requireActivity whenever the fragment currently has no
   * attached activity.
   */
  override fun invoke() =
      thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
