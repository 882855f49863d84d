/*
 * Supplies the home facing direction filter. Its visibility follows the HOME_FACING_FILTER feature
 * flag, and its options list holds one checkbox per HomeFacingDirectionType constant, in enum
 * declaration order, labeled with its resolved string.
 */
package com.garraro.android.domain

import com.garraro.android.model.bouncer.Feature
import com.garraro.android.model.homes.HomeFacingDirectionType
import com.garraro.android.util.Bouncer
import com.garraro.android.util.StringResolver
import com.garraro.android.view.search.filters.CheckboxFilterOption

import javax.inject.Inject

class HomeFacingDirectionUseCase @Inject constructor(
    private val bouncer: Bouncer,
    private val stringResolver: StringResolver
) {

    fun isHomeFacingDirectionFilterVisible() = bouncer.isOn(Feature.HOME_FACING_FILTER)

    fun getHomeFacingDirectionFilterCheckboxProvider(): List<CheckboxFilterOption> {
        // Each option's numeric id comes from the direction's id converted with toInt.
        return HomeFacingDirectionType.values().map { direction ->
            CheckboxFilterOption(
                stringResolver.getString(direction.stringRes),
                direction.id.toInt(),
                direction.riftTarget,
                direction.idRes
            )
        }
    }
}
