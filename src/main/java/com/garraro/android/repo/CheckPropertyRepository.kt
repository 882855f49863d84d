/*
 * Fetches threshold data for a location id through the service, in Rx and coroutine forms.
 */
package com.garraro.android.repo

import com.garraro.android.model.SellsideThresholdRoot
import com.garraro.android.net.retrofit.CheckPropertyService
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CheckPropertyRepository @Inject constructor(
    private val checkPropertyService: CheckPropertyService
) {

    /**
     * The Rx form prefixes the id, so 42 is sent as "1_42", while the coroutine form sends "42".
     */
    fun checkProperty(locationId: Long): Single<SellsideThresholdRoot> =
        checkPropertyService.checkProperty("1_" + locationId)

    suspend fun checkPropertyCoroutine(locationId: Long): SellsideThresholdRoot =
        checkPropertyService.checkPropertyCoroutine(locationId.toString())
}
