/*
 * Shows a direct-access retry screen that reports each user action to the rift controller and, on
 * "try again", shows a spinner for one second before asking the view model to fetch its initial
 * state again. The view model is scoped to the activity, so the fetch and the support number use
 * state shared with the host. The pending wait is held in one disposable field, and disposing it,
 * whether from a new tap or from onPause, restores the button and hides the spinner.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.databinding.DaRetryLayoutBinding
import com.garraro.android.core.util.directAccess.DARiftController
import com.garraro.android.core.util.extensions.launchDialer
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class DARetryFragment : Hilt_DARetryFragment() {
    private val daViewModel: DAViewModel by activityViewModels()

    var binding: DaRetryLayoutBinding by nullOnDestroy()

    @Inject
    lateinit var daRiftController: DARiftController

    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If getIHome() or its listingId is null, Kotlin's nullable toString passes the string
        // "null" rather than failing.
        daRiftController.onRetryShown(daViewModel.getIHome()?.listingId.toString())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DaRetryLayoutBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        daViewModel.showCloseButton {
            daRiftController.onRetryClosed()
        }

        binding.tryAgainButton.setOnClickListener {
            daRiftController.onRetryClicked()
            showLoadingSpinner()
        }

        binding.contactSupportButton.setOnClickListener {
            daRiftController.onRetryContactClick()
            // When directAccessInfo is null the tap is still reported but no dialer opens.
            daViewModel.directAccessInfo?.let {
                launchDialer(it.supportPhoneNumber)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancels a pending wait, so no fetch runs after leaving the screen and the button is
        // visible again on return.
        disposable?.dispose()
    }

    private fun showLoadingSpinner() {
        binding.tryAgainButton.visibility = View.INVISIBLE
        binding.loadingSpinner.visibility = View.VISIBLE
        // Cancels any earlier timer, so repeated taps restart the one-second wait instead of
        // fetching twice.
        disposable?.dispose()
        disposable = Completable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                // Runs only if the wait is cancelled before it fires; once the timer completes,
                // the spinner stays visible.
                binding.tryAgainButton.visibility = View.VISIBLE
                binding.loadingSpinner.visibility = View.GONE
            }
            .subscribe({
                daViewModel.fetchInitState()
            }, {
                Logger.exception(it)
            })
    }
}
