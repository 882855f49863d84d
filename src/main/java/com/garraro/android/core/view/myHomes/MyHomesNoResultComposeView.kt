/*
 * Puts a Compose screen inside a FrameLayout and connects it to the view-based MyHomesNoResultView
 * contract through an injected event emitter. On each attach it sets the compose content and
 * starts collecting emitter events. Address-search and sign-in events become click handler calls.
 * Login status goes the other way, as an event emitted on that emitter. setClickHandler must run
 * before a mapped event is collected, because clickHandler is lateinit.
 */
package com.garraro.android.core.view.myHomes

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garraro.android.core.databinding.MyHomesNoResultBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Hilt injects eventEmitter, which the compose content also uses.
 */
@AndroidEntryPoint
class MyHomesNoResultComposeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MyHomesNoResultView {

    @Inject
    lateinit var eventEmitter: MyHomeNoResultEventEmitter

    private val binding: MyHomesNoResultBinding

    private lateinit var clickHandler: ClickHandler

    /**
     * Keeps the collector from observeEvents so that the next attach can cancel it first.
     */
    private var eventJob: Job? = null

    init {
        val layoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToParent is true, so the inflated layout becomes a child of this FrameLayout.
        binding = MyHomesNoResultBinding.inflate(layoutInflater, this, true)
    }

    @Suppress("DEPRECATION")
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.mainView.apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, not on each
            // detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
            )
            setContent {
                MyHomesNoResultScreen()
            }
        }
        // Runs on every attach, after the content is set.
        observeEvents()
    }

    // Forwards events emitted by the compose content to the click handler.
    private fun observeEvents() {
        // Without a lifecycle owner nothing is collected. Each attach replaces the previous
        // collector with a new one that lasts until that lifecycle scope is cancelled.
        eventJob?.cancel()
        eventJob = ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
            eventEmitter.event.collect { event ->
                when (event) {
                    MyHomeNoResultEventEmitter.Event.NavigateToAddressSearch -> {
                        clickHandler.onClaimHomeButtonClicked()
                    }

                    MyHomeNoResultEventEmitter.Event.SignIn -> {
                        clickHandler.onSignInButtonClicked()
                    }

                    else -> Unit
                }
            }
        }
    }

    override fun setClickHandler(clickHandler: ClickHandler) {
        this.clickHandler = clickHandler
    }

    override fun setLoginStatus(isLoggedIn: Boolean) {
        // Does nothing when there is no lifecycle owner. The emit is launched in a coroutine, so
        // this call returns before the state is sent.
        ViewTreeLifecycleOwner.get(this)?.lifecycleScope?.launch {
            eventEmitter.emit(MyHomeNoResultEventEmitter.Event.SetLoginState(isLoggedIn))
        }
    }
}
