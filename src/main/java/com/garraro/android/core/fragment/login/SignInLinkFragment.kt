/*
 * Shows a screen with the email address passed in through the fragment arguments and records an
 * impression once the view exists. Factory.newInstance stores the email under SIGNIN_LINK_EMAIL.
 * onCreateView inflates the binding and puts that email into the text view, which first touches
 * the lazy email property. onViewCreated then clears the host action bar's up indicator, title and
 * elevation before tracking.
 */
package com.garraro.android.core.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.core.activity.AbstractRedfinActivity
import com.garraro.android.core.analytics.ExperimentTracker
import com.garraro.android.core.analytics.login.SignInLinkTrackingController
import com.garraro.android.core.databinding.SigninLinkFragmentBinding
import com.garraro.android.core.fragment.AbstractRedfinFragment
import com.garraro.android.core.util.extensions.nullOnDestroy
import javax.inject.Inject

class SignInLinkFragment
    : AbstractRedfinFragment() {

    // Assigned in onCreateView before any read. Its lifetime is handled by the nullOnDestroy
    // delegate.
    private var binding: SigninLinkFragmentBinding by nullOnDestroy()
    // Read from the arguments once, on first access. It is null when there are no arguments or no
    // value under the key.
    private val email: String? by lazy { arguments?.getString(SIGNIN_LINK_EMAIL) }

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var signInLinkTrackingController: SignInLinkTrackingController

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as AbstractRedfinActivity).supportActionBar?.apply {
            setHomeAsUpIndicator(null)
            title = ""
            elevation = 0f
        }

        signInLinkTrackingController.trackSignInViaEmailImpression()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SigninLinkFragmentBinding.inflate(inflater, container, false)
        binding.signinNudgeUserEmail.text = email
        return binding.root
    }

    companion object {
        const val SIGNIN_LINK_EMAIL = "SIGNIN_LINK_EMAIL"
        const val TAG = "signin_link"

    }

    object Factory {
        /**
         * A null email is stored as is and later shows as empty text.
         */
        fun newInstance(email: String?): SignInLinkFragment {
            return SignInLinkFragment().apply {
                arguments = Bundle().apply { putString(SIGNIN_LINK_EMAIL, email) }
            }
        }
    }

}
