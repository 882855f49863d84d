/*
 * Renders a listing's estimate section in one of three forms: a shimmer placeholder while loading,
 * a title with a learn-more link when no estimate is shown, or a fully populated view inflated
 * through view binding. The view-model overload reads the model's item and passes the model itself
 * as the click handler. The state overload picks the form from the EstimateState subtype. The
 * loaded form hands views to display and map helpers for the value, the difference, the historical
 * graph, the comparable-homes pager and the map. User actions go back through EstimateUiHandler
 * callbacks.
 */
package com.garraro.android.core.listingdetails.compose

import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import com.garraro.android.core.R
import com.garraro.android.core.databinding.XdpEstimateSectionBinding
import com.garraro.android.core.feature.ldp.compose.styleLdpSectionHeaderFontSize
import com.garraro.android.core.listingdetails.viewmodel.EstimateItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.EstimateState
import com.garraro.android.core.listingdetails.viewmodel.EstimateUiHandler
import com.garraro.android.core.listingdetails.viewmodel.HistoricalEstimateDisplayType
import com.garraro.android.core.listingdetails.viewmodel.trivialEstimateUiHandler
import com.garraro.android.core.util.Util
import com.garraro.android.core.util.avm.EstimateSectionDisplayHelper
import com.garraro.android.core.util.avm.EstimateSectionMapViewHelper
import com.garraro.android.core.util.avm.HistoricalGraphDisplayHelper
import com.garraro.android.core.util.extensions.getActivity
import com.garraro.android.core.util.extensions.getLifeCycleOwner
import com.garraro.android.core.util.ldp.styleBodySmall
import com.garraro.android.core.util.ldp.styleHeadline
import com.garraro.android.core.util.ldp.styleIcon
import com.garraro.android.core.view.CompHomePagerAdapter
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBase
import com.garraro.android.uikit.blueprint.bpFontBodyBaseAction
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingLarge
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.compose.component.BPHyperlinkText
import com.garraro.android.uikit.compose.ext.onFirstAppear
import com.garraro.android.uikit.util.DarkModeProvider

/**
 * Entry point bound to a view model; redesignEstimateSectionView is passed on under the name
 * redesignApplied.
 */
@Composable
fun EstimateUI(
    model: EstimateItemViewModel = viewModel(),
    isRedesignApplied: Boolean,
    redesignEstimateSectionView: Boolean
) {
    EstimateUI(
        state = model.item,
        handler = model,
        isRedesignApplied = isRedesignApplied,
        redesignApplied = redesignEstimateSectionView
    )
}

@Composable
fun EstimateUI(
    state: EstimateState,
    handler: EstimateUiHandler = trivialEstimateUiHandler,
    isRedesignApplied: Boolean,
    redesignApplied: Boolean
) {
    // Any EstimateState subtype other than the three matched here renders nothing.
    when (state) {
        is EstimateState.Loading -> EstimateLoadingUI()
        is EstimateState.GhostTown -> EstimateGhostTownUI(onClick = { handler.onEstimateLearnMoreClicked() })
        is EstimateState.Loaded -> {
            // The section redesign only applies when both flags are set; for example
            // isRedesignApplied = false with redesignApplied = true still passes false.
            if (isRedesignApplied) {
                EstimateLoadedUI(state, handler, redesignApplied)
            } else {
                EstimateLoadedUI(state, handler, false)
            }
        }
        else -> { /* no content goes to here */ }
    }
}

@Composable
fun EstimateLoadingUI() {
    val context = LocalContext.current
    val binding = remember { mutableStateOf<XdpEstimateSectionBinding?>(null) }
    // The update block runs after inflation and again on recomposition. It hides the ghost-town
    // text, the details and the feedback views so that only the header, the value text and the
    // shimmer remain.
    AndroidViewBinding(XdpEstimateSectionBinding::inflate) {
        binding.value = this
        root.background = null
        // Left and right padding are replaced with gap_large, while top and bottom keep the
        // layout's own values.
        this.root.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.gap_large),
            this.root.paddingTop,
            context.resources.getDimensionPixelSize(R.dimen.gap_large),
            this.root.paddingBottom)
        styleLdpSectionHeaderFontSize(this.estimateSectionHeader)
        styleHeadline(this.estimateSectionValue, isBold = false)
        this.estimateSectionGhosttownText.visibility = GONE
        this.estimateSectionDetailsLayout.visibility = GONE
        this.estimateSectionFeedbackSection.visibility = GONE
        this.estimateSectionShimmer.show()
    }
}

@Composable
fun EstimateGhostTownUI(onClick: () -> Unit = {}) {
    val estimateGhostTownText = stringResource(id = R.string.estimate_section_ghosttown_text)
    val linkText = stringResource(id = R.string.estimate_section_ghosttown_link_text)
    // The link text follows the body text after a single space, and the same string is passed as
    // the only clickable text.
    val concatText = String.format("%s %s", estimateGhostTownText, linkText)

    Column(
        modifier = Modifier
            .padding(horizontal = spacingMedium, vertical = spacingLarge)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        Text(
            text = stringResource(id = R.string.estimate_section_title),
            style = bpFontHeadlineSmall()
        )
        Spacer(modifier = Modifier.height(spacingMedium))
        BPHyperlinkText(
            fullText = concatText,
            clickableTexts = listOf(linkText),
            style = bpFontBodyBase(),
            clickableStyle = bpFontBodyBaseAction(),
            onClicked = { /** this handler is run for click on any link text */
                onClick.invoke()
            }
        )
    }
}

@Composable
fun EstimateLoadedUI(state: EstimateState.Loaded, handler : EstimateUiHandler = trivialEstimateUiHandler, isRedesignApplied: Boolean = true) {
    val context = LocalContext.current
    val binding = remember { mutableStateOf<XdpEstimateSectionBinding?>(null) }
    AndroidViewBinding(
        XdpEstimateSectionBinding::inflate,
        Modifier.onFirstAppear {
            handler.onViewEstimateImpression()
        }
    ) {
        // Keeps the binding so the pager's lifecycle lookup below can reach the root view.
        binding.value = this
        root.background = null
        this.root.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.gap_large),
            this.root.paddingTop,
            context.resources.getDimensionPixelSize(R.dimen.gap_large),
            this.root.paddingBottom
        )
        styleLdpSectionHeaderFontSize(this.estimateSectionHeader)
        styleHeadline(this.estimateSectionValue, isBold = false)
        styleBodySmall(this.estimateSectionSource)
        // The info button keeps its start margin, and its top, end and bottom margins are set to
        // zero.
        this.estimateSectionInfoButton.layoutParams =
            (this.estimateSectionInfoButton.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(marginStart, 0, 0, 0)
            }
        styleIcon(this.estimateSectionInfoButton)

        val historicalGraphDisplayHelper = HistoricalGraphDisplayHelper(
            this.estimateSectionDetailsLayout,
            state.bouncer
        )
        // SHOW draws the graph from data and historicalData, HIDE removes the graph section, and
        // GHOSTTOWN shows the helper's empty-graph display.
        when (state.historicalEstimateDisplayType) {
            HistoricalEstimateDisplayType.SHOW -> historicalGraphDisplayHelper.displayHistoricalGraph(
                state.data,
                state.historicalData
            )

            HistoricalEstimateDisplayType.HIDE -> historicalGraphDisplayHelper.hideHistoricalGraphSection()
            HistoricalEstimateDisplayType.GHOSTTOWN -> historicalGraphDisplayHelper.displayGhostTown()
        }

        // avm is null when state.data is null, so the value helper then receives a null predicted
        // value.
        val avm = state.data?.avmInfo

        // Visibility is set in both directions because the update block may run again with a
        // different state on views that are already inflated.
        this.estimateSectionGhosttownText.visibility = GONE
        this.estimateSectionDetailsLayout.visibility = VISIBLE
        // A null notice also clears any earlier text before the view is hidden.
        if (state.noticeText != null) {
            this.estimateSectionNotice.text = state.noticeText
            this.estimateSectionNotice.visibility = VISIBLE
        } else {
            this.estimateSectionNotice.text = null
            this.estimateSectionNotice.visibility = GONE
        }

        EstimateSectionDisplayHelper(this.estimateSectionDetailsLayout).let { helper ->
            helper.setupAvmValue(avm?.predictedValue)
            helper.setupAvmDiff(avm)
            helper.setupEstimateInfoButton { handler.onEstimateInfoClicked() }
        }
        val comparables = (state.data)?.comparables
        // The pager is shown only when comparables pass the Util.isEmpty check and a mobile config
        // exists; otherwise it is hidden.
        if (!Util.isEmpty(comparables) && state.mobileConfig != null) {
            // The lifecycle is null if no owner is found from the root view, and it is passed to
            // the adapter as is.
            val lifeCycle = binding.value?.root?.getLifeCycleOwner()?.lifecycle
            val adapter = CompHomePagerAdapter(
                context,
                lifeCycle,
                comparables,
                state.trackingController,
                state.visibilityHelper,
                state.appState,
                state.bouncer,
                state.loginManager,
                state.displayUtil,
                state.mobileConfig
            )
            this.estimateSectionHomeCardPager.adapter = adapter
            // The page margin, disabled padding clipping and equal side padding together let
            // neighbouring cards show at the pager's edges.
            this.estimateSectionHomeCardPager.pageMargin =
                context.resources.getDimensionPixelSize(R.dimen.estimate_section_layout_margin_large)
            this.estimateSectionHomeCardPager.setClipToPadding(false)
            val padding = context.resources.getDimensionPixelSize(R.dimen.gap_default_large)
            this.estimateSectionHomeCardPager.setPadding(padding, 0, padding, 0)
            this.estimateSectionHomeCardPager.visibility = VISIBLE
        } else {
            this.estimateSectionHomeCardPager.visibility = GONE
        }

        // The map view is created without saved state, and this call repeats on each run of the
        // update block.
        this.estimateSectionMapView.onCreate(null)
        this.estimateSectionMapView.setPadding(
            context.resources.getDimensionPixelSize(R.dimen.gap_larger),
            0,
            context.resources.getDimensionPixelSize(R.dimen.gap_larger),
            0
        )
        this.estimateSectionMapView.background

        // The helper receives the same comparables that feed the pager, plus the pager itself and
        // the redesign flag.
        val mapHelper = EstimateSectionMapViewHelper(
            this.estimateSectionMapView,
            state.data?.comparables,
            state.home,
            context,
            context.getActivity(),
            state.trackingController,
            this.estimateSectionHomeCardPager,
            isRedesignApplied,
        )
        mapHelper.setupMapView()
        // Parcel bounds are stored and drawn only when a result is present; with null the map
        // keeps only its basic setup.
        state.parcelBoundsResult?.let { result ->
            mapHelper.setParcelBoundsResult(result)
            mapHelper.drawParcelBoundsIfAble()
        }
        // When shown, the feedback section gets its button label from resources and routes clicks
        // to onEditHomeFactsClicked. When hidden, only the outer section is set to GONE.
        if (state.showFeedbackButton) {
            this.estimateSectionFeedbackSection.visibility = VISIBLE
            this.estimateSectionFeedbackText.visibility = VISIBLE
            this.estimateSectionEditHomeFactsButton.text =
                context.getResources().getString(R.string.edit_home_facts_text)
            this.estimateSectionEditHomeFactsButton.setOnClickListener {
                handler.onEditHomeFactsClicked()
            }
        } else {
            this.estimateSectionFeedbackSection.visibility = GONE
        }
    }
}

/**
 * Previews the shimmer placeholder with no state or handler.
 */
@Preview
@Composable
fun EstimateLoadingUIPreview() {
    EstimateLoadingUI()
}


/**
 * Renders the ghost-town form once for each value DarkModeProvider supplies, with a no-op click
 * handler.
 */
@Preview
@Composable
fun EstimateGhostTownUIPreview(@PreviewParameter(DarkModeProvider::class) isDarkMode: Boolean) {
    BPRedfinTheme(isDarkMode) {
        EstimateGhostTownUI()
    }
}
