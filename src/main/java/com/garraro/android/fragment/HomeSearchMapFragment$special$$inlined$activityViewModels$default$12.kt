/*
 * Supplies the factory used for activity-scoped view models, reading it from the host activity
 * when invoked rather than when constructed.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Returns the activity's default [ViewModelProvider.Factory]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$12`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  /**
   * If the fragment has no attached activity, requireActivity throws IllegalStateException instead
   * of returning null.
   */
  override fun invoke() =
      thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
