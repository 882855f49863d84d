package com.garraro.android.core.net.retrofit.callAdapter

/**
 * Exception emitted when the result of a call cannot be adapted into the requested type.
 */
class RetrofitCallAdaptationException(message: String) : Exception(message)
