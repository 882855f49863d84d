/*
 * Keeps mortgage calculator inputs for homes and the user's shared mortgage settings, and forwards
 * lender and tracking calls to the mortgage rates service. Calculator info is read cache first and
 * is fetched from the service only when the cache has no entry. Per-property listing values are
 * kept in Room through MortgageDAO. The shared settings are stored as one Gson JSON string in user
 * preferences. A subscription made at construction copies down payment, insurance, interest rate
 * and term from each new brokerage search into that stored JSON.
 */
package com.garraro.android.repo

import android.content.SharedPreferences
import com.google.gson.Gson
import com.garraro.android.cache.CacheRepository
import com.garraro.android.feature.mortgagerates.uimodels.ListingMortgageInfo
import com.garraro.android.model.AnalyticsDetailsPageType
import com.garraro.android.model.CountryCode
import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.MortgageLendersInfo
import com.garraro.android.model.MortgageTerms
import com.garraro.android.model.MortgageTrackingEventType
import com.garraro.android.model.SharedMortgageData
import com.garraro.android.model.homes.IHome
import com.garraro.android.model.searchparams.BrokerageSearchParameters
import com.garraro.android.model.searchparams.SearchQueryParam
import com.garraro.android.net.retrofit.MortgageRatesService
import com.garraro.android.persistence.room.dao.MortgageDAO
import com.garraro.android.persistence.room.entity.MortgageEntity
import com.garraro.android.persistence.room.spao.UserSharedPreferences
import com.garraro.android.rx.util.ignoreDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Singleton, so its one subscription to search parameter changes serves the whole process.
 */
@Singleton
class MortgageRatesRepository @Inject constructor(
    private val mortgageRatesService: MortgageRatesService,
    private val mortgageDAO: MortgageDAO,
    private val cacheRepository: CacheRepository,
    private val userSharedPreferences: UserSharedPreferences,
    private val gson: Gson,
    searchParamsRepository: SearchParamsRepository
) {
    companion object {
        /**
         * Preference key under which the whole SharedMortgageData object is stored as one JSON
         * string.
         */
        private const val SHARED_MORTGAGE_DATA_TAG = "sharedMortgageDataTag"
    }

    /**
     * The subscription lives as long as this singleton and is never disposed. distinctUntilChanged()
     * skips only back-to-back repeats of equal search parameters.
     */
    init {
        searchParamsRepository.brokerageSearchParamChangeSubject
            .distinctUntilChanged()
            .subscribeBy { onSearchParamsChanged(it) }
            .ignoreDisposable()
    }

    /**
     * Reads the stored shared data, replaces the mortgage fields with values from the search
     * parameters, and writes the result back through cacheSharedMortgageData.
     */
    private fun onSearchParamsChanged(searchParams: BrokerageSearchParameters) =
        getSharedMortgageData()
            .subscribeBy { sharedMortgageData: SharedMortgageData ->
                val sharedDownPaymentDollars = searchParams.get(SearchQueryParam.downPaymentAmount)
                val sharedDownPaymentPercentage = searchParams.get(SearchQueryParam.downPaymentPercentage)
                // A percentage down payment wins over a dollar amount, so a search holding both a
                // percentage of 20 and a dollar amount of 80000 stores Percentage(20).
                val sharedDownPayment = when {
                    sharedDownPaymentPercentage != null -> SharedMortgageData.ValueType.Percentage(sharedDownPaymentPercentage)
                    sharedDownPaymentDollars != null -> SharedMortgageData.ValueType.Dollars(sharedDownPaymentDollars)
                    else -> null
                }

                val sharedHomeInsurance: SharedMortgageData.ValueType.Percentage? =
                    searchParams.get(SearchQueryParam.homeInsurance)?.let { SharedMortgageData.ValueType.Percentage(it) }
                val sharedTermYearsId = searchParams.get(SearchQueryParam.loanTypes)?.let { MortgageTerms.getEnum(it) }
                val sharedInterestRate = (searchParams.get(SearchQueryParam.interestRate))?.let { SharedMortgageData.ValueType.Percentage(it) }
                // Nothing is written unless down payment, home insurance and interest rate are all
                // present, but a missing loan type still passes and sets the stored term to null.
                if (sharedDownPayment == null || sharedHomeInsurance == null || sharedInterestRate == null) return@subscribeBy
                val updatedSharedMortgageData = sharedMortgageData.copy(
                    sharedPropertyDownPayment = sharedDownPayment,
                    sharedTermYearsId = sharedTermYearsId,
                    sharedDesiredInterestRate = sharedInterestRate,
                    sharedPropertyInsurance = sharedHomeInsurance
                )
                cacheSharedMortgageData(updatedSharedMortgageData)
            }.ignoreDisposable()

    /**
     * Returns an empty Maybe when the calculator info has no positive listing price and the home
     * is not a recently sold listing, for example when listingPrice is null on an active listing.
     */
    @Suppress("MagicNumber")
    fun getMortgageInfo(
        iHome: IHome,
        accessLevel: Int
    ): Maybe<Pair<MortgageCalculatorInfo, ListingMortgageInfo>> =
        getCalculatorInfo(iHome.propertyId, iHome.listingId ?: 0L, accessLevel)
            .filter {
                (it.listingPrice ?: 0L) > 0L ||
                    iHome.listing?.let { listing -> AnalyticsDetailsPageType.isRecentlySoldHome(listing) } == true
            }
            .flatMap { it ->
                mortgageDAO.getEntity(iHome.propertyId.toString())
                    .subscribeOn(Schedulers.io())
                    .map { mortgageEntity -> mortgageEntity.toListingMortgageInfo() }
                    .defaultIfEmpty(ListingMortgageInfo(it, iHome))
                    .map { listingMortgageInfo ->
                        Pair(it, listingMortgageInfo)
                    }
                    .toMaybe()
            }

    /**
     * A missing or blank JSON string yields a default SharedMortgageData, and results are
     * delivered on the computation scheduler.
     */
    fun getSharedMortgageData(): Single<SharedMortgageData> =
        Single.create { emitter ->
            emitter.onSuccess(
                SharedMortgageData().run {
                    val json = userSharedPreferences.getString(SHARED_MORTGAGE_DATA_TAG, null)

                    if (json.isNullOrBlank()) {
                        this
                    } else {
                        // The stored JSON replaces the default object completely, so no field of
                        // the default is kept.
                        gson.fromJson(json, SharedMortgageData::class.java)
                    }
                }
            )
        }.observeOn(Schedulers.computation())

    /**
     * commit() writes synchronously before onComplete, so anything chained after this Completable
     * sees the key already removed.
     */
    fun clearSharedMortgageData(): Completable =
        Completable.create {
            with(userSharedPreferences) {
                edit().remove(SHARED_MORTGAGE_DATA_TAG).commit()
            }
            it.onComplete()
        }.observeOn(Schedulers.computation())

    /**
     * Writes on the io scheduler, keyed by the property id as a string.
     */
    fun cacheMortgageInfo(listingMortgageInfo: ListingMortgageInfo, propertyId: Long) =
        mortgageDAO.insert(toMortgageEntity(listingMortgageInfo, propertyId))
            .subscribeOn(Schedulers.io())

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    fun cacheSharedMortgageData(sharedMortgageData: SharedMortgageData) {
        val editor: SharedPreferences.Editor = userSharedPreferences.edit()
        editor.putString(SHARED_MORTGAGE_DATA_TAG, gson.toJson(sharedMortgageData))
        editor.apply()
    }

    /**
     * The cache key is only the property id, so an entry cached for one listing id or access level
     * is returned for any other.
     */
    fun getCalculatorInfo(propertyId: Long, listingId: Long, accessLevel: Int): Single<MortgageCalculatorInfo> =
        cacheRepository.getCache(propertyId.toString(), MortgageCalculatorInfo::class.java)
            .map { it.item }
            .switchIfEmpty(
                mortgageRatesService.getCalculatorInfo(propertyId, listingId, accessLevel)
                    .flatMap {
                        // The fetched info is emitted only after the cache insert completes, so a
                        // failed insert fails the whole Single.
                        cacheRepository.insertCache(propertyId.toString(), it).andThen(Single.just(it))
                    }
            )

    /**
     * Clears the cached calculator info first and then the Room entity for the same property.
     */
    fun removeCalculatorInfo(propertyId: Long): Completable =
        cacheRepository.removeCache(propertyId.toString(), MortgageCalculatorInfo::class.java)
            .andThen(mortgageDAO.remove(propertyId.toString()))

    fun getCalculatorLendersInfo(
        zipcode: String,
        homePrice: Int,
        percentageDown: Int,
        productId: Int,
        creditScore: Int
    ): Single<MortgageLendersInfo> = mortgageRatesService.getCalculatorLendersInfo(zipcode, homePrice, percentageDown, productId, creditScore)

    fun trackRateEventWithMRS(
        eventType: MortgageTrackingEventType,
        demandChannel: String,
        transactionId: String?,
        lendersCount: Int?,
        lenderName: String?,
        lenderPosition: Int?
    ): Completable = mortgageRatesService.trackRateEventWithMRS(
        eventType,
        demandChannel,
        transactionId,
        lendersCount,
        lenderName,
        lenderPosition
    )

    /**
     * Maps a stored Room entity back to the listing values, turning its country code id into a
     * CountryCode.
     */
    internal fun MortgageEntity.toListingMortgageInfo(): ListingMortgageInfo =
        ListingMortgageInfo(
            homePrice = this.homePrice,
            countryCode = CountryCode.fromId(this.countryCodeId),
            zipCode = this.zipCode,
            hoaDues = this.hoaDues
        )

    /**
     * A null zip code is stored as an empty string, and every write sets personalizedPayment to
     * null and confirmedFicoScore to 0.0.
     */
    private fun toMortgageEntity(listingMortgageInfo: ListingMortgageInfo, propertyId: Long) =
        MortgageEntity(
            propertyId.toString(),
            homePrice = listingMortgageInfo.homePrice,
            zipCode = listingMortgageInfo.zipCode.orEmpty(),
            countryCodeId = listingMortgageInfo.countryCode.id,
            personalizedPayment = null,
            hoaDues = listingMortgageInfo.hoaDues,
            confirmedFicoScore = 0.0,
        )
}
