package com.garraro.android.core.viewmodel

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.logging.Logger

/**
 * Manages the data related to a saved search.
 */
class SavedSearchViewModel(
    savedSearch: SavedSearch?,
    savedSearchData: SavedSearchData?
) : BaseViewModel() {

    /** [SavedSearch] managed by this view model. */
    private val _savedSearch = MutableLiveData<SavedSearch>()
    val savedSearch = _savedSearch.asLiveData()

    /** [SavedSearchData] related to the assigned saved search. */
    private val _savedSearchData = MutableLiveData<SavedSearchData>()
    val savedSearchData = _savedSearchData.asLiveData()

    /** Backing property for being in the process of deleting. */
    private val _isDeleting = MutableLiveData<Boolean>()

    /** Indicates this saved search is being deleted. */
    private val isDeleting = _isDeleting.asLiveData()

    /**
     * On the main thread the initial values are set at once. Elsewhere postValue applies them later
     * on the main thread; until then value reads null, so an update that arrives earlier fails the
     * id check below.
     */
    init {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            _isDeleting.value = false
            _savedSearch.value = savedSearch
            _savedSearchData.value = savedSearchData
        } else {
            _isDeleting.postValue(false)
            _savedSearch.postValue(savedSearch)
            _savedSearchData.postValue(savedSearchData)
        }
    }

    /** @return true if this saved search is in the process of being deleted. */
    fun isDeleting(): LiveData<Boolean> = isDeleting

    /** Sets the deleting state to [isDeleting] */
    fun toggleDeleting(isDeleting: Boolean) {
        _isDeleting.postValue(isDeleting)
    }

    /** Updates the [SavedSearch] object. */
    fun updateSavedSearch(savedSearch: SavedSearch) {
        // Only a newer copy of the same saved search is accepted; one with a different id is
        // logged and ignored.
        if (_savedSearch.value?.id != savedSearch.id) {
            Logger.exception(LOG_TAG, "Mismatched ID on update.")
            return
        }

        _savedSearch.postValue(savedSearch)
    }

    /** Updates the [SavedSearchData] object. */
    fun updateSavedSearchData(savedSearchData: SavedSearchData?) {
        // Both sides may be null. A null argument passes only when the held data, or its id, is
        // also null.
        if (_savedSearchData.value?.id != savedSearchData?.id) {
            Logger.exception(LOG_TAG, "Mismatched ID on update.")
            return
        }

        _savedSearchData.postValue(savedSearchData)
    }

    private companion object {
        private const val LOG_TAG = "SavedSearchViewModel"
    }
}
