/*
 * Shows a loading or an error panel inside the given container, creating each panel lazily on
 * first use. Showing a panel first removes whichever panel is currently attached and then adds the
 * new one. A panel counts as showing only if it has already been created and its parent is the
 * container, so the checks never create a panel.
 */
package com.garraro.android.core.view

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.garraro.android.core.util.extensions.isLazyInitialized
import kotlin.reflect.KProperty0

class PanelManager(
    context: Context,
    private val container: ViewGroup,
) {
    private val loadingPanel by lazy { LoadingPanel(context) }
    val errorPanel by lazy { ErrorPanel(context) }
    val _container = container

    enum class PanelType {
        LOADING,
        ERROR,
    }

    /**
     * Returns the property reference rather than the panel itself, so the lazy state can be
     * checked without reading the value.
     */
    private fun toDelegate(panelType: PanelType) = when (panelType) {
        PanelType.LOADING -> ::loadingPanel
        PanelType.ERROR -> ::errorPanel
    }

    fun isShowing(panelType: PanelType) = isShowing(toDelegate(panelType))

    fun isShowingNone() = PanelType.entries.all { !isShowing(toDelegate(it)) }

    fun showLoading() {
        showPanel(loadingPanel)
    }

    /**
     * The extension runs after reset(), so it configures the panel on top of the reset state.
     */
    fun showError(extension: (ErrorPanel.() -> Unit)? = null) {
        with(errorPanel) {
            reset()
            extension?.invoke(this)
        }
        showPanel(errorPanel)
    }

    fun hidePanels() {
        PanelType.entries.forEach {
            toDelegate(it).let { delegate ->
                if (isShowing(delegate)) {
                    container.removeView(delegate.get())
                }
            }
        }
    }

    /**
     * The isLazyInitialized check comes first, so get() is never called on a panel that has not
     * been created, which would create it.
     */
    private fun isShowing(panelDelegate: KProperty0<View>) =
        panelDelegate.isLazyInitialized && panelDelegate.get().parent == container

    private fun showPanel(panel: View) {
        hidePanels()
        container.addView(panel)
    }
}
