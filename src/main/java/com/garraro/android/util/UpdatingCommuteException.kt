/*
 * Signals a failed commute update, with a fixed message and no cause.
 */
package com.garraro.android.util

class UpdatingCommuteException : RedfinException("Error Updating Commute", null)
