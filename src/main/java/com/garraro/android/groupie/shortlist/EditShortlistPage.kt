/*
 * Builds the edit-shortlist screen as one Groupie section with three parts in fixed order: a
 * description row for the size limit, a pager of the current shortlist, and a section of
 * candidates. All three are lazy properties, but init adds them, so they exist once construction
 * ends. The event stream is shared: the candidates section gets it, and this page also observes
 * it. Added and Removed events go to the pager, so the shortlist shown follows the view model's
 * changes.
 */
package com.garraro.android.groupie.shortlist

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.groupie.shortlist.candidates.CandidatesSection
import com.garraro.android.groupie.shortlist.current.CurrentShortlistPagerItem
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.favorites.EditShortlistViewModel
import com.xwray.groupie.Section

class EditShortlistPage(
    lifecycleOwner: LifecycleOwner,
    resources: Resources,
    shortlistCandidatePropertyId: Long,
    maxShortlistSize: Int,
    homes: List<IHome>,
    homeCardDataMapper: (IHome) -> HomeCardData,
    editShortlistEvents: LiveEvent<EditShortlistViewModel.EditShortlistEvent>,
    onAddToShortlist: (Long) -> Unit,
    onRemoveFromShortlist: (Long) -> Unit,
    onHomeCardPressed: (Long) -> Unit
) : Section() {

    private val editShortlistDescriptionItem by lazy { EditShortlistDescriptionItem(maxShortlistSize) }
    private val currentShortlistPager by lazy {
        CurrentShortlistPagerItem(
            shortlistCandidatePropertyId, homes, homeCardDataMapper, onRemoveFromShortlist, onHomeCardPressed
        )
    }
    private val candidatesSection by lazy {
        CandidatesSection(
            resources, lifecycleOwner, homeCardDataMapper, editShortlistEvents, onAddToShortlist, onHomeCardPressed
        )
    }

    init {
        // The observer uses the same lazy pager instance that is added below, so each event
        // changes the pager on screen. Removal matches by propertyId, not by the home object.
        editShortlistEvents.observe(lifecycleOwner) { operation ->
            when (operation) {
                is EditShortlistViewModel.EditShortlistEvent.Added -> currentShortlistPager.add(operation.home)
                is EditShortlistViewModel.EditShortlistEvent.Removed -> currentShortlistPager.remove(operation.home.propertyId)
            }
        }

        // The order of these add calls sets the top-to-bottom order on screen.
        add(editShortlistDescriptionItem)
        add(currentShortlistPager)
        add(candidatesSection)
    }
}
