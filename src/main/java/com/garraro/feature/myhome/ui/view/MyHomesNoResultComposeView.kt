/*
 * Hosts the empty My Homes Compose content inside a view and connects it to the click handler
 * through the shared event emitter. On attach it sets the Compose content and starts collecting
 * emitter events on the view tree lifecycle's scope. Navigation and sign-in events become click
 * handler calls. Login state goes the other way: it is emitted into the same flow. setClickHandler
 * must run before the first such event arrives, since the handler is lateinit.
 */
package com.garraro.feature.myhome.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.garraro.feature.myhome.ui.databinding.MyHomesNoResultBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MyHomesNoResultComposeView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_MyHomesNoResultComposeView(context, attrs, defStyleAttr), MyHomesNoResultView {

    private val binding: MyHomesNoResultBinding = MyHomesNoResultBinding.inflate(
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true
    )

    private lateinit var clickHandler: MyHomesNoResultView.ClickHandler

    @Inject
    lateinit var eventEmitter: MyHomeNoResultEventEmitter

    private var eventJob: Job? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding.mainView.apply {
            // Disposes the composition when the view tree lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MyHomesNoResultCompose()
            }
        }
        observeEvents()
    }

    private fun observeEvents() {
        // With no lifecycle owner, no collector starts, and emitted events go unhandled until a
        // later attach finds one.
        val lifecycleOwner = findViewTreeLifecycleOwner() ?: return
        // Each attach replaces the previous collector, so one event reaches the click handler once.
        eventJob?.cancel()
        eventJob = lifecycleOwner.lifecycleScope.launch {
            eventEmitter.event.collect { event ->
                when (event) {
                    // SetLoginState events, which setLoginStatus emits, fall to the empty branch
                    // here.
                    MyHomeNoResultEventEmitter.Event.NavigateToAddressSearch -> clickHandler.onClaimHomeButtonClicked()
                    MyHomeNoResultEventEmitter.Event.SignIn -> clickHandler.onSignInButtonClicked()
                    else -> {}
                }
            }
        }
    }

    override fun setClickHandler(clickHandler: MyHomesNoResultView.ClickHandler) {
        this.clickHandler = clickHandler
    }

    override fun setLoginStatus(isLoggedIn: Boolean) {
        // The status is dropped if no lifecycle owner is found. Because the flow keeps no replay,
        // it is also lost if nothing is collecting when it is emitted.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            eventEmitter.emit(MyHomeNoResultEventEmitter.Event.SetLoginState(isLoggedIn))
        }
    }
}
