/*
 * Loads the disclaimer for a rental listing and exposes it as Compose state for the listing
 * details screen. Construction starts a fetch that pairs the rental's MLS data with the current
 * mobile config. The pair decides between the MLS disclaimer text (with or without a logo URL
 * built from the config's image server) and the default rentals disclaimer string. An error falls
 * back to that default string, so this code moves the state from Loading only to Loaded.
 */
package com.garraro.android.listingdetails.viewmodel

import androidx.compose.runtime.mutableStateOf

import com.garraro.android.R
import com.garraro.android.feature.statsd.StatsDUseCase
import com.garraro.android.listingdetails.rentals.RentalUseCase
import com.garraro.android.mobileConfig.MobileConfigUseCase
import com.garraro.android.mobileConfig.MobileConfigV2
import com.garraro.android.model.homes.IHome
import com.garraro.android.util.StringResolver
import com.garraro.android.viewmodel.BaseViewModel

import io.reactivex.rxjava3.kotlin.zipWith

import javax.inject.Inject

import redfin.search.protos.MlsData

class DisclaimersItemViewModel @Inject constructor(
    statsDUseCase: StatsDUseCase,
    override val home: IHome,
    private val useCase: RentalUseCase,
    private val stringResolver: StringResolver,
    private val mobileConfigUseCase: MobileConfigUseCase

) : BaseViewModel(statsDUseCase), ListingDetailsItemViewModel<DisclaimerState> {
    /**
     * Backed by Compose state so readers of item recompose whenever setItem replaces it; stays
     * Loading until the fetch succeeds or fails.
     */
    private val itemState = mutableStateOf<DisclaimerState>(DisclaimerState.Loading)
    override val item: DisclaimerState get() = itemState.value
    private fun setItem(item: DisclaimerState) {
        itemState.value = item
    }

    init {
        // Runs during construction, so home must already carry its rentals id.
        fetchDisclaimer()
    }

    private fun fetchDisclaimer() {
        // Throws before any request if rentalsInfo or its rentalsId is null.
        val rentalsId = requireNotNull(home.rentalsInfo?.rentalsId)
        // zipWith emits only once both sources have produced a value; an error from either one
        // reaches the first lambda instead.
        subscribeScoped(
            useCase.getMlsData(rentalsId)
                .zipWith(mobileConfigUseCase.getCurrentMobileConfig()),
            { // Set default view state if API returns error
                setItem(
                    DisclaimerState.Loaded(
                        DisclaimersItem(
                            mlsDisclaimerPlainText = stringResolver.getString(
                                R.string.rentals_disclaimers_body
                            )
                        )
                    )
                )
            },
            { (rentalData, mobileConfig) ->
                onDisclaimerLoaded(rentalData, mobileConfig)
            }
        )
    }

    /** Depending on the API response
     * we show the MLS disclaimer, with a logo url when a logo file name is present,
     * or fall back to the default rentals disclaimer text
     */
    private fun onDisclaimerLoaded(mlsInfo: MlsData, mobileConfigV2: MobileConfigV2) {
        // When this flag is false, the MLS text is ignored and the default string is shown.
        if (mlsInfo.dataSource.showDisclaimerWithMlsInfo.value) {
            val secureImageServer = mobileConfigV2.basicMobileConfig?.secureImageServer
            // A logo needs both a non-empty file name and a known image server; server S and file
            // f.png give S/images/logos/f.png.
            if (mlsInfo.dataSource.logoImageFilename.value.isNotEmpty() && secureImageServer != null) {
                setItem(
                    DisclaimerState.Loaded(
                        DisclaimersItem(
                            mlsDisclaimerPlainText = mlsInfo.dataSource.mlsDisclaimerPlaintext.value,
                            logoUrl = "$secureImageServer/images/logos/${mlsInfo.dataSource.logoImageFilename.value}",
                        )
                    )
                )
            } else {
                // logoUrl keeps its default here.
                setItem(
                    DisclaimerState.Loaded(
                        DisclaimersItem(
                            mlsDisclaimerPlainText = mlsInfo.dataSource.mlsDisclaimerPlaintext.value,
                        )
                    )
                )
            }
        } else {
            setItem(
                DisclaimerState.Loaded(
                    DisclaimersItem(
                        mlsDisclaimerPlainText = stringResolver.getString(R.string.rentals_disclaimers_body)
                    )
                )
            )
        }
    }
}
