/*
 * Adds an Android log sink to Logger, then sends RxJava's global error-handler errors to
 * Logger.exception.
 */
package com.garraro.android.rxjava

import com.garraro.android.logging.AndroidLogMill
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.plugins.RxJavaPlugins

fun setRxErrorHandler() {
    Logger.addLogMill(AndroidLogMill)
    RxJavaPlugins.setErrorHandler { Logger.exception(it) }
}
