/*
 * Shows a static login teaser card that offers joining with Google or email, and signing in. All
 * three constructors inflate the same layout, turn off touch on the inner home card, make links in
 * the terms text clickable and strip their underlines. setData ignores its data, and the buttons
 * only act once setJoinEventListener has been called.
 */
package com.garraro.feature.feed.ui.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.remember
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.StringUtil
import com.garraro.android.core.view.HomeCardView
import com.garraro.android.core.view.HomeCardWrapper
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.compose.BPPrimaryOutlineButton
import com.garraro.feature.feed.ui.R
import com.garraro.feature.feed.ui.databinding.LoginTeaserHomecardBinding

class LoginTeaserHomeCardView : ConstraintLayout, HomeCardWrapper {

    lateinit var binding: LoginTeaserHomecardBinding

    constructor(context: Context) : super(context) {
        binding = LoginTeaserHomecardBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.login_teaser_homecard, this, true)
        ).also {
            it.homeCard.setTouchEnabled(false)
            it.tosNotification.movementMethod = LinkMovementMethod.getInstance()
            // The cast requires the terms text from the layout to be a Spannable; any other text
            // type throws a ClassCastException here.
            StringUtil.removeUnderlines(it.tosNotification.text as Spannable)
        }
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = LoginTeaserHomecardBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.login_teaser_homecard, this, true)
        ).also {
            it.homeCard.setTouchEnabled(false)
            it.tosNotification.movementMethod = LinkMovementMethod.getInstance()
            StringUtil.removeUnderlines(it.tosNotification.text as Spannable)
        }
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = LoginTeaserHomecardBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.login_teaser_homecard, this, true)
        ).also {
            it.homeCard.setTouchEnabled(false)
            it.tosNotification.movementMethod = LinkMovementMethod.getInstance()
            StringUtil.removeUnderlines(it.tosNotification.text as Spannable)
        }
    }

    /**
     * The card is its own wrapper view.
     */
    override val wrapperView: View
        get() = this

    override fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?) {
        // Do nothing.
    }

    /**
     * Calling this again replaces earlier handlers. A null listener still installs handlers, but
     * they do nothing.
     */
    fun setJoinEventListener(joinEventListener: JoinEventListener?) {
        binding.apply {

            googleJoinButton.googleJoinButton.setOnClickListener { joinEventListener?.onGoogleJoinButtonClicked() }

            // The email button is composed here, and remember keyed on the listener rebuilds its
            // click lambda only when a different listener is passed.
            continueEmailButton.setContent {
                BPRedfinTheme {
                    BPPrimaryOutlineButton(
                        text = context.getString(com.garraro.android.core.R.string.email_login_title),
                        onClick = remember(joinEventListener) { { joinEventListener?.onEmailJoinButtonClicked() } }
                    )
                }
            }

            signInButton.setOnClickListener { joinEventListener?.onSignInButtonClicked() }
        }
    }

    /**
     * Exposes the inner card from the binding, which every constructor sets, so this is always
     * initialized.
     */
    override val homeCardView: HomeCardView
        get() = binding.homeCard

    interface JoinEventListener {
        fun onGoogleJoinButtonClicked()
        fun onFacebookJoinButtonClicked()
        fun onEmailJoinButtonClicked()
        fun onSignInButtonClicked()
    }
}
