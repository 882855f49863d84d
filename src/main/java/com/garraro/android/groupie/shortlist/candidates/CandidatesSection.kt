/*
 * Shows the section of homes taken off the shortlist: a header, then either the ghost-town
 * placeholder or one card per removed home. It listens to edit-shortlist events for as long as
 * lifecycleOwner is alive. A Removed event drops the placeholder and appends a card for that home.
 * An Added event takes that home's card back out and puts the placeholder back once only the
 * header is left. The map from propertyId to item is how an Added event finds the card it has to
 * remove.
 */
package com.garraro.android.groupie.shortlist.candidates

import android.content.res.Resources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.garraro.android.R
import com.garraro.android.groupie.StyledTextItem
import com.garraro.android.model.homes.HomeCardData
import com.garraro.android.model.homes.IHome
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.favorites.EditShortlistViewModel
import com.xwray.groupie.Item
import com.xwray.groupie.Section

class CandidatesSection(
    resources: Resources,
    lifecycleOwner: LifecycleOwner,
    private val homeCardDataMapper: (IHome) -> HomeCardData,
    editShortlistEvents: LiveEvent<EditShortlistViewModel.EditShortlistEvent>,
    private val onAddPressed: (Long) -> Unit,
    private val onHomeCardPressed: (Long) -> Unit,
) : Section() {

    /**
     * Cards are keyed by propertyId. A second Removed event for the same id overwrites the entry,
     * so only the newest card for that id can later be found and removed.
     */
    private val shortlistCandidateMap: MutableMap<Long, Item<*>> = mutableMapOf()

    /**
     * One placeholder instance is created lazily and reused; the event handlers only add it to the
     * section or remove it.
     */
    private val shortlistCandidateGhostTown: ShortlistCandidateGhostTown by lazy { ShortlistCandidateGhostTown() }

    init {
        add(StyledTextItem(resources.getString(R.string.removed_from_shortlist), R.style.Subtitle1_Black))
        add(shortlistCandidateGhostTown)

        // The observer is tied to lifecycleOwner, so events stop arriving once that owner is
        // destroyed.
        editShortlistEvents.observe(
            lifecycleOwner,
            Observer {
                when (it) {
                    is EditShortlistViewModel.EditShortlistEvent.Added -> {
                        removeCandidate(it.home.propertyId)
                        // Example: with the header and one card shown, removing that card leaves
                        // an itemCount of 1, so the placeholder is added again.
                        if (hasNoHomeCards()) {
                            add(shortlistCandidateGhostTown)
                        }
                    }
                    is EditShortlistViewModel.EditShortlistEvent.Removed -> {
                        remove(shortlistCandidateGhostTown)
                        addCandidate(it.home)
                    }
                }
            }
        )
    }

    private fun addCandidate(home: IHome) {
        val candidate = home.toShortlistCandidate()
        shortlistCandidateMap[home.propertyId] = candidate
        add(candidate)
    }

    private fun removeCandidate(propertyId: Long) {
        // An id with no card here gives null, so nothing is removed from the section.
        shortlistCandidateMap.remove(propertyId)?.let { remove(it) }
    }

    // Only the header item is left
    private fun hasNoHomeCards(): Boolean {
        return this.itemCount == 1
    }

    private fun IHome.toShortlistCandidate() =
        ShortlistCandidate(
            home = this,
            homeCardDataMapper = homeCardDataMapper,
            onAddPressed = onAddPressed,
            onHomeCardPressed = onHomeCardPressed
        )
}
