/*
 * Builds the WidgetInfo lists for two screens: the owner dashboard gets the toolbar first and then
 * WidgetOne, while the OMDP list holds only WidgetOne. Each entry bundles the Dependency list its
 * view model declares, a content block that renders the widget from a view model, and that view
 * model's class. setInfo only forwards a flag to the shared DependencyProvider.
 */
package com.garraro.android.feature.dpContainer.base

import com.garraro.android.feature.dpContainer.models.WidgetInfo
import com.garraro.android.feature.dpContainer.widgets.WidgetOne
import com.garraro.android.feature.dpContainer.widgets.WidgetOneViewModel
import com.garraro.android.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbar
import com.garraro.android.feature.dpContainer.widgets.ownerDashboardToolbar.OwnerDashboardToolbarViewModel
import javax.inject.Inject

class WidgetProvider @Inject constructor(
    private val dependencyProvider: DependencyProvider,
) {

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
        // The content cast assumes the caller passes an instance of viewModelType; any other view
        // model throws ClassCastException.
        return WidgetInfo(
            dependencies = dependencyProvider.getDependenciesForModels(WidgetOneViewModel.DEPENDENCIES),
            content = { WidgetOne(it as WidgetOneViewModel) },
            viewModelType = WidgetOneViewModel::class,
        )
    }

    private fun getOwnerDashboardToolbarInfo(): WidgetInfo<OwnerDashboardToolbarViewModel> {
        // Dependencies resolve when the info is built, so an unknown model class makes this call
        // throw.
        return WidgetInfo(
            dependencies = dependencyProvider.getDependenciesForModels(OwnerDashboardToolbarViewModel.DEPENDENCIES),
            content = { OwnerDashboardToolbar(it as OwnerDashboardToolbarViewModel)},
            viewModelType = OwnerDashboardToolbarViewModel::class,
        )
    }

    fun setInfo(info: Boolean) {
        dependencyProvider.setInfo(info)
    }
}
