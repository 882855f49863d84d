/*
 * Renders a sign-in invitation card as a Groupie item built through view binding. bind stores the
 * binding in a public field first, because the private helpers reach the views through that field
 * rather than through a parameter. The button and the link in the subtext both record a
 * registration click and then call the join listener's sign-in callback. Each bind also records an
 * impression, and when some homes are locked it swaps in a plural header and a home-cards image.
 */
package com.garraro.android.core.groupie.feed

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.garraro.android.core.R
import com.garraro.android.core.analytics.feed.FeedActivityTracker
import com.garraro.android.core.databinding.FeedRegistrationCardBinding
import com.garraro.android.core.util.SearchResultDisplayHelperUtil
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.util.extensions.toSpanBuilder
import com.garraro.android.core.util.extensions.withClickableAnnotations
import com.garraro.android.core.view.LoginTeaserHomeCardView
import com.xwray.groupie.viewbinding.BindableItem

data class FeedRegistrationCardItem(
    private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
    private val joinEventListener: LoginTeaserHomeCardView.JoinEventListener,
    private val numOfLockedHomes: Int,
    private val feedActivityTracker: FeedActivityTracker,
    private val isAndroidSearchTabsInFeedOn: Boolean
) : BindableItem<FeedRegistrationCardBinding>() {

    var binding: FeedRegistrationCardBinding? = null

    /**
     * True for any positive count, so 3 locked homes switches to the locked-homes header and
     * image, while 0 leaves both untouched.
     */
    private val isLockedHomesVariant: Boolean = numOfLockedHomes > 0

    override fun getLayout(): Int {
        return R.layout.feed_registration_card
    }

    override fun initializeViewBinding(view: View): FeedRegistrationCardBinding {
        return FeedRegistrationCardBinding.bind(view)
    }

    override fun bind(binding: FeedRegistrationCardBinding, position: Int) {
        // This must run before the helpers below; they use safe calls on this field, so without it
        // they would quietly do nothing.
        this.binding = binding
        // This runs on every bind, so a rebind of the same item records another impression.
        feedActivityTracker.trackRegistrationImpression()
        linkifySignUpButton(binding.root)
        binding.feedRegistrationButton.setOnClickListener {
            feedActivityTracker.trackRegistrationClick()
            joinEventListener.onSignInButtonClicked()
        }
        if (isLockedHomesVariant) {
            setupLockedHomesVariant(binding.root)
        }
    }

    private fun setupLockedHomesVariant(rootView: View) {
        // The count is passed twice, once to choose the plural form and once as the format
        // argument, so 1 and 5 get different strings with the number filled in.
        binding?.feedRegistrationHeaderText?.text =
            if (isAndroidSearchTabsInFeedOn) {
                rootView.resources.getQuantityString(R.plurals.feed_login_teaser_header, numOfLockedHomes, numOfLockedHomes)
            } else {
                rootView.resources.getQuantityString(R.plurals.feed_login_teaser_header_legacy, numOfLockedHomes, numOfLockedHomes)
            }
        binding?.feedRegistrationTopImage?.setImageDrawable(
            ContextCompat.getDrawable(rootView.context, R.drawable.ic_feed_home_cards)
        )
    }

    /**
     * Makes the span annotated "signIn" in the subtext clickable, with the same tracking and
     * sign-in call as the button.
     */
    private fun linkifySignUpButton(rootView: View) =
        binding?.feedRegistrationActionSubtext?.also {
            val text = rootView.resources.getText(R.string.feed_registration_action_subtext)
            it.text = text.toSpanBuilder().withClickableAnnotations(
                mapOf("signIn" to {
                    feedActivityTracker.trackRegistrationClick()
                    joinEventListener.onSignInButtonClicked()
                })
            )

            // A TextView needs this movement method before its clickable spans respond to taps.
            it.movementMethod = LinkMovementMethod.getInstance()
            // This casts the text that was just set and strips underline styling from it in place.
            StringUtil.removeUnderlines(it.text as Spannable)
        }

    /**
     * Data class equality compares every constructor property, so a different locked-home count
     * makes a different item; the binding field is not a constructor property, so equality ignores
     * it.
     */
    override fun isSameAs(other: com.xwray.groupie.Item<*>): Boolean =
        other is FeedRegistrationCardItem && this.equals(other)
}
