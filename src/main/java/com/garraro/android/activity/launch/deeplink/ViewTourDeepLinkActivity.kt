/*
 * Resolves a tour deep link to a screen. onCreate reads the tourId query parameter, fetches that
 * tour and pushes the one outcome into a subject that getDeepLinkResult exposes. A found tour
 * opens its details screen. A missing or unparsable id, a failed fetch or an empty result all open
 * the upcoming tours list. The fetch is bound to the activity lifecycle and added to the shared
 * disposable set.
 */
package com.garraro.android.activity.launch.deeplink

import android.os.Bundle
import androidx.annotation.VisibleForTesting
import com.garraro.android.activity.HomeToursActivity
import com.garraro.android.activity.TourDetailsActivity
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.dagger.DaggerPortal
import com.garraro.android.domain.TourUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.tours.TourRequest
import com.garraro.android.util.SharedStorage
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject

private const val LOG_TAG = "ViewTourDeepLinkActivity"

@AndroidEntryPoint
class ViewTourDeepLinkActivity : Hilt_ViewTourDeepLinkActivity() {

    /**
     * Both dependencies are injected into the underscore fields and read through
     * DaggerPortal.enter on first access.
     */
    protected val sharedStorage: SharedStorage by lazy { DaggerPortal.enter(_sharedStorage) }
    @Inject protected lateinit var _sharedStorage: SharedStorage

    protected val tourUseCase: TourUseCase by lazy { DaggerPortal.enter(_tourUseCase) }
    @Inject protected lateinit var _tourUseCase: TourUseCase

    /**
     * Only the first onSuccess takes effect; later calls are ignored.
     */
    private val deeplinkResultSubject: SingleSubject<DeepLinkResult> = SingleSubject.create()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "tourId=42" gives 42. "tourId=abc" makes toLong throw, and the return inside the inline
        // onFailure routes to the list and then leaves onCreate.
        val tourId = runCatching {
            uri.getQueryParameter("tourId")?.toLong()
        }.onFailure {
            Logger.exception(LOG_TAG, "Error parsing tourId", it)
            toTourList()
            return
        }.getOrNull()

        // A link with no tourId parameter ends up here.
        if (tourId == null) {
            toTourList()
            return
        }

        // An empty result reaches onComplete, not onError; it is logged and also sent to the tour
        // list.
        compositeDisposable += tourUseCase.getTour(tourId)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .subscribeBy(
                onError = {
                    Logger.exception(LOG_TAG, "Error retrieving tours", it)
                    toTourList()
                },
                onComplete = {
                    Logger.exception(LOG_TAG, "Tour request $tourId not available")
                    toTourList()
                },
                onSuccess = {
                    toSpecificTour(it)
                },
            )
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> = deeplinkResultSubject.hide()

    private fun toSpecificTour(tourRequest: TourRequest) {
        val tourDetailsIntent = TourDetailsActivity.buildIntent(this, sharedStorage, tourRequest)
        deeplinkResultSubject.onSuccess(DeepLinkResult.Success(tourDetailsIntent))
    }

    @VisibleForTesting
    internal fun toTourList() {
        val upcomingToursIntent = HomeToursActivity.buildIntent(this)
        deeplinkResultSubject.onSuccess(DeepLinkResult.Success(upcomingToursIntent))
    }
}
