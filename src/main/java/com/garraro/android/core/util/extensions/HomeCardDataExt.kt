/*
 * Fills rental fields into a home card builder and looks up the MLS logo URL for a rental card.
 * The builder step runs synchronously from the home's rental info, while the logo lookup combines
 * MLS data with the current mobile config and yields an empty string when no logo should show.
 */
package com.garraro.android.core.util.extensions

import android.content.res.Resources
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.listingdetails.rentals.RentalUseCase
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.view.homecard.HomeDetailsHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.zipWith

fun HomeCardData.Builder.applyRentalsExclusiveData(home: IHome, resources: Resources): HomeCardData.Builder {
    // Non-rental homes, and rentals without rental info, return the builder untouched.
    if (!home.isRental) {
        return this
    }

    val rentalsInfo = home.rentalsInfo
    if (rentalsInfo != null) {
        this.setIsRental(true)
        this.setRentalsId(rentalsInfo.rentalsId)
        this.setSqFtRange(HomeDetailsHelper.getSqFtRangeText(rentalsInfo.sqFtRange, resources))
        this.setBuildingName(rentalsInfo.propertyName)
        this.setIsIncomeRestricted(rentalsInfo.isIncomeRestricted)
        this.setIsSeniorLiving(rentalsInfo.isSeniorLiving)
        this.setIsStudentHousing(rentalsInfo.isStudentHousing)
        this.setIsMilitaryHousing(rentalsInfo.isMilitaryHousing)
        return this
    }

    return this
}

fun HomeCardData.getRentalMlsLogo(
    rentalUseCase: RentalUseCase,
    mobileConfigUseCase: MobileConfigUseCase,
    loginManager: LoginManager
): Single<String>?  {
    // Returns null when the card has no rentals id; otherwise both sources must emit before
    // mapping, and the resulting string is delivered on the main thread.
    return rentalsId?.let { rentalsId ->
        rentalUseCase.getMlsData(rentalsId)
            .zipWith(mobileConfigUseCase.getCurrentMobileConfig())
            .map {
                val (mlsData, currentConfig) = it
                if (mlsData.showMlsLogo(loginManager.currentLogin)) {
                    mlsData.getLargeSourceIconUrl(currentConfig) ?: ""
                } else {
                    ""
                }

            }
            .observeOn(AndroidSchedulers.mainThread())
    }
}
