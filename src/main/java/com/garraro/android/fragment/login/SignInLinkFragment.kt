/*
 * Shows a confirmation screen with the email address that a sign-in link was requested for.
 * Factory stores the email in the arguments bundle and the lazy email property reads it back.
 * onCreateView puts it into the view, and onViewCreated styles the action bar and records an
 * impression.
 */
package com.garraro.android.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garraro.android.activity.AbstractRedfinActivity
import com.garraro.android.analytics.ExperimentTracker
import com.garraro.android.analytics.login.SignInLinkTrackingController
import com.garraro.android.databinding.SigninLinkFragmentBinding
import com.garraro.android.fragment.AbstractRedfinFragment
import com.garraro.android.util.LoginUtil
import com.garraro.android.util.extensions.nullOnDestroy
import javax.inject.Inject

class SignInLinkFragment: AbstractRedfinFragment() {
    private var binding: SigninLinkFragmentBinding by nullOnDestroy(this)

    @Inject
    lateinit var experimentTracker: ExperimentTracker

    @Inject
    lateinit var signInLinkTrackingController: SignInLinkTrackingController

    /**
     * Read once from the arguments and cached. It is null when the fragment was built without the
     * Factory or with a null email.
     */
    private val email: String? by lazy {
        arguments?.getString(SIGNIN_LINK_EMAIL)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        LoginUtil.styleActionBar(true, redfinActivity)
        (activity as AbstractRedfinActivity).supportActionBar?.setHomeAsUpIndicator(null)

        signInLinkTrackingController.trackSignInViaEmailImpression()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SigninLinkFragmentBinding.inflate(inflater, container, false)
        binding.signinNudgeUserEmail.text = email
        return binding.root
    }

    companion object {
        const val SIGNIN_LINK_EMAIL = "SIGNIN_LINK_EMAIL"
        const val TAG = "signin_link"
    }

    object Factory {
        fun newInstance(email: String?): SignInLinkFragment = SignInLinkFragment().apply {
            arguments = Bundle().apply {
                putString(SIGNIN_LINK_EMAIL, email)
            }
        }
    }
}
