/*
 * Handles the Add To Tour link: it waits for bouncer setup and then checks the
 * ANDROID_ADD_TOUR_DEEP_LINK feature. When the feature is on, it reads propertyId, loads that home
 * and builds an XDP intent that carries the tour date and inquiry source. When the feature is off
 * or anything fails, it picks one of the fallbacks. The single outcome is pushed into
 * deeplinkResultSubject, which the parent's onCreate has already subscribed to through
 * deepLinkResult. That is why super.onCreate must run before this chain starts.
 */
package com.garraro.android.activity.launch.deeplink

import android.os.Bundle
import com.garraro.android.activity.IntentBuilder
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.dagger.DaggerPortal
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.tours.AddToTourDeepLinkData
import com.garraro.android.util.SharedStorage
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject

/**
 * tag to be used as part of logging
 */
private const val LOG_TAG = "AddTourDeepLinkActivity"

/**
 * Represents the Add To Tour deep link, with propertyId, date and inquirySource query params.
 */

@AndroidEntryPoint
class AddTourDeepLinkActivity : AbstractDeepLinkActivity() {

    @Inject
    protected lateinit var _homeUseCase: HomeUseCase

    @Inject
    protected lateinit var _sharedStorage: SharedStorage

    /**
     * Lazy, so the injected field is read only on first use, after Hilt injection in onCreate.
     */
    protected val sharedStorage by lazy {
        DaggerPortal.enter(_sharedStorage)
    }

    protected val homeUseCase by lazy {
        DaggerPortal.enter(_homeUseCase)
    }

    /**
     * hide() exposes the subject as a plain Single, so the parent cannot push values into it.
     */
    override val deepLinkResult: Single<DeepLinkResult>
        get() = deeplinkResultSubject.hide()

    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()

    /**
     * A missing parameter gives null. A non-numeric value such as "propertyId=abc" throws
     * NumberFormatException, which is logged and also gives null.
     */
    private val propertyId: Long? by lazy {
        try {
            uri.getQueryParameter("propertyId")?.toLong()
        } catch (e: Throwable) {
            Logger.exception(LOG_TAG, "Error parsing propertyId param", e)
            null
        }
    }

    /**
     * Same rule as propertyId: absent or non-numeric gives null, and a null date is still passed
     * on in AddToTourDeepLinkData.
     */
    internal val tourDateTime: Long? by lazy {
        try {
            uri.getQueryParameter("date")?.toLong()
        } catch (e: Throwable) {
            Logger.exception(LOG_TAG, "Error parsing tourDateTime", e)
            null
        }
    }

    /**
     * The value is parsed as an Int before the enum lookup. A parse error is logged and gives
     * null.
     */
    internal val inquirySource: InquirySource? by lazy {
        try {
            uri.getQueryParameter("inquirySource")?.let { InquirySource.getEnum(it.toInt()) }
        } catch (e: Throwable) {
            Logger.exception(LOG_TAG, "Error parsing inquirySource", e)
            null
        }
    }

    /**
     * True only when utm_medium is exactly "email". Any other value, or none, selects
     * LDPOpenSource.MOBILE_WEB.
     */
    internal val isEmail: Boolean by lazy {
        uri.getQueryParameter("utm_medium") == "email"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The feature check is deferred so that isOn is read only after bouncer setup completes.
        bouncer.setup(statsD)
            .andThen(
                Single.defer {
                    when (bouncer.isOn(Feature.ANDROID_ADD_TOUR_DEEP_LINK)) {
                        true -> {
                            processDeeplink()
                        }

                        false -> {
                            Single.just(DeepLinkResult.FallbackToBrowser)
                        }
                    }
                }
            )
            .onErrorReturn { e ->
                Logger.exception(LOG_TAG, "Unhandled exception", e)
                DeepLinkResult.FallbackToBrowser
            }
            .subscribe {
                // Completes the subject exactly once, which releases the parent's nextIntent.
                deeplinkResultSubject.onSuccess(it)
            }
            .addTo(compositeDisposable)
    }

    /**
     * There are two fallback levels. With no valid propertyId, the error reaches the outer
     * onErrorReturn and gives FallbackToBrowser. With propertyId=123 whose home lookup fails or
     * finds nothing, the inner onErrorReturn gives FallbackToMap.
     */
    private fun processDeeplink(): Single<DeepLinkResult> =
        Single.defer {
            propertyId?.let {
                Single.just(it)
            } ?: Single.error(IllegalArgumentException("Error processing params"))
            }.flatMap { propertyId ->
                getHome(propertyId)
                    .map { home ->
                        val builder = IntentBuilder.forXdp(
                            context = this,
                            sharedStorage = sharedStorage,
                            home = home,
                            ldpOpenSource = if (isEmail) LDPOpenSource.EMAIL else LDPOpenSource.MOBILE_WEB,
                            isTablet = displayUtil.isTablet(),
                            true,
                            addToTourDeepLinkData = AddToTourDeepLinkData(tourDateTime, inquirySource)
                        )

                        return@map DeepLinkResult.Success(builder)
                    }

                    .onErrorReturn {
                        DeepLinkResult.FallbackToMap
                    }
        }.onErrorReturn {
            DeepLinkResult.FallbackToBrowser
        }

    /**
     * The lookup yields a Maybe. An empty result is logged on completion, and toSingle then turns
     * it into an error, which processDeeplink maps to FallbackToMap.
     */
    private fun getHome(propertyId: Long): Single<GISHome> =
        homeUseCase
            .getHomeByPropertyId(propertyId)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .doOnComplete {
                Logger.exception(LOG_TAG, "No home available")
            }
            .doOnError { e ->
                Logger.exception(LOG_TAG, "Error retrieving home", e)
            }
            .toSingle()
}
