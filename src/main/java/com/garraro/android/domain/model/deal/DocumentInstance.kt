/*
 * Describes one version of a deal document, with its timestamps, optional uploader, display
 * details and the metadata of the stored file behind it.
 */
package com.garraro.android.domain.model.deal

import java.time.Instant

data class DocumentInstance(
    val id: Long,
    val lastUpdatedTime: Instant,
    val createdTime: Instant,
    val clientViewedTime: Instant?,
    val uploaderInfo: UploaderInfo?,
    val name: String,
    val displayName: String,
    val thumbnailUrl: String,
    val documentId: Long,
    val isFinal: Boolean,
    val externalFile: ExternalFile
) {
    /**
     * Set once at construction from clientViewedTime; as a body property it is left out of equals,
     * hashCode and copy.
     */
    val isNew: Boolean = clientViewedTime == null
}
