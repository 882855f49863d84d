/*
 * Wraps a nullable Int so it gets its own distinct type.
 */
package com.garraro.feature.acai.data.model

data class SquareFeet(val value: Int?)
