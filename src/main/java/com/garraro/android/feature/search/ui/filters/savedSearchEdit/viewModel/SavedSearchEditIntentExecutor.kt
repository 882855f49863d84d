/*
 * Turns user actions on the saved-search edit screen into state mutations, and loads, updates or
 * deletes either a brokerage or a rental saved search. execute(state, intent) checks the current
 * EditState, sends each allowed intent to a private overload and drops the rest. A load fetches
 * the saved search, replaces the temp query with one built from its params, and maps the stored
 * frequencies into a Ready state. ClickUpdate later reads that temp query back and saves it, so a
 * load must come before an update. A null result carries no mutation, and this is what a
 * successful save or delete returns.
 */
package com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel

import com.garraro.android.core.coroutines.RedfinDispatchers
import com.garraro.android.core.domain.LoginManager
import com.garraro.android.core.domain.RentalSavedSearchUseCase
import com.garraro.android.core.domain.SavedSearchUseCase
import com.garraro.android.core.model.AlertsFrequencyType
import com.garraro.android.core.modules.searchData.InsertCurrentQueryUseCase
import com.garraro.android.core.modules.searchData.SearchType
import com.garraro.android.core.util.StringResolver
import com.garraro.android.feature.search.data.logic.CreateNewQuery
import com.garraro.android.feature.search.data.logic.DeleteQueryByIsTempUseCase
import com.garraro.android.feature.search.data.logic.GetCurrentQueryUseCase
import com.garraro.android.feature.search.ui.R
import com.garraro.android.feature.search.ui.filters.savedSearchEdit.viewModel.SavedSearchEditStateHolder.Mutation
import com.garraro.android.logging.Lager

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout

/**
 * Holds no mutable state of its own. Everything the screen holds arrives through the state
 * argument, and each call returns at most one Mutation.
 */
class SavedSearchEditIntentExecutor
    @Inject
    constructor(
        private val savedSearchUseCase: SavedSearchUseCase,
        private val rentalSavedSearchUseCase: RentalSavedSearchUseCase,
        private val insertCurrentQueryUseCase: InsertCurrentQueryUseCase,
        private val createNewQuery: CreateNewQuery,
        private val deleteQueryByIsTemp: DeleteQueryByIsTempUseCase,
        private val getCurrentQuery: GetCurrentQueryUseCase,
        private val loginManager: LoginManager,
        private val dispatchers: RedfinDispatchers,
        private val stringResolver: StringResolver,
    ) {
        private val log = Lager("SavedSearchEditIntentExecutor")

        // Lists the actions the edit screen can send. Brokerage ids arrive as Long and rental ids
        // as String, and the rental update later parses its id as a UUID.
        sealed class Intent {
            data class LoadBrokerage(
                val savedSearchId: Long,
            ) : Intent()

            data class LoadRental(
                val rentalSavedSearchId: String,
            ) : Intent()

            data class ChangeName(
                val name: String,
            ) : Intent()

            data class ToggleAppNotifications(
                val enabled: Boolean,
            ) : Intent()

            data class ToggleEmailNotifications(
                val enabled: Boolean,
            ) : Intent()

            data class ChangeEmailFrequency(
                val frequency: EmailFrequency,
            ) : Intent()

            // ClickDelete only opens the confirm dialog; ConfirmDelete is the intent that calls
            // the delete API.
            data object ClickDelete : Intent()

            data object ConfirmDelete : Intent()

            data object DismissDeleteDialog : Intent()

            data object ClickUpdate : Intent()
        }

        // Ready accepts every intent, while Loading and Error accept only the two load intents, so
        // recovering from an error means loading again. ConfirmDelete and ClickUpdate also get the
        // Ready state because they read the id, the rental flag and the edited fields from it.
        suspend fun execute(
            state: EditState,
            intent: Intent,
        ): Mutation? =
            when (state) {
                is EditState.Ready ->
                    when (intent) {
                        is Intent.LoadBrokerage -> execute(intent)
                        is Intent.LoadRental -> execute(intent)
                        is Intent.ChangeName -> execute(intent)
                        is Intent.ToggleAppNotifications -> execute(intent)
                        is Intent.ToggleEmailNotifications -> execute(intent)
                        is Intent.ChangeEmailFrequency -> execute(intent)
                        is Intent.ClickDelete -> execute(intent)
                        is Intent.ConfirmDelete -> execute(intent, state)
                        is Intent.DismissDeleteDialog -> execute(intent)
                        is Intent.ClickUpdate -> execute(intent, state)
                    }

                is EditState.Loading ->
                    when (intent) {
                        is Intent.LoadBrokerage -> execute(intent)
                        is Intent.LoadRental -> execute(intent)
                        else -> {
                            // Edits, deletes and saves sent before a saved search is ready are
                            // logged and produce no mutation.
                            log.w("in State.Loading; unexpected Intent: $intent")
                            null
                        }
                    }

                is EditState.Error ->
                    when (intent) {
                        is Intent.LoadBrokerage -> execute(intent)
                        is Intent.LoadRental -> execute(intent)
                        else -> {
                            log.w("in State.Error; unexpected Intent: $intent")
                            null
                        }
                    }
            }

        // Runs on the IO dispatcher under the load timeout. If the saved search or its search
        // parameters are missing, return@withTimeout ends early with SetError, and that value
        // becomes the result of withContext and of this function.
        private suspend fun execute(intent: Intent.LoadBrokerage): Mutation? =
            try {
                withContext(dispatchers.io) {
                    withTimeout(NETWORK_TIMEOUT_MS) {
                        val savedSearch =
                            savedSearchUseCase.getSavedSearch(intent.savedSearchId).awaitSingleOrNull()
                                ?: return@withTimeout Mutation.SetError("Saved search not found")
                        val searchParams =
                            savedSearch.searchParameters
                                ?: return@withTimeout Mutation.SetError("Could not load search parameters")
                        // Any earlier temp query is removed before one is created from the loaded
                        // params. ClickUpdate reads this temp query back with
                        // getCurrentQuery(true), so it is what gets saved.
                        deleteQueryByIsTemp(true)
                        createNewQuery(SearchType.Brokerage, isTemp = true, params = searchParams)
                        val savedSearchParams = savedSearch.savedSearchParams
                        // Both frequencies are null when savedSearchParams is missing. A null app
                        // frequency turns app alerts off, and a null email frequency turns email
                        // alerts off.
                        val appFreq = savedSearchParams?.mobileFreq
                        val emailFreq = savedSearchParams?.emailFreq
                        val savedSearchName = savedSearch.getName() ?: ""
                        // For example, emailFreq DAILY gives email enabled with DAILY, while NEVER
                        // gives email disabled with frequency INSTANTLY as the picker default. The
                        // Long id is stored as a string and parsed back with toLong for delete and
                        // update.
                        Mutation.Load(
                            EditState.Ready(
                                savedSearchName = savedSearchName,
                                savedSearchId = intent.savedSearchId.toString(),
                                isRental = false,
                                appNotificationsEnabled = appFreq == AlertsFrequencyType.INSTANT,
                                emailNotificationsEnabled = emailFreq != null && emailFreq != AlertsFrequencyType.NEVER,
                                emailFrequency =
                                    if (emailFreq == AlertsFrequencyType.DAILY) EmailFrequency.DAILY else EmailFrequency.INSTANTLY,
                            ),
                        )
                    }
                }
            } catch (e: Exception) {
                // A timeout throws TimeoutCancellationException, which is an Exception, so it also
                // lands here and becomes SetError carrying its message.
                log.w("Error loading brokerage saved search: ${e.message}")
                Mutation.SetError(e.message ?: "Unknown error")
            }

        private suspend fun execute(intent: Intent.LoadRental): Mutation? =
            try {
                withContext(dispatchers.io) {
                    withTimeout(NETWORK_TIMEOUT_MS) {
                        // Any failure fetching or converting the rental search is caught below and
                        // becomes SetError.
                        val savedSearch = rentalSavedSearchUseCase.getRentalSavedSearch(intent.rentalSavedSearchId).await()
                        val searchParams = rentalSavedSearchUseCase.savedSearchWithFiltersToSearchParams(savedSearch)
                        deleteQueryByIsTemp(true)
                        createNewQuery(SearchType.Rental, isTemp = true, params = searchParams)
                        // A null push frequency is passed as an empty string, which the mapper
                        // treats as INSTANT, so app alerts start enabled. For example, "DAILY" or
                        // the string form of DAILY's id both give DAILY, and any unknown value
                        // gives INSTANT.
                        val mobileFreq = toRentalAlertsFrequencyType(savedSearch.savedSearch.pushFrequency ?: "")
                        val emailFreq = toRentalAlertsFrequencyType(savedSearch.savedSearch.emailFrequency)
                        // originalQueryString is filled only for rental searches; ClickUpdate
                        // passes it back to updateRentalSavedSearch.
                        Mutation.Load(
                            EditState.Ready(
                                savedSearchName = savedSearch.savedSearch.name,
                                savedSearchId = intent.rentalSavedSearchId,
                                isRental = true,
                                appNotificationsEnabled = mobileFreq == AlertsFrequencyType.INSTANT,
                                emailNotificationsEnabled = emailFreq != AlertsFrequencyType.NEVER,
                                emailFrequency = if (emailFreq == AlertsFrequencyType.DAILY) EmailFrequency.DAILY else EmailFrequency.INSTANTLY,
                                originalQueryString = savedSearch.savedSearch.query,
                            ),
                        )
                    }
                }
            } catch (e: Exception) {
                log.w("Error loading rental saved search: ${e.message}")
                Mutation.SetError(e.message ?: "Unknown error")
            }

        // These field edits only produce mutations. Nothing is persisted until ClickUpdate.
        private fun execute(intent: Intent.ChangeName): Mutation = Mutation.SetName(intent.name)

        private fun execute(intent: Intent.ToggleAppNotifications): Mutation = Mutation.SetAppNotifications(intent.enabled)

        private fun execute(intent: Intent.ToggleEmailNotifications): Mutation = Mutation.SetEmailNotifications(intent.enabled)

        private fun execute(intent: Intent.ChangeEmailFrequency): Mutation = Mutation.SetEmailFrequency(intent.frequency)

        private fun execute(intent: Intent.ClickDelete): Mutation = Mutation.SetShowDeleteConfirmDialog(true)

        private fun execute(intent: Intent.DismissDeleteDialog): Mutation = Mutation.SetShowDeleteConfirmDialog(false)

        private suspend fun execute(
            intent: Intent.ConfirmDelete,
            state: EditState.Ready,
        ): Mutation? {
            // The id format follows isRental: rental ids are passed as strings, and brokerage ids
            // are parsed with toLong, so a non-numeric id throws inside the try. Any failure
            // returns SetDeleting(false); this method never sets deleting to true.
            try {
                withContext(dispatchers.io) {
                    if (state.isRental) {
                        rentalSavedSearchUseCase.deleteRentalSavedSearch(state.savedSearchId).await()
                    } else {
                        savedSearchUseCase.deleteSavedSearch(state.savedSearchId.toLong())
                    }
                }
                // Deletion succeeded; no mutation is emitted.
                return null
            } catch (e: Exception) {
                log.w("Delete error: ${e.message}")
                return Mutation.SetDeleting(false)
            }
        }

        /**
         * Save/update the edited saved search against the API and caches.
         *
         * Validates the name, reads the temp query's params, then:
         * - brokerage path → `updateSavedSearch` + `insertCurrentQueryUseCase`
         *   + `SavedSearchUseCase.setCurrentSavedSearchParams` + `updateIsSavedSearchEditable`.
         * - rental path → `updateRentalSavedSearch` + `insertCurrentQueryUseCase`
         *   + `RentalSavedSearchUseCase.setCurrentSavedSearchParams`.
         */
        private suspend fun execute(
            intent: Intent.ClickUpdate,
            state: EditState.Ready,
        ): Mutation? {
            // Validation runs before any I/O. A blank name, including one made only of whitespace,
            // returns a localized error rather than SetSaving(false).
            if (state.savedSearchName.isBlank()) {
                return Mutation.SetNameValidationError(
                    stringResolver.getString(R.string.saved_search_edit_name_error),
                )
            }
            // A missing login stops the save before the temp query is read. Only the rental update
            // uses loginId, but the brokerage path is stopped as well.
            val loginId = loginManager.currentLogin?.loginId ?: run {
                log.w("Save error: user not logged in")
                return Mutation.SetSaving(false)
            }
            try {
                val tempQuery = withContext(dispatchers.io) {
                    // getCurrentQuery(true) reads the temp query that the load created, and
                    // first() takes a single value instead of collecting the flow.
                    getCurrentQuery(true).first()
                }
                if (tempQuery == null) {
                    log.w("Save error: temp query is null")
                    return Mutation.SetSaving(false)
                }
                val params = tempQuery.params
                // For example, app alerts off with email on at DAILY gives push NEVER and email
                // DAILY. Email off gives NEVER, whatever frequency the picker still holds.
                val mobileFreq = if (state.appNotificationsEnabled) {
                    AlertsFrequencyType.INSTANT
                } else {
                    AlertsFrequencyType.NEVER
                }
                val emailFreq = if (state.emailNotificationsEnabled) {
                    when (state.emailFrequency) {
                        EmailFrequency.INSTANTLY -> AlertsFrequencyType.INSTANT
                        EmailFrequency.DAILY -> AlertsFrequencyType.DAILY
                    }
                } else {
                    AlertsFrequencyType.NEVER
                }

                if (state.isRental) {
                    // The temp query's params must match the saved search type. On a mismatch the
                    // method logs the actual class and returns without calling the API.
                    val rentalParams = params as? com.garraro.android.core.model.searchparams.RentalSearchParameters
                        ?: run {
                            log.w("Save error: params are not RentalSearchParameters (type=${params::class.simpleName})")
                            return Mutation.SetSaving(false)
                        }
                    withContext(dispatchers.io) {
                        // UUID.fromString throws IllegalArgumentException on a malformed id, and
                        // the catch below turns that into SetSaving(false).
                        rentalSavedSearchUseCase.updateRentalSavedSearch(
                            id = UUID.fromString(state.savedSearchId),
                            loginId = loginId.toString(),
                            name = state.savedSearchName,
                            pushFrequency = mobileFreq,
                            emailFrequency = emailFreq,
                            rentalSearchParameters = rentalParams,
                            originalQueryString = state.originalQueryString,
                        ).await()
                    }
                    // These local steps run only after the remote update has completed without
                    // throwing. They write the saved params into the current query under the
                    // rental id and cache them on the use case.
                    insertCurrentQueryUseCase(
                        params = rentalParams,
                        rentalSearchId = state.savedSearchId,
                    )
                    rentalSavedSearchUseCase.currentSavedSearchParams = rentalParams
                } else {
                    val brokerageParams = params as? com.garraro.android.core.model.searchparams.BrokerageSearchParameters
                        ?: run {
                            log.w("Save error: params are not BrokerageSearchParameters (type=${params::class.simpleName})")
                            return Mutation.SetSaving(false)
                        }
                    withContext(dispatchers.io) {
                        // toLong throws on a non-numeric id before any request is made, and that
                        // also ends in the catch.
                        savedSearchUseCase.updateSavedSearch(
                            id = state.savedSearchId.toLong(),
                            name = state.savedSearchName,
                            notificationFrequency = mobileFreq,
                            emailFrequency = emailFreq,
                            brokerageSearchParameters = brokerageParams,
                        ).await()
                    }
                    // Mirrors the rental path but keys the current query by the numeric brokerage
                    // id.
                    insertCurrentQueryUseCase(
                        params = brokerageParams,
                        brokerageSearchId = state.savedSearchId.toLong(),
                    )
                    savedSearchUseCase.currentSavedSearchParams = brokerageParams
                    // Runs only on the brokerage path, after the cached params are replaced; the
                    // rental path has no matching call.
                    savedSearchUseCase.updateIsSavedSearchEditable()
                }
                // Save succeeded; no mutation is emitted.
                return null
            } catch (e: Exception) {
                // Every failure after name validation returns SetSaving(false): no login, a null
                // temp query, a params type mismatch or any exception. Success returns null.
                log.w("Save error: ${e.message}")
                return Mutation.SetSaving(false)
            }
        }

        companion object {
            /**
             * Limits only the two load paths, to 30 seconds each. Delete and update run without a
             * timeout.
             */
            private const val NETWORK_TIMEOUT_MS = 30_000L

            /** Convert a rental frequency value (name or numeric id) to the enum, defaulting to INSTANT. */
            internal fun toRentalAlertsFrequencyType(frequency: String): AlertsFrequencyType =
                when (frequency) {
                    "INSTANT", AlertsFrequencyType.INSTANT.id.toString() -> AlertsFrequencyType.INSTANT
                    "DAILY", AlertsFrequencyType.DAILY.id.toString() -> AlertsFrequencyType.DAILY
                    "NEVER", AlertsFrequencyType.NEVER.id.toString() -> AlertsFrequencyType.NEVER
                    else -> AlertsFrequencyType.INSTANT
                }
        }
    }
