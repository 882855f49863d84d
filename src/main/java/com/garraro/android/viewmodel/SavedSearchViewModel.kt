/*
 * Holds one saved search and its related data, plus a deleting flag, for observers. Updates are
 * accepted only when their id matches the value already held, and a mismatch is logged and
 * ignored. Because the data and the flag are posted, their values read null until the main thread
 * applies them.
 */
package com.garraro.android.viewmodel

import androidx.lifecycle.MutableLiveData
import com.garraro.android.logging.Logger
import com.garraro.android.model.SavedSearch
import com.garraro.android.model.rentalsavesearch.SavedSearchData

class SavedSearchViewModel(
        savedSearch: SavedSearch?,
        savedSearchData: SavedSearchData?,
        ) : BaseViewModel() {

    private val _isDeleting = MutableLiveData<Boolean>().apply { postValue(false) }
    val isDeleting = asLiveData(_isDeleting)

    /**
     * The starting saved search is set at once. The other starting values are posted, not set, so
     * their value stays null until the main thread applies them.
     */
    private val _savedSearch = MutableLiveData<SavedSearch?>(savedSearch)
    val savedSearch = asLiveData(_savedSearch)

    private val _savedSearchData = MutableLiveData<SavedSearchData?>().apply { postValue(savedSearchData) }
    val savedSearchData = asLiveData(_savedSearchData)

    fun toggleDeleting(isDeleting: Boolean) {
        _isDeleting.postValue(isDeleting)
    }

    /**
     * With no saved search held, value?.id is null, so an incoming search with a non-null id is
     * rejected.
     */
    fun updateSavedSearch(savedSearch: SavedSearch) {

        if (_savedSearch.value?.id != savedSearch.id) {
            Logger.exception(LOG_TAG, "Mismatched ID on update.")
            return
        }

        _savedSearch.postValue(savedSearch)
    }

    /**
     * The ids are compared as nullables, so a null update is accepted only while the held data, or
     * its id, is null. Right after construction the held value still reads null, so a non-null
     * update arriving then is rejected.
     */
    fun updateSavedSearchData(savedSearchData: SavedSearchData?) {

        if (_savedSearchData.value?.id != savedSearchData?.id) {
            Logger.exception(LOG_TAG, "Mismatched ID on update.")
            return
        }

        _savedSearchData.postValue(savedSearchData)
    }

    companion object {
        private const val LOG_TAG = "SavedSearchViewModel"
    }
}
