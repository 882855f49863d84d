/*
 * Loads shortlist home cards from the repository for the given candidate property ids and returns
 * only the shortlisted homes, trimmed to a fixed maximum.
 */
package com.garraro.feature.favorites.domain.useCases

import com.garraro.android.core.model.homes.IHome
import com.garraro.feature.favorites.data.FavoritesRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Upper bound on returned homes.
 */
private const val MAX_SHORTLIST_SIZE = 3

class GetShortlistHomeCardsUseCase
    @Inject
    constructor(
        private val repository: FavoritesRepository,
    ) {
        suspend operator fun invoke(
            candidatePropertyIds: List<Long> = emptyList(),
            dispatcher: CoroutineDispatcher = Dispatchers.IO,
        ): List<IHome> {
            val data = repository.getShortlistHomeCards(candidatePropertyIds, dispatcher)
            // take keeps list order and never fails on short lists, so five homes give the first
            // three and two homes stay two.
            return data.shortlistedHomes.take(MAX_SHORTLIST_SIZE)
        }
    }
