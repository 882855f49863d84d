/*
 * Copies rental-only fields from a home onto a card builder, and builds a lookup of the rental's
 * MLS logo URL that joins MLS data with the current mobile config and delivers on the main thread.
 */
package com.garraro.android.util.extensions

import android.content.res.Resources

import com.garraro.android.domain.LoginManager
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.view.homecard.HomeDetailsHelper

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

fun HomeCardData.Builder.applyRentalsExclusiveData(home: IHome, resources: Resources): HomeCardData.Builder {
    // Non-rentals leave the builder untouched; a rental with null rentalsInfo also gets no fields,
    // not even the rental flag.
    if (!home.isRental) return this

    home.rentalsInfo?.let { rentalsInfo ->
        setIsRental(true)
        setRentalsId(rentalsInfo.rentalsId)
        setSqFtRange(HomeDetailsHelper.getSqFtRangeText(rentalsInfo.sqFtRange, resources))
        setBuildingName(rentalsInfo.propertyName)
    }

    return this
}

/**
 * Null when the card has no rentalsId; otherwise emits an empty string unless the logo is to be
 * shown and a URL exists.
 */
fun HomeCardData.getRentalMlsLogo(rentalUseCase: RentalUseCase, mobileConfigUseCase: MobileConfigUseCase, loginManager: LoginManager): Single<String>? =
    rentalsId?.let { rentalsId ->
        rentalUseCase.getMlsData(rentalsId)
            .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
            .map {
                val (mlsData, mobileConfig) = it

                val showMls = showMlsLogo(mlsData, loginManager.getCurrentLogin())
                var url: String = ""
                if (showMls) {
                    getLargeSourceIconUrl(mlsData, mobileConfig)?.let {
                        url = it
                    }
                }
                url
            }
            .observeOn(AndroidSchedulers.mainThread())
    }
