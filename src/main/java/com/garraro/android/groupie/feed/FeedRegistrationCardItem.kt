/*
 * Binds a Groupie card that asks unregistered users to sign up. Each bind stores the binding,
 * records an impression, makes the subtext's "signIn" link clickable and wires the button. The
 * link and the button share one handler: it records a click and then calls the join listener's
 * sign-in callback. When the locked-home count is positive, the card also shows a plural header
 * built from that count and a different top image.
 */
package com.garraro.android.groupie.feed

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.View

import androidx.core.content.ContextCompat

import com.garraro.android.R
import com.garraro.android.analytics.feed.FeedActivityTracker
import com.garraro.android.databinding.FeedRegistrationCardBinding
import com.garraro.android.util.SearchResultDisplayHelperUtil
import com.garraro.android.util.StringUtil
import com.garraro.android.util.extensions.toSpanBuilder
import com.garraro.android.util.extensions.withClickableAnnotations
import com.garraro.android.view.LoginTeaserHomeCardView
import com.xwray.groupie.Item
import com.xwray.groupie.viewbinding.BindableItem

/**
 * Group item that represents a card on the Feed page that prompts unregistered
 * users to register.
 */
internal data class FeedRegistrationCardItem(
        private val searchResultDisplayHelperUtil: SearchResultDisplayHelperUtil,
        private val joinEventListener: LoginTeaserHomeCardView.JoinEventListener,
        private val numOfLockedHomes: Int,
        private val feedActivityTracker: FeedActivityTracker
) : BindableItem<FeedRegistrationCardBinding>() {

    /**
     * Holds the binding from the latest bind call and is reassigned on every bind.
     */
    var binding: FeedRegistrationCardBinding? = null
    /**
     * Computed once at construction: a count of 3 gives true, while 0 or any negative count gives
     * false.
     */
    private val isLockedHomesVariant = (numOfLockedHomes > 0)

    override fun getLayout() = R.layout.feed_registration_card

    override fun initializeViewBinding(view: View): FeedRegistrationCardBinding {
        val viewBinding = FeedRegistrationCardBinding.bind(view)
        return viewBinding
    }

    override fun bind(binding: FeedRegistrationCardBinding, position: Int) {
        this.binding = binding
        // Every bind records an impression, so rebinding the same item after it scrolls back into
        // view records another one.
        feedActivityTracker.trackRegistrationImpression()
        binding.linkifySignUpButton()

        binding.feedRegistrationButton.setOnClickListener {
            feedActivityTracker.trackRegistrationClick()
            joinEventListener.onSignInButtonClicked()
        }

        if (isLockedHomesVariant) {
            binding.setupLockedHomesVariant()
        }
    }

    private fun FeedRegistrationCardBinding?.setupLockedHomesVariant() {
        this?.run {
            feedRegistrationHeaderText?.apply {
                // The count is passed twice: first to pick the plural form, then as the format
                // argument, so 1 selects the singular text with "1" filled in.
                text = root.resources.getQuantityString(R.plurals.feed_login_teaser_header, numOfLockedHomes, numOfLockedHomes)
            }

            feedRegistrationTopImage?.apply {
                setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_feed_home_cards))
            }
        }
    }

    private fun FeedRegistrationCardBinding?.linkifySignUpButton() {
        this?.feedRegistrationActionSubtext?.apply {
            val subTextSpannableBuilder = resources.getText(
                    R.string.feed_registration_action_subtext
            ).toSpanBuilder()

            // This lambda does the same as the button's click listener, so a tap on the link
            // records a click exactly as the button does.
            text = subTextSpannableBuilder.withClickableAnnotations(mapOf(
                    "signIn" to {
                        feedActivityTracker.trackRegistrationClick()
                        joinEventListener.onSignInButtonClicked()
                    }
            ))

            // A TextView needs LinkMovementMethod before taps on its clickable spans reach their
            // click handlers.
            movementMethod = LinkMovementMethod.getInstance()
            // The cast depends on the text being spannable at this point.
            StringUtil.removeUnderlines(text as Spannable)
        }
    }

    override fun isSameAs(other: Item<*>): Boolean {
        // The data-class equals compares all four constructor values, including the listener and
        // tracker references.
        return other is FeedRegistrationCardItem && equals(other)
    }

}
