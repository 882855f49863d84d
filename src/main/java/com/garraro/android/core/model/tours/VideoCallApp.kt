/*
 * Lists the supported video call apps. Each one has a numeric id, a display name, string resource
 * ids for the company name and the contact-field hint, a keyboard type for that field, and a
 * string key with an optional older alias. UNKNOWN is the default value, and its zero resource ids
 * keep it out of activeVideoCallApps.
 */
package com.garraro.android.core.model.tours

import androidx.compose.ui.text.input.KeyboardType
import com.garraro.android.core.R
import com.garraro.android.domain.model.DefaultEnumValue
import com.garraro.android.domain.model.FriendlyNameIdentifiable
import com.garraro.android.domain.model.IntegerIdentifiable

enum class VideoCallApp(
    override val id: Int,
    private val friendlyName: String,
    val companyNameId: Int,
    val hintId: Int,
    val keyboardType: KeyboardType,
    val riftId: String,
    val deprecatedRiftId: String? = null
) : IntegerIdentifiable, FriendlyNameIdentifiable, DefaultEnumValue<VideoCallApp> {
    UNKNOWN(-100, "Unknown", 0, 0, KeyboardType.Text, ""),
    /**
     * This is the only entry with a deprecatedRiftId, the second and older key.
     */
    MEET(2, "Google Meet", R.string.google_meet, R.string.mobile_number, KeyboardType.Phone, "google_meet", "google_duo"),
    SKYPE(3, "Skype", R.string.skype, R.string.skype_id, KeyboardType.Text, "skype"),
    ZOOM(4, "Zoom", R.string.zoom, R.string.email, KeyboardType.Email, "zoom"),
    WHATSAPP(5, "WhatsApp", R.string.whatsapp, R.string.mobile_number, KeyboardType.Phone, "whatsapp"),
    FACETIME(1, "FaceTime", R.string.facetime, R.string.facetime_hint, KeyboardType.Text, "facetime");

    override fun getName(): String = friendlyName
    override fun getDefaultValue(): VideoCallApp = UNKNOWN
    override fun toString() = friendlyName

    companion object {
        // Apps with both a display name and an input hint are offered to users
        val activeVideoCallApps get() = values().filter { it.companyNameId != 0 && it.hintId != 0 }
    }
}
