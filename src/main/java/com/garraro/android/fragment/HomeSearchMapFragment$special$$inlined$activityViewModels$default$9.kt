/*
 * Provides the host activity's default factory for activity-scoped view models, read fresh from
 * the activity each time it runs.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Returns the activity's default [ViewModelProvider.Factory]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$9`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws IllegalStateException when there is no attached activity, so invoke
   * only while attached.
   */
  override fun invoke() =
      thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
