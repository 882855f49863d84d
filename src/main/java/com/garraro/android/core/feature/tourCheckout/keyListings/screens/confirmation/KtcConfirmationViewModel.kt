/*
 * Fills the confirmation screen's state from checkout data that earlier steps leave in shared
 * holders: the selected date from the date picker, the first name from the about-yourself step and
 * the home from TcInfoStateHolder. The init block starts three loaders. Initial data is set
 * synchronously, agent info loads in a coroutine, and the photo URL arrives when the mobile config
 * Rx call succeeds. Every result is sent as a mutation to KtcConfirmationStateHolder, whose state
 * the screen observes, and the Rx subscription is disposed when the view model is cleared.
 */
package com.garraro.android.core.feature.tourCheckout.keyListings.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoKeyListing
import com.garraro.android.core.feature.tourCheckout.base.arch.TcInfoStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcConfirmationDateFormatUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcConfirmationPriceFormatUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.domain.useCases.KtcGetAgentInfoUseCase
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.aboutYourself.KtcAboutYourselfStateHolder
import com.garraro.android.core.feature.tourCheckout.keyListings.screens.datePicker.KtcDatePickerStateHolder
import com.garraro.android.core.mobileConfig.MobileConfigUseCase
import com.garraro.android.core.model.homes.ListingPhotoType
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.rxjava.CollectDisposableImpl
import com.garraro.android.core.util.PhotosCalculator
import com.garraro.android.logging.Logger
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KtcConfirmationViewModel @Inject constructor(
    private val tcInfoStateHolder: TcInfoStateHolder,
    private val stateHolder: KtcConfirmationStateHolder,
    private val datePickerStateHolder: KtcDatePickerStateHolder,
    private val aboutYourselfStateHolder: KtcAboutYourselfStateHolder,
    private val getAgentInfoUseCase: KtcGetAgentInfoUseCase,
    private val confirmationDateFormatUseCase: KtcConfirmationDateFormatUseCase,
    private val confirmationPriceFormatUseCase: KtcConfirmationPriceFormatUseCase,
    private val mobileConfigUseCase: MobileConfigUseCase,
    private val photosCalculator: PhotosCalculator
    ) : ViewModel(), CollectDisposable by CollectDisposableImpl() {

    val state: StateFlow<KtcConfirmationStateHolder.State>
        get() = stateHolder.state

    /**
     * Null unless the date picker has reached its Loaded state, in which case setInitialData does
     * nothing.
     */
    private val datePickerStateValue
        get() = datePickerStateHolder.state.value as? KtcDatePickerStateHolder.State.Loaded

    private val aboutYourselfState
        get() = aboutYourselfStateHolder.state

    /**
     * Requires the shared checkout info to be a TcInfoKeyListing whenever this view model reads
     * it; any other value makes the cast throw.
     */
    private val tcInfo
        get() = tcInfoStateHolder.tcInfo.value as TcInfoKeyListing

    init {
        setInitialData()
        setAgentInfo()
        setHomeImageUrl()
    }

    /**
     * Date, name and price are set together, and only when a date was selected and a home is
     * present; otherwise no SetInitialData mutation is sent.
     */
    private fun setInitialData() {
        datePickerStateValue
            ?.selectedTime
            ?.date
            ?.let { selectedDate ->
                tcInfo.home?.let { home ->
                    val formattedDate = confirmationDateFormatUseCase.invoke(selectedDate, home.timeZone)
                    // The first name is read at this moment, so later edits on the about-yourself
                    // step do not reach this state.
                    val name = aboutYourselfState.value.firstName
                    // The price is null when the home has no listing, and formatting that case is
                    // left to the use case.
                    val price = confirmationPriceFormatUseCase.invoke(home.listing?.price)
                    reduce(KtcConfirmationStateHolder.Mutation.SetInitialData(formattedDate, name, price))
                }
            }
    }

    private fun setAgentInfo() {
        viewModelScope.launch(Dispatchers.Main) {
            // Without a listing id no request is made, and a failed result leaves the agent info
            // unchanged.
            val listingId = tcInfo.home?.listingId ?: return@launch
            getAgentInfoUseCase.invoke(listingId).getOrNull()?.let { agentInfo ->
                reduce(KtcConfirmationStateHolder.Mutation.UpdateAgentInfo(agentInfo))
            }
        }
    }

    private fun setHomeImageUrl() {
        // Errors are only logged, and a home with no primary photo URL leaves the image unset.
        mobileConfigUseCase.getCurrentMobileConfig().subscribeBy(
                onError = {
                    Logger.exception(it)
                },
                onSuccess = { mobileConfig ->
                    tcInfo.home?.also { home ->
                        photosCalculator.calculatePrimaryPhotoUrl(home, ListingPhotoType.SMALL_SIZE, mobileConfig)?.value?.let { url ->
                            reduce(KtcConfirmationStateHolder.Mutation.UpdateHomeImageUrl(url))
                        }
                    }
                }
            ).collectDisposable()
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the subscription collected in setHomeImageUrl; the coroutine ends with
        // viewModelScope.
        clearCompositeDisposable()
    }

    /**
     * All three loaders send their mutations through this one method.
     */
    private fun reduce(mutation: KtcConfirmationStateHolder.Mutation) {
        stateHolder.reduce(mutation)
    }

    /**
     * The factory of the view model's older assisted form, which KtcConfirmationViewModel_Factory_Impl implements.
     * The current view model reads the home from TcInfoStateHolder.
     */
    fun interface Factory {
        fun create(home: com.garraro.android.core.model.homes.IHome): KtcConfirmationViewModel
    }
}
