/*
 * A home card that invites a signed-out user to join or sign in and exposes itself through
 * HomeCardWrapper. On construction it inflates its layout, blocks touches on the embedded home
 * card and makes the terms text's links tappable. Button clicks reach the app only after
 * setJoinEventListener forwards them to a JoinEventListener.
 */
package com.garraro.android.view

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.R
import com.garraro.android.databinding.LoginTeaserHomecardBinding
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.util.StringUtil

class LoginTeaserHomeCardView : ConstraintLayout, HomeCardWrapper {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * The wrapper is this view itself, while homeCardView is the card nested inside it.
     */
    override val wrapperView: View
        get() = this

    override val homeCardView: HomeCardView
        get() = binding.homeCard

    override fun setData(
        lifecycleOwner: LifecycleOwner,
        homeCardData: HomeCardData?
    ) { }
    
    /**
     * Callbacks for the join and sign-in buttons; a caller receives only those the buttons below
     * are wired to.
     */
    interface JoinEventListener {
        fun onGoogleJoinButtonClicked()
        fun onFacebookJoinButtonClicked()
        fun onEmailJoinButtonClicked()
        fun onSignInButtonClicked()
    }

    lateinit var binding: LoginTeaserHomecardBinding

    /**
     * Init runs after whichever constructor's super call, so the binding exists on every
     * construction path.
     */
    init {
        binding =
            LoginTeaserHomecardBinding.bind(
                LayoutInflater.from(context)
                    .inflate(R.layout.login_teaser_homecard, this, true))
        binding.homeCard.isTouchEnabled = false
        // LinkMovementMethod is what lets link spans in this text respond to taps.
        binding.tosNotification.movementMethod = LinkMovementMethod.getInstance()
        // The cast requires the layout's text to be a Spannable; any other CharSequence fails with
        // ClassCastException.
        StringUtil.removeUnderlines(binding.tosNotification.text as Spannable)
    }

    /**
     * Pass in a listener to hook up to the Google join button, email join button, and sign in button
     */
    fun setJoinEventListener(joinEventListener: JoinEventListener?) {
        // A null listener leaves the buttons clickable but doing nothing; a later call replaces
        // all three handlers.
        binding.googleJoinButton.googleJoinButton.setOnClickListener { joinEventListener?.onGoogleJoinButtonClicked() }
        binding.continueEmailButton.setOnClickListener { joinEventListener?.onEmailJoinButtonClicked() }
        binding.signInButton.setOnClickListener { joinEventListener?.onSignInButtonClicked() }
    }
}
