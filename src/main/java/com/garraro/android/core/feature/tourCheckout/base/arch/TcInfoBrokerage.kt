/*
 * Carries brokerage tour-checkout state as a parcelable TcInfo. Its constructor supplies the
 * shared home, blocking, cart and inquiry values and adds start date and time, team and support
 * phones, contract type, tour type and available days.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import android.os.Parcelable
import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import java.time.Instant
import kotlinx.parcelize.Parcelize

/**
 * shouldBlockFromTouring narrows the inherited nullable flag to a non-null Boolean that defaults
 * to false, while the SMS, selling and qualification flags are not overridden and so read as null.
 */
@Parcelize
data class TcInfoBrokerage(
    override val home: IHome? = null,
    override val shouldBlockFromTouring: Boolean = false,
    override val tourBlockingInfo: HashMap<String, String>? = null,
    override val cartIds: List<Long> = listOf(),
    override val inquiryId: Int? = null,
    val startDate: Instant? = null,
    val startTime: Instant? = null,
    val teamPhone: String? = null,
    val supportPhone: String? = null,
    val likelyUnderContractType: String? = null,
    val brokerageTourType: BrokerageTourType? = null,
    val availableTourDays: AvailableBinTourDays? = null
) : TcInfo(), Parcelable
