/*
 * Takes the store from a lazily resolved owner, so the owner is not produced until the store is
 * first requested.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.lifecycle.ViewModelStore
import kotlin.Lazy
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/** Returns the owner's [ViewModelStore]. */
class `HomeSearchMapFragment$special$$inlined$viewModels$default$3`(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  /**
   * Reading value forces the lazy owner; if its producer throws, this call throws the same
   * exception.
   */
  override fun invoke() = ownerDelegate.value.viewModelStore
}
