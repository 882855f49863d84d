/*
 * Returns the factory for activity-scoped view models, asking the host activity for it when
 * invoked instead of when constructed.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Returns the activity's default [ViewModelProvider.Factory]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$6`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  /**
   * If no activity is attached, requireActivity throws IllegalStateException rather than yielding
   * a null factory here.
   */
  override fun invoke() =
      thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
