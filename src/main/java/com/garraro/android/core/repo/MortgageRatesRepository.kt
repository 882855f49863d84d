/*
 * Keeps mortgage calculator data for listings and one set of shared mortgage settings, drawing on
 * a remote rates service, a generic cache, a Room DAO and global shared preferences. Calculator
 * info is read from the cache first, and is fetched and cached only on a miss. Listing inputs come
 * from the DAO row, or are built from that calculator info when no row exists. Shared settings
 * live as one Gson JSON string under one preference key, and the init block rewrites them whenever
 * brokerage search params change, so later reads see the new values.
 */
package com.garraro.android.core.repo

import com.google.gson.Gson
import com.garraro.android.core.cache.CacheRepository
import com.garraro.android.core.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.core.model.AnalyticsDetailsPageType
import com.garraro.android.core.model.CountryCode
import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.MortgageLendersInfo
import com.garraro.android.core.model.MortgageTerms
import com.garraro.android.core.model.MortgageTrackingEventType
import com.garraro.android.core.model.SharedMortgageData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.searchparams.BrokerageSearchParameters
import com.garraro.android.core.model.searchparams.SearchQueryParam
import com.garraro.android.core.net.retrofit.MortgageRatesService
import com.garraro.android.persistence.room.dao.MortgageDAO
import com.garraro.android.persistence.room.entity.MortgageEntity
import com.garraro.android.persistence.room.spao.GlobalSharedPreferences
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MortgageRatesRepository @Inject constructor(
    private val mortgageRatesService: MortgageRatesService,
    private val mortgageDAO: MortgageDAO,
    private val cacheRepository: CacheRepository,
    private val globalSharedPreferences: GlobalSharedPreferences,
    private val gson: Gson,
    searchParamsRepository: SearchParamsRepository
) {

    /**
     * Runs for each instance the injector builds, so search param changes are followed from
     * construction onward.
     */
    init {
        // distinctUntilChanged() drops only params equal to the ones just before them. The
        // subscription is never disposed, so it lasts as long as this singleton.
        searchParamsRepository.getBrokerageSearchParamChangeSubject()
            .distinctUntilChanged()
            .subscribeBy(
                onNext = { onSearchParamsChanged(it) }
            )
            .ignoreDisposable()
    }

    /**
     * Reads the stored settings and overlays values parsed from the params. It writes back only
     * when down payment, home insurance and interest rate are all present. The term is copied as
     * found, so a null term clears a stored one.
     */
    private fun onSearchParamsChanged(
        searchParams: BrokerageSearchParameters
    ) {
        this.getSharedMortgageData().subscribeBy(
            onSuccess = { mortgageData ->
                val dollars = searchParams.get(SearchQueryParam.downPaymentAmount)?.toLong()
                val percentage = searchParams.get(SearchQueryParam.downPaymentPercentage)?.toLong()
                val downPayment = when {
                    // Percentage wins over dollars: with downPaymentPercentage 20 and
                    // downPaymentAmount 50000 the result is Percentage(20.0).
                    percentage != null -> SharedMortgageData.ValueType.Percentage(percentage.toDouble())
                    dollars != null -> SharedMortgageData.ValueType.Dollars(dollars.toDouble())
                    else -> null
                }

                val homeInsurance = searchParams.get(SearchQueryParam.homeInsurance)
                    ?.let { SharedMortgageData.ValueType.Percentage(it.toDouble()) }

                val mortgageTerm = searchParams.get(SearchQueryParam.loanTypes)?.toInt()
                    ?.let { MortgageTerms.getEnum(it) }

                val interestRate = searchParams.get(SearchQueryParam.interestRate)?.toDouble()
                    ?.let { SharedMortgageData.ValueType.Percentage(it) }

                if (
                    downPayment == null ||
                    homeInsurance == null ||
                    interestRate == null
                ) {
                    // Leaves the stored settings untouched; the term alone never causes a write.
                    return@subscribeBy
                }

                this.cacheSharedMortgageData(
                    mortgageData.copy(
                        downPayment = downPayment,
                        homeInsurance = homeInsurance,
                        mortgageTerms = mortgageTerm,
                        interestRate = interestRate,
                    )
                )
            }
        )
            .ignoreDisposable()
    }

    /**
     * Emits empty when the calculator info has no positive listing price and the listing is not a
     * recently sold home. A listing price of 0 on an active listing gives no result. A missing
     * listingId is sent as 0.
     */
    fun getMortgageInfo(
        iHome: IHome,
        accessLevel: Int
    ): Maybe<Pair<MortgageCalculatorInfo, ListingMortgageInfo>> {
        // The DAO row, if any, takes precedence over the default ListingMortgageInfo built from
        // calculatorInfo and the home.
        return getCalculatorInfo(
            iHome.propertyId,
            iHome.listingId?.toLong() ?: 0,
            accessLevel
        )
            .filter {
                (it.listingPrice != null && it.listingPrice!! > 0) ||
                    iHome.listing?.let { listing -> AnalyticsDetailsPageType.isRecentlySoldHome(listing) } == true
            }
            .flatMap { calculatorInfo ->
                mortgageDAO.getEntity(iHome.propertyId.toString())
                    .subscribeOn(Schedulers.io())
                    .map { it.toListingMortgageInfo() }
                    .defaultIfEmpty(ListingMortgageInfo(calculatorInfo, iHome))
                    .map { Pair(calculatorInfo, it) }
                    .toMaybe()
            }
    }

    /**
     * A missing or blank preference yields a default SharedMortgageData(). Malformed JSON makes
     * Gson throw, which Single.create turns into onError. The read runs on the subscribing thread,
     * and only delivery moves to the computation scheduler.
     */
    fun getSharedMortgageData(): Single<SharedMortgageData> {
        return Single.create<SharedMortgageData> {
            val data: SharedMortgageData = globalSharedPreferences
                .getString(KEY_SHARED_MORTGAGE_DATA, null)
                ?.takeIf { json -> json.isNotBlank() }
                ?.let { json -> gson.fromJson(json, SharedMortgageData::class.java) }
                ?: SharedMortgageData()
            it.onSuccess(data)
        }
            .observeOn(Schedulers.computation())
    }

    fun clearSharedMortgageData(): Completable = Completable.create { completable ->
        with(globalSharedPreferences.edit()) {
            // Uses commit, which writes synchronously, so onComplete follows a finished removal.
            remove(KEY_SHARED_MORTGAGE_DATA)
            commit()
        }

        completable.onComplete()
    }.observeOn(Schedulers.computation())

    fun cacheMortgageInfo(
        listingMortgageInfo: ListingMortgageInfo,
        propertyId: Long
    ): Completable {
        // The entity is built when the method is called, not on subscription. A null zipCode is
        // stored as "".
        val entity = listingMortgageInfo.toMortgageEntity(propertyId)
        return mortgageDAO.insert(entity)
            .subscribeOn(Schedulers.io())
    }

    /**
     * Writes at call time rather than through Rx. apply updates the in-memory preferences at once
     * and persists to disk in the background.
     */
    fun cacheSharedMortgageData(sharedMortgageData: SharedMortgageData) {
        with(globalSharedPreferences.edit()) {
            putString(
                KEY_SHARED_MORTGAGE_DATA,
                gson.toJson(sharedMortgageData)
            )
            apply()
        }
    }

    fun getCalculatorInfo(
        propertyId: Long,
        listingId: Long,
        accessLevel: Int
    ): Single<MortgageCalculatorInfo> {
        // The cache key is only the propertyId, so a cached entry is returned for any listingId or
        // accessLevel. On a miss, the fetched value is emitted only after insertCache completes,
        // and an insert error fails the whole Single.
        return cacheRepository.getCache(cacheId = propertyId.toString(), clazz = MortgageCalculatorInfo::class.java)
            .map { it.item }
            .switchIfEmpty(
                mortgageRatesService.getCalculatorInfo(propertyId, listingId, accessLevel)
                    .flatMap { mortgageRatesInfo ->
                        cacheRepository
                            .insertCache(cacheId = propertyId.toString(), data = mortgageRatesInfo)
                            .andThen(Single.just(mortgageRatesInfo))
                    }
            )
    }

    fun removeCalculatorInfo(propertyId: Long): Completable {
        // Runs in sequence: the DAO row is removed only after the cache removal completes, and is
        // skipped if that removal fails.
        return cacheRepository.removeCache(cacheId = propertyId.toString(), clazz = MortgageCalculatorInfo::class.java)
            .andThen(mortgageDAO.remove(propertyId.toString()))
    }

    fun getCalculatorLendersInfo(
        zipcode: String,
        homePrice: Int,
        percentageDown: Int,
        productId: Int,
        creditScore: Int
    ): Single<MortgageLendersInfo> {
        return mortgageRatesService.getCalculatorLendersInfo(zipcode, homePrice, percentageDown, productId, creditScore)
    }

    fun trackRateEventWithMRS(
        eventType: MortgageTrackingEventType, demandChannel: String, transactionId: String,
        lendersCount: Int?, lenderName: String, lenderPosition: Int?
    ): Completable = mortgageRatesService.trackRateEventWithMRS(
        eventType, demandChannel, transactionId, lendersCount, lenderName, lenderPosition
    )

    /**
     * Maps the stored countryCodeId back through CountryCode.fromId; toMortgageEntity below
     * performs the reverse mapping.
     */
    private fun MortgageEntity.toListingMortgageInfo(): ListingMortgageInfo {
        return ListingMortgageInfo(
            homePrice = this.homePrice,
            countryCode = CountryCode.fromId(this.countryCodeId),
            zipCode = this.zipCode,
            hoaDues = this.hoaDues
        )
    }

    private fun ListingMortgageInfo.toMortgageEntity(
        propertyId: Long
    ): MortgageEntity =
        MortgageEntity(
            propertyId = propertyId.toString(),
            homePrice = this.homePrice,
            countryCodeId = this.countryCode.id,
            zipCode = this.zipCode ?: "",
            hoaDues = this.hoaDues
        )

    companion object {
        // The one preference key shared by getSharedMortgageData, clearSharedMortgageData and
        // cacheSharedMortgageData.
        private const val KEY_SHARED_MORTGAGE_DATA = "sharedMortgageDataTag"
    }
}
