/*
 * Lists the video call apps, each with a numeric id, display name, string resources, keyboard type
 * and rift identifiers; activeVideoCallApps keeps only entries whose two resource ids are nonzero.
 */
package com.garraro.android.model.tours

import androidx.annotation.StringRes
import androidx.compose.ui.text.input.KeyboardType
import com.garraro.android.R
import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

// VideoCallApps with a company name id or hint id of 0 are not user-facing
enum class VideoCallApp(
    private val id: Int,
    private val friendlyName: String,
    @StringRes val companyNameId: Int,
    @StringRes val hintId: Int,
    val keyboardType: KeyboardType,
    val riftId: String,
    val deprecatedRiftId: String? = null,
) : IntegerIdentifiable, FriendlyNameIdentifiable, DefaultEnumValue<VideoCallApp> {

    /**
     * Both resource ids are 0, so activeVideoCallApps always leaves UNKNOWN out; it is also the
     * defaultValue.
     */
    UNKNOWN(-100, "Unknown", 0, 0, KeyboardType.Text, ""),

    /**
     * Only MEET sets deprecatedRiftId; every other entry leaves it null.
     */
    MEET(2, "Google Meet", R.string.google_meet, R.string.mobile_number, KeyboardType.Phone, "google_meet", "google_duo"),

    SKYPE(3, "Skype", R.string.skype, R.string.skype_id, KeyboardType.Text, "skype"),

    ZOOM(4, "Zoom", R.string.zoom, R.string.email, KeyboardType.Email, "zoom"),

    WHATSAPP(5, "WhatsApp", R.string.whatsapp, R.string.mobile_number, KeyboardType.Phone, "whatsapp"),

    /**
     * FACETIME has id 1 but is declared last, so declaration order does not follow the ids.
     */
    FACETIME(1, "FaceTime", R.string.facetime, R.string.facetime_hint, KeyboardType.Text, "facetime"),
    ;

    override fun getId(): Int = id
    override fun getName(): String = friendlyName
    /**
     * Returns the friendly name, such as "Google Meet", rather than the constant name MEET.
     */
    override fun toString(): String {
        return friendlyName
    }

    override val defaultValue: VideoCallApp
        get() = UNKNOWN

    companion object {
        val activeVideoCallApps: List<VideoCallApp>
            get() = entries.filter {
                // Keeps declaration order, so FACETIME comes after WHATSAPP.
                it.companyNameId != 0 && it.hintId != 0
            }
    }
}
