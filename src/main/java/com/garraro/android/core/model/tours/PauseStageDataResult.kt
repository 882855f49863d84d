/*
 * Plain value holder marked Serializable, so it passes through Java serialization with no
 * hand-written Parcel format.
 */
package com.garraro.android.core.model.tours

import java.io.Serializable

data class PauseStageDataResult(
    val managerName: String,
    val managerPhoneNumber: String,
    val managerEmail: String,
    val hasMetAgent: Boolean,
    val firstTourAfterPause: Boolean,
    val invitationLink: String?
) : Serializable
