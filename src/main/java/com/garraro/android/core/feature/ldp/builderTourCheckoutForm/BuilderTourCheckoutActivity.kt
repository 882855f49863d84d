/*
 * Hosts a Compose tour-checkout form for one listing. Callers build a launch Intent carrying
 * listing, property, page type, date, video-tour flag and address extras. The activity reads those
 * extras lazily, and a saved-state factory passes them, with injected collaborators and
 * string-resource URLs, into the view model. onCreate renders the nav host with that view model
 * and observes its navigation events, which either close the screen or open a URL. Alongside this,
 * a lifecycle-bound collector listens on the event emitter for sign-in requests, runs the login
 * flow and emits the result back through the same emitter.
 */
package com.garraro.android.core.feature.ldp.builderTourCheckoutForm

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.garraro.android.core.R
import com.garraro.android.core.activity.util.setEdgeToEdgeForComposeActivity
import com.garraro.android.core.analytics.SignInReason
import com.garraro.android.core.feature.multisteptourcheckout.builder.compose.BuilderTourCheckoutNavHost
import com.garraro.android.core.feature.multisteptourcheckout.builder.domain.BuilderTourCheckoutFormUseCase
import com.garraro.android.core.feature.multisteptourcheckout.builder.viewModels.BuilderTourCheckoutViewModel
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoBuilder
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.LoginCallback
import com.garraro.android.core.util.VisibilityHelper
import com.garraro.android.domain.model.RegistrationReason
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.launch
import redfin.search.protos.DetailsPageType

@AndroidEntryPoint
class BuilderTourCheckoutActivity : Hilt_BuilderTourCheckoutActivity() {

    companion object {
        /**
         * IntentBuilder writes with these keys and the lazy properties read with them, so renaming
         * a key on only one side makes the reader fall back to its default or throw.
         */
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
        ): Intent {
            // pageType is stored as a Serializable extra, which is why the pageType reader uses
            // getSerializableExtra with a cast. A null homeAddress is stored as-is and later read
            // back as null.
            return Intent(context, BuilderTourCheckoutActivity::class.java)
                .putExtra(listingIdKey, listingId)
                .putExtra(inquirySourceIdKey, inquirySourceId)
                .putExtra(propertyIdKey, propertyId)
                .putExtra(pageTypeKey, pageType)
                .putExtra(selectedDateKey, selectedDate)
                .putExtra(videoTourKey, videoTour)
                .putExtra(homeAddressKey, homeAddress)
        }

        @JvmStatic
        fun build(context: Context, tcInfo: TcInfoBuilder): Intent? {
            // Returns null when the home has no listing id, so callers of this overload must
            // handle a missing Intent.
            val homeListingId = tcInfo.home.listingId ?: return null

            // An empty selectedDate and false videoTour mean the view model later receives a null
            // date and isVideoTour false.
            return build(
                context,
                listingId = homeListingId,
                inquirySourceId = InquirySource.INTERNAL.id,
                propertyId = tcInfo.home.propertyId,
                // By default set pageType to ACTIVE_DP
                pageType = DetailsPageType.ACTIVE_DP,
                homeAddress = VisibilityHelper.buildStreetAddressString(tcInfo.home.address),
                "",
                false
            )
        }
    }

    override val trackingPageName = "BuilderTourCheckoutForm"

    val listingId: Long by lazy {
        // Falls back to -1 when the extra is absent, and unlike inquirySource nothing here rejects
        // that value.
        intent.getLongExtra(listingIdKey, -1)
    }

    val inquirySource: InquirySource by lazy {
        // Throws IllegalStateException on first access if the extra is missing (read as -1) or
        // matches no enum. Because this is lazy, the failure surfaces when the view model is
        // built, not when the Intent arrives.
        checkNotNull(
            InquirySource.getEnum(
                intent.getIntExtra(inquirySourceIdKey, -1)
            )
        ) {
            "Can't find intent extra inquirySourceKey"
        }
    }

    val propertyId: Long by lazy {
        intent.getLongExtra(propertyIdKey, -1)
    }

    val pageType: DetailsPageType by lazy {
        // The safe cast turns a missing or wrongly typed extra into null, which checkNotNull then
        // turns into an exception.
        checkNotNull(
            intent.getSerializableExtra(pageTypeKey) as? DetailsPageType
        ) {
            "Can't find intent extra pageTypeKey"
        }
    }

    val selectedDate: String? by lazy {
        intent.getStringExtra(selectedDateKey)
    }

    val videoTour: Boolean by lazy {
        intent.getBooleanExtra(videoTourKey, false)
    }

    val homeAddress: String? by lazy {
        intent.getStringExtra(homeAddressKey)
    }

    @Inject
    lateinit var builderTourCheckoutViewModelFactory: BuilderTourCheckoutViewModel.Factory

    @Inject
    lateinit var builderTourCheckoutFormUseCase: BuilderTourCheckoutFormUseCase

    @Inject
    lateinit var eventEmitter: BuilderTourCheckoutEventEmitter

    private val builderTourCheckoutViewModel: BuilderTourCheckoutViewModel
            by viewModels {
                // intent.extras seeds the SavedStateHandle, but create builds the view model from
                // the lazy intent properties, not from the handle.
                object : AbstractSavedStateViewModelFactory(this, intent.extras) {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(
                        key: String,
                        modelClass: Class<T>,
                        handle: SavedStateHandle
                    ): T {
                        // A null or empty selectedDate becomes null. Otherwise LocalDate.parse
                        // expects ISO yyyy-MM-dd text and throws DateTimeParseException on
                        // anything else. A null homeAddress becomes an empty string.
                        val viewModel = builderTourCheckoutViewModelFactory.create(
                            listingId = listingId,
                            inquirySource = inquirySource,
                            propertyId = propertyId,
                            pageType = pageType,
                            builderTourCheckoutFormUseCase = builderTourCheckoutFormUseCase,
                            selectedDate = if (selectedDate.isNullOrEmpty()) null else LocalDate.parse(
                                selectedDate
                            ),
                            isVideoTour = videoTour,
                            homeAddress = homeAddress.orEmpty(),
                            redfinTermsOfUseUrl = getString(R.string.ldp_footer_contact_builder_redfin_tos_url),
                            redfinPrivacyUrl = getString(R.string.ldp_footer_contact_builder_redfin_privacy_url),
                            zillowPrivacyUrl = getString(R.string.ldp_footer_contact_builder_zillow_privacy_url)
                        )

                        // The unchecked cast holds only while this factory is asked for
                        // BuilderTourCheckoutViewModel, the type the viewModels delegate requests.
                        return viewModel as T
                    }
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setEdgeToEdgeForComposeActivity()
        setContent {
            BPRedfinTheme {
                BuilderTourCheckoutNavHost(
                    viewModel = builderTourCheckoutViewModel
                )
            }
        }

        // The LiveData observer is tied to this activity's lifecycle. Finished closes the screen,
        // and ViewUrl hands the URL to whatever app handles ACTION_VIEW.
        builderTourCheckoutViewModel.navigationEvent.observe(this) { event ->
            when (event) {
                is BuilderTourCheckoutViewModel.Event.Finished -> finish()
                is BuilderTourCheckoutViewModel.Event.ViewUrl -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            }
        }

        collectEvents()
    }

    private fun collectEvents() {
        lifecycleScope.launch {
            // Collection is cancelled whenever the activity drops below STARTED and restarts on
            // the next start, so sign-in dialogs are only launched while the screen is visible.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // SignInUserComplete is emitted by this activity's own login callback and is
                // deliberately ignored here.
                eventEmitter.event.collect { event ->
                    when (event) {
                        is BuilderTourCheckoutEventEmitter.Event.SignUserIn ->
                            signUserIn(event.email)
                        is BuilderTourCheckoutEventEmitter.Event.SignInUserComplete -> {}
                    }
                }
            }
        }
    }

    private fun signUserIn(email: String?) {
        // The sign-in reason, registration reason and the two string labels are fixed for this
        // flow. attemptLogin is an inherited method and receives the email from the emitted event.
        attemptLogin(
            SignInReason.TOUR_CHECKOUT_HAVE_WE_MET,
            RegistrationReason.TOUR_HOME,
            "have_we_met_dialog",
            "sign_in",
            object : LoginCallback() {
                override fun onLoginResult(isNewLogin: Boolean, login: Login) {
                    // onLoginResult is not a coroutine, so the emit runs inside lifecycleScope,
                    // and that coroutine is cancelled if the activity is destroyed first.
                    lifecycleScope.launch {
                        eventEmitter.emit(
                            BuilderTourCheckoutEventEmitter.Event.SignInUserComplete(
                                login = login,
                                isNewLogin = isNewLogin
                            )
                        )
                    }
                }
            },
            email
        )
    }
}
