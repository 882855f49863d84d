package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * If there is a [CreationExtras] producer and it yields a value, we return it. Otherwise, the
 * activity's default [CreationExtras].
 */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$14`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment
) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
  /**
   * Fallback order is producer first, then the activity's defaults; detached fragments throw
   * IllegalStateException on the fallback path.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
