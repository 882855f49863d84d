/*
 * Hosts the seller consultation flow's fragment full screen, and returns to home search when back
 * is pressed with this activity as the task root. The fragment is built from three intent extras:
 * agent id, inquiry source and home. getIntentForDeepLink writes the home and the inquiry source
 * under matching keys but sets no agent id, so a launch from that intent passes a null agent id.
 */
package com.garraro.android.core.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import com.garraro.android.core.feature.sellerContactFlows.sellYourHome.SyhFragment
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.uikit.ThemeManager
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class SellerConsultMultiStepActivity : Hilt_SellerConsultMultiStepActivity() {

    override val trackingPageName: String
        get() = DEFAULT_TRACKING_PAGE_NAME

    /**
     * A missing extra yields null, and a source of the wrong type becomes null through the safe
     * cast. The key strings must match the ones getIntentForDeepLink writes.
     */
    override fun createFragment(): Fragment = SyhFragment.newInstance(
        intent.getStringExtra("com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_AGENT_ID"),
        intent.getSerializableExtra("com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE") as? InquirySource,
        intent.getParcelableExtra<Parcelable>("SellerConsultMultiStepFragment.SELLER_CONSULT_HOME") as IHome?,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        // Decor fitting is turned off before super.onCreate, so content is laid out behind the
        // system bars from the start.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()

        // Navigation bar icon contrast is only adjusted below API 35
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            val windowInsetsController = WindowInsetsControllerCompat(
                window,
                window.decorView,
            )
            // On these versions, light icons are used only when the app theme is not dark.
            windowInsetsController.isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onBackPressed() {
        // As task root, finishing would leave the app. Home search is started first, so the user
        // lands there instead.
        if (isTaskRoot) {
            startActivity(
                HomeSearchActivityIntents.getIntent(
                    this,
                    this.bouncer,
                ),
            )
        }
        // Runs in both cases, so this activity still finishes after home search has been launched.
        super.onBackPressed()
    }

    companion object {
        private const val DEFAULT_TRACKING_PAGE_NAME = "seller_consult_flow_address_search_stage"

        @JvmStatic
        fun getIntentForDeepLink(
            context: Context,
            home: IHome?,
            inquirySource: InquirySource,
        ): Intent = Intent(context, SellerConsultMultiStepActivity::class.java)
            .putExtra(
                "SellerConsultMultiStepFragment.SELLER_CONSULT_HOME",
                home as Parcelable?,
            )
            .putExtra(
                "com.garraro.android.core.fragment.SellerConsultFragment.SELLER_CONSULT_INQUIRY_SOURCE",
                inquirySource as Serializable?,
            )
    }
}
