/*
 * Shows the current deal's documents as a vertical list whose rows open the tapped document
 * through a view model shared with the hosting activity. After the view is inflated, the list gets
 * its layout manager, adapter and a divider decoration, and only then starts observing the deal.
 * Each new deal value rebuilds every row from scratch.
 */
package com.garraro.android.core.fragment.deal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.analytics.clickEventBuilder
import com.garraro.android.core.databinding.FragmentRecyclerviewBinding
import com.garraro.android.core.groupie.SelectiveDividerItemDecoration
import com.garraro.android.core.groupie.deal.DealDocumentItem
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.core.viewmodel.deal.DealActivityViewModel
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import androidx.viewbinding.ViewBinding

@AndroidEntryPoint
class DealDocumentListFragment : Hilt_DealDocumentListFragment() {

    /**
     * Scoped to the activity, so this list shows the same deal the activity and its other
     * fragments hold.
     */
    private val viewModel: DealActivityViewModel by activityViewModels()

    private val adapter = GroupAdapter<GroupieViewHolder<ViewBinding>>()
    /**
     * Released when the view is destroyed, so it is usable only between onCreateView and the
     * view's destruction.
     */
    private var binding: FragmentRecyclerviewBinding by nullOnDestroy()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRecyclerviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // The divider is added only when a context is attached; it receives the adapter and the
        // document item's simple class name.
        context?.let {
            binding.recyclerView.addItemDecoration(
                SelectiveDividerItemDecoration(it, adapter, DealDocumentItem::class.simpleName)
            )
        }

        // Called after the adapter is attached so the first deal emission fills a list that is
        // ready.
        bindViewModel()
    }

    private fun bindViewModel() {
        // Tied to viewLifecycleOwner so updates stop once the view is gone and the released
        // binding is not touched.
        viewModel.deal.observe(
            viewLifecycleOwner,
            { loaded ->
                val deal = loaded.deal
                // Clearing first keeps rows from piling up on repeated emissions; a deal with 3
                // documents emitted twice leaves 3 rows, not 6.
                adapter.clear()
                deal.documents.forEach {
                    adapter.add(
                        DealDocumentItem(
                            resources,
                            it,
                        ) {
                            // On tap, asks the view model to open this document, then logs a click
                            // with section your_documents and target view_document.
                            viewModel.onViewDocument(it)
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
        )
    }
}
