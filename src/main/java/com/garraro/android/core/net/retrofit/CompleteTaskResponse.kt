/*
 * Holds the id the server returns after a task is completed.
 */
package com.garraro.android.core.net.retrofit

data class CompleteTaskResponse(
    val completedTaskId: Long
)
