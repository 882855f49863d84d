/*
 * Gives screens a single place to get mortgage data. It blocks Canadian homes behind a flag and
 * pairs listing mortgage info with the shared user inputs to make MortgageItems. Caching, lender
 * lookup and rate-event tracking are passed on to the repository. Each successful getMortgageItems
 * result is also pushed to a subject, so observers of getMortgageItemsObs see items loaded by any
 * caller. The subject does not replay, so an observer must subscribe before a load to receive it.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.MortgageLendersInfo
import com.garraro.android.core.model.MortgageTrackingEventType
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.repo.MortgageRatesRepository
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.MortgageCalculatorUtil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject

import javax.inject.Inject
import javax.inject.Singleton

import kotlin.Pair

@Singleton
class MortgageRatesUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val mortgageRatesRepository: MortgageRatesRepository,
    private val mortgageCalculatorUtil: MortgageCalculatorUtil
){

    private val _mortgageItemsSubject = PublishSubject.create<MortgageItems>()
    /**
     * Observers receive items on the computation scheduler, not on the thread that emitted them.
     */
    fun getMortgageItemsObs(): Observable<MortgageItems> {
        return _mortgageItemsSubject.observeOn(Schedulers.computation())
    }

    /**
     * A home is blocked only when both hold: the flag is on and the home is Canadian.
     */
    fun infoIsBlocked(home: IHome): Boolean {
        return bouncer.isOn(Feature.ANDROID_HIDE_MORTGAGE_PAYMENT_CALCULATOR_CANADA)
                && home.countryCode == CountryCode.CANADA
    }

    fun getListingMortgageInfo(iHome: IHome, accessLevel: Int):
            Maybe<Pair<MortgageCalculatorInfo, ListingMortgageInfo>> {
        return mortgageRatesRepository.getMortgageInfo(iHome, accessLevel)
    }

    fun getSharedMortgageData(): Single<SharedMortgageData> {
        return mortgageRatesRepository.getSharedMortgageData()
    }

    fun getMortgageItems(iHome: IHome, accessLevel: Int, clearCache: Boolean = false): Maybe<MortgageItems> {
        // This check runs when the method is called, not at subscription, and it returns an error
        // rather than an empty result.
        if (infoIsBlocked(iHome))
            return Maybe.error(Exception("Cannot provide mortgage info in Canada. See ADOW-24."))

        val showInsurifyData = bouncer.isOnAndOfVariant(Feature.ANDROID_LDP_HOME_INSURANCE_TEST_Q4_25)

        // The zip emits only if both sources succeed with a value. An empty listing-info result
        // makes the whole result complete empty, and an error from either source fails it. On
        // success, the item is published to the subject after the subscriber has received it.
        val maybeDisplay = Maybe.zip(getListingMortgageInfo(iHome, accessLevel),
            getSharedMortgageData().toMaybe(),
            { data1, data2 ->
                data2.let { getUpdatedSharedMortgageData(it, data1.first, showInsurifyData) }
                    .let { MortgageItems(iHome, data1.second, data1.first, mortgageCalculatorUtil, it) }
            })
            .doAfterSuccess { _mortgageItemsSubject.onNext(it) }


        // With clearCache set, the property's calculator info is removed and then the shared data
        // is cleared, before the load. An error in either step skips the load.
        return if (clearCache) mortgageRatesRepository.removeCalculatorInfo(iHome.propertyId)
                .andThen(mortgageRatesRepository.clearSharedMortgageData())
                .andThen(maybeDisplay)
        else maybeDisplay
    }

    private fun getUpdatedSharedMortgageData(
        sharedMortgageData: SharedMortgageData,
        mortgageCalculatorInfo: MortgageCalculatorInfo,
        showInsurifyData: Boolean
    ): SharedMortgageData {
        // This applies only when the test variant is on and a yearly estimate exists. Otherwise
        // the shared data is returned unchanged.
        if (showInsurifyData) {
            mortgageCalculatorInfo.homeInsuranceData?.homeInsuranceYearlyEstimate?.let { yearlyEstimate ->
                val monthlyInsurance = yearlyEstimate / 12.0
                return sharedMortgageData.copy(
                    homeInsurance = SharedMortgageData.ValueType.Dollars(monthlyInsurance)
                )
            }
        }
        return sharedMortgageData
    }

    fun cacheMortgageInfo(
        listingMortgageInfo: ListingMortgageInfo,
        propertyId: Long,
        sharedMortgageData: SharedMortgageData
    ): Completable {
        // This write runs as soon as the method is called. The returned Completable covers only
        // the listing-info cache.
        cacheSharedMortgageData(sharedMortgageData)
        return mortgageRatesRepository.cacheMortgageInfo(listingMortgageInfo, propertyId)
    }

    fun cacheSharedMortgageData(sharedMortgageData: SharedMortgageData) {
        mortgageRatesRepository.cacheSharedMortgageData(sharedMortgageData)
    }

    fun getCalculatorInfo(propertyId: Long, listingId: Long, accessLevel: Int): Single<MortgageCalculatorInfo> {
        return mortgageRatesRepository.getCalculatorInfo(propertyId, listingId, accessLevel)
    }

    fun getMortgageLendersInfo(
        zipcode: String, homePrice: Int,
        percentageDown: Int, productId: Int, creditScore: Int
    ): Single<MortgageLendersInfo> {
        return mortgageRatesRepository.getCalculatorLendersInfo(zipcode, homePrice, percentageDown, productId, creditScore)
    }

    fun trackRateEventWithMRS(
        eventType: MortgageTrackingEventType, demandChannel: String, transactionId: String,
        lendersCount: Int?, lenderName: String, lenderPosition: Int?
    ): Completable = mortgageRatesRepository.trackRateEventWithMRS(
        eventType, demandChannel, transactionId, lendersCount, lenderName, lenderPosition
    )
}
