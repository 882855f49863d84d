/*
 * Function object yielding the ViewModelStore of the lazily held owner; the first call initializes
 * that Lazy, and later calls reuse it.
 */
package com.garraro.android.core.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda3(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
