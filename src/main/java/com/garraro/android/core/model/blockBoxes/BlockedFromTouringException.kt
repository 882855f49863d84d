/*
 * An Exception subclass that carries only a message and no cause.
 */
package com.garraro.android.core.model.blockBoxes

class BlockedFromTouringException(message: String) : Exception(message)
