package com.garraro.core.model

/**
 * Denotes a class that has got a string unique identification property.
 */
interface StringIdentifiable : Identifiable<String>
