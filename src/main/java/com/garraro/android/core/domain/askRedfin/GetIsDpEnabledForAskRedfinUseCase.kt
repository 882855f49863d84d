/*
 * Returns true only when the bouncer reports ASK_REDFIN_ANDROID on and the home is AI-chat
 * eligible; the flag is checked first and short-circuits.
 */
package com.garraro.android.core.domain.askRedfin

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.MainHouseInfo
import com.garraro.android.core.util.Bouncer
import javax.inject.Inject

class GetIsDpEnabledForAskRedfinUseCase @Inject constructor(
    private val bouncer: Bouncer
) {
    operator fun invoke(mainHouseInfo: MainHouseInfo): Boolean = bouncer.isOn(Feature.ASK_REDFIN_ANDROID) &&
            mainHouseInfo.isAiChatEligible
}
