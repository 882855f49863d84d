package com.garraro.android.core.rxjava

import com.garraro.android.core.logging.AndroidLogMill
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.plugins.RxJavaPlugins

/**
 * Hands RxJava errors that no subscriber handles to Logger instead of the default handler.
 */
fun setRxErrorHandler(isProduction: Boolean) {
    Logger.addLogMill(AndroidLogMill(isProduction))
    RxJavaPlugins.setErrorHandler { exception: Throwable -> Logger.exception(exception) }
}
