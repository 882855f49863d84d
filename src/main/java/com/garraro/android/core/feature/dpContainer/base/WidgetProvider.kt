/*
 * Builds the ordered WidgetInfo lists that tell a screen which widgets to show. Each entry bundles
 * three things: the Dependency list for its view model's DEPENDENCIES classes, a content lambda,
 * and the view model class. Dependencies are resolved through DependencyProvider each time a list
 * is requested, so a class it does not know makes the request throw.
 */
package com.garraro.android.core.feature.dpContainer.base

import com.garraro.android.core.feature.dpContainer.models.WidgetInfo
import com.garraro.android.core.feature.dpContainer.widgets.WidgetOne
import com.garraro.android.core.feature.dpContainer.widgets.WidgetOneViewModel
import com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbar
import com.garraro.android.core.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbarViewModel
import javax.inject.Inject

class WidgetProvider @Inject constructor(
    private val dependencyProvider: DependencyProvider,
) {

    /**
     * The toolbar comes first, then WidgetOne. The out projection lets both view model types share
     * one list.
     */
    fun getBaseWidgetsForOwnerDashboard(): List<WidgetInfo<out WidgetViewModel>> {
        return listOf(
            getOwnerDashboardToolbarInfo(),
            getWidgetOneInfo(),
        )
    }

    fun getBaseWidgetsForOMDP(): List<WidgetInfo<WidgetOneViewModel>> {
        return listOf(
            getWidgetOneInfo(),
        )
    }


    private fun getWidgetOneInfo(): WidgetInfo<WidgetOneViewModel> {
        return WidgetInfo(
            dependencies = dependencyProvider.getDependenciesForModels(WidgetOneViewModel.DEPENDENCIES),
            content = { WidgetOne(it as WidgetOneViewModel) },
            viewModel = WidgetOneViewModel::class
        )
    }

    private fun getOwnerDashboardToolbarInfo(): WidgetInfo<OwnerDashboardToolbarViewModel> {
        return WidgetInfo(
            dependencies = dependencyProvider.getDependenciesForModels(OwnerDashboardToolbarViewModel.DEPENDENCIES),
            content = { OwnerDashboardToolbar(it as OwnerDashboardToolbarViewModel) },
            viewModel = OwnerDashboardToolbarViewModel::class
        )
    }

    /**
     * Forwards the flag to DependencyProvider, which stores it.
     */
    fun setInfo(info: Boolean) {
        dependencyProvider.setInfo(info)
    }
}
