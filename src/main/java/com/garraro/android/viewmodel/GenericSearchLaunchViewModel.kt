/*
 * Turns a deep link URI into one screen outcome, starting in a loading state. On construction the
 * link is classed as a property or non-property link. Property links resolve to a home, taken from
 * a notification prefetch when one qualifies or otherwise looked up by path; other links resolve
 * to a region id. The result or a browser fallback is posted to deepLinkResult. Instances come
 * from the assisted Factory, which supplies the link and notification inputs.
 */
package com.garraro.android.viewmodel

import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.RegionLookUpUseCase
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.launch.linkParsers.GenericDeepLinkParser
import com.garraro.android.logging.Logger
import com.garraro.android.model.RegionId
import com.garraro.android.model.homes.GISHome
import com.garraro.android.model.homes.IHome
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import java.time.Instant

private const val LOG_TAG = "GenericSearchVM"

/**
 * Resolves a generic deep link to a property link or a region search link,
 * falling back to the browser when resolution fails.
 */
class GenericSearchLaunchViewModel @AssistedInject constructor(
    statsDUseCase: StatsDUseCase,
    private val homeUseCase: HomeUseCase,
    regionLookUpUseCase: RegionLookUpUseCase,
    @Assisted private val deepLinkUriString: String,
    @Assisted private val isNotification: Boolean,
    @Assisted private val notificationPrefetchHome: IHome?,
    @Assisted private val notificationPrefetchTime: Instant?,
) : BaseViewModel(statsDUseCase) {

    /**
     * Outcomes seen by observers; Loading is the initial value until resolution posts one of the
     * other three.
     */
    sealed class DeepLinkResult {
        object Loading : DeepLinkResult()

        data class RegionSearchLink(val uri: String, val regionId: RegionId) :
            DeepLinkResult()

        data class PropertyLink(
            val uri: String,
            val property: GISHome,
            val ldpOpenSource: LDPOpenSource,
            val isFavorite: Boolean?,
            val isAskAQuestion: Boolean,
            val isContactProperty: Boolean,
        ) : DeepLinkResult()

        object FallbackToBrowser : DeepLinkResult()
    }

    /**
     * Starts at Loading; only the callbacks subscribed in init post to it, and deepLinkResult
     * exposes a read-only view.
     */
    private val _deepLinkResult: LiveStateProcessor<DeepLinkResult> =
        LiveStateProcessor(DeepLinkResult.Loading)
    val deepLinkResult = _deepLinkResult.asLiveState()

    /**
     * Falls back to an empty string when the parser finds no path, so lookups receive "" rather
     * than null.
     */
    private val deepLinkPath by lazy { GenericDeepLinkParser.getPath(deepLinkUriString).orEmpty() }
    /**
     * Checks run in order, so notification origin outranks the UTM medium: a notification link
     * tagged utm_medium=email without a qualifying prefetch home still yields PUSH_NOTIFICATION.
     */
    private val ldpOpenSource by lazy {
        when {
            isNotification && validPrefetchHome != null -> LDPOpenSource.PREFETCHED_PUSH_NOTIFICATION
            isNotification -> LDPOpenSource.PUSH_NOTIFICATION
            GenericDeepLinkParser.getUtmMedium(deepLinkUriString) == "email" -> LDPOpenSource.EMAIL
            else -> LDPOpenSource.MOBILE_WEB
        }
    }
    private val isFavorite: Boolean? by lazy { GenericDeepLinkParser.isFavorite(deepLinkUriString) }
    private val isAskAQuestion by lazy { GenericDeepLinkParser.isAskAQuestion(deepLinkUriString) }
    private val isContactProperty by lazy {
        GenericDeepLinkParser.isContactProperty(
            deepLinkUriString,
        )
    }
    /**
     * Yields the prefetched home only when a prefetch time exists,
     * homeUseCase.isPrefetchHomeExpired returns true for it, and the home is a GISHome; otherwise
     * it is null and the listing is fetched by path.
     */
    private val validPrefetchHome by lazy {
        notificationPrefetchHome
            .takeIf {
                notificationPrefetchTime != null && homeUseCase.isPrefetchHomeExpired(
                    notificationPrefetchTime,
                )
            }
            ?.let { home ->
                if (home is GISHome) {
                    home
                } else {
                    Logger.w(LOG_TAG, "Available prefetch home is not GISHome", false)
                    null
                }
            }
    }

    /**
     * Picks the resolver by link type; if the resolver returns null, nothing subscribes and the
     * state stays Loading.
     */
    init {
        val resolveDeepLink: Single<DeepLinkResult>? =
            if (GenericDeepLinkParser.isProperty(deepLinkUriString)) {
                resolveSimplePropertyLink()
            } else {
                resolveRegionLookup(regionLookUpUseCase)
            }
        if (resolveDeepLink != null) {
            // Errors reaching the subscriber are logged and posted as FallbackToBrowser, so a
            // failed lookup still ends the Loading state.
            resolveDeepLink.subscribeScoped(
                onError = { t ->
                    Logger.w(LOG_TAG, "Error processing deeplink: ${t.message.orEmpty()}", false)
                    _deepLinkResult.postValue(DeepLinkResult.FallbackToBrowser)
                },
                onSuccess = {
                    _deepLinkResult.postValue(it)
                },
            )
        }
    }

    /**
     * Wraps the home in a PropertyLink with the path and the parsed flags; an empty Maybe makes
     * toSingle fail with NoSuchElementException, which onErrorReturn maps, like any other error,
     * to FallbackToBrowser.
     */
    private fun resolveSimplePropertyLink(): Single<DeepLinkResult>? {
        val maybe =
            if (validPrefetchHome != null) {
                validPrefetchHome?.let {
                    Maybe.just(it)
                }
            } else {
                homeUseCase.resolveListing(deepLinkPath)
            }
        return maybe?.map<DeepLinkResult> { home ->
            DeepLinkResult.PropertyLink(
                uri = deepLinkPath,
                property = home,
                ldpOpenSource = ldpOpenSource,
                isFavorite = isFavorite,
                isAskAQuestion = isAskAQuestion,
                isContactProperty = isContactProperty,
            )
        }
            ?.toSingle()
            ?.onErrorReturn { t ->
                Logger.w(LOG_TAG, "Error retrieving home: ${t.message.orEmpty()}")
                DeepLinkResult.FallbackToBrowser
            }
    }

    /**
     * Maps a resolved region id to a RegionSearchLink for the same path; any lookup error becomes
     * FallbackToBrowser instead of reaching the subscriber.
     */
    private fun resolveRegionLookup(regionLookUpUseCase: RegionLookUpUseCase): Single<DeepLinkResult> =
        regionLookUpUseCase
            .resolveRegionFromGenericUrl(deepLinkPath)
            .map<DeepLinkResult> { regionId ->
                DeepLinkResult.RegionSearchLink(deepLinkPath, regionId)
            }
            .onErrorReturn { t ->
                Logger.w(LOG_TAG, "Error resolving region: ${t.message.orEmpty()}", false)
                DeepLinkResult.FallbackToBrowser
            }

    @AssistedFactory
    interface Factory {
        /**
         * Both prefetch arguments may be null, in which case property links are resolved by path
         * lookup.
         */
        fun create(
            deepLinkUriString: String,
            isNotification: Boolean,
            notificationPrefetchHome: IHome?,
            notificationPrefetchTime: Instant?,
        ): GenericSearchLaunchViewModel
    }
}
