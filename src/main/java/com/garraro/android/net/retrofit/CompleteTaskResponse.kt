/*
 * Carries the completed task id returned by DealService.markTaskDone.
 */
package com.garraro.android.net.retrofit

data class CompleteTaskResponse(
    val completedTaskId: Long,
)
