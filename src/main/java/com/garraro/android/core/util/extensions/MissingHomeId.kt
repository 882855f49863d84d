/*
 * Declares one shared throwable with no message or cause.
 */
package com.garraro.android.core.util.extensions

/**
 * As an object, every throw reuses one instance and stack trace.
 */
object MissingHomeId : Throwable()
