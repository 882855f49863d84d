/*
 * A blank address gives "Invalid Address. Address is blank." and any other address is put in the
 * message.
 */
package com.garraro.android.core.util

class InvalidAddressEnteredException(address: String = "") : RedfinException(
    "Invalid Address. ${
    if (address.isBlank()) {
        "Address is blank"
    } else {
        address
    }
    }."
)
