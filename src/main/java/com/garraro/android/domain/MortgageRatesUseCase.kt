/*
 * Builds mortgage data for a home by combining per-listing mortgage info with shared mortgage data
 * from the repository, then broadcasts each result to subscribers. getMortgageItems is the main
 * path: it first rejects homes blocked by a feature flag and country check, then optionally clears
 * the repository caches, then zips the two sources into MortgageItems and pushes the result into a
 * subject that getMortgageItemsObs exposes. The other methods pass calculator, lender, caching and
 * tracking calls through to the repository; tracking also shifts the lender position to start at
 * one.
 */
package com.garraro.android.domain

import com.garraro.android.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.model.CountryCode
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.MortgageLendersInfo
import com.garraro.android.model.MortgageTrackingEventType
import com.garraro.android.model.SharedMortgageData
import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.IHome
import com.garraro.android.repo.MortgageRatesRepository
import com.garraro.android.util.Bouncer
import com.garraro.android.util.MortgageCalculatorUtil
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MortgageRatesUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val mortgageRatesRepository: MortgageRatesRepository,
    internal val mortgageCalculatorUtil: MortgageCalculatorUtil
) {

    /**
     * A PublishSubject emits only to current subscribers and replays nothing, so an observer must
     * subscribe before getMortgageItems succeeds to receive that result.
     */
    private val _mortgageItemsSubject = PublishSubject.create<MortgageItems>()

    fun getMortgageItemsObs(): Observable<MortgageItems> {
        // Subscribers receive items on the computation scheduler rather than on the thread that
        // called onNext.
        return _mortgageItemsSubject.observeOn(Schedulers.computation())
    }

    fun infoIsBlocked(home: IHome): Boolean {
        // Both conditions must hold; with the flag off, no home is blocked in any country.
        return bouncer.isOn(Feature.ANDROID_HIDE_MORTGAGE_PAYMENT_CALCULATOR_CANADA) &&
                (home.countryCode == CountryCode.CANADA)
    }

    fun getListingMortgageInfo(iHome: IHome, accessLevel: Int) =
        mortgageRatesRepository.getMortgageInfo(iHome, accessLevel)

    fun getSharedMortgageData(): Single<SharedMortgageData> =
        mortgageRatesRepository.getSharedMortgageData()

    fun getMortgageItems(
        iHome: IHome,
        accessLevel: Int,
        clearCache: Boolean = false
    ): Maybe<MortgageItems> {
        // A blocked home fails at once, without calling the repository or emitting to the subject.
        if (infoIsBlocked(iHome)) {
            return Maybe.error(
                Exception("Cannot provide mortgage info in Canada. See ADOW-24.")
            )
        }

        // zip emits only when both sources succeed; an empty listing-info Maybe completes the
        // result empty and nothing reaches the subject. The listing info is a pair whose second
        // element is passed before its first.
        val mortgageItemsMaybe = Maybe.zip(
            getListingMortgageInfo(iHome, accessLevel),
            getSharedMortgageData().toMaybe()
        ) { listingMortgageInfo,
            sharedMortgageData ->
            MortgageItems(
                iHome,
                listingMortgageInfo.second,
                listingMortgageInfo.first,
                mortgageCalculatorUtil,
                sharedMortgageData
            )
        }.doAfterSuccess {
            // Runs only on success, after the downstream subscriber has received the value.
            _mortgageItemsSubject.onNext(it)
        }

        // With clearCache, the property's calculator info is removed, then the shared data is
        // cleared, and only after both complete is the zipped fetch subscribed; an error in either
        // skips the fetch.
        return if (clearCache) {
            mortgageRatesRepository.removeCalculatorInfo(iHome.propertyId)
                .andThen(
                    mortgageRatesRepository.clearSharedMortgageData()
                ).andThen(mortgageItemsMaybe)
        } else {
            mortgageItemsMaybe
        }
    }

    fun cacheMortgageInfo(
        listingMortgageInfo: ListingMortgageInfo,
        propertyId: Long,
        sharedMortgageData: SharedMortgageData
    ) =
        cacheSharedMortgageData(sharedMortgageData).run {
            // cacheSharedMortgageData returns Unit, so run only orders the shared cache before the
            // listing cache, and this function returns whatever the repository's cacheMortgageInfo
            // returns.
            mortgageRatesRepository.cacheMortgageInfo(listingMortgageInfo, propertyId)
        }

    /**
     * The block body makes this return Unit, whatever the repository call returns.
     */
    fun cacheSharedMortgageData(sharedMortgageData: SharedMortgageData) {
        mortgageRatesRepository.cacheSharedMortgageData(sharedMortgageData)
    }

    fun getCalculatorInfo(
        propertyId: Long,
        listingId: Long,
        accessLevel: Int
    ): Single<MortgageCalculatorInfo> =
        mortgageRatesRepository.getCalculatorInfo(propertyId, listingId, accessLevel)

    fun getMortgageLendersInfo(
        zipcode: String,
        homePrice: Int,
        percentageDown: Int,
        productId: Int,
        creditScore: Int
    ): Single<MortgageLendersInfo> =
        mortgageRatesRepository.getCalculatorLendersInfo(
            zipcode,
            homePrice,
            percentageDown,
            productId,
            creditScore
        )

    fun trackRateEventWithMRS(
        eventType: MortgageTrackingEventType,
        demandChannel: String,
        transactionId: String?,
        lendersCount: Int?,
        lenderName: String?,
        lenderPosition: Int?
    ): Completable {
        // lendersCount is sent as impressions, and the zero-based lenderPosition is sent
        // one-based, e.g. 0 becomes rateCardPosition 1; null stays null.
        return mortgageRatesRepository.trackRateEventWithMRS(
            eventType = eventType,
            demandChannel = demandChannel,
            parsedTransactionId = transactionId,
            impressions = lendersCount,
            provider = lenderName,
            rateCardPosition = lenderPosition?.plus(1)
        )
    }
}
