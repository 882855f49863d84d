/*
 * Lists home cards under an optional header, and shows the ghost town item when no homes remain.
 * propertyIdToItemMap records the card for each property id and decides whether the section counts
 * as empty. removeHome saves a card's position so that addHome with isUndo can put it back where
 * it was. The ghost town item is added once the map becomes empty and is removed before the first
 * home is added back.
 */
package com.garraro.android.groupie.favorites

import com.garraro.android.R
import com.garraro.android.groupie.StyledTextItem
import com.garraro.android.model.homes.IHome
import com.xwray.groupie.Item
import com.xwray.groupie.Section

class SublistSection(
    headerMessage: String? = null,
    homes: List<IHome> = listOf(),
    private val homeCardTransformer: (home: IHome) -> Item<*>,
    provideGhostTown: () -> Item<*>? = { null }
) : Section() {

    // When the initial homes share a propertyId, the later card replaces the earlier one, so each
    // id gets only one card.
    private val propertyIdToItemMap = mutableMapOf<Long, Item<*>>()
    // Stored positions count across the whole section, so they include the header when it is
    // present.
    private val itemToPreviousIndexMap = mutableMapOf<Long, Int>()
    // Lazy, so provideGhostTown runs at most once and the same instance is reused for every add,
    // remove and position check.
    private val maybeGhostTownItem by lazy {
        provideGhostTown()
    }
    private val maybeHeaderItem by lazy {
        headerMessage?.let {
            StyledTextItem(it, R.style.Subtitle1_Black)
        }
    }

    init {
        maybeHeaderItem?.let {
            add(it)
        }
        if (homes.isEmpty()) {
            maybeGhostTownItem?.let {
                add(it)
            }
        } else {
            homes.map {
                it.propertyId to homeCardTransformer(it)
            }.toMap(propertyIdToItemMap).entries.forEach {
                add(it.value)
            }
        }
    }

    fun updateMessage(newMessage: String) {
        maybeHeaderItem?.setTextCharSequence(newMessage)
    }

    fun removeHome(propertyId: Long) {
        val item = propertyIdToItemMap.remove(propertyId)

        item?.let {
            // A negative position means the card is not in the section, and in that case nothing
            // is recorded.
            getPosition(it)
                .takeIf {
                    it >= 0
                }?.let {
                    itemToPreviousIndexMap[propertyId] = it
                }
            remove(it)
        }

        if (propertyIdToItemMap.isEmpty()) {
            maybeGhostTownItem?.takeIf {
                // This check stops the ghost town item from being added a second time.
                getPosition(it) < 0
            }?.let {
                add(it)
            }
        }
    }

    fun containsHome(propertyId: Long): Boolean = propertyIdToItemMap.containsKey(propertyId)

    fun addHome(home: IHome, isUndo: Boolean = false) {
        if (propertyIdToItemMap.isEmpty()) {
            maybeGhostTownItem?.let {
                remove(it)
            }
        }

        val item = homeCardTransformer(home)
        propertyIdToItemMap[home.propertyId] = item

        if (isUndo) {
            itemToPreviousIndexMap.remove(home.propertyId)?.let {
                // The saved position is clamped to the current size. For example, a card saved at
                // 4 is inserted at 3 when only 3 items remain.
                add(it.coerceAtMost(itemCount), item)
            } ?: add(item)
        } else {
            add(item)
        }
    }

    fun updateFavoritedHomes() {
        // Tells the attached adapter that every item in the section has changed, so they all
        // rebind.
        notifyChanged()
    }
}
