/*
 * Holds the coroutine dispatchers as injectable, overridable properties. The lowercase getters
 * read the uppercase ones, so a subclass override reaches both.
 */
package com.garraro.android.core.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import javax.inject.Inject

open class RedfinDispatchers @Inject constructor() {

    open val Main: CoroutineDispatcher = Dispatchers.Main
    open val IO: CoroutineDispatcher = Dispatchers.IO
    open val Default: CoroutineDispatcher = Dispatchers.Default
    open val Unconfined: CoroutineDispatcher = Dispatchers.Unconfined

    val io: CoroutineDispatcher get() = IO
    /**
     * The renamed getter avoids a JVM signature clash with Main's getter, getMain.
     */
    @get:JvmName("mainLowerCase")
    val main: CoroutineDispatcher get() = Main
    @get:JvmName("defaultLowerCase")
    val default: CoroutineDispatcher get() = Default
}
