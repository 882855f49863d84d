/*
 * Turns a TextView into a visible notification prompt whose annotated link text runs a
 * caller-supplied action when tapped. The string resource must carry the annotation whose key is
 * mapped below.
 */
package com.garraro.feature.feed.ui.groupie

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations

internal object FeedEndSectionGroupieItemHelper {

    fun showEnableNotificationsAskText(
        enableNotificationsTextView: TextView,
        enableNotificationStringID: Int,
        enableNotificationsAction: () -> Unit,
        resources: Resources
    ) {
        enableNotificationsTextView.visibility = View.VISIBLE
        // Without a LinkMovementMethod, taps on clickable spans in the text are not delivered.
        enableNotificationsTextView.movementMethod = LinkMovementMethod.getInstance()

        // getText keeps annotation spans that getString would strip; the map key must match the
        // annotation's value in the resource.
        val enableNotificationsLinkText =
            resources.getText(enableNotificationStringID).toSpanBuilder().withClickableAnnotations(
                mapOf("enableNotificationsLink" to { enableNotificationsAction() })
            )

        enableNotificationsTextView.text = enableNotificationsLinkText
    }
}
