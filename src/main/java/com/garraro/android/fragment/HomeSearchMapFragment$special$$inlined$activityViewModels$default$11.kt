package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

/**
 * If there is a [CreationExtras] producer and it yields a value, we return it. Otherwise, the
 * activity's default [CreationExtras].
 */
class `HomeSearchMapFragment$special$$inlined$activityViewModels$default$11`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val thisActivityViewModels: Fragment
) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
  /**
   * Never returns null: either the producer's non-null result or the activity's default extras,
   * which require attachment.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: thisActivityViewModels.requireActivity().defaultViewModelCreationExtras
}
