/*
 * Serializable record of a paused stage's manager contacts, agent meeting state and optional
 * invitation link.
 */
package com.garraro.android.model.tours

import java.io.Serializable

data class PauseStageDataResult(
    val managerName: String,
    val managerPhoneNumber: String,
    val managerEmail: String,
    val hasMetAgent: Boolean,
    val firstTourAfterPause: Boolean,
    val invitationLink: String?
): Serializable
