/*
 * Turns a string resource into a visible headline whose annotated link calls back to enable
 * notifications.
 */
package com.garraro.android.core.groupie.feed

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations

object FeedEndSectionGroupieItemHelper {

    fun showEnableNotificationsAskText(
        enableNotificationsTextView: TextView,
        enableNotificationStringID: Int,
        enableNotificationsAction: () -> Unit,
        resources: Resources
    ) {
        enableNotificationsTextView.visibility = View.VISIBLE
        // Without LinkMovementMethod the clickable spans would get no taps.
        enableNotificationsTextView.movementMethod = LinkMovementMethod.getInstance()
        val enableNotificationsHeadline = resources.getText(enableNotificationStringID)
        // The key must match the annotation value in the string resource; text without a matching
        // annotation stays plain.
        val headlineClickableActions = mapOf(
            "enableNotificationsLink" to { enableNotificationsAction.invoke() }
        )
        enableNotificationsTextView.setText(
            enableNotificationsHeadline.toSpanBuilder().withClickableAnnotations(headlineClickableActions)
        )
    }

}
