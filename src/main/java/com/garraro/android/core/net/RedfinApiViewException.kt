package com.garraro.android.core.net

/**
 * Exception for API view response errors.
 */
class RedfinApiViewException(message: String) : RuntimeException(message)
