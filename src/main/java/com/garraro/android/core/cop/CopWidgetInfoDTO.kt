/*
 * Pairs a widget type string with its content data.
 */
package com.garraro.android.core.cop

import java.io.Serializable

data class CopWidgetInfoDTO(val type: String, val data: CopWidgetDataDTO): Serializable
