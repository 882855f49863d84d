package com.garraro.android.task

/**
 * Marker interface for search API tasks.
 */
interface SearchApiTask
