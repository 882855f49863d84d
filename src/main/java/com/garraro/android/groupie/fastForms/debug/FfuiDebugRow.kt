/*
 * Groupie section for one row: a FfuiDebugRowHeader with the row's data key, then one
 * FfuiDebugField per child; a null children list adds only the header.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import com.garraro.android.viewmodel.fastForms.FastFormsDebugComponentDisplayData
import com.xwray.groupie.Section

class FfuiDebugRow(resources: Resources, displayData: FastFormsDebugComponentDisplayData) : Section() {
    init {
        add(FfuiDebugRowHeader(resources, displayData.dataKey))

        displayData.children?.forEach {
            add(FfuiDebugField(resources, it))
        }
    }
}
