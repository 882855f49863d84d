/*
 * Declares RxJava Retrofit endpoints for a listing's mortgage calculator data, lender offers for
 * one loan scenario, and tracking of rate events.
 */
package com.garraro.android.core.net.retrofit

import com.garraro.android.core.model.MortgageCalculatorInfo
import com.garraro.android.core.model.MortgageLendersInfo
import com.garraro.android.core.model.MortgageTrackingEventType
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

    /**
     * Every loan parameter is a whole-number query value, so the caller must round any fractional
     * price or percentage before calling.
     */
    @GET("/stingray/mobile/api/1/home/details/mortgageCalculatorLendersInfo")
    fun getCalculatorLendersInfo(
        @Query("zipcode") zipcode: String,
        @Query("homePrice") homePrice: Int,
        @Query("percentageDown") percentageDown: Int,
        @Query("productId") productId: Int,
        @Query("creditScore") creditScore: Int
    ): Single<MortgageLendersInfo>

    /**
     * When lendersCount or lenderPosition is null, Retrofit leaves that parameter out of the URL.
     * eventType is turned into text by the configured string conversion, which is its toString by
     * default.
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
