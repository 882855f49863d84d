/*
 * Shows a loading or error panel inside the given container, one at a time, creating each panel
 * only on first use. Showing a panel first detaches any panel already in the container, then adds
 * the new one. Visibility checks go through property references, so asking whether a panel is
 * showing never creates it.
 */
package com.garraro.android.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import com.garraro.android.util.extensions.isLazyInitialized
import kotlin.reflect.KProperty0

class PanelManager(context: Context, private val container: ViewGroup) {
    private val loadingPanel: LoadingPanel by lazy { LoadingPanel(context) }

    @VisibleForTesting
    val errorPanel: ErrorPanel by lazy { ErrorPanel(context) }

    @VisibleForTesting
    val _container: ViewGroup = container

    enum class PanelType {
        LOADING,
        ERROR
    }

    /**
     * Returns a reference to the lazy property rather than its value, so its initialization can be
     * tested without triggering it.
     */
    private fun PanelType.toDelegate(panelManager: PanelManager): KProperty0<View> = when (this) {
        PanelType.LOADING -> panelManager::loadingPanel
        PanelType.ERROR -> panelManager::errorPanel
    }

    fun isShowing(panelType: PanelType) = panelType.toDelegate(this).isShowing()

    fun isShowingNone() = PanelType.values().none { isShowing(it) }

    // A panel counts as showing only once it has been created and is attached to the container
    private fun KProperty0<View>.isShowing() =
        this.isLazyInitialized && get().parent == container

    fun showLoading() {
        showPanel(loadingPanel)
    }

    fun showError(extension: (ErrorPanel.() -> Unit)? = null) {
        // Resetting before the optional extension runs lets the caller's settings apply on top of
        // the reset state.
        errorPanel.reset()
        extension?.invoke(errorPanel)
        showPanel(errorPanel)
    }

    fun hidePanels() {
        PanelType.values().forEach {
            val viewProperty = it.toDelegate(this)
            if (viewProperty.isShowing()) {
                container.removeView(viewProperty.get())
            }
        }
    }

    private fun showPanel(panel: View) {
        // Hiding first also detaches the same panel when it is shown twice, since adding a view
        // that already has a parent throws.
        hidePanels()
        container.addView(panel)
    }
}
