package com.garraro.android.util

/**
 * Exception for an invalid address entered by the user.
 */
class InvalidAddressEnteredException(address: String = "") : RedfinException("Invalid Address. ${if (address.isBlank()) "Address is blank" else address}.", null)
