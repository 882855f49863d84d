/*
 * Exception for a failed commute deletion, with a fixed message and no cause.
 */
package com.garraro.android.core.util

class DeleteCommuteException : RedfinException("Error Deleting Commute", null)
