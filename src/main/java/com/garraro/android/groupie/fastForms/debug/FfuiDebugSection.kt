/*
 * Builds a Groupie section for one debug component: a header item for the component, followed by
 * one row per child.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import com.garraro.android.viewmodel.fastForms.FastFormsDebugComponentDisplayData
import com.xwray.groupie.Section

class FfuiDebugSection(
    resources: Resources,
    displayData: FastFormsDebugComponentDisplayData,
) : Section() {

    init {
        add(
            FfuiDebugSectionItem(
                resources = resources,
                uid = displayData.dataKey,
                displayData = displayData
            )
        )
        // A null children list adds no rows, so the section then holds only the header item.
        displayData.children?.forEach {
            add(FfuiDebugRow(resources, it))
        }
    }
}
