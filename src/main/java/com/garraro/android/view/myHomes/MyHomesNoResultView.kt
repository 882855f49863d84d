/*
 * Empty-state view for the My Homes list. At construction it inflates the ghost town layout into
 * itself. Taps on four of its views are forwarded to a caller-supplied ClickHandler, and the
 * sign-in section is shown or hidden by login status.
 */
package com.garraro.android.view.myHomes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.garraro.android.databinding.MyHomesGhostTownBinding

/**
 * A view showing the "ghost town" layout when there are no results in the My Homes list.
 */
class MyHomesNoResultView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * attachToParent is true, so the inflated layout becomes this LinearLayout's child at once;
     * the binding is kept only to reach the child views.
     */
    private val binding = MyHomesGhostTownBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)

    interface ClickHandler {
        fun onClaimHomeButtonClicked()
        fun onSignInButtonClicked()
        fun onSellerConsultButtonClicked()
        fun onDisclaimerClicked()
    }

    /**
     * Calling this again replaces all four listeners with ones bound to the new handler.
     */
    fun setClickHandler(clickHandler: ClickHandler) {
        binding.myHomesGhosttownClaimHomeButton.setOnClickListener { clickHandler.onClaimHomeButtonClicked() }
        binding.myHomesGhosttownSigninButton.setOnClickListener { clickHandler.onSignInButtonClicked() }
        binding.myHomesGhosttownSellerConsult.setOnClickListener { clickHandler.onSellerConsultButtonClicked() }
        binding.myHomesDisclaimer.setOnClickListener { clickHandler.onDisclaimerClicked() }
    }

    /**
     * GONE rather than INVISIBLE, so a logged-in user's layout keeps no empty space for the
     * sign-in section.
     */
    fun setLoginStatus(isLoggedIn: Boolean) {
        if(isLoggedIn){
            binding.myHomesGhosttownSigninSection.visibility = View.GONE
        }else{
            binding.myHomesGhosttownSigninSection.visibility = View.VISIBLE
        }
    }
}
