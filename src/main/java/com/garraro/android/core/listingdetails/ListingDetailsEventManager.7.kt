package com.garraro.android.core.listingdetails

import android.content.Intent
import android.widget.Toast
import androidx.annotation.StringRes
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.model.homes.publicRecords.PublicRecordsInfo
import com.garraro.android.domain.model.RegistrationReason
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Singleton, so one instance, and with it one injected channel, is shared by everything that emits
 * or collects these events.
 */
@Singleton
class ListingDetailsEventManager @Inject constructor(
    @ChannelMutableSharedFlow internal val channel: MutableSharedFlow<ListingDetailsEventManager.Event>,
    private val scope: CoroutineScope
) {
    /**
     * Sealed, so a when over Event must cover every subtype; adding a subtype breaks any
     * exhaustive when that does not handle it.
     */
    sealed class Event {
        data class ShowShareSheet(val intent: Intent) : Event()

        data object ShowEditHomeFactsFailed : Event()

        /**
         * Only non-short toasts need to pass duration.
         */
        data class ShowToast(
            @StringRes val messageId: Int,
            val duration: Int = Toast.LENGTH_SHORT,
        ) : Event()

        data class ShowSnackBar(
            val message: String,
            val duration: Int,
        ) : Event()

        data class ShowNetworkError(
            val error: Throwable?,
            val taskName: String,
            val customMessage: String? = null
        ) : Event()

        /**
         * Data class equality includes the lambda, which compares by reference, so two dialogs
         * with equal ids but separately created lambdas are not equal.
         */
        data class ShowAlertDialog(
            @StringRes val titleId: Int? = null,
            @StringRes val messageId: Int,
            val onPositiveButtonClicked: () -> Unit = {},
            val refreshDp: Boolean = false
        ) : Event()

        data class SendMeUpdates(val home: IHome) : Event()

        data class ShowPublicRecords(val info: PublicRecordsInfo) : Event()

        data class SignInOrAcceptTOS(
            val registrationReason: RegistrationReason,
            val faEventSectionEntryPoint: String,
            val faEventTargetEntryPoint: String,
            val dataSourceId: Long
        ) : Event()

        data object ViewApplicationTerms : Event()

        data object ScrollToMortgageCalculator: Event()

        data object ScrollToPremierAgentCard : Event()

        data object ScrollToRedfinDirectSaleAgentInfoCard : Event()

        data object ScrollToRentalContactInline : Event()
    }

}
