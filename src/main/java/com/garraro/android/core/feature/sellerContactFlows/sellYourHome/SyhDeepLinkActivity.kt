/*
 * Resolves a sell-your-home deep link into a DeepLinkResult and times the work with an
 * availability trace. onCreate starts the trace and subscribes to getDeepLinkResultSingle, which
 * parses propertyId, loads the home through getHome and maps it to a
 * SellerConsultMultiStepActivity intent. The result is published once on a subject that
 * getDeepLinkResult exposes. Failures fall back to the map or the browser instead of erroring.
 */
package com.garraro.android.core.feature.sellerContactFlows.sellYourHome

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.garraro.android.core.activity.SellerConsultMultiStepActivity
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.analytics.performance.DDTracer
import com.garraro.android.core.analytics.performance.availability.AvailabilityTrace
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowSpan
import com.garraro.android.core.analytics.performance.availability.SellerConsultFlowTags
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.logging.Logger
import com.trello.rxlifecycle4.android.RxLifecycleAndroid

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.SingleSubject

import javax.inject.Inject

@AndroidEntryPoint
class SyhDeepLinkActivity : Hilt_SyhDeepLinkActivity() {

    @Inject
    lateinit var ddTracer: DDTracer

    @Inject
    lateinit var homeUseCase: HomeUseCase

    internal val openDeepLinkSpan = AvailabilityTrace.WithChild(
        parent = AvailabilityTrace.SellerConsultFlow,
        child = SellerConsultFlowSpan.OPEN_SELLER_CONSULT_FLOW_DEEP_LINK_ACTIVITY
    )

    /**
     * Parsed once, on first use. A missing parameter, or a value such as "abc" that toLong
     * rejects, yields null, and the flow then opens without a home.
     */
    private val propertyId: Long? by lazy {
        try {
            uri?.getQueryParameter("propertyId")?.toLong()
        } catch (t: Throwable) {
            Logger.exception(LOG_TAG, "Error parsing propertyId param", t)
            null
        }
    }

    /**
     * The subject keeps its single result, so callers of getDeepLinkResult still receive it if
     * they subscribe after emission. hide stops them from pushing values into it.
     */
    private val deeplinkResultSubject: SingleSubject<DeepLinkResult> = SingleSubject.create()

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ti = ddTracer.sharedTracer()
        // Both child spans reuse these tags. A missing propertyId or login is recorded as the text
        // "null".
        val tags = mapOf(
            SellerConsultFlowTags.DEEP_LINK.tagName to uri.toString(),
            SellerConsultFlowTags.PROPERTY_ID.tagName to propertyId.toString(),
            SellerConsultFlowTags.LOGIN_ID.tagName to "${loginManager.currentLogin?.loginId}"
        )

        ti.start(AvailabilityTrace.SellerConsultFlow)
        ti.addChildSpan(trace = openDeepLinkSpan, tags = tags)

        // Only the error path sets this flag, and that path has already finished the whole trace.
        // The success handler then skips closing the child span and opening the next one.
        var traceFinished = false
        // defer builds the lookup only at subscription. onErrorReturn guarantees subscribers a
        // result, which is FallbackToBrowser on any unhandled error.
        Single.defer { getDeepLinkResultSingle() }
            .onErrorReturn { e ->
                Logger.exception("SellYourHomeDeepLinkActivity", "Unhandled exception", e)
                ti.addChildError(e, openDeepLinkSpan)
                ti.finish()
                traceFinished = true
                DeepLinkResult.FallbackToBrowser
            }
            .subscribe { deeplinkResult ->
                if (!traceFinished) {
                    ti.finishChild(trace = openDeepLinkSpan)
                    val openSellerConsultActivity = AvailabilityTrace.WithChild(
                        parent = AvailabilityTrace.SellerConsultFlow,
                        child = SellerConsultFlowSpan.OPEN_SELLER_CONSULT_FLOW_ACTIVITY
                    )
                    ti.addChildSpan(trace = openSellerConsultActivity, tags = tags)
                }
                deeplinkResultSubject.onSuccess(deeplinkResult)
            }
            .addTo(compositeDisposable)
    }

    private fun getDeepLinkResultSingle(): Single<DeepLinkResult> {
        // Without a propertyId the flow opens with no home. A failed or empty home lookup gives
        // FallbackToMap, and the outer handler turns any other failure into FallbackToBrowser.
        return Single.defer {
            propertyId?.let { propertyId ->
                Single.just(propertyId)
                    .flatMap { propertyId ->
                        getHome(propertyId)
                            .map<DeepLinkResult> { gisHome -> DeepLinkResult.Success(getIntentForDeepLink(this, gisHome)) }
                            .onErrorReturn { DeepLinkResult.FallbackToMap }
                    }
                    .onErrorReturn { DeepLinkResult.FallbackToBrowser }
            } ?: Single.just(DeepLinkResult.Success(getIntentForDeepLink(this, null)))
        }
    }

    /**
     * An empty lookup is logged, and toSingle then turns it into a NoSuchElementException error.
     * The chain is also bound to the activity lifecycle.
     */
    fun getHome(propertyId: Long): io.reactivex.rxjava3.core.Single<GISHome> {
        return homeUseCase.getHomeByPropertyId(propertyId)
            .compose(RxLifecycleAndroid.bindActivity<GISHome>(lifecycleProvider.lifecycle()))
            .doOnComplete { Logger.exception(LOG_TAG, "No home available") }
            .doOnError { e -> Logger.exception(LOG_TAG, "Error retrieving home", e) }
            .toSingle()
    }

    companion object {
        private const val LOG_TAG = "SellYourHomeDeepLinkActivity"

        private fun getIntentForDeepLink(
            context: Context,
            gisHome: GISHome?,
        ): Intent {
            return SellerConsultMultiStepActivity.getIntentForDeepLink(
                context,
                gisHome,
                InquirySource.SELLER_CONSULTATION_VIA_DEEP_LINK
            )
        }
    }
}
