package com.garraro.core.model

/**
 * Denotes a class that has got an integer unique identification property.
 */
interface IntegerIdentifiable : Identifiable<Int>
