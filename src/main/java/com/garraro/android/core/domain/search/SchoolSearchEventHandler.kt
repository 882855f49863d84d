/*
 * Adapts HomeSearchRequestManager to a plain function type by passing each school search event
 * from the GIS home search use case to onSchoolSearchEvent.
 */
package com.garraro.android.core.domain.search

import com.garraro.android.core.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase

internal class SchoolSearchEventHandler(
    private val manager: HomeSearchRequestManager
) : (GISHomeExecuteSearchUseCase.SchoolSearchEvent) -> Unit {
    override fun invoke(event: GISHomeExecuteSearchUseCase.SchoolSearchEvent) {
        manager.onSchoolSearchEvent(event)
    }
}
