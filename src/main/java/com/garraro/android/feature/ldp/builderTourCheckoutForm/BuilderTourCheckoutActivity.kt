/*
 * Shows a Compose checkout form for touring a builder's property. Callers create the launch Intent
 * with IntentBuilder. The activity reads those extras lazily and passes them, with injected
 * dependencies and string resources, to an assisted factory that builds
 * BuilderTourCheckoutViewModel. BuilderTourCheckoutNavHost renders the form from that view model,
 * and the activity watches the view model's navigation events to finish itself or open a URL. The
 * inquiry source and page type extras must be present and valid, or reading them throws when the
 * view model is first created.
 */
package com.garraro.android.feature.ldp.builderTourCheckoutForm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.garraro.android.R
import com.garraro.android.feature.multisteptourcheckout.builder.compose.BuilderTourCheckoutNavHost
import com.garraro.android.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.feature.multisteptourcheckout.builder.viewModels.BuilderTourCheckoutViewModel
import com.garraro.android.model.InquirySource
import com.garraro.android.uikit.compose.RedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import redfin.search.protos.DetailsPageType

@AndroidEntryPoint
class BuilderTourCheckoutActivity : Hilt_BuilderTourCheckoutActivity() {

    /**
     * These keys are shared by IntentBuilder and the lazy readers below, so a writer and its
     * reader must use the same constant.
     */
    companion object {
        const val listingIdKey = "BuilderTourCheckoutActivity.listingId"
        const val inquirySourceIdKey = "BuilderTourCheckoutActivity.inquirySourceId"
        const val propertyIdKey = "BuilderTourCheckoutActivity.propertyId"
        const val pageTypeKey = "BuilderTourCheckoutActivity.pageType"
        const val selectedDateKey = "BuilderTourCheckoutActivity.selectedDate"
        const val videoTourKey = "BuilderTourCheckoutActivity.videoTour"
        const val homeAddressKey = "BuilderTourCheckoutActivity.homeAddress"
    }

    object IntentBuilder {
        @JvmStatic
        fun build(
            context: Context,
            listingId: Long,
            inquirySourceId: Int,
            propertyId: Long,
            pageType: DetailsPageType,
            homeAddress: String?,
            selectedDate: String = "",
            videoTour: Boolean = false
        ): Intent =
            Intent(context, BuilderTourCheckoutActivity::class.java)
                .putExtra(listingIdKey, listingId)
                .putExtra(inquirySourceIdKey, inquirySourceId)
                .putExtra(propertyIdKey, propertyId)
                .putExtra(pageTypeKey, pageType)
                .putExtra(selectedDateKey, selectedDate)
                .putExtra(videoTourKey, videoTour)
                .putExtra(homeAddressKey, homeAddress)
    }

    @Inject
    lateinit var builderTourCheckoutFormUseCase: BuilderTourCheckoutFormUseCase

    @Inject
    lateinit var builderTourCheckoutViewModelFactory: BuilderTourCheckoutViewModel.Factory

    /**
     * When the extra is absent, the value is -1. Nothing checks it, so -1 is passed on to the view
     * model.
     */
    val listingId: Long by lazy { intent.getLongExtra(listingIdKey, -1) }

    /**
     * getIntExtra falls back to -1. If getEnum returns null for that fallback or for any unknown
     * id, the first read throws.
     */
    val inquirySource: InquirySource by lazy {
        InquirySource.getEnum(
            intent.getIntExtra(inquirySourceIdKey, -1)
        ) ?: throw IllegalStateException("Can't find intent extra inquirySourceKey")
    }

    val propertyId: Long by lazy { intent.getLongExtra(propertyIdKey, -1) }

    val pageType: DetailsPageType by lazy {
        // The `as?` cast yields null when the extra is missing or is not a DetailsPageType, and
        // that null makes the read throw.
        intent.getSerializableExtra(pageTypeKey) as? DetailsPageType
            ?: throw IllegalStateException("Can't find intent extra pageTypeKey")
    }

    /**
     * The value is null only when the extra is absent, because IntentBuilder always writes at
     * least an empty string.
     */
    val selectedDate: String? by lazy { intent.getStringExtra(selectedDateKey) }

    val videoTour: Boolean by lazy { intent.getBooleanExtra(videoTourKey, false) }

    val homeAddress: String? by lazy { intent.getStringExtra(homeAddressKey) }

    // The view model is built through the assisted factory from the intent extras
    internal val builderTourCheckoutViewModel: BuilderTourCheckoutViewModel by viewModels<BuilderTourCheckoutViewModel>  {
        // intent.extras seed the SavedStateHandle defaults, but create ignores the handle and uses
        // the lazy properties instead.
        object : AbstractSavedStateViewModelFactory(this@BuilderTourCheckoutActivity, intent.extras) {
            override fun <T : ViewModel> create(
                key: String,
                modelClass: Class<T>,
                handle: SavedStateHandle
            ): T {
                // The empty check makes the default "" become null instead of reaching
                // LocalDate.parse, which would throw on it. A non-empty value must be in ISO
                // year-month-day form, or parsing throws.
                val parsedDate =
                    if (!selectedDate.isNullOrEmpty()) selectedDate?.let { LocalDate.parse(it) } else null

                // The unchecked cast holds because viewModels only requests
                // BuilderTourCheckoutViewModel from this factory.
                return builderTourCheckoutViewModelFactory.create(
                    listingId = listingId,
                    inquirySource = inquirySource,
                    propertyId = propertyId,
                    pageType = pageType,
                    formUseCase = builderTourCheckoutFormUseCase,
                    preSelectedDate = parsedDate,
                    videoTour = videoTour,
                    homeAddressAsFallBackMarketingName = if (homeAddress.isNullOrEmpty()) "" else homeAddress ?: "",
                    builderRedfinToS = getString(R.string.ldp_footer_contact_builder_redfin_tos_url),
                    builderRedfinPrivacyPolicy = getString(R.string.ldp_footer_contact_builder_redfin_privacy_url),
                    builderZillowPrivacyPolicy = getString(R.string.ldp_footer_contact_builder_zillow_privacy_url),
                ) as T
            }
        }

    }

    override val trackingPageName = "BuilderTourCheckoutForm"

    /**
     * The first access to builderTourCheckoutViewModel in this method creates it, and that is when
     * the intent extras are first read.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            RedfinTheme {
                BuilderTourCheckoutNavHost(builderTourCheckoutViewModel)
            }
        }

        // Observing with the activity as lifecycle owner delivers events only while it is at least
        // started. Event types other than the two handled here are ignored.
        builderTourCheckoutViewModel.navigationEvent.observe(this) { event ->
            when (event) {
                is BuilderTourCheckoutViewModel.Event.Finished -> {
                    finish()
                }
                is BuilderTourCheckoutViewModel.Event.ViewUrl -> {
                    val uri = Uri.parse(event.url)
                    // The URL is handed to whichever app handles ACTION_VIEW for that URI.
                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                }
                else -> Unit
            }
        }
    }
}
