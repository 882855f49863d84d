/*
 * An agent badge plus optional data text, made Parcelable through Parcelize.
 */
package com.garraro.android.core.net.retrofit.tour

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AgentBadgesDTO(
    val agentBadgeType: AgentBadgeType,
    val badgeData: String? = null
) : Parcelable
