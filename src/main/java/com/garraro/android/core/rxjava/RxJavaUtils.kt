package com.garraro.android.core.rxjava

import com.garraro.android.core.logging.AndroidLogMill
import com.garraro.android.logging.Logger
import com.garraro.android.rx.util.isNetworkError
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Hands RxJava errors that no subscriber handles to Logger instead of the default handler.
 */
fun setRxErrorHandler(isProduction: Boolean) {
    Logger.addLogMill(AndroidLogMill(isProduction))
    RxJavaPlugins.setErrorHandler { exception: Throwable -> Logger.exception(exception) }
}

/**
 * [source], whose network error (an IOException) ends in the value of [onNetworkError] instead; other errors pass on.
 */
fun <T : Any> onNetworkErrorReturn(source: Single<T>, onNetworkError: () -> T): Single<T> =
    source.onErrorResumeNext { if (it.isNetworkError()) Single.fromCallable(onNetworkError) else Single.error(it) }
