/*
 * Handles an owner email-verification link by parsing a property id from the path and a loginId
 * and token from the query, then starting a verification call, loading the home and building an
 * XDP intent. onCreate runs this work after bouncer setup and pushes the single outcome into a
 * subject that getDeepLinkResult exposes. A missing parameter or failed home lookup ends in
 * FallbackToMap.
 */
package com.garraro.android.activity.launch.deeplink

import android.os.Bundle
import com.garraro.android.activity.IntentBuilder
import com.garraro.android.activity.launch.DeepLinkResult
import com.garraro.android.analytics.LDPOpenSource
import com.garraro.android.dagger.DaggerPortal
import com.garraro.android.domain.HomeUseCase
import com.garraro.android.domain.LoginUseCase
import com.garraro.android.logging.Logger
import com.garraro.android.model.homes.GISHome
import com.garraro.android.util.SharedStorage
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class OwnerEmailVerificationDeepLinkActivity : BaseDeepLinkActivity() {
    @Inject
    protected lateinit var _sharedStorage: SharedStorage

    @Inject
    protected lateinit var _loginUseCase: LoginUseCase

    @Inject
    protected lateinit var _homeUseCase: HomeUseCase

    protected val sharedStorage: SharedStorage by lazy {
        DaggerPortal.enter(_sharedStorage)
    }

    protected val loginUseCase: LoginUseCase by lazy {
        DaggerPortal.enter(_loginUseCase)
    }

    protected val homeUseCase: HomeUseCase by lazy {
        DaggerPortal.enter(_homeUseCase)
    }

    /**
     * Caches the one result, so a caller subscribing to getDeepLinkResult before or after the work
     * finishes still receives it.
     */
    private val deeplinkResultSubject = SingleSubject.create<DeepLinkResult>()

    /**
     * Parsed once on first access; find() lets the pattern match anywhere in the path, so
     * "/homeowner-verification/verify-email/123/" gives 123, while no match logs and yields null.
     */
    private val propertyId: Long? by lazy {
        val pathRegex = Pattern.compile(PATH_PATTERN)
        val matcher = pathRegex.matcher(uri.path.orEmpty())

        if (matcher.find().not()) {
            Logger.exception(LOG_TAG, "Missing required propertyId param")

            null
        } else {
            runCatching {
                // The group holds only digits, so parsing fails only on overflow, such as a
                // 20-digit id, which is logged and yields null.
                matcher.group(1).toLong()
            }.onFailure {
                Logger.exception(LOG_TAG, "Error parsing propertyId param", it)
            }.getOrNull()
        }
    }

    /**
     * An absent loginId yields null without logging; a non-numeric value throws, is logged and
     * also yields null.
     */
    private val loginId: Long? by lazy {
        runCatching {
            uri.getQueryParameter("loginId")?.toLong()
        }.onFailure {
            Logger.exception(LOG_TAG, "Error parsing loginId param", it)
        }.getOrNull()
    }

    /**
     * A missing, empty or whitespace-only token counts as absent and is logged.
     */
    private val token: String? by lazy {
        uri.getQueryParameter("token").takeIf {
            it.isNullOrBlank().not()
        } ?: run {
            Logger.exception(LOG_TAG, "Missing required token param")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Deferring processDeeplink keeps parameter parsing and requests from starting until
        // bouncer setup completes; only errors outside processDeeplink become FallbackToBrowser,
        // since it maps its own errors to FallbackToMap.
        bouncer.setup(statsD)
            .andThen(Single.defer { processDeeplink() })
            .onErrorReturn {
                Logger.exception(LOG_TAG, "Unhandled exception", it)
                DeepLinkResult.FallbackToBrowser
            }
            .subscribe { deeplinkResult ->
                deeplinkResultSubject.onSuccess(deeplinkResult)
            }.addTo(compositeDisposable)
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }

    private fun processDeeplink(): Single<DeepLinkResult> {
        return Single.defer {
            // Continues with the property id only when all three parameters parsed; otherwise the
            // IllegalArgumentException becomes FallbackToMap below.
            propertyId?.let {
                if (loginId != null && token != null) {
                    Single.just(it)
                } else {
                    Single.error(IllegalArgumentException("Error processing params"))
                }
            } ?: run {
                Single.error(IllegalArgumentException("Error processing params"))
            }
        }.doOnSuccess {
            // Verification runs as a separate subscription that is not awaited, so the home lookup
            // proceeds whatever its outcome.
            verifyEmail()
        }.flatMap {
            getHome(it)
        }.map {
            val intent = IntentBuilder.forXdp(
                this,
                sharedStorage,
                it,
                LDPOpenSource.EMAIL,
                displayUtil.isTablet(),
                logUserIn = true,
                immersive = true
            )

            DeepLinkResult.Success(intent)
        }.onErrorReturn {
            DeepLinkResult.FallbackToMap
        }
    }

    private fun verifyEmail() {
        val loginId = loginId
        val token = token

        if (loginId != null && token != null) {
            loginUseCase.verifyEmail(loginId, token)
                // Errors from the API are swallowed; the user proceeds to the XDP regardless
                .onErrorComplete()
                .subscribe()
        }
    }

    /**
     * An empty lookup is logged on completion and then turned into an error by toSingle, so the
     * caller falls back to the map.
     */
    private fun getHome(id: Long): Single<GISHome> {
        return homeUseCase.getHomeByPropertyId(id)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .doOnComplete {
                Logger.exception(LOG_TAG, "No home available")
            }.doOnError {
                Logger.exception(LOG_TAG, "Error retrieving home", it)
            }
            .toSingle()
    }
}
