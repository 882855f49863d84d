/*
 * Turns an incoming deep link into a DeepLinkResult that opens the seller consultation flow.
 * onCreate reads an optional propertyId query parameter and, when it is present, looks up the home
 * through homeUseCase. It then publishes exactly one result through a SingleSubject exposed by
 * getDeepLinkResult. With no propertyId the flow opens without a home, a failed or empty lookup
 * falls back to the map, and unexpected errors fall back to the browser.
 */
package com.garraro.android.feature.sellerContactFlows.sellYourHome

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.garraro.android.activity.SellerConsultMultiStepActivity
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.InquirySource
import com.garraro.android.model.homes.GISHome
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject

@AndroidEntryPoint
class SyhDeepLinkActivity : Hilt_SyhDeepLinkActivity() {
    @Inject
    lateinit var homeUseCase: HomeUseCase

    /**
     * Parsed lazily on first access. A non-numeric value such as "abc" makes toLong throw; that is
     * logged and treated as absent, so the flow opens with no home.
     */
    private val propertyId: Long? by lazy {
        try {
            uri.getQueryParameter("propertyId")?.toLong()
        } catch (e: Throwable) {
            Logger.exception("SellYourHomeDeepLinkActivity", "Error parsing propertyId param", e)
            null
        }
    }

    /**
     * SingleSubject caches its one value, so callers that subscribe to getDeepLinkResult after
     * onCreate still receive it. hide() keeps callers from emitting into it.
     */
    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()
    override fun getDeepLinkResult(): Single<DeepLinkResult> = deeplinkResultSubject.hide()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // onErrorReturn guarantees the subject always receives a result. The subscription is tied
        // to compositeDisposable so it is disposed with the activity.
        Single.defer { getDeepLinkResultSingle() }
            .onErrorReturn { exception ->
                Logger.exception("SellYourHomeDeepLinkActivity", "Unhandled exception", exception)
                DeepLinkResult.FallbackToBrowser
            }
            .subscribe { deeplinkResultSubject.onSuccess(it) }
            .addTo(compositeDisposable)
    }

    private fun getDeepLinkResultSingle(): Single<DeepLinkResult> {
        // The inner onErrorReturn maps a failed or empty lookup to FallbackToMap. The outer one
        // catches errors raised while building that lookup and maps them to FallbackToBrowser.
        return Single.defer {
            propertyId?.let { propertyId ->
                Single.just(propertyId).flatMap {
                    getHome(propertyId)
                        .map<DeepLinkResult> { DeepLinkResult.Success(getIntentForDeepLink(this, it)) }
                        .onErrorReturn { DeepLinkResult.FallbackToMap }
                }.onErrorReturn { DeepLinkResult.FallbackToBrowser }
            } ?: Single.just(DeepLinkResult.Success(getIntentForDeepLink(this, null)))
        }
    }

    companion object {
        fun getIntentForDeepLink(context: Context, home: GISHome?): Intent {
            return SellerConsultMultiStepActivity.getIntentForDeepLink(
                context,
                home,
                InquirySource.SELLER_CONSULTATION_VIA_DEEP_LINK
            )
        }
    }

    /**
     * Bound to the activity lifecycle. An empty result is logged and then makes toSingle fail,
     * which getDeepLinkResultSingle turns into FallbackToMap.
     */
    fun getHome(propertyId: Long): Single<GISHome> {
        return homeUseCase.getHomeByPropertyId(propertyId)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .doOnComplete {
                Logger.exception("SellYourHomeDeepLinkActivity", "No home available")
            }.doOnError { exception ->
                Logger.exception("SellYourHomeDeepLinkActivity", "Error retrieving home", exception)
            }.toSingle()
    }

}
