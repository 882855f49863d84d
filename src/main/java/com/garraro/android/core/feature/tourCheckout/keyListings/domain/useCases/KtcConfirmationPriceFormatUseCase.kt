/*
 * Formats a nullable price as a dollar-prefixed rounded string, and gives an empty string when the
 * price is null.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases

import com.garraro.android.core.util.StringUtil
import javax.inject.Inject

class KtcConfirmationPriceFormatUseCase @Inject constructor() {
    operator fun invoke(price: Long?): String = price?.let { "$" + StringUtil.getRoundedPriceText(it.toDouble()) }
        ?: ""
}
