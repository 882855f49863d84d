/*
 * Signals a failed commute deletion, passing a fixed message and null.
 */
package com.garraro.android.util

class DeleteCommuteException : RedfinException(
    "Error Deleting Commute",
    null,
)
