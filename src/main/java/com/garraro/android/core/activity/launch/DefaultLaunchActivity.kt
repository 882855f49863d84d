/*
 * Decides which screen the app opens first. On creation it reports a merchandised-install event
 * for the incoming intent's data URI. After the bouncer single completes, it asks the AppsFlyer
 * handler for a deep link, tracks it, and turns it into a LaunchIntent. If there is no deep link
 * it uses the default launch intent, and on error it uses the home search intent. The chosen
 * intent sets up the app upgrader and is published once through nextIntentSubject, which
 * getNextIntent exposes.
 */
package com.garraro.android.core.activity.launch

import android.content.Intent
import android.os.Bundle
import com.garraro.android.core.dagger.DaggerPortal
import com.garraro.android.core.launch.AppsFlyerDeepLinkHandler
import com.garraro.android.core.launch.ReferralDeepLinkIntentBuilder
import com.garraro.android.core.launch.ReferralDeepLinkTracker
import com.garraro.android.core.launch.SendMerchandisedInstallRiftEventUseCase
import com.garraro.android.core.service.AppUpgrader
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.SingleSubject
import javax.inject.Inject

private const val LOG_TAG = "DefaultLaunchActivity"

@AndroidEntryPoint
class DefaultLaunchActivity : Hilt_DefaultLaunchActivity() {

    @Inject
    lateinit var _appsFlyerDeepLinkHandler: AppsFlyerDeepLinkHandler
    /**
     * The lazy wrapper reads the lateinit field only on first use in onCreate, after injection;
     * reading it at construction would throw.
     */
    private val appsFlyerDeepLinkHandler by lazy { DaggerPortal.enter(_appsFlyerDeepLinkHandler) }

    @Inject
    lateinit var _referralDeepLinkTracker: ReferralDeepLinkTracker
    private val referralDeepLinkTracker by lazy { DaggerPortal.enter(_referralDeepLinkTracker) }

    @Inject
    lateinit var _referralDeepLinkIntentBuilder: ReferralDeepLinkIntentBuilder
    private val referralDeepLinkIntentBuilder by lazy { DaggerPortal.enter(_referralDeepLinkIntentBuilder) }

    @Inject
    lateinit var appUpgrader: AppUpgrader

    @Inject
    lateinit var sendMerchandisedInstallRiftEvent: SendMerchandisedInstallRiftEventUseCase

    /**
     * SingleSubject keeps its one value, so callers of getNextIntent get the same intent whether
     * they subscribe before or after it is chosen.
     */
    private val nextIntentSubject = SingleSubject.create<Intent>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.i(LOG_TAG, "Starting DefaultLaunchActivity")

        // Track merchandised installs for the deep link URI
        val deepLinkUri = intent.data
        // Runs before the bouncer wait; the URI may be null when the launch intent has no data.
        sendMerchandisedInstallRiftEvent(deepLinkUri)

        // The deep-link lookup starts only after the bouncer single succeeds.
        bouncerCompletionSingle.flatMap {
            appsFlyerDeepLinkHandler.getDeepLink(this)
                .doOnSuccess {
                    referralDeepLinkTracker.trackDeepLink(it, appLaunchTracker)
                }
                .flatMap {
                    referralDeepLinkIntentBuilder.getIntent(
                        this,
                        it,
                        getDefaultLaunchIntent(),
                        getHomeSearchIntent()
                    )
                }
                .switchIfEmpty(Single.just(LaunchIntent.DefaultIntent(getDefaultLaunchIntent())))
        }.subscribe(
            {
                // The flag is false only for deep-link launches, for example true for
                // DefaultIntent.
                appUpgrader.init(it !is LaunchIntent.DeepLinkIntent)
                nextIntentSubject.onSuccess(it.intent)
            },
            {
                Logger.exception(it)
                appUpgrader.init(true)
                // Errors still publish an intent, so getNextIntent subscribers are not left
                // waiting.
                nextIntentSubject.onSuccess(getHomeSearchIntent())
            }
        ).addTo(compositeDisposable)
    }

    /**
     * hide() stops callers from casting back to the subject and emitting their own intent.
     */
    override fun getNextIntent(): Single<Intent> = nextIntentSubject.hide()

    /**
     * Records the intent's source so the success handler can choose the upgrader flag.
     */
    sealed class LaunchIntent(open val intent: Intent) {

        data class DefaultIntent(override val intent: Intent) : LaunchIntent(intent)

        data class DeepLinkIntent(override val intent: Intent) : LaunchIntent(intent)
    }
}
