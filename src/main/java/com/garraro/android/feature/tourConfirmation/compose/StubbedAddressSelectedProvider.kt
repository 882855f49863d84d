/*
 * A function object that builds a new AddressSelected with its default arguments on every call.
 */
package com.garraro.android.feature.tourConfirmation.compose

import com.garraro.android.core.viewmodel.AddressSelected

internal object StubbedAddressSelectedProvider : () -> AddressSelected {
    override fun invoke(): AddressSelected {
        return AddressSelected()
    }
}
