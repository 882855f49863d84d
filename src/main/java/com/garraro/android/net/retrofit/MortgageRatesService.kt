/*
 * Declares Retrofit endpoints for the mortgage calculator on a home's detail page. Callers load
 * calculator defaults for a property and listing, then fetch lender offers for a zip code, price,
 * down percentage, product and credit score. Rate interactions are reported through a tracking
 * call that returns only success or failure.
 */
package com.garraro.android.net.retrofit

import com.garraro.android.model.MortgageCalculatorInfo
import com.garraro.android.model.MortgageLendersInfo
import com.garraro.android.model.MortgageTrackingEventType

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface MortgageRatesService {

    @GET("/stingray/mobile/api/1/home/details/mortgageCalculatorInfo")
    fun getCalculatorInfo(
        @Query("propertyId") propertyId: Long,
        @Query("listingId") listingId: Long,
        @Query("accessLevel") accessLevel: Int
    ): Single<MortgageCalculatorInfo>

    @GET("/stingray/mobile/api/1/home/details/mortgageCalculatorLendersInfo")
    fun getCalculatorLendersInfo(
        @Query("zipcode") zipcode: String,
        @Query("homePrice") homePrice: Int,
        @Query("percentageDown") percentageDown: Int,
        @Query("productId") productId: Int,
        @Query("creditScore") creditScore: Int
    ): Single<MortgageLendersInfo>

    /**
     * eventType is turned into query text by the converter's string conversion. A null
     * lendersCount or lenderPosition omits that parameter.
     */
    @GET("/stingray/api/mortgageRatesService/trackEvent")
    fun trackRateEventWithMRS(
        @Query("eventType") eventType: MortgageTrackingEventType,
        @Query("demandChannel") demandChannel: String,
        @Query("transactionId") transactionId: String,
        @Query("lendersCount") lendersCount: Int?,
        @Query("lenderName") lenderName: String,
        @Query("lenderPosition") lenderPosition: Int?
    ): Completable
}
