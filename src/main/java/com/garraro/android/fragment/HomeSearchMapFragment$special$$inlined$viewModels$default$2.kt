/*
 * Forwards to the given owner producer, so which owner is used is decided only when this is
 * invoked.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Returns the [ViewModelStoreOwner] given by [ownerProducer]. */
class `HomeSearchMapFragment$special$$inlined$viewModels$default$2`(private val ownerProducer: () -> ViewModelStoreOwner) :
    Lambda<ViewModelStoreOwner>(0), () -> ViewModelStoreOwner {
  /**
   * Calls ownerProducer on every invocation; nothing here caches its result, and any exception it
   * throws propagates.
   */
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
