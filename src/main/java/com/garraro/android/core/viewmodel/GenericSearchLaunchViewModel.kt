/*
 * Routes a deep link to a result the UI observes: a property page, a region search, or a fallback
 * to the browser. In init the parser decides whether the link is a property; if so, the listing is
 * resolved, using the notification's prefetched home when one qualifies; otherwise the region is
 * looked up. Each path maps its failures to FallbackToBrowser, and the outcome is posted into a
 * LiveState that starts at Loading. The values derived from the URI are lazy, so they are computed
 * during resolution on first use.
 */
package com.garraro.android.core.viewmodel

import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.RegionLookUpUseCase
import com.garraro.android.core.launch.linkParsers.GenericDeepLinkParser
import com.garraro.android.core.model.RegionId
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.logging.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

import java.time.Instant

/**
 * ViewModel for generic search controller launch behavior.
 * This view model is responsible for directing
 * the user to the correct place in the app
 */
class GenericSearchLaunchViewModel @AssistedInject constructor(
    private val homeUseCase: HomeUseCase,
    regionLookUpUseCase: RegionLookUpUseCase,
    @Assisted private val deepLinkUriString: String,
    @Assisted private val isNotification: Boolean,
    @Assisted private val notificationPrefetchHome: IHome?,
    @Assisted private val notificationPrefetchTime: Instant?
) : BaseViewModel() {

    /**
     * The states the screen observes. Loading is the initial value, and at most one terminal
     * result replaces it.
     */
    sealed class DeepLinkResult {
        object Loading : DeepLinkResult()
        data class PropertyLink(
            val uri: String,
            val property: GISHome,
            val ldpOpenSource: LDPOpenSource,
            val isFavorite: Boolean?,
            val isAskAQuestion: Boolean,
            val isContactProperty: Boolean
        ) : DeepLinkResult()

        data class RegionSearchLink(val uri: String, val regionId: RegionId) : DeepLinkResult()
        object FallbackToBrowser : DeepLinkResult()
    }

    private val _deepLinkResult = LiveStateProcessor<DeepLinkResult>(DeepLinkResult.Loading)
    val deepLinkResult = _deepLinkResult.asLiveState()

    /**
     * When the parser returns null this becomes the empty string. It is the key for both the
     * listing and the region lookup, and it is the uri carried by either link result.
     */
    private val deepLinkPath: String by lazy {
        GenericDeepLinkParser.getPath(deepLinkUriString).orEmpty()
    }
    /**
     * A notification gets PREFETCHED_PUSH_NOTIFICATION only when validPrefetchHome is non-null.
     * Otherwise the utm medium decides: exactly "email" maps to EMAIL, and anything else,
     * including null, maps to MOBILE_WEB.
     */
    private val ldpOpenSource: LDPOpenSource by lazy {
        if (isNotification) {
            if (validPrefetchHome != null) {
                LDPOpenSource.PREFETCHED_PUSH_NOTIFICATION
            } else {
                LDPOpenSource.PUSH_NOTIFICATION
            }
        } else {
            val utm = GenericDeepLinkParser.getUtmMedium(deepLinkUriString)
            if (utm == "email") {
                LDPOpenSource.EMAIL
            } else {
                LDPOpenSource.MOBILE_WEB
            }
        }
    }

    private val isFavorite by lazy {
        GenericDeepLinkParser.isFavorite(deepLinkUriString)
    }

    private val isAskAQuestion by lazy {
        GenericDeepLinkParser.isAskAQuestion(deepLinkUriString)
    }

    private val isContactProperty by lazy {
        GenericDeepLinkParser.isContactProperty(deepLinkUriString)
    }

    /**
     * This is non-null only when both the prefetch home and the time were passed, the expiry check
     * returns true, and the home is a GISHome. Otherwise it is null, and the listing is fetched by
     * path instead.
     */
    private val validPrefetchHome: GISHome? by lazy {
        if (notificationPrefetchHome == null || notificationPrefetchTime == null) {
            return@lazy null
        }

        if (!homeUseCase.isPrefetchHomeExpired(notificationPrefetchTime)) {
            return@lazy null
        }

        // PropertyLink.property needs a GISHome, so any other IHome is logged and dropped.
        if (notificationPrefetchHome !is GISHome) {
            Logger.w(LOG_TAG, "Available prefetch home is not GISHome", false)
            return@lazy null
        }

        return@lazy notificationPrefetchHome
    }

    init {
        val single = if (GenericDeepLinkParser.isProperty(deepLinkUriString)) {
            resolveSimplePropertyLink()
        } else {
            // attempt to route via region lookup
            resolveRegionLookup(regionLookUpUseCase)
        }

        // The single is null only when resolveListing returns null. In that case nothing is
        // subscribed and the state stays Loading. The onError handler covers errors that the inner
        // onErrorReturn does not absorb.
        single?.let {
            subscribeScoped(
                it,
                onError = { error ->
                    Logger.w(LOG_TAG, "Error processing deeplink: ${error.message.orEmpty()}", false)
                    _deepLinkResult.postValue(DeepLinkResult.FallbackToBrowser)
                },
                onSuccess = { result -> _deepLinkResult.postValue(result) }
            )
        }
    }

    /**
     * Maybe.toSingle fails with NoSuchElementException when the Maybe completes empty. An unknown
     * listing therefore reaches onErrorReturn and becomes FallbackToBrowser, just as a lookup
     * error does.
     */
    private fun resolveSimplePropertyLink(): Single<DeepLinkResult>? {
        val maybeHome = validPrefetchHome?.let { Maybe.just(it) } ?: homeUseCase.resolveListing(deepLinkPath)
        return maybeHome?.map<DeepLinkResult> {
            DeepLinkResult.PropertyLink(
                deepLinkPath,
                it,
                ldpOpenSource,
                isFavorite,
                isAskAQuestion,
                isContactProperty
            )
        }?.toSingle()?.onErrorReturn { error ->
            Logger.w(LOG_TAG, "Error retrieving home: ${error.message.orEmpty()}")
            DeepLinkResult.FallbackToBrowser
        }
    }

    /**
     * The resolved region id is wrapped together with the path. Every lookup error is turned into
     * FallbackToBrowser here, before it reaches the subscriber.
     */
    private fun resolveRegionLookup(regionLookUpUseCase: RegionLookUpUseCase): Single<DeepLinkResult> =
        regionLookUpUseCase.resolveRegionFromGenericUrl(deepLinkPath)
            .map<DeepLinkResult> { DeepLinkResult.RegionSearchLink(deepLinkPath, it) }
            .onErrorReturn { error ->
                Logger.w(LOG_TAG, "Error resolving region: ${error.message.orEmpty()}", false)
                DeepLinkResult.FallbackToBrowser
            }

    /**
     * Dagger generates this factory. Callers pass the link and the notification prefetch data, and
     * the use cases are injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            deepLinkUriString: String,
            isNotification: Boolean,
            notificationPrefetchHome: IHome?,
            notificationPrefetchTime: Instant?
        ): GenericSearchLaunchViewModel
    }
}

private const val LOG_TAG = "GenericSearchVM"
