/*
 * Chooses the factory for fragment-scoped view models: the owner's own default when it offers one,
 * otherwise this fragment's default. Reading ownerDelegate here means the owner is resolved no
 * later than factory lookup.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * If the owner is a [HasDefaultViewModelProviderFactory], we return its default
 * [ViewModelProvider.Factory]. Otherwise, we return this fragment's default
 * [ViewModelProvider.Factory].
 */
class `HomeSearchMapFragment$special$$inlined$viewModels$default$5`(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {
  /**
   * Example: an owner that implements only ViewModelStoreOwner makes the safe cast yield null, so
   * the fragment's default factory is used; a Fragment or ComponentActivity owner supplies its own
   * default instead.
   */
  override fun invoke(): ViewModelProvider.Factory =
      (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
          ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
