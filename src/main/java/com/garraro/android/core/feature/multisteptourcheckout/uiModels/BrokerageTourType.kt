/*
 * Tour types a user can pick, each pairing an icon and label resource with a string id.
 */
package com.garraro.android.core.feature.multisteptourcheckout.uiModels

import android.os.Parcelable
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.garraro.android.core.R
import kotlinx.parcelize.Parcelize

@Parcelize
enum class BrokerageTourType(@DrawableRes val iconId: Int = 0, @StringRes val text: Int = 0, val riftId: String = "") : Parcelable {
    InPerson(R.drawable.ic_in_person, R.string.in_person, "in_person"),
    VideoChat(R.drawable.ic_video_chat, R.string.video_chat, "video_chat")
}
