/*
 * Declares one shared Throwable instance with no message or cause.
 */
package com.garraro.android.core.repo

object MissingCartIDs : Throwable()
