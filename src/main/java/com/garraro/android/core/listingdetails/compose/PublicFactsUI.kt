/*
 * Shows a listing's public facts section by embedding a view-binding layout in Compose. The
 * view-model entry point passes the model's item as state and the model itself as the click and
 * impression handler. A state dispatcher then picks a loading shimmer or the loaded facts table.
 * The loaded view rebuilds the fact rows from PublicFactsDisplayHelper on each update pass and
 * toggles the updated-by text, the view-public-records button and the edit-home-facts button,
 * forwarding their clicks to the handler.
 */
package com.garraro.android.core.listingdetails.compose

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel

import com.garraro.android.core.R
import com.garraro.android.core.databinding.LdpPublicFactsSectionBinding
import com.garraro.android.core.feature.ldp.compose.styleLdpSectionHeaderFontSize
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsState
import com.garraro.android.core.listingdetails.viewmodel.PublicFactsUiHandler
import com.garraro.android.core.listingdetails.viewmodel.trivialPublicFactsUiHandler
import com.garraro.android.core.util.PublicFactsDisplayHelper
import com.garraro.android.core.util.extensions.getActivity
import com.garraro.android.core.util.ldp.styleBody
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.util.ldp.styleLinkButton
import com.garraro.android.uikit.compose.ext.onFirstAppear

@Composable
fun PublicFactsUI(
    model: PublicFactsItemViewModel = viewModel(),
) {
    // The same view model supplies both the state (its item) and the handler, so it must implement
    // PublicFactsUiHandler for this call to compile.
    PublicFactsUI(model.item, model)
}

@Composable
fun PublicFactsUI(
    state: PublicFactsState,
    handler: PublicFactsUiHandler = trivialPublicFactsUiHandler,
) {
    // Only Loaded and Loading draw anything; every other state falls into the empty else branch
    // and renders nothing.
    when (state) {
        is PublicFactsState.Loaded -> PublicFactsLoadedUI(state, handler)
        PublicFactsState.Loading -> PublicFactsLoadingUI()
        else -> {}
    }
}

@Composable
fun PublicFactsLoadingUI() {
    // The holder is reassigned to the current binding on every update pass and is not read
    // anywhere else in this composable.
    val bindingState = remember { mutableStateOf<LdpPublicFactsSectionBinding?>(null) }

    val context = LocalContext.current
    // The update lambda runs after inflation and again whenever recomposition reaches this call,
    // so every visibility and style below is reapplied each time rather than set once.
    AndroidViewBinding(
        LdpPublicFactsSectionBinding::inflate,
        update = {
            bindingState.value = this

            ldpNativePublicFactsLayout.apply {
                background = null

                // Only the horizontal padding is replaced with gap_large; the existing top and
                // bottom padding are passed back unchanged.
                context.resources.getDimensionPixelOffset(R.dimen.gap_large).let { paddingSides ->
                    setPadding(paddingSides, paddingTop, paddingSides, paddingBottom)
                }

                // With the content views hidden below, the header and the shimmer are the only
                // visible parts while loading.
                styleLdpSectionHeaderFontSize(publicFactsSectionHeader)
            }

            publicFactsSectionHeader.visibility = View.VISIBLE
            ldpNativePublicFactsLayout.visibility = View.VISIBLE

            publicFactsEditHomeFacts.visibility = View.GONE
            publicFactsTable.visibility = View.GONE
            publicFactsUpdatedBy.visibility = View.GONE
            viewPublicRecords.visibility = View.GONE
            publicFactsButtonDivider.visibility = View.GONE
            nativeFactsLoadingShimmer.visibility = View.VISIBLE
            nativeFactsLoadingShimmer.show()
        }
    )
}

@Composable
fun PublicFactsLoadedUI(
    loaded: PublicFactsState.Loaded,
    handler: PublicFactsUiHandler = trivialPublicFactsUiHandler,
) {
    val bindingState = remember { mutableStateOf<LdpPublicFactsSectionBinding?>(null) }

    val context = LocalContext.current

    // Inflates one row per fact with a null parent, sets the label and value, and appends the row
    // to the receiver group. The label is styled in the secondary color and the value in the
    // default body style.
    fun ViewGroup.addPublicFactRow(factLabel: String, factValue: String) {
        val factRow = LayoutInflater.from(context.getActivity()).inflate(R.layout.ldp_public_fact_row, null)
        val factLabelText: TextView = factRow.findViewById(R.id.public_fact_header)
        val factValueText: TextView = factRow.findViewById(R.id.public_fact_content)
        factLabelText.text = factLabel
        factValueText.text = factValue
        styleBody(factLabelText, R.color.redesign_secondary)
        styleBody(factValueText)
        addView(factRow)
    }

    // The impression callback goes through onFirstAppear on the embedded view's modifier instead
    // of inside update, so it is not called from the repeated update passes.
    val modifier = Modifier.onFirstAppear {
        handler.onViewPublicFactsImpression()
    }

    AndroidViewBinding(
        LdpPublicFactsSectionBinding::inflate,
        modifier,
        update = {
            bindingState.value = this
            ldpNativePublicFactsLayout.apply {
                background = null

                context.resources.getDimensionPixelOffset(R.dimen.gap_large).let { paddingSides ->
                    setPadding(paddingSides, paddingTop, paddingSides, paddingBottom)
                }
            }

            val publicFacts = loaded.info
            styleLdpSectionHeaderFontSize(publicFactsSectionHeader)
            styleLinkButton(publicFactsEditHomeFacts)
            styleLinkButton(viewPublicRecords)
            styleBodySmall(publicFactsUpdatedBy)

            publicFactsSectionHeader.visibility = View.VISIBLE
            ldpNativePublicFactsLayout.visibility = View.VISIBLE
            nativeFactsLoadingShimmer.visibility = View.GONE

            publicFacts.let { info ->
                val tableData = PublicFactsDisplayHelper(info, loaded.isActivish)
                    .getTableDataFromEditedHomeFactsOrPublicRecords()

                publicFactsTable.apply {
                    visibility = View.VISIBLE
                    // Existing rows are cleared before new ones are added, so a repeated update
                    // pass does not duplicate rows. If tableData is null, the table stays visible
                    // but empty.
                    removeAllViews()
                    tableData?.forEach { item ->
                        addPublicFactRow(item.header, item.content)
                    }
                }

                // A blank value, meaning empty or only whitespace, hides the line. Any other value
                // is inserted into the public_facts_updated_by string.
                if (loaded.isUpdatedBy.isNotBlank()) {
                    publicFactsUpdatedBy.let { tv ->
                        val paddingTopAndBottom = context.resources.getDimensionPixelOffset(R.dimen.gap_default)
                        // The vertical padding is set to gap_default while the current left and
                        // right padding are kept.
                        tv.setPadding(tv.paddingLeft, paddingTopAndBottom,
                            tv.paddingRight, paddingTopAndBottom)
                        tv.visibility = View.VISIBLE
                        tv.text =
                            context.resources.getString(
                                R.string.public_facts_updated_by, loaded.isUpdatedBy
                            )
                    }
                } else {
                    publicFactsUpdatedBy.visibility = View.GONE
                }

                // if edited facts exist, show the button to view public records
                if (info.editedHomeFacts != null) {
                    viewPublicRecords.visibility = View.VISIBLE
                    // The listener is replaced on each update pass, so only the latest handler
                    // receives the click.
                    viewPublicRecords.setOnClickListener {
                        handler.onViewPublicRecordsClicked()
                    }
                } else {
                    viewPublicRecords.visibility = View.GONE
                }

                // The divider stays hidden in the loaded state as well as in the loading state.
                publicFactsButtonDivider.visibility = View.GONE

                if (loaded.shouldDisplayEditHomeFacts) {
                    publicFactsEditHomeFacts.let { editFacts ->
                        val params = editFacts.layoutParams
                        // The rules are applied only when the button sits in a RelativeLayout.
                        // They place it below the view-public-records button and align it to the
                        // parent's start, where -1 is RelativeLayout.TRUE.
                        if (params is RelativeLayout.LayoutParams) {
                            params.addRule(RelativeLayout.BELOW, viewPublicRecords.id)
                            params.addRule(RelativeLayout.ALIGN_PARENT_START, -1)
                        }
                        editFacts.visibility = View.VISIBLE
                        editFacts.setOnClickListener {
                            handler.onEditHomeFactsClicked()
                        }
                    }
                } else {
                    // When edit home facts should not be displayed, the button is hidden and its
                    // click listener is left as it was.
                    publicFactsEditHomeFacts.visibility = View.GONE
                }
            }
        }
    )
}
