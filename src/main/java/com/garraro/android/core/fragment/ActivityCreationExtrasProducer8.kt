/*
 * Chooses creation extras: the given producer's result if present, else the default extras of the
 * host activity.
 */
package com.garraro.android.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer8(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) :
  Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val producer = extrasProducer
    // The activity is read at call time, only without a producer, and must be attached.
    return producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
  }
}
