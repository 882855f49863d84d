/*
 * Function object that forwards each call to the wrapped owner producer and returns its result
 * unchanged.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
