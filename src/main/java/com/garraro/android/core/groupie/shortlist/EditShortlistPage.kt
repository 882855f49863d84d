/*
 * Builds the shortlist editing page from three children in a fixed order: a description row, a
 * pager of homes already on the shortlist, and a section of candidate homes. The page and the
 * candidates section both observe the same editShortlistEvents with the same lifecycle owner. The
 * page keeps the pager in step while the candidates section updates itself, so a single event
 * changes both parts.
 */
package com.garraro.android.core.groupie.shortlist

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.groupie.shortlist.candidates.CandidatesSection
import com.garraro.android.core.groupie.shortlist.current.CurrentShortlistPagerItem
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.favorites.EditShortlistViewModel.EditShortlistEvent
import com.xwray.groupie.Section

class EditShortlistPage(
    lifecycleOwner: LifecycleOwner,
    resources: Resources,
    shortlistCandidatePropertyId: Long,
    maxShortlistSize: Int,
    homes: List<IHome>,
    homeCardDataMapper: (IHome) -> HomeCardData,
    editShortlistEvents: LiveEvent<EditShortlistEvent>,
    onAddToShortlist: (Long) -> Unit,
    onRemoveFromShortlist: (Long) -> Unit,
    onHomeCardPressed: (Long) -> Unit
) : Section() {

    /**
     * Each child is created lazily on its first use, whether that use comes from the event
     * observer or from the add calls below.
     */
    private val editShortlistDescriptionItem by lazy {
        EditShortlistDescriptionItem(maxShortlistSize)
    }
    private val currentShortlistPager by lazy {
        CurrentShortlistPagerItem(
            shortlistCandidatePropertyId,
            homes,
            homeCardDataMapper,
            onRemoveFromShortlist,
            onHomeCardPressed
        )
    }
    private val candidatesSection by lazy {
        CandidatesSection(
            resources,
            lifecycleOwner,
            homeCardDataMapper,
            editShortlistEvents,
            onAddToShortlist,
            onHomeCardPressed
        )
    }

    init {
        editShortlistEvents.observe(lifecycleOwner) { operation ->
            when (operation) {
                is EditShortlistEvent.Added -> {
                    currentShortlistPager.add(operation.home)
                }
                is EditShortlistEvent.Removed -> {
                    // Removal from the pager goes by propertyId, while adding passes the whole
                    // home.
                    currentShortlistPager.remove(operation.home.propertyId)
                }
            }
        }
        add(editShortlistDescriptionItem)
        add(currentShortlistPager)
        add(candidatesSection)
    }
}
