/*
 * Unclaims a home by passing its property id to MyHomeRepository.unClaimHome and returning the
 * result of that suspend call.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.MyHomeRepository

import javax.inject.Inject

class UnClaimHouseUseCase @Inject constructor(
    private val myHomeRepository: MyHomeRepository,
) {
    suspend operator fun invoke(home: IHome) = myHomeRepository.unClaimHome(home.propertyId)
}
