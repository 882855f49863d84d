/*
 * Delegates to the given owner producer on every call and caches nothing, so each invocation
 * yields whatever owner that producer returns then.
 */
package com.garraro.android.fragment

import com.garraro.android.core.fragment.NewHomeSearchListFragment
import androidx.lifecycle.ViewModelStoreOwner

class `NewHomeSearchListFragment$special$$inlined$viewModels$default$2`(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
