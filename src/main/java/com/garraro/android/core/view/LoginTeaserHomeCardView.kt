/*
 * Builds a fixed login teaser card by inflating its layout into this ConstraintLayout and holding
 * the generated binding. Each constructor repeats the same setup: inflate, bind, switch off touch
 * on the inner card, and make the terms text's links clickable. The card exposes itself and its
 * inner HomeCardView through HomeCardWrapper, while setData ignores its input. Button clicks reach
 * the caller only after setJoinEventListener has been called.
 */
package com.garraro.android.core.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.feature.feed.ui.databinding.LoginTeaserHomecardBinding
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.util.StringUtil

class LoginTeaserHomeCardView : ConstraintLayout, HomeCardWrapper {
    /**
     * Assigned in every constructor before any other member can read it, so the lateinit access
     * never fails once the view exists.
     */
    lateinit var binding: LoginTeaserHomecardBinding


    /**
     * Receives the clicks that setJoinEventListener wires from the card's buttons.
     */
    interface JoinEventListener {
        fun onFacebookJoinButtonClicked()

        fun onGoogleJoinButtonClicked()

        fun onEmailJoinButtonClicked()

        fun onSignInButtonClicked()
    }


    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.login_teaser_homecard, this, true)
        binding = LoginTeaserHomecardBinding.bind(view)
        binding.homeCard.setTouchEnabled(false)
        // LinkMovementMethod is what lets link spans in the terms text respond to taps.
        binding.tosNotification.movementMethod = LinkMovementMethod.getInstance()
        // The cast requires the layout's terms text to already be a Spannable; any other text type
        // throws ClassCastException during construction.
        StringUtil.removeUnderlines(binding.tosNotification.text as Spannable)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.login_teaser_homecard, this, true)
        binding = LoginTeaserHomecardBinding.bind(view)
        binding.homeCard.setTouchEnabled(false)
        binding.tosNotification.movementMethod = LinkMovementMethod.getInstance()
        StringUtil.removeUnderlines(binding.tosNotification.text as Spannable)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        val view = LayoutInflater.from(context)
                .inflate(R.layout.login_teaser_homecard, this, true)
        binding = LoginTeaserHomecardBinding.bind(view)
        binding.homeCard.setTouchEnabled(false)
        binding.tosNotification.movementMethod = LinkMovementMethod.getInstance()
        StringUtil.removeUnderlines(binding.tosNotification.text as Spannable)
    }

    /**
     * Left empty: the card's content comes entirely from its layout, so both arguments are
     * ignored.
     */
    override fun setData(lifecycleOwner: LifecycleOwner, homeCardData: HomeCardData?) {}

    override val wrapperView: View
        get() = this


    override val homeCardView: HomeCardView
        get() = binding.homeCard


    /**
     * Each call replaces the three click listeners; with null, the lambdas' safe calls make every
     * click a no-op.
     */
    fun setJoinEventListener(joinEventListener: JoinEventListener?) {
        binding.googleJoinButton.googleJoinButton.setOnClickListener { joinEventListener?.onGoogleJoinButtonClicked() }
        binding.continueEmailButton.setOnClickListener { joinEventListener?.onEmailJoinButtonClicked() }
        binding.signInButton.setOnClickListener { joinEventListener?.onSignInButtonClicked() }
    }
}
