/*
 * Supplies the home-facing-direction filter. It is visible only when the HOME_FACING_FILTER
 * feature is on in Bouncer, and its options come from every HomeFacingDirectionType entry.
 */
package com.garraro.android.core.domain

import com.garraro.android.core.model.bouncer.Feature
import com.garraro.android.core.model.homes.HomeFacingDirectionType
import com.garraro.android.core.util.Bouncer
import com.garraro.android.core.util.StringResolver
import com.garraro.android.core.view.search.filters.CheckboxFilterOption
import javax.inject.Inject

class HomeFacingDirectionUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val stringResolver: StringResolver
) {
    fun isHomeFacingDirectionFilterVisible(): Boolean {
        return bouncer.isOn(Feature.HOME_FACING_FILTER)
    }

    fun getHomeFacingDirectionFilterCheckboxProvider(): List<CheckboxFilterOption> {
        // Builds one checkbox per enum entry in declaration order, with the label resolved from
        // its string resource and the id converted to Int.
        return HomeFacingDirectionType.entries.map {
            CheckboxFilterOption(
                displayName = stringResolver.getString(it.stringRes),
                filterValueId = it.id.toInt(),
                riftTarget = it.riftTarget,
                idRes = it.idRes
            )
        }
    }
}
