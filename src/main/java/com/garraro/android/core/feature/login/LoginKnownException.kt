/*
 * Exception for login failures that carry only a message.
 */
package com.garraro.android.core.feature.login

class LoginKnownException(message: String) : Exception(message)
