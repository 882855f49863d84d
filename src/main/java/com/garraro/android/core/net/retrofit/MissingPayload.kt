/*
 * A single shared Throwable instance carrying no message or cause.
 */
package com.garraro.android.core.net.retrofit

object MissingPayload : Throwable()
