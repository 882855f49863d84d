/*
 * Groupie section for one page: a FfuiDebugPageItem showing the page's data key and description,
 * followed by one FfuiDebugSection per child, or none when children is null.
 */
package com.garraro.android.groupie.fastForms.debug

import android.content.res.Resources
import com.garraro.android.viewmodel.fastForms.FastFormsDebugComponentDisplayData
import com.xwray.groupie.Section

class FfuiDebugPage(resources: Resources, displayData: FastFormsDebugComponentDisplayData) : Section() {
    init {
        add(FfuiDebugPageItem(resources, displayData.dataKey, displayData))

        displayData.children?.forEach {
            add(FfuiDebugSection(resources, it))
        }
    }
}
