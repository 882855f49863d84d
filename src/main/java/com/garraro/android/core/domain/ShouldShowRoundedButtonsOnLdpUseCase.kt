package com.garraro.android.core.domain

import com.garraro.android.core.model.homes.IHome

import javax.inject.Inject

/**
 * Returns whether the LDP screen should show rounded buttons; currently always true.
 */
class ShouldShowRoundedButtonsOnLdpUseCase @Inject constructor(
) {
    /**
     * The home parameter is unused, so the answer never varies by listing.
     */
    operator fun invoke(home: IHome) = true
}
