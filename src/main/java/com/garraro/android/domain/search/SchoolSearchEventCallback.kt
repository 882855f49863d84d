/*
 * Wraps the manager as a plain Kotlin function type so that each school search event from the
 * execute-search use case is forwarded to onSchoolSearchEvent unchanged.
 */
package com.garraro.android.domain.search

import com.garraro.android.domain.search.brokerage.gisproto.GISHomeExecuteSearchUseCase

private class SchoolSearchEventCallback(private val manager: HomeSearchRequestManager) :
    (GISHomeExecuteSearchUseCase.SchoolSearchEvent) -> Unit {
        override fun invoke(event: GISHomeExecuteSearchUseCase.SchoolSearchEvent) {
            manager.onSchoolSearchEvent(event)
        }
    }
