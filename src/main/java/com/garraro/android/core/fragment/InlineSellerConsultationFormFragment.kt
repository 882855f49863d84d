/*
 * Shows an inline seller-consultation form inside a host activity that must supply an inquiry
 * source. onAttach reads that source from the activity. onViewCreated builds the form with the
 * source, the login manager and a tracker. onCreate subscribes to view models shared with the
 * activity and forwards address picks and partner-confirmation answers to the form. The form is
 * null until onViewCreated, so the safe calls skip any event that arrives before then.
 */
package com.garraro.android.core.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.databinding.InlineSellerConsultationFormBinding
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.TourUseCase
import com.garraro.android.core.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker
import com.garraro.android.core.model.InquirySource
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.sellerConsultation.InlineSellerConsultationForm
import com.garraro.android.core.viewmodel.AddressEntryViewModel
import com.garraro.android.core.viewmodel.ConfirmPartnerViewModel
import com.garraro.android.core.viewmodel.ConfirmedPartnerState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InlineSellerConsultationFormFragment : Hilt_InlineSellerConsultationFormFragment() {

    @Inject
    lateinit var tourUseCase: TourUseCase

    @Inject
    lateinit var loginManager: LoginManager

    /**
     * Contract the host activity must implement; onAttach casts the activity to it and fails
     * otherwise.
     */
    interface SellerConsultInquirySourceProvider {
        fun getSellerConsultInquirySource(): InquirySource
    }

    var binding by nullOnDestroy<InlineSellerConsultationFormBinding>()
    /**
     * Scoped to the activity, so other screens in the same activity that use this view model see
     * the same events.
     */
    private val addressEntryViewModel: AddressEntryViewModel by activityViewModels()
    private val confirmPartnerViewModel: ConfirmPartnerViewModel by activityViewModels()
    var inlineSellerConsultationForm: InlineSellerConsultationForm? = null
    private var inquirySource: InquirySource? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // Observed with the fragment as lifecycle owner; each event is destructured into address,
        // city name and unit count.
        addressEntryViewModel.addressSelectedEvent.observe(this) {
                (address, cityName, unitCount) -> inlineSellerConsultationForm?.onSellerConsultAddressSelected(address,cityName,unitCount)
            }

        confirmPartnerViewModel.confirmedPartnerServiceEvent.observe(this) {
                state -> when (state) {
            ConfirmedPartnerState.IS_CONFIRMED -> inlineSellerConsultationForm?.onConfirmPartnerServiceSelected(true)
            ConfirmedPartnerState.IS_NOT_CONFIRMED -> inlineSellerConsultationForm?.onConfirmPartnerServiceSelected(false)
            else -> {}
        }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            inquirySource = (activity as SellerConsultInquirySourceProvider).getSellerConsultInquirySource()
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the activity, which makes a missing interface easy to
            // spot.
            throw ClassCastException("$activity must implement SellerConsultInquirySourceProvider")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = InlineSellerConsultationFormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onAttach, so the inquiry source is already read; its id is passed with a safe
        // call in case it is null.
        inlineSellerConsultationForm = InlineSellerConsultationForm(
            this, inquirySource,
            loginManager,
            MultiStageTourCheckoutRiftTracker(
                trackingController,
                inquirySource?.id,
                tourUseCase.isFirstTour
            )
        )
    }

    object IntentBuilder {
        fun newInstance(): InlineSellerConsultationFormFragment {
            val fragment = InlineSellerConsultationFormFragment()
            // Empty bundle, so arguments are non-null even though no keys are set.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
