package com.garraro.android.core.net.retrofit

import java.io.IOException

/**
 * Custom Exception thrown by [RedfinNetworkErrorInterceptor]
 */
class RedfinHttpException(message: String) : IOException(message)
