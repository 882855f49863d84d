package com.garraro.android.core.feature.dpContainer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the widgets of DpContainerViewModel's state one under another. Each widget gets its own
 * view model (of the widget's viewModel class), which receives the resolved dependencies once
 * they are all in and whose events go back to the container; CloseScreen finishes the screen.
 */
@AndroidEntryPoint
class DpContainerActivity : Hilt_DpContainerActivity() {

    companion object {
        private const val PAGE_NAME = "dp_container"
    }

    override val trackingPageName: String get() = PAGE_NAME

    private val viewModel: DpContainerViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = ComposeView(this)
        view.setContent {
            BPRedfinTheme {
                val state by viewModel.state.collectAsState()
                val event by viewModel.event.collectAsState()

                LaunchedEffect(event) {
                    if (event is DpContainerViewModel.Event.CloseScreen) {
                        finish()
                    }
                }

                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    items(state.widgets) { widgetInfo ->
                        val widgetViewModel = ViewModelProvider(this@DpContainerActivity)[widgetInfo.viewModel.java]
                        // The dependencies arrive together, once all of them are resolved.
                        LaunchedEffect(widgetViewModel, state.resolvedDependencies) {
                            if (state.resolvedDependencies.isNotEmpty()) {
                                widgetViewModel.setDependencies(state.resolvedDependencies, state.instance)
                            }
                        }
                        LaunchedEffect(widgetViewModel) {
                            widgetViewModel.event.collect { viewModel.handleEvent(it) }
                        }
                        widgetInfo.content(widgetViewModel)
                    }
                }
            }
        }
        setContentView(view)
    }
}
