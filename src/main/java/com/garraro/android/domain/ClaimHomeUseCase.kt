/*
 * Claims a home for the current user and subscribes them, tagging the request with sources chosen
 * by page type. invoke derives the analytics page type from the home and the current login's
 * access level. A recently sold page maps to the RSDP sources. Every other page type maps to the
 * OMDP sources.
 */
package com.garraro.android.domain

import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.Login
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.repo.MyHomeRepository
import javax.inject.Inject

class ClaimHomeUseCase @Inject constructor(
    private val loginManager: LoginManager,
    private val myHomeRepository: MyHomeRepository,
) {
    suspend operator fun invoke(home: IHome) {
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(
            home,
            Login.getAccessLevel(loginManager.currentLogin)
        )
        // Both when expressions branch on the same value, so the claim source and the e-postcard
        // source always describe the same page.
        val source =
            when (pageType) {
                AnalyticsDetailsPageType.RECENTLY_SOLD ->
                    ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
                else ->
                    ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
            }
        val epostcardSource =
            when (pageType) {
                AnalyticsDetailsPageType.RECENTLY_SOLD ->
                    EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
                else ->
                    EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
            }
        // No exception is caught here, so a failure from the repository reaches the caller of
        // invoke.
        myHomeRepository.claimHomeAndSubscribe(home.propertyId, source.id, epostcardSource.id)
    }
}
