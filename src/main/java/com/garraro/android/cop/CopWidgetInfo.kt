/*
 * Serializable pairing of a widget type string with its content.
 */
package com.garraro.android.cop

import java.io.Serializable

data class CopWidgetInfo(
    val type: String,
    val data: CopWidgetData
): Serializable
