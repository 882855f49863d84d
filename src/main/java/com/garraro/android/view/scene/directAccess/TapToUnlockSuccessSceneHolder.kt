/*
 * Wires the unlock-success scene's close button, contact link and safety link to the constructor
 * callbacks each time the scene is entered. Close and contact report the section
 * "direct_access_unlock_success" with an empty params map, while the safety callback takes no
 * arguments.
 */
package com.garraro.android.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import com.garraro.android.core.R
import com.garraro.android.core.view.scene.SceneHolder

/** Scene to show when TapToUnlock succeeds. */
class TapToUnlockSuccessSceneHolder(
    private val supportPhoneNumber: String,
    private val onCloseButtonClicked: (
        trackingSection: String,
        riftParams: Map<String, String>,
    ) -> Unit,
    private val onContactLinkClicked: (
        trackingSection: String,
        riftParams: Map<String, String>,
    ) -> Unit,
    private val onSafetyLinkClicked: () -> Unit,
) : SceneHolder(R.layout.directaccess_door_unlock_success) {

    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        sceneRoot.closeButton.setOnClickListener {
            // Success carries no failure reason, so the params map is empty.
            onCloseButtonClicked("direct_access_unlock_success", emptyMap())
        }
        sceneRoot.contactLink.apply {
            // Formats the support phone number into the same contact string resource the failure
            // scene uses.
            text = context.getString(R.string.directaccess_contact_redfin, supportPhoneNumber)
            setOnClickListener {
                onContactLinkClicked("direct_access_unlock_success", emptyMap())
            }
        }
        sceneRoot.safetyLink.setOnClickListener {
            onSafetyLinkClicked()
        }
    }

    /**
     * Each of these lookups runs findViewById at every access, with no caching.
     */
    private val View.closeButton: ImageButton
        get() = findViewById(R.id.close_button)

    private val View.contactLink: TextView
        get() = findViewById(R.id.contact_link)

    private val View.safetyLink: TextView
        get() = findViewById(R.id.safety_link)
}
