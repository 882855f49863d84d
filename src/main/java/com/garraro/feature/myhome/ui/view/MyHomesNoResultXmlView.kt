/*
 * Inflates the empty "my homes" layout into this LinearLayout and drives it through the
 * MyHomesNoResultView contract. Callers show or hide the sign-in section according to login status
 * and register one handler that receives the click from each of the four controls. The binding is
 * created during construction, so both methods can be called any time after the view exists.
 */
package com.garraro.feature.myhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garraro.feature.myhome.ui.databinding.MyHomesGhostTownBinding

public class MyHomesNoResultXmlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr),
    MyHomesNoResultView {
    /**
     * Passing this view as parent with attachToParent set to true adds the inflated children to
     * this layout immediately, so no separate addView call is needed.
     */
    private val binding: MyHomesGhostTownBinding =
        MyHomesGhostTownBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true,
        )

    override fun setLoginStatus(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            // GONE rather than INVISIBLE, so the hidden sign-in section also gives up its space in
            // the layout.
            binding.myHomesGhosttownSigninSection.visibility = GONE
        } else {
            binding.myHomesGhosttownSigninSection.visibility = VISIBLE
        }
    }

    /**
     * Each call replaces the listeners set by an earlier call, so only the most recent handler
     * receives clicks.
     */
    override fun setClickHandler(clickHandler: MyHomesNoResultView.ClickHandler) {
        binding.myHomesGhosttownClaimHomeButton.setOnClickListener { clickHandler.onClaimHomeButtonClicked() }
        binding.myHomesGhosttownSigninButton.setOnClickListener { clickHandler.onSignInButtonClicked() }
        binding.myHomesGhosttownSellerConsult.setOnClickListener { clickHandler.onSellerConsultButtonClicked() }
        binding.myHomesDisclaimer.setOnClickListener { clickHandler.onDisclaimerClicked() }
    }
}
