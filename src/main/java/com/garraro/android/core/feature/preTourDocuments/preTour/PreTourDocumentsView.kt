/*
 * Embeds the Compose pre-tour documents section in a FrameLayout, so screens built from XML views
 * can host it. The composition collects a MutableStateFlow, so setState re-renders by pushing a
 * new State. Until setState is first called, the section shows an empty document list and clicks
 * do nothing.
 */
package com.garraro.android.core.feature.preTourDocuments.preTour

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.garraro.android.core.R
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import kotlinx.coroutines.flow.MutableStateFlow

class PreTourDocumentsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val stateFlow = MutableStateFlow(
        PreTourDocumentsModel.State(
            documents = emptyList()
        )
    )

    /**
     * A plain var that Compose does not observe: a new callback is picked up only when a state
     * change makes the section recompose.
     */
    private var onAgreementItemClick: (PreTourDocumentsModel.DocumentState) -> Unit =
        {}

    init {
        setupView(context)
    }

    private fun setupView(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this FrameLayout and
        // findViewById searches it.
        val view = LayoutInflater.from(context).inflate(R.layout.pre_tour_documents, this, true)
        val composeView = view.findViewById<ComposeView>(R.id.pre_tour_documents_compose)
        composeView.apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, not when
            // the view detaches, so it survives being detached and reattached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                BPRedfinTheme {
                    PreTourDocumentsSection(
                        state = stateFlow.collectAsState().value,
                        onAgreementItemClick = onAgreementItemClick
                    )
                }
            }
        }
    }

    fun setState(
        state: PreTourDocumentsModel.State,
        onAgreementItemClick: (PreTourDocumentsModel.DocumentState) -> Unit
    ) {
        stateFlow.value = state
        this.onAgreementItemClick = onAgreementItemClick
    }
}
