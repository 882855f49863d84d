/*
 * Gives the factory for activity-scoped view models, asking the host activity for it at call time,
 * not when this object is built.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

/** Returns the activity's default [ViewModelProvider.Factory]. */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$15`(private val thisActivityViewModels: Fragment) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  /**
   * requireActivity throws IllegalStateException when called before attach or after detach, so no
   * null factory is returned.
   */
  override fun invoke() =
      thisActivityViewModels.requireActivity().defaultViewModelProviderFactory
}
