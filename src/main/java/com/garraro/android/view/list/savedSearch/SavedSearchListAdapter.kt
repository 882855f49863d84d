/*
 * Shows saved searches as cards whose content is drawn with Compose once each item's data arrives.
 * Taps on a card's run, edit and delete buttons post that search's id to one of three event
 * processors, which callers observe through the three event accessors. New lists are diffed
 * against the current one so RecyclerView gets per-item change notifications. Each holder
 * remembers its last observer and detaches it before observing a new item, so a recycled holder
 * follows only its current item.
 */
package com.garraro.android.view.list.savedSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.garraro.android.R
import com.garraro.android.databinding.SavedSearchCardBinding
import com.garraro.android.model.rentalsavesearch.SavedSearchData
import com.garraro.android.view.SavedSearchCardUI
import com.garraro.android.view.list.ListDiffUtilCallback
import com.garraro.android.viewmodel.LiveEvent
import com.garraro.android.viewmodel.LiveEventProcessor
import com.garraro.android.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.viewmodel.SavedSearchViewModel

class SavedSearchListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val savedSearchListActivityViewModel: SavedSearchListActivityViewModel
) :
    RecyclerView.Adapter<SavedSearchListAdapter.SavedSearchViewHolder>() {

    /**
     * Each processor is handed out as a LiveEvent by its accessor below, so observers of that
     * accessor receive the ids posted here.
     */
    private val runSearchProcessor = LiveEventProcessor<Long>()
    private val editSearchProcessor = LiveEventProcessor<Long>()
    private val deleteSearchProcessor = LiveEventProcessor<Long>()

    /**
     * Kept as one mutable list so updateSavedSearches can diff old against new before replacing
     * the contents.
     */
    private val searchList = mutableListOf<SavedSearchViewModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedSearchViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.saved_search_card, parent, false)
        return SavedSearchViewHolder(view)
    }

    override fun getItemCount(): Int = searchList.size

    override fun onBindViewHolder(viewHolder: SavedSearchViewHolder, position: Int) {
        // -1 when the saved search has not been loaded yet
        val savedSearch = searchList[position].savedSearch

        viewHolder.bind(
            lifecycleOwner,
            searchList[position],
            savedSearchListActivityViewModel,
            {
                runSearchProcessor.postEvent(savedSearch.value?.id ?: -1L)
            }, {
                editSearchProcessor.postEvent(savedSearch.value?.id ?: -1L)
            }, {
                deleteSearchProcessor.postEvent(savedSearch.value?.id ?: -1L)
            }
        )
    }

    fun updateSavedSearches(searchList: List<SavedSearchViewModel>) {
        // The diff is computed from old and new contents before the list is cleared. It is
        // dispatched only after the list holds the new items, so the notified positions match
        // getItemCount.
        val result = DiffUtil.calculateDiff(ListDiffUtilCallback(this.searchList, searchList))
        this.searchList.clear()
        this.searchList.addAll(searchList)
        result.dispatchUpdatesTo(this)
    }

    fun runSearchEvents(): LiveEvent<Long> = runSearchProcessor

    fun editSearchEvents(): LiveEvent<Long> = editSearchProcessor

    fun deleteSearchEvents(): LiveEvent<Long> = deleteSearchProcessor

    class SavedSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SavedSearchCardBinding.bind(itemView)
        private var boundViewModel: SavedSearchViewModel? = null
        private var dataObserver: Observer<SavedSearchData?>? = null

        fun bind(
            lifecycleOwner: LifecycleOwner,
            viewModel: SavedSearchViewModel,
            savedSearchListActivityViewModel: SavedSearchListActivityViewModel,
            runListener: View.OnClickListener,
            editListener: View.OnClickListener,
            deleteListener: View.OnClickListener
        ) {
            binding.runButton.setOnClickListener(runListener)
            binding.editButton.setOnClickListener(editListener)
            binding.deleteButton.setOnClickListener(deleteListener)
            // Detaches the observer from the previously bound item, otherwise a recycled holder
            // would keep redrawing for its old item too.
            dataObserver?.let { boundViewModel?.savedSearchData?.removeObserver(it) }
            val observer = Observer<SavedSearchData?> {
                // Null data leaves the current card content untouched.
                if (it == null) {
                    return@Observer
                }
                binding.savedSearchComposeView.setContent {
                    SavedSearchCardUI(it, savedSearchListActivityViewModel)
                }
            }
            boundViewModel = viewModel
            dataObserver = observer
            // Observing through lifecycleOwner stops updates once that owner is destroyed.
            viewModel.savedSearchData.observe(lifecycleOwner, observer)
        }
    }
}
