/*
 * Metadata for a stored file, giving its id, its size in bytes and its filename.
 */
package com.garraro.android.domain.model.deal

data class ExternalFile(
    val id: Long,
    val sizeBytes: Long,
    val filename: String
)
