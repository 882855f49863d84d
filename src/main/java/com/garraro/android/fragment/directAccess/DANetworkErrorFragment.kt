/*
 * Shows the network error screen, with a retry path and a way to call support. Tapping try again
 * hides the button, shows a spinner and, after one second, asks the shared view model to fetch the
 * initial state again; the new result is handled by the host fragment's observer. The pending
 * timer is kept in a disposable, which is cancelled on a repeated tap or on pause.
 */
package com.garraro.android.fragment.directAccess

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.garraro.android.databinding.DaNetworkErrorLayoutBinding
import com.garraro.android.logging.Logger
import com.garraro.android.util.extensions.launchDialer
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.directAccess.DAViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class DANetworkErrorFragment : Hilt_DANetworkErrorFragment() {

    private val daViewModel: DAViewModel by activityViewModels()

    /**
     * Set in onCreateView and read only while the view exists.
     */
    var binding: DaNetworkErrorLayoutBinding by nullOnDestroy(this)

    /**
     * The pending one-second retry timer, kept so a repeat tap or onPause can cancel it.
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
            // Nothing happens when no direct-access info has been loaded.
            daViewModel.directAccessInfo?.let {
                launchDialer(it.supportPhoneNumber)
            }
        }
    }

    private fun showLoadingSpinner() {
        binding.tryAgainButton.visibility = View.INVISIBLE
        binding.loadingSpinner.visibility = View.VISIBLE
        // Cancels any earlier timer so only one refetch is scheduled at a time.
        disposable?.dispose()
        // Show the spinner for 1 second before refetching the initial state
        disposable = Completable.timer(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnDispose {
                // Runs only on disposal, not on normal completion, so after a successful retry the
                // spinner stays visible.
                binding.tryAgainButton.visibility = View.VISIBLE
                binding.loadingSpinner.visibility = View.GONE
            }
            .subscribe(
                { daViewModel.fetchInitState() },
                { Logger.exception(it) }
            )
    }

    /**
     * Leaving the screen cancels a pending retry, which restores the try-again button through
     * doOnDispose.
     */
    override fun onPause() {
        super.onPause()
        disposable?.dispose()
    }

}
