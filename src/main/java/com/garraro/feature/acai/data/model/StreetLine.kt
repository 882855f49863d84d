/*
 * Wraps a nullable String so it gets its own distinct type.
 */
package com.garraro.feature.acai.data.model

data class StreetLine(val value: String?)
