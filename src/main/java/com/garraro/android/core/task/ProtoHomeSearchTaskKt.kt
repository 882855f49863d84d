/*
 * Log tag for ProtoHomeSearchTask's diagnostics, internal and so visible module-wide.
 */
package com.garraro.android.core.task

internal const val LOG_TAG = "ProtoHomeSearchTask"
