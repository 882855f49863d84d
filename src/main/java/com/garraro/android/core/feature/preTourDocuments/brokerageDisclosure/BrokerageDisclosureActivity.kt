/*
 * Hosts the brokerage disclosure Compose screen, drawing its state from
 * BrokerageDisclosureViewModel and reacting to the view model's one-off effects. The view model
 * also acts as the screen's UI handler, so user actions go into it and come back as new state or
 * effects. A NavigateBack effect closes the activity and returns the acknowledgement flag as its
 * result. An OpenForm effect passes the URL to another app. Callers start the activity through
 * IntentBuilder, which adds the TourRequest under TOUR_REQUEST.
 */
package com.garraro.android.core.feature.preTourDocuments.brokerageDisclosure

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.garraro.android.core.activity.util.setEdgeToEdgeForComposeActivity
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BrokerageDisclosureActivity : Hilt_BrokerageDisclosureActivity() {

    private val viewModel: BrokerageDisclosureViewModel by viewModels()

    override val trackingPageName: String = "BrokerageDisclosureActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onScreenImpression()
        setEdgeToEdgeForComposeActivity()
        setContent {
            val state by viewModel.state.collectAsState()
            // Because the key is Unit, collection starts once when the content enters composition
            // and is cancelled when it leaves.
            LaunchedEffect(Unit) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is BrokerageDisclosureModel.Effect.NavigateBack -> {
                            val intent = Intent().apply {
                                putExtra(DISCLOSURE_ACKNOWLEDGE, effect.acknowledged)
                            }
                            // The result code is RESULT_OK whether or not the user acknowledged,
                            // so callers must read the DISCLOSURE_ACKNOWLEDGE boolean to tell the
                            // two cases apart.
                            setResult(Activity.RESULT_OK, intent)
                            finish()
                        }
                        is BrokerageDisclosureModel.Effect.OpenForm -> {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(effect.url))
                            startActivity(intent)
                        }
                    }
                }
            }
            BPRedfinTheme {
                BrokerageDisclosureScreen(
                    uiHandler = viewModel,
                    state = state
                )
            }
        }
    }

    companion object {

        /**
         * Both keys begin with the class name, so they stay distinct from any other extras in the
         * same Intent.
         */
        const val DISCLOSURE_ACKNOWLEDGE = "BrokerageDisclosureActivity_DISCLOSURE_ACKNOWLEDGE"
        const val TOUR_REQUEST = "BrokerageDisclosureActivity_TOUR_REQUEST"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(context: Context, tourRequest: TourRequest) =
            Intent(context, BrokerageDisclosureActivity::class.java)
                .apply {
                    putExtra(TOUR_REQUEST, tourRequest)
                }
    }
}
