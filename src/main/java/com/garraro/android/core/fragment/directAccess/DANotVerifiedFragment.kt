/*
 * Shows the self-tour screen for a user who is not yet verified, and drives the verification flow
 * from it. onCreate records that the self tour was shown and builds two observers from the
 * activity's result registry and this fragment's lifecycle. onViewCreated shows the close button,
 * observes the self-tour hours state and then fetches the hours, puts the home's street in the
 * title and wires the buttons. A successful verification refreshes the user status through the
 * activity-scoped DAViewModel. A failed one opens a retry, and a failed retry closes the bottom
 * card.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.garraro.android.core.R
import com.garraro.android.core.databinding.DaNotVerifiedLayoutBinding
import com.garraro.android.core.lifecycle.directAccess.DACovidSafetyLifecycleObserver
import com.garraro.android.core.lifecycle.directAccess.DAVerificationLifecycleObserver
import com.garraro.android.core.lifecycle.directAccess.DAVerificationLifecycleObserver.VerificationCallback
import com.garraro.android.core.model.directAccess.DAHours
import com.garraro.android.core.util.WebviewHelper
import com.garraro.android.core.util.directAccess.DARiftController
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.util.extensions.setStyleableClickableSpan
import com.garraro.android.core.viewmodel.directAccess.DASelfTourViewModel
import com.garraro.android.core.viewmodel.directAccess.DASelfTourViewModel.State
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DANotVerifiedFragment : Hilt_DANotVerifiedFragment() {

    @Inject
    lateinit var daRiftController: DARiftController

    @Inject
    lateinit var webviewHelper: WebviewHelper

    /**
     * Scoped to the activity, so this instance is shared with the activity's other fragments;
     * status refreshes and closing the card go through it.
     */
    internal val daViewModel: DAViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so the hours state lasts only as long as this fragment.
     */
    private val daSelfTourViewModel: DASelfTourViewModel by viewModels()

    var binding by nullOnDestroy<DaNotVerifiedLayoutBinding>()

    /**
     * Null until onCreate assigns it, which is why every use below goes through a safe call.
     */
    private var daCovidSafetyLifecycleObserver: DACovidSafetyLifecycleObserver? = null
    private var daVerificationLifecycleObserver: DAVerificationLifecycleObserver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        daRiftController.onSelfTourShown()
        daCovidSafetyLifecycleObserver =
            DACovidSafetyLifecycleObserver(requireActivity().activityResultRegistry, lifecycle)
        daVerificationLifecycleObserver =
            DAVerificationLifecycleObserver(requireActivity().activityResultRegistry, lifecycle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaNotVerifiedLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daViewModel.showCloseButton { daRiftController.onSelfTourClosed() }
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed; only OnSuccess
        // changes the body text, and any other state leaves it as the layout set it.
        daSelfTourViewModel.daHoursState.observe(viewLifecycleOwner) {
            when (it) {
                is State.OnSuccess -> setBodyText(it.daHours)
                else -> {}
            }
        }
        daSelfTourViewModel.fetchDAHours()
        daViewModel.showCloseButton()
        // The title is filled only when a home is present; otherwise it keeps the text from the
        // layout.
        daViewModel.getIHome()?.let {
            binding.titleText.text = getString(R.string.take_a_self_tour, it.address.street)
        }
        setClickListeners()
    }

    /**
     * Puts the open and close times into the body string and makes the clickable part open the
     * COVID safety flow; a missing support number is passed as an empty string.
     */
    private fun setBodyText(daHours: DAHours) {
        val bodyString =
            getString(
                R.string.take_a_self_tour_body, daHours.getOpenTimeString(), daHours.getCloseTimeString()
            )
        binding.bodyText.setStyleableClickableSpan(
            bodyString,
            getString(R.string.take_a_self_tour_clickable_text)
        ) { view ->
            daCovidSafetyLifecycleObserver?.launchCovidSafety(
                view.context,
                daViewModel.directAccessInfo?.supportPhoneNumber.orEmpty(),
                isUnlocking = false,
                showCovid19EntryTerms = false
            )
        }
    }

    private fun setClickListeners() {
        binding.learnMoreButton.setOnClickListener {
            daRiftController.onLearnMoreClicked()
            webviewHelper.openUrl(
                it.context,
                getString(R.string.direct_access_safety_link)
            )
        }
        // Records the click, then starts verification for the home's market, which may be null
        // when no home is loaded.
        binding.verifiedButton.setOnClickListener {
            daRiftController.onVerifyAccountClicked()
            daVerificationLifecycleObserver?.launchVerification(
                it.context,
                daViewModel.getIHome()?.marketId,
                object : VerificationCallback {
                    override fun onVerified() {
                        daViewModel.fetchUserStatus()
                    }

                    // The first failure offers a retry rather than closing the card.
                    override fun onNotVerified() {
                        launchRetryVerification()
                    }
                }

            )
        }
    }

    /**
     * Unlike setBodyText, this passes the support number without orEmpty, so it may be null. Its
     * failure branch closes the card instead of retrying, so a user who keeps failing gets at most
     * one retry per click.
     */
    internal fun launchRetryVerification() {
        daVerificationLifecycleObserver?.launchRetryVerification(
            requireContext(),
            daViewModel.directAccessInfo?.supportPhoneNumber,
            daViewModel.getIHome()?.marketId,
            object : VerificationCallback {
                override fun onVerified() {
                    daViewModel.fetchUserStatus()
                }

                override fun onNotVerified() {
                    daViewModel.closeBottomCard()
                }
            }

        )
    }
}
