package com.garraro.android.core.groupie.favorites

import com.garraro.android.core.R
import com.garraro.android.core.groupie.StyledTextItem
import com.garraro.android.core.model.homes.IHome
import com.xwray.groupie.Item
import com.xwray.groupie.Section

/**
 * A [Section] class that manages home card items, controlling how they are added, removed and restored.
 *
 * @param headerMessage A message to display as the header of the section. If message is null, no message
 * will be shown.
 * @param homes A [List] of homes that this section should be initialized with. If Empty, it will display the passed
 * in item instead.
 * @param homeCardTransformer A function that transform an [IHome] into an [Item] that visually represents it.
 * @param provideGhostTown Optional function that provides an [Item] to display when [homes] is empty.
 */
class SublistSection(
    headerMessage: String? = null,
    homes: List<IHome> = emptyList(),
    private val homeCardTransformer: (home: IHome) -> Item<*>,
    provideGhostTown: () -> Item<*>? = { null },
) : Section() {
    // Keyed by propertyId in insertion order, so the init block adds cards in the order of homes.
    // A repeated propertyId keeps a single card, built from its last occurrence.
    private val propertyIdToItemMap = mutableMapOf<Long, Item<*>>()
    // Holds the position a home had when it was removed. An undo reads it and clears it, so it
    // restores that spot only once.
    private val itemToPreviousIndexMap = mutableMapOf<Long, Int>()

    // Lazy so the very same ghost town instance is added here and later removed in addHome.
    private val maybeGhostTownItem: Item<*>? by lazy { provideGhostTown() }
    private val maybeHeaderItem: StyledTextItem? by lazy {
        headerMessage?.let { StyledTextItem(it, R.style.Subtitle1_Black) }
    }

    init {
        maybeHeaderItem?.let { headerItem -> add(headerItem) }

        if (homes.isEmpty()) {
            maybeGhostTownItem?.let { ghostTown -> add(ghostTown) }
        } else {
            propertyIdToItemMap.putAll(homes.map { home -> home.propertyId to homeCardTransformer(home) })
            propertyIdToItemMap.forEach { (_, item) -> add(item) }
        }
    }

    /**
     * Updates the text of the message housed by the header item.
     *
     * @param newMessage the new message.
     */
    fun updateMessage(newMessage: String) {
        maybeHeaderItem?.textCharSequence = newMessage
    }

    fun removeHome(propertyId: Long) {
        propertyIdToItemMap.remove(propertyId)?.let { item ->
            // If this item is currently in this section, note its position so it can be restored in place
            // in the case of an undo.
            getPosition(item).takeIf { position -> position >= 0 }?.let { position ->
                itemToPreviousIndexMap[propertyId] = position
            }
            remove(item)
        }

        // Checked after the removal, so removing the last home brings back the ghost town.
        if (propertyIdToItemMap.isEmpty()) {
            maybeGhostTownItem?.takeIf { getPosition(it) < 0 }?.let { ghostTownItem -> add(ghostTownItem) }
        }
    }

    fun containsHome(propertyId: Long): Boolean = propertyIdToItemMap.containsKey(propertyId)

    /**
     * Add a home to this sublist. If this home was previously removed from this sublist, it will attempt to
     * restore it to the same position.
     *
     * @param home The home to be added.
     * @param isUndo Whether or not to attempt to restore a removed home's previous position [default=false]
     */
    fun addHome(home: IHome, isUndo: Boolean = false) {
        // Checked before inserting, so the ghost town is removed only when going from zero homes
        // to one.
        if (propertyIdToItemMap.isEmpty()) {
            maybeGhostTownItem?.let { ghostTownItem -> remove(ghostTownItem) }
        }

        val item = homeCardTransformer(home)
        propertyIdToItemMap[home.propertyId] = item

        // Without a recorded position, for example after a plain addHome, the card goes to the
        // end.
        if (isUndo) {
            itemToPreviousIndexMap.remove(home.propertyId)?.let { previousIndex ->
                add(previousIndex.coerceAtMost(itemCount), item)
                return
            }
        }

        add(item)
    }

    // Tells observers the whole section changed, so existing items rebind in place; no item is
    // rebuilt.
    fun updateFavoritedHomes() {
        notifyChanged()
    }
}
