/*
 * Inflates the no-result layout into this LinearLayout, sends its four clickable areas to a given
 * handler, and shows or hides the sign-in section by login state. Taps do nothing until
 * setClickHandler is called, and calling it again replaces all four listeners.
 */
package com.garraro.android.core.view.myHomes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.garraro.android.core.databinding.MyHomesGhostTownBinding

class MyHomesNoResultXmlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr
), MyHomesNoResultView {

    /**
     * Passing this view with attachToRoot true adds the inflated layout as its child, so no
     * separate addView call is needed.
     */
    private val binding: MyHomesGhostTownBinding =
        MyHomesGhostTownBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

    override fun setClickHandler(clickHandler: MyHomesNoResultView.ClickHandler) {
        binding.myHomesGhosttownClaimHomeButton.setOnClickListener {
            clickHandler.onClaimHomeButtonClicked()
        }
        binding.myHomesGhosttownSigninButton.setOnClickListener {
            clickHandler.onSignInButtonClicked()
        }
        binding.myHomesGhosttownSellerConsult.setOnClickListener {
            clickHandler.onSellerConsultButtonClicked()
        }
        binding.myHomesDisclaimer.setOnClickListener {
            clickHandler.onDisclaimerClicked()
        }
    }

    /**
     * Logged-in users get the sign-in section taken out of layout (GONE, not INVISIBLE), while
     * logged-out users see it.
     */
    override fun setLoginStatus(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            binding.myHomesGhosttownSigninSection.visibility = GONE
        } else {
            binding.myHomesGhosttownSigninSection.visibility = VISIBLE
        }
    }
}
