package com.garraro.android.repo

/**
 * Thrown when the cart IDs are missing.
 */
object MissingCartIDs : Throwable()
