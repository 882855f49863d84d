/*
 * An Exception subclass that carries only a message, with no cause or extra fields.
 */
package com.garraro.android.core.model.blockBoxes

class TourIneligibleBrokerageException(message: String) : Exception(message)
