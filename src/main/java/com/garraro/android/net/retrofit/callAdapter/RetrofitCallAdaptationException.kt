/*
 * Message-only exception, emitted as a Completable error when the delegate adapter's result is not
 * a Single.
 */
package com.garraro.android.net.retrofit.callAdapter

class RetrofitCallAdaptationException(message: String) : Exception(message)
