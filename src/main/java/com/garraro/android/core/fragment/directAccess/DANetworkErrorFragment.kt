/*
 * Shows a network error screen for direct access with two actions: retry and call support. Retry
 * swaps the try-again button for a spinner, waits one second, then asks the activity-scoped
 * DAViewModel to fetch the initial state again. The pending retry is held in one Disposable, and
 * onPause cancels it.
 */
package com.garraro.android.core.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.core.databinding.DaNetworkErrorLayoutBinding
import com.garraro.android.core.util.extensions.launchDialer
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.directAccess.DAViewModel
import com.garraro.android.logging.Logger
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class DANetworkErrorFragment : Hilt_DANetworkErrorFragment() {
    /**
     * Scoped to the host activity, so fetchInitState and directAccessInfo act on the same instance
     * the activity and its other fragments use.
     */
    private val daViewModel: DAViewModel by activityViewModels()
    var binding: DaNetworkErrorLayoutBinding by nullOnDestroy()
    /**
     * Pending retry timer, kept so a new retry or onPause can cancel it.
     */
    private var disposable: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DaNetworkErrorLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        daViewModel.showCloseButton()
        binding.tryAgainButton.setOnClickListener {
            showLoadingSpinner()
        }
        binding.contactSupportButton.setOnClickListener {
            // When directAccessInfo is null, tapping does nothing.
            daViewModel.directAccessInfo?.let {
                launchDialer(it.supportPhoneNumber)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposing a pending timer runs doOnDispose, which brings back the try-again button
        // instead of leaving the spinner showing.
        disposable?.dispose()
    }

    private fun showLoadingSpinner() {
        binding.tryAgainButton.visibility = View.INVISIBLE
        binding.loadingSpinner.visibility = View.VISIBLE
        // Cancels any earlier timer so only one retry is pending.
        disposable?.dispose()
        // If the timer completes, doOnDispose does not run, so the spinner stays visible.
        disposable = Completable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            // A cancelled retry brings the try-again button back
            .doOnDispose {
                binding.tryAgainButton.visibility = View.VISIBLE
                binding.loadingSpinner.visibility = View.GONE
            }
            .subscribe({
                // Runs on the main thread because of observeOn.
                daViewModel.fetchInitState()
            }, {
                Logger.exception(it)
            })
    }
}
