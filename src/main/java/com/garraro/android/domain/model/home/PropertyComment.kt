/*
 * Holds one comment on a property. Its ids, commenter, text and creation time are all optional,
 * and agent notification is off unless set.
 */
package com.garraro.android.domain.model.home

import com.garraro.android.domain.model.Instant

data class PropertyComment (
    val id: Long? = null,
    val groupId: Long? = null,
    val propertyId: Long? = null,
    val loginId: Long? = null,
    val commenterName: String? = null,
    val comment: String? = null,
    val created: Instant? = null,
    val isNotifyAgent: Boolean = false)
