/*
 * Keeps one app-wide map from property id to whether the user's latest favorite change made it a
 * favorite. Two subscriptions started in init maintain it: a coroutine that collects
 * favorite-update events from the relay, and an Rx subscription to login events that wipes the map
 * on logout. Readers either observe the whole map through the StateFlow or read one entry with the
 * get operator.
 */
package com.garraro.feature.acai.ui.viewModel

import com.garraro.android.core.domain.LoginEvent
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.repo.favorites.FavoritesDataEventRelay
import com.garraro.android.domain.model.favorites.FavoritePropertyType
import com.garraro.android.rx.util.ignoreDisposable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Record of the user's most recent favorite/unfavorite action per property.
 *
 * Cleared when the user logs out.
 */
@Singleton
class SearchAssistantFavoriteOverrides(
    favoritesDataEventRelay: FavoritesDataEventRelay,
    loginManager: LoginManager,
    appScope: CoroutineScope
) {
    /**
     * Supplies its own scope with a SupervisorJob on Dispatchers.Default. Nothing here cancels
     * that scope, so the relay collection runs for the life of this singleton.
     */
    @Inject
    constructor(
        favoritesDataEventRelay: FavoritesDataEventRelay,
        loginManager: LoginManager
    ) : this(favoritesDataEventRelay, loginManager, CoroutineScope(SupervisorJob() + Dispatchers.Default))

    /**
     * An entry is only ever added or replaced. Only a logout removes entries, and it removes all
     * of them at once.
     */
    private val _overrides = MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    val overrides: StateFlow<Map<Long, Boolean>> = _overrides.asStateFlow()

    /** The user's override for [propertyId], or null if they haven't changed it. */
    operator fun get(propertyId: Long): Boolean? = _overrides.value[propertyId]

    init {
        appScope.launch {
            favoritesDataEventRelay.event.collect { event ->
                when (event) {
                    is FavoritesDataEventRelay.Event.FavoriteUpdated -> {
                        val propertyId = event.updatedFavoriteProperty.propertyId
                        // Any favorite type other than FAVORITE, such as NEUTRAL, is recorded as
                        // false.
                        val isFavorite = event.updatedFavoriteProperty.favoriteType == FavoritePropertyType.FAVORITE
                        // update retries its compare-and-set, so a concurrent logout wipe or
                        // another event is not lost. A later event for the same id overwrites the
                        // earlier one.
                        _overrides.update { it + (propertyId to isFavorite) }
                    }
                }
            }
        }
        // Drop all overrides when the user logs out; errors are ignored.
        loginManager.loginEventProcessor.subscribe({ event ->
            if (event is LoginEvent.Logout) _overrides.update { emptyMap() }
        }, { _ -> }).ignoreDisposable()
    }
}
