/*
 * Lists homes taken off the shortlist so they can be added back, under a fixed header row. A
 * Removed event turns the home into a candidate item, which is kept in a map by propertyId. An
 * Added event looks the item up there and drops it. A placeholder item stands in whenever no
 * candidates remain, and it is shown from the start.
 */
package com.garraro.android.core.groupie.shortlist.candidates

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import com.garraro.android.core.R
import com.garraro.android.core.groupie.StyledTextItem
import com.garraro.android.core.model.homes.HomeCardData
import com.garraro.android.core.model.homes.IHome
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.favorites.EditShortlistViewModel.EditShortlistEvent
import com.xwray.groupie.Item
import com.xwray.groupie.Section

class CandidatesSection(
    resources: Resources,
    lifecycleOwner: LifecycleOwner,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    editShortlistEvents: LiveEvent<EditShortlistEvent>,
    private val onAddPressed: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit
) : Section() {
    /**
     * Maps each propertyId to its candidate item, so removeCandidate can find the exact item to
     * take out of the section.
     */
    private val shortlistCandidateMap: MutableMap<Long, Item<*>> = mutableMapOf()
    /**
     * A single placeholder instance, added and removed as candidates come and go.
     */
    private val shortlistCandidateGhostTown by lazy { ShortlistCandidateGhostTown() }

    init {
        add(
            StyledTextItem(
                resources.getString(R.string.removed_from_shortlist),
                R.style.Subtitle1_Black
            )
        )
        add(shortlistCandidateGhostTown)

        // With the header and two single-row candidates, itemCount goes from 3 to 2 to 1 as both
        // homes are added back, and only then does the placeholder return.
        editShortlistEvents.observe(lifecycleOwner) { event ->
            when (event) {
                is EditShortlistEvent.Added -> {
                    // propertyId of the item that was added
                    removeCandidate(event.home.propertyId)
                    // Show the ghost town once no candidates are left
                    if (hasNoHomeCards()) {
                        add(shortlistCandidateGhostTown)
                    }
                }
                // A home removed from the shortlist becomes a candidate again
                is EditShortlistEvent.Removed -> {
                    // Hides the placeholder before the new candidate is appended.
                    remove(shortlistCandidateGhostTown)
                    addCandidate(event.home)
                }
            }
        }
    }

    private fun addCandidate(home: IHome) {
        val candidate = home.toShortlistCandidate()
        shortlistCandidateMap[home.propertyId] = candidate
        add(candidate)
    }

    private fun removeCandidate(propertyId: Long) {
        // An unknown propertyId gets null from the map, so nothing is removed from the section.
        shortlistCandidateMap.remove(propertyId)?.let { candidate -> remove(candidate) }
    }

    // hasNoHomeCards because we're guaranteed to have the 'Removed From Shortlist' header item
    private fun hasNoHomeCards() = itemCount == 1

    private fun IHome.toShortlistCandidate() =
        ShortlistCandidate(
            this,
            homeCardDataMapper,
            onAddPressed,
            onHomeCardPressed
        )
}
