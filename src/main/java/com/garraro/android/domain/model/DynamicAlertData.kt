/*
 * Holds an alert's id, title, message and URL path, and is Serializable so it can be passed whole.
 */
package com.garraro.android.domain.model

import java.io.Serializable

data class DynamicAlertData(
    val id: Long,
    val title: String,
    val message: String,
    val urlPath: String
) : Serializable
