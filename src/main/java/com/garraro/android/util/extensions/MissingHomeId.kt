/*
 * Single shared Throwable instance, created with no message or cause.
 */
package com.garraro.android.util.extensions

object MissingHomeId : Throwable()
