package com.garraro.android.core.feature.ldp.builder.service

/**
 * A null name makes the builderName extension return an empty string.
 */
data class BuilderInfo(
    val name: String?
)
