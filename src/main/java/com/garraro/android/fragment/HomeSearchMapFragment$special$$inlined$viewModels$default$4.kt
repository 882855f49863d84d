package com.garraro.android.fragment

import com.garraro.android.core.fragment.HomeSearchMapFragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

/**
 * If there is a [CreationExtras] producer and it yields a value, we return it. Otherwise, the
 * owner's default [CreationExtras] if it is a [HasDefaultViewModelProviderFactory], else
 * [CreationExtras.Empty].
 */
class `HomeSearchMapFragment$special$$inlined$viewModels$default$4`(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    Lambda<CreationExtras>(0), () -> CreationExtras {
  /**
   * A null producer and a producer returning null both fall back; owners lacking a default factory
   * yield CreationExtras.Empty, so the result is never null. The owner resolves only on fallback.
   */
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
      ?: ownerDelegate.value.let { owner ->
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
      }
}
