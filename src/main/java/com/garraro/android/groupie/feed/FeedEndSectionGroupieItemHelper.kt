/*
 * Turns a string resource into a tappable notifications prompt. It makes the TextView visible,
 * enables link handling, and sets text whose enableNotificationsLink annotation runs the supplied
 * action when tapped.
 */
package com.garraro.android.groupie.feed

import android.content.res.Resources
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes

import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withClickableAnnotations

object FeedEndSectionGroupieItemHelper {

    fun showEnableNotificationsAskText(
        enableNotificationsTextView: TextView,
        @StringRes enableNotificationStringID: Int,
        enableNotificationsAction: () -> Unit,
        resources: Resources
    ) {
        enableNotificationsTextView.visibility = View.VISIBLE
        // Without LinkMovementMethod the TextView would not pass taps to its clickable spans.
        enableNotificationsTextView.movementMethod = LinkMovementMethod.getInstance()

        // getText, unlike getString, keeps the resource's styling spans, and the annotation lookup
        // needs them.
        val enableNotificationsTextSpan = resources.getText(
            enableNotificationStringID
        ).toSpanBuilder().withClickableAnnotations(
            annotationActionMap = mapOf(
                "enableNotificationsLink" to {
                    enableNotificationsAction()
                }
            )
        )
        enableNotificationsTextView.text = enableNotificationsTextSpan
    }
}
