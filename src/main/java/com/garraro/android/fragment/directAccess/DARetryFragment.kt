/*
 * Shows a direct-access retry screen that reports its appearance and each button press to the rift
 * controller, and lets the user try again or call support. A try-again tap hides the button, shows
 * a spinner, and after a one-second timer asks the shared view model to fetch its initial state
 * again. The pending timer lives in one disposable that is replaced on each tap and disposed on
 * pause.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.databinding.DaRetryLayoutBinding
import com.garraro.android.logging.Logger
import com.garraro.android.util.directAccess.DARiftController
import com.garraro.android.util.extensions.launchDialer
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class DARetryFragment : Hilt_DARetryFragment() {

    @Inject
    lateinit var daRiftController: DARiftController

    /**
     * The view model is scoped to the activity, so state such as iHome and directAccessInfo is
     * shared with the hosting activity.
     */
    private val daViewModel: DAViewModel by activityViewModels()
    var binding by nullOnDestroy<DaRetryLayoutBinding>()
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When iHome is null, Kotlin's toString on the null id sends the string "null".
        daRiftController.onRetryShown(daViewModel.iHome?.listingId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaRetryLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daViewModel.showCloseButton { daRiftController.onRetryClosed() }
        binding.tryAgainButton.setOnClickListener {
            daRiftController.onRetryClicked()
            showLoadingSpinner()
        }
        binding.contactSupportButton.setOnClickListener {
            daRiftController.onRetryContactClick()
            // The dialer opens only when direct access info is present; otherwise the tap is only
            // reported.
            daViewModel.directAccessInfo
                ?.let { launchDialer(it.supportPhoneNumber) }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending retry when the screen leaves the foreground, so no fetch fires from a
        // paused fragment.
        disposable?.dispose()
    }

    // Shows the spinner for a second before re-fetching; disposing restores the button.
    private fun showLoadingSpinner() {
        binding.tryAgainButton.visibility = View.INVISIBLE
        binding.loadingSpinner.visibility = View.VISIBLE

        // Cancels any earlier timer so that repeated taps leave only one pending fetch.
        disposable?.dispose()
        disposable = Completable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                binding.tryAgainButton.visibility = View.VISIBLE
                binding.loadingSpinner.visibility = View.GONE
            }
            .subscribe(
                {
                    daViewModel.fetchInitState()
                },
                {
                    Logger.exception(it)
                })
    }
}
