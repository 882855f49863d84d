/*
 * Handles a tour deep link by reading a tourId query parameter, fetching that tour through the
 * tour use case, and publishing one DeepLinkResult. The result carries an intent for either the
 * tour's details screen or the tours list. A missing or unparsable id, a fetch error, or an empty
 * fetch each fall back to the tours list. The result is exposed through getDeepLinkResult, which
 * is backed by a SingleSubject, so a subscriber receives it whether it subscribes before or after
 * the result is set.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.os.Bundle
import com.garraro.android.core.activity.HomeToursActivity
import com.garraro.android.core.activity.TourDetailsActivity
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.dagger.DaggerPortal
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.model.tours.TourRequest
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.logging.Logger
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject

/**
 * This is the tag for every log call in this activity.
 */
private const val LOG_TAG = "ViewTourDeepLinkActivity"

@AndroidEntryPoint
class ViewTourDeepLinkActivity : Hilt_ViewTourDeepLinkActivity() {

    /**
     * The injected instance is only read through the lazy sharedStorage wrapper below.
     */
    @Inject
    lateinit var _sharedStorage: SharedStorage
    protected val sharedStorage: SharedStorage by lazy { DaggerPortal.enter(_sharedStorage) }

    /**
     * The injected instance is only read through the lazy tourUseCase wrapper below.
     */
    @Inject
    lateinit var _tourUseCase: TourUseCase
    protected val tourUseCase: TourUseCase by lazy { DaggerPortal.enter(_tourUseCase) }

    /**
     * A SingleSubject delivers one value. Any later onSuccess call after the first is ignored.
     */
    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A non-numeric value such as "abc" throws, is logged, and becomes null, while "42"
        // becomes 42. An absent parameter gives null without logging.
        val tourId = runCatching {
            uri.getQueryParameter("tourId")?.toLong()
        }.onFailure {
            Logger.exception(LOG_TAG, "Error parsing tourId", it)
        }.getOrNull()

        // With no usable id there is nothing to fetch, so this goes straight to the list.
        if (tourId == null) {
            toTourList()
            return
        }

        // The fetch can succeed, fail or complete empty. Empty means the tour is unavailable and
        // is logged before falling back. The subscription is bound to the activity lifecycle and
        // is also added to the composite disposable.
        compositeDisposable += tourUseCase
            .getTour(tourId)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .subscribeBy(
                onSuccess = { tour ->
                    toSpecificTour(tour)
                },
                onError = {
                    Logger.exception(LOG_TAG, "Error retrieving tours", it)
                    toTourList()
                },
                onComplete = {
                    Logger.exception(LOG_TAG, "Tour request $tourId not available")
                    toTourList()
                }
            )
    }

    /**
     * hide() stops callers from casting the result back to the subject and emitting into it.
     */
    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }

    /**
     * This wraps the details intent for the fetched tour as a successful deep-link result.
     */
    private fun toSpecificTour(tourRequest: TourRequest) {
        val intent = TourDetailsActivity.buildIntent(this, sharedStorage, tourRequest)
        deeplinkResultSubject.onSuccess(DeepLinkResult.Success(intent))
    }

    /**
     * This is the shared fallback for every path that cannot show a specific tour.
     */
    private fun toTourList() {
        deeplinkResultSubject.onSuccess(DeepLinkResult.Success(HomeToursActivity.buildIntent(this)))
    }
}
