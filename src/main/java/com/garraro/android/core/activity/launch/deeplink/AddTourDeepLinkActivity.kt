/*
 * Turns an add-tour deep link URI into a launch intent, or into a browser fallback. onCreate waits
 * for the bouncer setup, checks the feature flag, and runs processDeeplink on an io thread. It
 * pushes the single outcome into a subject that getDeepLinkResult exposes. processDeeplink reads
 * the lazily parsed query parameters, starts an availability trace and calls the tour use case.
 * From the result it builds a search, XDP and checkout intent chain, or an XDP intent carrying an
 * error dialog.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import com.garraro.android.core.R
import com.garraro.android.core.activity.IntentBuilder
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutEntrypoint
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutSpan
import com.garraro.android.core.analytics.performance.availability.BrokerageTourCheckoutTags
import com.garraro.android.core.dagger.DaggerPortal
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.launch.deeplink.ProcessTourDeepLinkUseCase
import com.garraro.android.core.feature.ldp.tour.domain.buildTourCheckoutError
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.bouncer.ext.toMapEntry
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.tours.DialogErrorOpeningTourData
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.Single.defer
import io.reactivex.rxjava3.core.Single.just
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

private const val LOG_TAG = "AddTourDeepLinkActivity"

/**
 * Handles add-tour deep links and opens the tour checkout on top of the home details page.
 */
@AndroidEntryPoint
class AddTourDeepLinkActivity : Hilt_AddTourDeepLinkActivity() {

    /**
     * Each injected lateinit field is read only through the lazy wrapper below it, so the first
     * read has to come after Hilt injection, or the lateinit access throws.
     */
    @Inject
    lateinit var _sharedStorage: SharedStorage
    protected val sharedStorage: SharedStorage by lazy { DaggerPortal.enter(_sharedStorage) }

    @Inject
    lateinit var _homeUseCase: HomeUseCase
    protected val homeUseCase: HomeUseCase by lazy { DaggerPortal.enter(_homeUseCase) }

    @Inject
    lateinit var _processTourDeepLink: ProcessTourDeepLinkUseCase
    protected val processTourDeepLink: ProcessTourDeepLinkUseCase by lazy { DaggerPortal.enter(_processTourDeepLink) }

    @Inject
    lateinit var _ddTracer: DDTracer
    protected val ddTracer: DDTracer by lazy { DaggerPortal.enter(_ddTracer) }

    /**
     * This child span under BrokerageTourCheckout is opened in startAvailabilityTrace, and
     * processDeeplink finishes it on each of its exits.
     */
    private val loadDataSpan =
        AvailabilityTrace.WithChild(
            parent = AvailabilityTrace.BrokerageTourCheckout,
            child = BrokerageTourCheckoutSpan.FETCH_TOUR_CHECKOUT_DATA,
        )

    /**
     * The result is stored here once by onCreate; a SingleSubject caches its value, so a caller
     * that subscribes later still receives it.
     */
    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()
    /**
     * A missing parameter yields null without logging; a non-numeric value such as "abc" makes
     * toLong throw, which is logged and also yields null.
     */
    private val propertyId: Long? by lazy {
        kotlin.runCatching {
            uri.getQueryParameter("propertyId")?.toLong()
        }
            .onFailure {
                Logger.exception(
                    LOG_TAG,
                    message = "Error parsing propertyId param",
                    throwable = it,
                )
            }
            .getOrNull()
    }
    /**
     * This is parsed the same way as propertyId; processDeeplink needs at least one of the two ids
     * to be non-null.
     */
    private val listingId: Long? by lazy {
        kotlin.runCatching {
            uri.getQueryParameter("listingId")?.toLong()
        }
            .onFailure {
                Logger.exception(
                    LOG_TAG,
                    message = "Error parsing listingId param",
                    throwable = it,
                )
            }
            .getOrNull()
    }
    /**
     * The "date" parameter is parsed as a Long and passed unchanged as the use case's dateTime.
     */
    private val tourDateTime: Long? by lazy {
        kotlin.runCatching {
            uri.getQueryParameter("date")?.toLong()
        }
            .onFailure {
                Logger.exception(
                    LOG_TAG,
                    message = "Error parsing tourDateTime",
                    throwable = it,
                )
            }
            .getOrNull()
    }
    /**
     * The value is parsed as an Int and mapped through InquirySource.getEnum; a non-integer is
     * logged and gives null, so no inquiry id is sent.
     */
    private val inquirySource: InquirySource? by lazy {
        kotlin.runCatching {
            uri.getQueryParameter("inquirySource")?.let {
                InquirySource.getEnum(it.toInt())
            }
        }
            .onFailure {
                Logger.exception(
                    LOG_TAG,
                    message = "Error parsing inquirySource",
                    throwable = it,
                )
            }
            .getOrNull()
    }
    /**
     * The match is exact and case-sensitive, so "Email" gives false; the result picks the LDP open
     * source in getXDPIntent.
     */
    private val isEmail: Boolean by lazy {
        uri.getQueryParameter("utm_medium") == "email"
    }

    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // defer postpones the flag check until setup completes, so isOn reads the set-up bouncer;
        // onErrorReturn turns errors from setup or processing into FallbackToBrowser.
        bouncer.setup()
            .andThen(
                defer {
                    if (bouncer.isOn(Feature.ANDROID_ADD_TOUR_DEEP_LINK)) {
                        processDeeplink()
                    } else {
                        just(DeepLinkResult.FallbackToBrowser)
                    }
                // processDeeplink blocks its thread (runBlocking) while its calls wait for the mobile config, which is
                // delivered on the computation scheduler: it runs on an io thread, not the computation thread that
                // completed the bouncer's setup (on a two-core host the two waited on each other)
                }.subscribeOn(Schedulers.io()),
            )
            .onErrorReturn {
                Logger.exception(
                    LOG_TAG,
                    message = "Unhandled exception",
                    throwable = it,
                )
                DeepLinkResult.FallbackToBrowser
            }
            .subscribe { deeplinkResult ->
                deeplinkResultSubject.onSuccess(deeplinkResult)
            }
            .addTo(compositeDisposable)
    }

    /**
     * hide() stops callers from casting back to the subject and pushing their own result.
     */
    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }

    // Span names below are the class name of the blocking coroutine scope
    private fun processDeeplink(): Single<DeepLinkResult> = runBlocking {
        // The lazy values are copied to locals so each is parsed once and the null checks below
        // can smart-cast them.
        val listingId = listingId
        val propertyId = propertyId
        val ti = ddTracer.sharedTracer()
        // The trace starts before the id check, so a link with no ids is still recorded as an
        // error on loadDataSpan.
        startAvailabilityTrace()

        // Only a link with both ids missing falls back; for example listingId=5 without propertyId
        // carries on.
        if (listingId == null && propertyId == null) {
            ti.addChildError(
                error = RuntimeException("Null listingId and propertyId"),
                trace = loadDataSpan,
                file = javaClass.name,
            )
            ti.finishAndCheckFinal(loadDataSpan)
            return@runBlocking just(DeepLinkResult.FallbackToBrowser)
        }

        val processDeepLinkResult = processTourDeepLink(
            params =
                ProcessTourDeepLinkUseCase.DeepLinkParams(
                    propertyId = propertyId,
                    listingId = listingId,
                    inquiryId = inquirySource?.id,
                    dateTime = tourDateTime,
                ),
            context = this@AddTourDeepLinkActivity,
        )

        // The intent stays null when a Failure carries no GISHome, which leads to the fallback
        // below.
        var intent: Intent? = null

        when (processDeepLinkResult) {
            is ProcessTourDeepLinkUseCase.ProcessDeepLinkResult.Failure -> {
                // The error combines the use case's error, its message resource id and that
                // resource's resolved text.
                val error = buildTourCheckoutError(
                    processDeepLinkResult.error,
                    processDeepLinkResult.errorMessage,
                    getString(processDeepLinkResult.errorMessage),
                )
                ti.addChildError(
                    error = error,
                    trace = loadDataSpan,
                    file = javaClass.name,
                )

                ti.finishAndCheckFinal(loadDataSpan)

                (processDeepLinkResult.tcInfo?.home as? GISHome)?.let { homeWithOfflineSchedulingEnabled ->
                    intent = getXDPIntent(
                        home = homeWithOfflineSchedulingEnabled,
                        errorDialogData = DialogErrorOpeningTourData(
                            title = getString(R.string.tc_error_dialog_title),
                            message = getString(processDeepLinkResult.errorMessage),
                        ),
                    )
                }
            }

            is ProcessTourDeepLinkUseCase.ProcessDeepLinkResult.Success -> {
                // The checkout intent from the use case is nested inside the XDP intent below.
                val tourCheckoutPixelSuccessIntent = processDeepLinkResult.intent
                val xdpIntent = getXDPIntent(home = processDeepLinkResult.home, null)

                // Nesting as EXTRA_INTENT extras forms the chain search, then XDP, then checkout;
                // only the outer search intent is returned.
                getHomeSearchIntent()
                    .apply {
                        putExtra("create_backstack", true)

                        // Wrapping these 2 intents
                        xdpIntent.putExtra(Intent.EXTRA_INTENT, tourCheckoutPixelSuccessIntent)
                        putExtra(Intent.EXTRA_INTENT, xdpIntent)

                        intent = this
                    }
            }
        }

        // This path is reached only from a Failure result without a GISHome, since the Success
        // branch always assigns an intent.
        if (intent == null) {
            ti.addChildError(
                error = Throwable("Null intent returned from TourCheckoutIntentBuilder"),
                trace = loadDataSpan,
                file = javaClass.name,
            )

            ti.finishAndCheckFinal(loadDataSpan)

            return@runBlocking just(DeepLinkResult.FallbackToBrowser)
        }

        // A Failure that still produced an XDP intent ends here too, so the user opens the home
        // page with the error dialog instead of the browser.
        ti.finish()
        // !! is needed because intent is assigned inside lambdas, which blocks smart casts; the
        // null check above returns when it is null.
        just(DeepLinkResult.Success(intent!!))
    }

    /**
     * errorDialogData is null on success; on failure it carries the title and message shown over
     * the home page.
     */
    private fun getXDPIntent(
        home: GISHome,
        errorDialogData: DialogErrorOpeningTourData? = null,
    ) =
        IntentBuilder.forXdp(
            context = this,
            sharedStorage = sharedStorage,
            home = home,
            ldpOpenSource = if (isEmail) {
                LDPOpenSource.EMAIL
            } else {
                LDPOpenSource.MOBILE_WEB
            },
            isTablet = displayUtil.isTablet(),
            isStartup = true,
            errorDialogData = errorDialogData,
            bouncer = bouncer,
        )

    /**
     * startAvailabilityTrace starts the parent BrokerageTourCheckout trace, then attaches
     * loadDataSpan as its child, so the child is added only after its parent exists.
     */
    private fun startAvailabilityTrace() {
        val ti = ddTracer.sharedTracer()

        // With no current login, the tag value is the literal text "null".
        val loginId = loginManager.currentLogin?.loginId?.toString() ?: "null"

        // listingId.toString() also writes "null" when the id is absent; the last entry records
        // the named feature's state as a tag.
        val spanTraceAttrs = mapOf(
            BrokerageTourCheckoutTags.LISTING_ID.tagName to listingId.toString(),
            BrokerageTourCheckoutTags.ENTRYPOINT.tagName to BrokerageTourCheckoutEntrypoint.DEEP_LINK.entrypointName,
            BrokerageTourCheckoutTags.LOGIN_ID.tagName to loginId,
            BrokerageTourCheckoutTags.DEEP_LINK_URI.tagName to uri.toString(),
            Feature.ANDROID_REMOVE_AGENT_AVAILABILITY_ON_TCF_TIME_SELECT_Q2_2025.toMapEntry(bouncer),
        )

        ti.start(AvailabilityTrace.BrokerageTourCheckout, spanTraceAttrs)
        ti.addChildSpan(loadDataSpan)
    }
}
