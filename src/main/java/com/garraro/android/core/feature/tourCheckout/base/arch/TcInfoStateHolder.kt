/*
 * Keeps the tour checkout's current TcInfo in a StateFlow, and `reduce` is the only place that
 * changes it, turning each Mutation into a new value. The Create mutations replace the state
 * outright. SetTourType switches between the brokerage, partner and unknown variants and carries
 * over only `home` and `cartIds`. The other Set mutations copy their fields into a TcInfoBrokerage
 * and leave any other variant unchanged, so they only take effect after the state has become
 * brokerage. With Hilt's activity-retained scope, one instance is shared within that component and
 * survives configuration changes.
 */
package com.garraro.android.core.feature.tourCheckout.base.arch

import com.garraro.android.core.feature.multisteptourcheckout.uiModels.BrokerageTourType
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.tours.CustomerTouringQualificationsResult
import com.garraro.android.domain.model.tours.AvailableBinTourDays
import com.garraro.android.domain.model.tours.TourDay
import java.time.Instant
import dagger.hilt.android.scopes.ActivityRetainedScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

@ActivityRetainedScoped
class TcInfoStateHolder @Inject constructor() {

    /**
     * Each subclass describes one kind of state change, and each is handled by its own branch in
     * `reduce`.
     */
    sealed class Mutation {
        data class Create(val tcInfo: TcInfo) : Mutation()

        data class CreateUnknown(val home: IHome) : Mutation()

        data class CreatePartner(
            val home: IHome,
            val isVideoTour: Boolean,
            val agentId: Long,
            val tourDay: TourDay?
        ) : Mutation()

        data class SetTourType(val tourType: TcInfo.TourType) : Mutation()

        data class SetUserQualifications(
            val userQualifications: CustomerTouringQualificationsResult
        ) : Mutation()

        data class SetAvailableBinTourDays(
            val availableBinTourDays: AvailableBinTourDays,
            val startDate: Instant
        ) : Mutation()

        data class SetLdpConfiguration(
            val userQualifications: CustomerTouringQualificationsResult,
            val selectedDate: Instant?,
            val startTime: Instant?,
            val cartIds: List<Long>,
            val teamPhone: String,
            val supportPhone: String,
            val likelyUnderContractType: String,
            val brokerageTourType: BrokerageTourType,
            val availableBinTourDays: AvailableBinTourDays?,
        ) : Mutation()

        data class SetInquirySource(val inquirySource: Int?) : Mutation()
    }

    /**
     * The state starts as an unknown variant built with no arguments, until a Create or
     * SetTourType mutation replaces it.
     */
    private val _tcInfo: MutableStateFlow<TcInfo> = MutableStateFlow(TcInfoUnknown())
    val tcInfo: StateFlow<TcInfo> = _tcInfo

    /**
     * The `when` is exhaustive over the sealed Mutation subclasses, so adding a subclass forces a
     * new branch here.
     */
    fun reduce(mutation: Mutation) {
        when (mutation) {
            is Mutation.Create -> {
                _tcInfo.update { mutation.tcInfo }
            }
            is Mutation.CreateUnknown -> {
                _tcInfo.update {
                    TcInfoUnknown(mutation.home)
                }
            }
            is Mutation.CreatePartner -> {
                _tcInfo.update {
                    TcInfoPartner(
                        home = mutation.home,
                        isVideoTour = mutation.isVideoTour,
                        agentId = mutation.agentId,
                        tourDay = mutation.tourDay
                    )
                }
            }
            is Mutation.SetTourType -> {
                _tcInfo.update { tcInfo ->
                    when (mutation.tourType) {
                        // If the state is already the requested variant, it is kept as is, so its
                        // filled-in fields survive. Otherwise a fresh variant is built from `home`
                        // and `cartIds` alone, and every other field is dropped. For example, a
                        // brokerage state with `teamPhone` set, given PARTNER, becomes a
                        // TcInfoPartner with the same `home` and `cartIds` and no team phone. Any
                        // other tour type falls to an unknown variant.
                        TcInfo.TourType.BROKERAGE -> {
                            if (_tcInfo.value is TcInfoBrokerage) {
                                _tcInfo.value
                            } else {
                                TcInfoBrokerage(
                                    home = tcInfo.home,
                                    cartIds = tcInfo.cartIds
                                )
                            }
                        }
                        TcInfo.TourType.PARTNER -> {
                            if (_tcInfo.value is TcInfoPartner) {
                                _tcInfo.value
                            } else {
                                TcInfoPartner(
                                    home = tcInfo.home,
                                    cartIds = tcInfo.cartIds
                                )
                            }
                        }
                        else -> TcInfoUnknown(tcInfo.home, tcInfo.cartIds)
                    }
                }
            }
            is Mutation.SetUserQualifications -> {
                _tcInfo.update {
                    // Only the brokerage variant takes the blocking fields. Any other variant is
                    // returned unchanged, so sending this before the state becomes brokerage has
                    // no effect.
                    if (it is TcInfoBrokerage) {
                        it.copy(
                            shouldBlockFromTouring = mutation.userQualifications.shouldBlockFromTouring,
                            tourBlockingInfo = mutation.userQualifications.tourBlockingInfo
                        )
                    } else {
                        it
                    }
                }
            }
            is Mutation.SetAvailableBinTourDays -> {
                _tcInfo.update {
                    if (it is TcInfoBrokerage) {
                        // The start date becomes the selected date
                        it.copy(
                            startDate = mutation.startDate,
                            availableTourDays = mutation.availableBinTourDays
                        )
                    } else {
                        it
                    }
                }
            }
            is Mutation.SetLdpConfiguration -> {
                _tcInfo.update {
                    // Overwrites the whole LDP-related group of brokerage fields in one atomic
                    // update. `startDate` takes `selectedDate` and `availableTourDays` takes the
                    // passed value, so a null in the mutation replaces whatever was stored before.
                    if (it is TcInfoBrokerage) {
                        it.copy(
                            shouldBlockFromTouring = mutation.userQualifications.shouldBlockFromTouring,
                            tourBlockingInfo = mutation.userQualifications.tourBlockingInfo,
                            cartIds = mutation.cartIds,
                            startDate = mutation.selectedDate,
                            startTime = mutation.startTime,
                            teamPhone = mutation.teamPhone,
                            supportPhone = mutation.supportPhone,
                            likelyUnderContractType = mutation.likelyUnderContractType,
                            brokerageTourType = mutation.brokerageTourType,
                            availableTourDays = mutation.availableBinTourDays
                        )
                    } else {
                        it
                    }
                }
            }
            is Mutation.SetInquirySource -> {
                _tcInfo.update {
                    // The inquiry source is stored as `inquiryId`, and a null source clears it.
                    // Non-brokerage states are left unchanged.
                    if (it is TcInfoBrokerage) {
                        it.copy(inquiryId = mutation.inquirySource)
                    } else {
                        it
                    }
                }
            }
        }
    }

    /**
     * Reads a single snapshot of the current state and returns null whenever it is not the
     * brokerage variant, for example before SetTourType(BROKERAGE) has been reduced.
     */
    fun getTeamPhoneNumber(): String? = tcInfo.value.let { tcInfo ->
        if (tcInfo is TcInfoBrokerage) {
            tcInfo.teamPhone
        } else {
            null
        }
    }
}
