/*
 * Pairs a video-call app with its entered user id, held in Compose mutable state so the view model
 * can swap the entry and the UI recomposes.
 */
package com.garraro.android.core.feature.tourCheckout.base.compose.pickVideoApp

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.garraro.android.core.domain.model.DataEntry
import com.garraro.android.core.model.tours.VideoCallApp

data class TcVideoAppDisplayModel(
    val videoCallApp: VideoCallApp,
    val appUserId: MutableState<DataEntry<String, Int?>> = mutableStateOf(
        DataEntry("") { null }
    )
)
