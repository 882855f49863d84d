package com.garraro.android.feature.climateFactor.overview.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import com.garraro.android.feature.climateFactor.overview.compose.RiskFactorSummaryInfoScreen
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RiskFactorInfoActivity : Hilt_RiskFactorInfoActivity() {

    /**
     * Fixed page name reported through TrackedPage; it does not follow the class name, so renaming
     * the class leaves tracking unchanged.
     */
    override val trackingPageName = "RiskFactorInfoActivity"

    /**
     * The intent carries no extras because the screen needs no input.
     */
    object IntentBuilder {
        fun build(context: Context): Intent {
            return Intent(context, RiskFactorInfoActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            BPRedfinTheme {
                // Closing the screen just finishes this activity and returns no result.
                RiskFactorSummaryInfoScreen(onClose = ::finish)
            }
        }
    }
}
