/*
 * Fills the unlock-failure scene each time it is entered. The title and body text are chosen from
 * failureReason, and the close, retry and contact clicks are routed to the constructor callbacks
 * along with tracking params that carry the reason's riftName. failureReason has to be set before
 * the scene is entered, or the unknown-failure text and params are used.
 */
package com.garraro.android.view.scene.directAccess

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import com.garraro.android.R
import com.garraro.android.core.view.scene.SceneHolder
import com.garraro.android.viewmodel.directAccess.TapToUnlockViewModel

/** Scene to show when TapToUnlock fails. */
class TapToUnlockFailureSceneHolder(
    private val supportPhoneNumber: String,
    private val onCloseButtonClicked: (
        trackingSection: String,
        riftParams: Map<String, String>,
    ) -> Unit,
    private val onRetryClicked: (
        riftParams: Map<String, String>,
    ) -> Unit,
    private val onContactLinkClicked: (
        trackingSection: String,
        riftParams: Map<String, String>,
    ) -> Unit,
) : SceneHolder(R.layout.directaccess_door_unlock_failure) {

    /** What error caused the unlock to fail. */
    var failureReason: TapToUnlockViewModel.FailureReason =
        TapToUnlockViewModel.FailureReason.UnknownFailure

    /**
     * Reads failureReason only on entry, so changing it while the scene is showing changes neither
     * the text nor the params.
     */
    override fun onEnterScene(context: Context, sceneRoot: ViewGroup) {
        when (failureReason) {
            TapToUnlockViewModel.FailureReason.UnknownFailure -> {
                sceneRoot.titleTextView.setText(R.string.directaccess_unlock_failed_unknown_error_title)
                sceneRoot.bodyTextView.setText(R.string.directaccess_unlock_failed_unknown_error_body)
            }
            TapToUnlockViewModel.FailureReason.ConnectionError -> {
                sceneRoot.titleTextView.setText(R.string.directaccess_unlock_failed_connection_error_title)
                sceneRoot.bodyTextView.setText(R.string.directaccess_unlock_failed_connection_error_body)
            }
        }
        // Built once per entry, so every click reports the reason that was current at entry time,
        // for example ConnectionError's riftName even if the field has changed since.
        val riftParams = mapOf(
            "failure_reason" to failureReason.riftName,
        )

        sceneRoot.closeButton.setOnClickListener {
            // The close and contact callbacks receive the failure section name; retry receives
            // only the params.
            onCloseButtonClicked("direct_access_unlock_failed", riftParams)
        }
        sceneRoot.retryButton.setOnClickListener {
            onRetryClicked(riftParams)
        }
        sceneRoot.contactLink.apply {
            // Formats the support phone number into the contact string resource.
            text = context.getString(R.string.directaccess_contact_redfin, supportPhoneNumber)
            setOnClickListener {
                onContactLinkClicked("direct_access_unlock_failed", riftParams)
            }
        }
    }

    /**
     * Each of these lookups runs findViewById on the receiver at every access, with no caching.
     */
    private val View.titleTextView: TextView
        get() = findViewById(R.id.unlock_failure_title)

    private val View.bodyTextView: TextView
        get() = findViewById(R.id.unlock_failure_body)

    private val View.closeButton: ImageButton
        get() = findViewById(R.id.close_button)

    private val View.retryButton: Button
        get() = findViewById(R.id.retry_button)

    private val View.contactLink: TextView
        get() = findViewById(R.id.contact_link)
}
