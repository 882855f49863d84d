/*
 * Hosts the compensation agreement screen. A caller starts it with an Intent from IntentBuilder
 * that carries a TourRequest and a source. The view model's state drives the Compose screen, which
 * sends user actions back to the view model as its uiHandler. When the view model emits
 * NavigateBack, the activity returns RESULT_OK with the agreed flag and closes, so callers read
 * COMPENSATION_AGREEMENT_AGREED from the result.
 */
package com.garraro.android.core.feature.preTourDocuments.compensationAgreement

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.garraro.android.core.activity.util.setEdgeToEdgeForComposeActivity
import com.garraro.android.core.feature.preTourDocuments.compensationAgreement.entity.CompensationAgreementSource
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class CompensationAgreementActivity : Hilt_CompensationAgreementActivity() {

    override val trackingPageName: String = "CompensationAgreementActivity"

    private val viewModel: CompensationAgreementViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs on every onCreate, so the impression is reported again each time the activity is
        // recreated, for example after rotation.
        viewModel.onScreenImpression()

        setEdgeToEdgeForComposeActivity()

        setContent {
            val state by viewModel.state.collectAsState()

            // Keyed on Unit, so effect collection starts once when the content enters composition
            // and is not restarted by state recompositions.
            LaunchedEffect(Unit) {
                viewModel.effect.collect { effect ->
                    when (effect) {
                        is CompensationAgreementModel.Effect.NavigateBack -> {
                            val intent = Intent().apply {
                                putExtra(COMPENSATION_AGREEMENT_AGREED, effect.agreed)
                            }
                            // RESULT_OK is set even when effect.agreed is false; the caller tells
                            // the outcomes apart by the boolean extra.
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }

            BPRedfinTheme {
                CompensationAgreementScreen(
                    state = state,
                    uiHandler = viewModel,
                )
            }
        }
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
            context: Context,
            tourRequest: TourRequest,
            source: CompensationAgreementSource,
        ) = Intent(context, CompensationAgreementActivity::class.java).apply {
            // The companion constants serve as the extra keys; the same keys must be used when
            // reading these extras back.
            putExtra(TOUR_REQUEST, tourRequest)
            putExtra(SOURCE, source)
        }
    }

    companion object {
        const val TOUR_REQUEST = "CompensationAgreementActivity_TOUR_REQUEST"
        const val SOURCE = "CompensationAgreementActivity_SOURCE"
        const val COMPENSATION_AGREEMENT_AGREED = "CompensationAgreementActivity_COMPENSATION_AGREEMENT_AGREED"
    }
}
