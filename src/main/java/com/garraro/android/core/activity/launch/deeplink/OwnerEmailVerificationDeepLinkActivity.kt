/*
 * Verifies a homeowner's email from a deep link and opens the detail page for that home. onCreate
 * waits for bouncer setup and then runs processDeeplink, which reads the property id from the URI
 * path and the loginId and token from its query. When all three are present it starts verification
 * without waiting for it and loads the home to build the detail-page intent. The outcome goes into
 * a SingleSubject that getDeepLinkResult exposes: FallbackToMap when parameters or the home are
 * missing, and FallbackToBrowser for errors that escape that chain.
 */
package com.garraro.android.core.activity.launch.deeplink

import android.os.Bundle
import com.garraro.android.core.activity.IntentBuilder
import com.garraro.android.core.activity.launch.DeepLinkResult
import com.garraro.android.core.analytics.LDPOpenSource
import com.garraro.android.core.dagger.DaggerPortal
import com.garraro.android.core.domain.HomeUseCase
import com.garraro.android.core.domain.LoginUseCase
import com.garraro.android.core.model.homes.GISHome
import com.garraro.android.core.util.SharedStorage
import com.garraro.android.logging.Logger
import com.trello.rxlifecycle4.android.RxLifecycleAndroid
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.SingleSubject
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * find() searches anywhere in the path, so "/homeowner-verification/verify-email/123/" gives group
 * 1 as "123". The trailing slash is required.
 */
private const val PATH_PATTERN = "/homeowner-verification/verify-email/(\\d+)/"

private const val LOG_TAG = "OwnerEmailVerificationDeepLinkActivity"

@AndroidEntryPoint
class OwnerEmailVerificationDeepLinkActivity : Hilt_OwnerEmailVerificationDeepLinkActivity() {

    @Inject
    public lateinit var _homeUseCase: HomeUseCase

    @Inject
    public lateinit var _loginUseCase: LoginUseCase

    @Inject
    public lateinit var _sharedStorage: SharedStorage

    protected val sharedStorage: SharedStorage by lazy { DaggerPortal.enter(_sharedStorage) }
    protected val loginUseCase: LoginUseCase by lazy { DaggerPortal.enter(_loginUseCase) }
    protected val homeUseCase: HomeUseCase by lazy { DaggerPortal.enter(_homeUseCase) }

    /**
     * A SingleSubject keeps its one value, so callers of getDeepLinkResult get the result whether
     * they subscribe before or after it is set.
     */
    private val deeplinkResultSubject: SingleSubject<DeepLinkResult> = SingleSubject.create()

    /**
     * Computed on first use, after setup. No match logs and gives null, and so does a digit run
     * too long for Long: 20 digits throws NumberFormatException, which is caught.
     */
    private val propertyId: Long? by lazy {
        val pattern = Pattern.compile(PATH_PATTERN)
        val matcher = pattern.matcher(uri.path ?: "")

        val result = if (matcher.find()) {
            runCatching {
                matcher.group(1)!!.toLong()
            }.getOrElse {
                Logger.exception(LOG_TAG, "Error parsing propertyId param", it)
                null
            }
        } else {
            Logger.exception(LOG_TAG, "Missing required propertyId param")
            null
        }

        result
    }

    /**
     * An absent loginId gives null without logging. Only a value that is not a number, such as
     * "abc", is logged.
     */
    private val loginId: Long? by lazy {
        runCatching {
            uri.getQueryParameter("loginId")?.toLong()
        }.getOrElse {
            Logger.exception(LOG_TAG, "Error parsing loginId param", it)
            null
        }
    }

    /**
     * A blank token is treated like a missing one.
     */
    private val token: String? by lazy {
        uri.getQueryParameter("token")?.takeIf { it.isNotBlank() } ?: run {
            Logger.exception(LOG_TAG, "Missing required token param")
            null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The defer means the URI is parsed only after setup completes.
        bouncer.setup()
            .andThen(Single.defer { processDeeplink() })
            .onErrorReturn {
                Logger.exception(LOG_TAG, "Unhandled exception", it)
                DeepLinkResult.FallbackToBrowser
            }
            .subscribe { deeplinkResult ->
                deeplinkResultSubject.onSuccess(deeplinkResult)
            }
            .addTo(compositeDisposable)
    }

    override fun getDeepLinkResult(): Single<DeepLinkResult> {
        return deeplinkResultSubject.hide()
    }

    private fun processDeeplink(): Single<DeepLinkResult> {
        return Single.defer {
            // All three values are checked here, so the null check in verifyEmail always passes on
            // this path.
            if (propertyId != null && loginId != null && token != null) {
                Single.just(propertyId!!)
            } else {
                Single.error(IllegalArgumentException("Error processing params"))
            }
        }.doOnSuccess {
            // Runs as a side effect that is not awaited, so a failed verification never stops the
            // home from loading.
            verifyEmail()
        }.flatMap {
            getHome(it)
        }.map<DeepLinkResult> { home ->
            val intent = IntentBuilder
                .forXdp(
                    this,
                    sharedStorage,
                    home,
                    ldpOpenSource = LDPOpenSource.EMAIL,
                    isTablet = displayUtil.isTablet(),
                    isStartup = true,
                    isOwnerEmailVerification = true,
                    bouncer = bouncer,
                )
            DeepLinkResult.Success(intent)
        }.onErrorReturn {
            // Any failure, whether missing params, no home or a lookup error, ends here.
            DeepLinkResult.FallbackToMap
        }
    }

    private fun verifyEmail() {
        if (loginId != null && token != null) {
            loginUseCase.verifyEmail(loginId!!, token!!)
                .onErrorComplete()
                .subscribe()
        }
    }

    /**
     * An empty lookup is logged, then toSingle turns it into an error. The lifecycle binding stops
     * the lookup when the activity ends.
     */
    private fun getHome(propertyId: Long): Single<GISHome> {
        return homeUseCase.getHomeByPropertyId(propertyId)
            .compose(RxLifecycleAndroid.bindActivity(lifecycleProvider.lifecycle()))
            .doOnComplete { Logger.exception(LOG_TAG, "No home available") }
            .doOnError { Logger.exception(LOG_TAG, "Error retrieving home", it) }
            .toSingle()
    }
}
