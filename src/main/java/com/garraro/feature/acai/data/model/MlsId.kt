/*
 * Holds an MLS identifier as a label and value.
 */
package com.garraro.feature.acai.data.model

/**
 * Either part may be null.
 */
data class MlsId(
    val label: String?,
    val value: String?
)
