/*
 * Claims a home for the current user and subscribes them to postcards for it. Both requests are
 * tagged with a source chosen from the page type the home shows under for the user's access level.
 * Recently sold pages use the RSDP sources, and every other page type uses the OMDP sources.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.Login
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.claimHome.ClaimHomeSource
import com.garraro.android.core.model.homes.claimHome.EpostcardSubscribeSource
import com.garraro.android.core.repo.MyHomeRepository
import javax.inject.Inject

class ClaimHomeUseCase
@Inject
constructor(
    private val loginManager: LoginManager,
    private val myHomeRepository: MyHomeRepository
) {
    // Makes a single repository call and does not catch anything, so a failure in
    // claimHomeAndSubscribe reaches the caller.
    suspend operator fun invoke(home: IHome) {
        val login = loginManager.currentLogin
        // The access level comes from the current login and feeds into the page type, so the same
        // home can map to a different source for a different login.
        val accessLevel = Login.getAccessLevel(login)
        val pageType = AnalyticsDetailsPageType.getPageTypeForHome(home, accessLevel)
        val claimHomeSource =
            when (pageType) {
                AnalyticsDetailsPageType.RECENTLY_SOLD -> ClaimHomeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
                else -> ClaimHomeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
            }
        val epostcardSubscribeSource =
            when (pageType) {
                AnalyticsDetailsPageType.RECENTLY_SOLD ->
                    EpostcardSubscribeSource.ANDROID_RSDP_SUBSCRIBE_BUTTON
                else -> EpostcardSubscribeSource.ANDROID_OMDP_SUBSCRIBE_BUTTON
            }
        // Only the id of each source enum is sent, along with the home's propertyId.
        myHomeRepository.claimHomeAndSubscribe(
            home.propertyId,
            claimHomeSource.id,
            epostcardSubscribeSource.id
        )
    }
}
