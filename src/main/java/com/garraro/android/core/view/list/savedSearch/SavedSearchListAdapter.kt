/*
 * Shows saved searches as Compose-drawn cards in a RecyclerView and turns each card's run, edit
 * and delete taps into events carrying a search id. onBindViewHolder resolves the id and wires
 * listeners that post to three LiveEventProcessor instances, which callers read through the three
 * event getters. Each holder observes its row's savedSearchData and redraws on every non-null
 * value. updateSavedSearches replaces rows through a DiffUtil pass.
 */
package com.garraro.android.core.view.list.savedSearch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.garraro.android.core.R
import com.garraro.android.core.databinding.SavedSearchCardBinding
import com.garraro.android.core.model.SavedSearch
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.core.view.SavedSearchCardUI
import com.garraro.android.core.view.list.ListDiffUtilCallback
import com.garraro.android.core.viewmodel.LiveEvent
import com.garraro.android.core.viewmodel.LiveEventProcessor
import com.garraro.android.core.viewmodel.SavedSearchListActivityViewModel
import com.garraro.android.core.viewmodel.SavedSearchViewModel
import com.garraro.android.uikit.blueprint.BPRedfinTheme

class SavedSearchListAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val savedSearchListActivityViewModel: SavedSearchListActivityViewModel
) : RecyclerView.Adapter<SavedSearchListAdapter.SavedSearchViewHolder>() {
    /**
     * Each processor is fed only by this adapter's click listeners and is handed out under the
     * read-only LiveEvent type.
     */
    private val runSearchProcessor = LiveEventProcessor<Long>()
    private val editSearchProcessor = LiveEventProcessor<Long>()
    private val deleteSearchProcessor = LiveEventProcessor<Long>()

    /**
     * Changed only in updateSavedSearches, so positions stay in step with the updates that are
     * dispatched.
     */
    private val searchList: MutableList<SavedSearchViewModel> = mutableListOf()

    class SavedSearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = SavedSearchCardBinding.bind(itemView)
        // These two fields record the registration made by the last bind, so a recycled holder can
        // unregister it.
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
            // The observer of the row this card showed before is removed, so only the current
            // row's data reaches the card.
            dataObserver?.let { boundViewModel?.savedSearchData?.removeObserver(it) }
            val observer = Observer<SavedSearchData?> { data ->
                data ?: return@Observer
                binding.savedSearchComposeView.setContent {
                    BPRedfinTheme {
                        SavedSearchCardUI(data, savedSearchListActivityViewModel)
                    }
                }
            }
            boundViewModel = viewModel
            dataObserver = observer
            // The registration is tied to lifecycleOwner, so LiveData also drops this observer
            // once that owner is destroyed.
            viewModel.savedSearchData.observe(lifecycleOwner, observer)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SavedSearchViewHolder {
        val layout = R.layout.saved_search_card
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return SavedSearchViewHolder(view)
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(viewHolder: SavedSearchViewHolder, position: Int) {
        val savedSearch = searchList[position].savedSearch.value as SavedSearch?
        // The list's rows carry their SavedSearchData (a brokerage id in decimal text), not a SavedSearch.
        val searchId = savedSearch?.id ?: searchList[position].savedSearchData.value?.id?.toLongOrNull() ?: -1L
        viewHolder.bind(
            lifecycleOwner,
            searchList[position],
            savedSearchListActivityViewModel,
            {
                // The id is captured at bind time, so a tap posts the id from the row's last bind.
                runSearchProcessor.postEvent(searchId)
            },
            {
                editSearchProcessor.postEvent(searchId)
            },
            {
                deleteSearchProcessor.postEvent(searchId)
            }
        )
    }

    fun updateSavedSearches(searchList: List<SavedSearchViewModel>) {
        // The diff is computed while searchList still holds the old rows. Only after that are the
        // contents replaced and the changes dispatched, so only added, removed, moved or changed
        // rows are rebound.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(ListDiffUtilCallback(this.searchList, searchList))
        this.searchList.clear()
        this.searchList.addAll(searchList)
        diffResult.dispatchUpdatesTo(this)
    }

    fun runSearchEvents(): LiveEvent<Long> {
        return runSearchProcessor
    }

    fun editSearchEvents(): LiveEvent<Long> {
        return editSearchProcessor
    }

    fun deleteSearchEvents(): LiveEvent<Long> {
        return deleteSearchProcessor
    }
}
