/*
 * Shows the loaded deal's documents as a list in a RecyclerView. The view model is shared with the
 * host activity, and its deal LiveData drives the list: every emission rebuilds the adapter from
 * the deal's documents. Tapping a row asks the view model to open that document and logs a click
 * event.
 */
package com.garraro.android.fragment.deal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.databinding.FragmentRecyclerviewBinding
import com.garraro.android.groupie.SelectiveDividerItemDecoration
import com.garraro.android.groupie.deal.DealDocumentItem
import com.garraro.android.util.extensions.nullOnDestroy
import com.garraro.android.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DealDocumentListFragment : Hilt_DealDocumentListFragment() {
    /**
     * Scoped to the activity, so this fragment reads the same deal state as the host and any
     * sibling fragments.
     */
    val viewModel: DealActivityViewModel by activityViewModels()

    /**
     * Built once per fragment instance, so it stays alive across view recreation and is reattached
     * in onViewCreated.
     */
    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()

    private var binding: FragmentRecyclerviewBinding by nullOnDestroy(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The divider decoration needs a Context, so it is added only when the fragment is
        // attached.
        context?.let {
            binding.recyclerView.addItemDecoration(SelectiveDividerItemDecoration(context = it, adapter = adapter, affectedItemType = DealDocumentItem::class.simpleName))
        }
        bindViewModel()
    }

    private fun bindViewModel() {
        // viewLifecycleOwner removes the observer when the view is destroyed, so the adapter is
        // never updated through a dead binding.
        viewModel.deal.observe(viewLifecycleOwner) { loaded ->
            val deal = loaded.deal
            // Clearing first makes each emission replace the rows: a deal with 3 documents emitted
            // twice shows 3 rows, not 6. A deal with no documents leaves the list empty.
            adapter.clear()
            for (document in deal.documents) {
                adapter.add(
                    DealDocumentItem(
                        resources,
                        document
                    ) {
                        // The lambda captures this loop's document, so each row opens its own
                        // document. The tracking call is skipped when trackingController is null.
                        viewModel.onViewDocument(document)
                        trackingController?.legacyTrackEvent(
                            clickEventBuilder()
                                .section("your_documents")
                                .target("view_document")
                                .build()
                        )
                    }
                )
            }
        }
    }
}
