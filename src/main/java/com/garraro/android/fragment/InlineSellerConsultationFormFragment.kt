/*
 * Hosts an inline seller consultation form and feeds it events from view models shared with the
 * host activity. onAttach reads the inquiry source from the activity, onCreateView inflates the
 * binding, and onViewCreated builds the form with that source, the login manager and a checkout
 * tracker. Observers registered in onCreate forward address picks and partner confirmation answers
 * to the form, so any event that arrives before the form exists is dropped.
 */
package com.garraro.android.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.databinding.InlineSellerConsultationFormBinding
import com.garraro.android.domain.LoginManager
import com.garraro.android.domain.TourUseCase
import com.garraro.android.fragment.multiStageTourCheckout.MultiStageTourCheckoutRiftTracker
import com.garraro.android.model.InquirySource
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.util.sellerConsultation.InlineSellerConsultationForm
import com.garraro.android.viewmodel.AddressEntryViewModel
import com.garraro.android.viewmodel.ConfirmPartnerViewModel
import com.garraro.android.viewmodel.ConfirmedPartnerState
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class InlineSellerConsultationFormFragment : Hilt_InlineSellerConsultationFormFragment() {

    @Inject
    lateinit var loginManager: LoginManager
    @Inject
    lateinit var tourUseCase: TourUseCase

    /**
     * Filled in onAttach from the host activity and stays null before that.
     */
    private var inquirySource: InquirySource? = null
    /**
     * Created in onViewCreated, so the safe calls in the onCreate observers skip events that
     * arrive earlier.
     */
    var inlineSellerConsultationForm: InlineSellerConsultationForm? = null

    /**
     * Activity-scoped, so these view models and their events are shared with the activity and its
     * other fragments.
     */
    private val addressEntryViewModel: AddressEntryViewModel by activityViewModels()
    private val confirmPartnerViewModel: ConfirmPartnerViewModel by activityViewModels()

    var binding: InlineSellerConsultationFormBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment rather than its view as lifecycle owner, so one registration
        // lasts across view recreation; each event is destructured into address id, address and
        // street line.
        addressEntryViewModel.addressSelectedEvent.observe(
            this,
        ) { (addressId, address, formattedStreetLine) ->
            inlineSellerConsultationForm?.onSellerConsultAddressSelected(
                addressId,
                address,
                formattedStreetLine,
            )
        }
        // Only the two explicit states are forwarded; any other state leaves the form untouched.
        confirmPartnerViewModel.confirmedPartnerServiceEvent.observe(this) { confirmed ->
            if (confirmed == ConfirmedPartnerState.IS_CONFIRMED) {
                inlineSellerConsultationForm?.onConfirmPartnerServiceSelected(true)
            } else if (confirmed == ConfirmedPartnerState.IS_NOT_CONFIRMED) {
                inlineSellerConsultationForm?.onConfirmPartnerServiceSelected(false)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the provider fails here with a message naming the
        // activity.
        try {
            inquirySource = (activity as SellerConsultInquirySourceProvider).sellerConsultInquirySource
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$activity must implement SellerConsultInquirySourceProvider",
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Not attached to the parent here, because the fragment manager adds the returned root
        // itself.
        binding = InlineSellerConsultationFormBinding.inflate(inflater, parent, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built after the view exists; the tracker gets the inquiry source id, null when no source
        // was read.
        inlineSellerConsultationForm = InlineSellerConsultationForm(
            this,
            inquirySource,
            loginManager,
            MultiStageTourCheckoutRiftTracker(
                trackingController,
                inquirySource?.id,
                tourUseCase.isFirstTour(),
            ),
        )
    }

    /**
     * Contract the host activity must implement to supply the inquiry source.
     */
    interface SellerConsultInquirySourceProvider {
        val sellerConsultInquirySource: InquirySource
    }

    object IntentBuilder {
        fun newInstance(): InlineSellerConsultationFormFragment {
            return InlineSellerConsultationFormFragment()
                .apply {
                    // The fragment takes no parameters, so its arguments bundle is empty.
                    arguments = Bundle()
                }
        }
    }
}
