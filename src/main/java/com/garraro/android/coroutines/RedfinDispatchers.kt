/*
 * Exposes the four standard coroutine dispatchers through a class with an injectable constructor,
 * so callers receive dispatchers by injection.
 */
package com.garraro.android.coroutines

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RedfinDispatchers @Inject constructor() {
    val Main: CoroutineDispatcher = Dispatchers.Main
    val IO: CoroutineDispatcher = Dispatchers.IO
    val Default: CoroutineDispatcher = Dispatchers.Default
    val Unconfined: CoroutineDispatcher = Dispatchers.Unconfined
}
