/*
 * Renders a listing's media browser in Compose: a spinner until the state holds data, a sign-in
 * prompt when the first image is gated, and otherwise an endlessly wrapping photo pager with sash
 * overlays, a row of media chips and a page counter. The pager starts in the middle of an
 * Int.MAX_VALUE page range, and each pager index is mapped back into the image list with floor
 * modulo, so swiping either way cycles through the photos. A scroll-watching effect drives one
 * shared showText state that hides the overlays while swiping and brings them back 500 ms after
 * scrolling stops. arrangedMediaItems filters, orders and relabels the chips, and
 * MediaActionButtonItemDesign picks each chip's icon from its label. A separate carousel of
 * Glide-loaded media buttons is sized by a remembered spec that depends on the tablet and
 * address-banner flags.
 */
package com.garraro.android.core.listingdetails.compose

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserInfo
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItem
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItem.Matterport
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItem.Photo
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItem.StreetView
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItem.Video
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.core.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.core.model.DisplayLevel
import com.garraro.android.core.model.DisplayLevelValue
import com.garraro.android.core.model.VideoInfo
import com.garraro.android.core.model.homes.ScanInfo
import com.garraro.android.core.view.SashView
import com.garraro.android.core.viewmodel.UiState
import com.garraro.android.domain.model.home.SashData
import com.garraro.android.domain.model.home.SashType
import com.garraro.android.uikit.R as BP
import com.garraro.android.uikit.blueprint.bpRedfinTypography
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.colorThemeNonBPinBP
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXxSmall
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.blueprint.borderRadius50
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.util.DisplayUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.transformLatest

/**
 * The pager starts at 1073741823, about a billion pages from either end, so the user cannot
 * realistically reach page 0 by swiping backwards.
 */
private const val INFINITE_PAGER_START_INDEX: Int = Int.MAX_VALUE / 2
private const val INFINITE_PAGER_PAGE_COUNT: Int = Int.MAX_VALUE

/**
 * Maps a pager index to a 0-based image index relative to the start page. For 3 images, START+5
 * gives 5 floorMod 3 = 2, and START-1 gives -1 floorMod 3 = 2, so swiping left from the first
 * photo lands on the last one.
 */
private fun calculateRealPageIndex(pagerIndex: Int, pageCount: Int): Int {
    return (pagerIndex - INFINITE_PAGER_START_INDEX).floorMod(pageCount)
}

// Floor modulo that leaves the value unchanged when there is nothing to wrap around
private fun Int.floorMod(other: Int): Int {
    // A zero count would divide by zero. Instead the offset is returned unchanged, so an empty
    // image list at the start page yields 0.
    if (other == 0) return this
    // floorDiv rounds toward negative infinity, which keeps the result in 0 until other-1 for a
    // positive divisor. Kotlin's % would give -1 for -1 % 3 and index outside the list.
    return this - floorDiv(other) * other
}

/**
 * Compose top-level entry: obtains the view-model and delegates rendering.
 */
@Composable
fun MediaBrowserUI(model: MediaBrowserItemViewModel = viewModel()) {
    // The composition's context is used only to ask DisplayUtil whether the device is a tablet.
    val context = LocalContext.current

    // Determine if we're on a tablet to adjust the height
    val isTablet = DisplayUtil(context).isTablet()

    // Delegates to the stateless overload with view-model method references, so that overload can
    // be previewed with a hand-built UiState and no view-model.
    MediaBrowserUI(
        tablet = isTablet,
        uiState = model.item,
        onImageClicked = model::onImageClicked,
        onRecomposition = model::onRecomposition,
        onActionClicked = model::onRequireSignInOrAcceptTOSClicked,
    )
}

/**
 * Core layout for media browser: provides paging photos and (when present) animated overlay & secondary chips.
 */
@Composable
fun MediaBrowserUI(
    modifier: Modifier = Modifier,
    tablet: Boolean,
    heightDp: Int? = null,
    uiState: UiState<MediaBrowserItems>,
    onImageClicked: (View, Int) -> Unit,
    onRecomposition: (Int) -> Unit,
    onActionClicked: (DisplayLevel) -> Unit,
) {
    // An explicit heightDp wins; otherwise tablets get 400dp and phones 300dp. This height sizes
    // only the spinner and sign-in boxes, because the pager box takes its height from an aspect
    // ratio instead.
    val height = (heightDp ?: if (tablet) 400 else 300).dp
    // Any state other than DataLoaded, such as loading or error, yields null and falls into the
    // spinner branch.
    val data = (uiState as? UiState.DataLoaded)?.data

    if (data == null) {
        Box(
            modifier = modifier
                .fillMaxWidth()
                .height(height),
            contentAlignment = Alignment.TopStart,
        ) {
            // The spinner is centred in the fixed-height box in the brand colour.
            CircularProgressIndicator(
                modifier = modifier.align(Alignment.Center),
                color = colorTheme.colorUiBrand
            )
        }
        // Returning early means the pager state below is first remembered only on the first
        // composition that has data.
        return
    }

    // The page-count lambda reports Int.MAX_VALUE pages, so the pager never runs out in practice.
    // Real pages come from calculateRealPageIndex.
    val pagerState = rememberPagerState(
        initialPage = INFINITE_PAGER_START_INDEX,
        pageCount = { INFINITE_PAGER_PAGE_COUNT }
    )
    // Converted to 1-based for display and callbacks. With 4 images and currentPage START+6, 6
    // floorMod 4 = 2, so currentIndex is 3 and the counter shows 3/4.
    val currentIndex = calculateRealPageIndex(pagerState.currentPage, data.imageUrls.size) + 1
    // Shared by both overlay groups and initially true, so the overlays are visible before any
    // scroll happens.
    val showText = remember { mutableStateOf(true) }
    // Runs as a side effect on every recomposition of this body, not once per page change, so the
    // callback may receive the same index repeatedly.
    onRecomposition(currentIndex)

    // Scroll control for overlay visibility
    LaunchedEffect(pagerState) {
        // transformLatest cancels a pending 500 ms delay when scrolling starts again. A second
        // swipe inside that window therefore keeps the overlays hidden; false is emitted
        // immediately, and true only after scrolling has stayed stopped for the full delay.
        snapshotFlow { pagerState.isScrollInProgress }
            .transformLatest { scrolling ->
                if (scrolling) emit(false) else { delay(500); emit(true) }
            }
            .collect { visible ->
                showText.value = visible
            }
    }

    // The gate is decided by the first image alone. If it is inaccessible and carries a display
    // level, the whole pager is replaced by the sign-in view; an empty list or an accessible first
    // image shows the pager.
    val firstImageData = data.imageUrls.firstOrNull()
    if (firstImageData != null && !firstImageData.isAccessible && firstImageData.level != null) {
        firstImageData.level?.let { level ->
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .height(height)
            ) {
                // Passes the first image's level and the action callback, which the view-model
                // wires to its sign-in or terms-acceptance handler.
                SignInViewUI(level, onActionClicked)
            }
        }
    } else {
        // The pager box's height follows its width at a 1.15 ratio, so a 360dp-wide box is about
        // 313dp tall, whatever heightDp says.
        Box(
            modifier = modifier
                .fillMaxWidth()
                .aspectRatio(ratio = 1.15f)
        ) {
            // Two pages on each side of the visible one stay composed, so their Glide loads begin
            // before they scroll into view.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                beyondViewportPageCount = 2
            ) { page ->
                val mappedIndex = calculateRealPageIndex(page, data.imageUrls.size)
                // getOrNull yields a null URL when the image list is empty rather than throwing.
                val url = data.imageUrls.getOrNull(mappedIndex)?.value
                // The factory builds the ImageView once per page slot. update reruns with the
                // current url and mappedIndex, reloading the image and replacing the click
                // listener so clicks report the 0-based index of the image currently shown.
                AndroidView(
                    factory = {
                        ImageView(it).apply {
                            // The view fills the page, and centre-crop scaling covers the whole
                            // area, cropping overflow instead of letterboxing.
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            adjustViewBounds = true
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }
                    },
                    update = {
                        Glide.with(it.context)
                            .load(url)
                            .placeholder(R.drawable.home_card_bg_repeat)
                            .error(R.drawable.empty_nophoto)
                            .into(it)
                        it.setOnClickListener { clicked ->
                            onImageClicked(clicked, mappedIndex)
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
            // The sash row appears only while the first real image is showing (currentIndex 1) and
            // no scroll is in progress. On any other photo it animates out.
            AnimatedVisibility(visible = currentIndex == 1 && showText.value, modifier = Modifier.align(Alignment.BottomStart)) {
                Row(
                    modifier = Modifier
                        .padding(spacingXSmall),
                    horizontalArrangement = Arrangement.spacedBy(spacingXxSmall)
                ) {
                    (uiState as UiState.DataLoaded<MediaBrowserItems>).data.mediaBrowserInfo.mediaSashData?.let { mediaSash ->
                        AnimatedVisibility(visible = mediaSash.sashData != null, modifier = Modifier) {
                            // Rendered only when the sash info carries primary sash data.
                            with(PrimarySashContent(mediaSash)) { Content() }
                        }

                        // The hot-home sash is suppressed when the primary sash is already of type
                        // HOT_HOME, so the same sash type is not drawn twice.
                        val showHot = mediaSash.showHotSash && mediaSash.sashData?.sashType != SashType.HOT_HOME
                        AnimatedVisibility(visible = showHot, modifier = Modifier) {
                            with(HotHomeSashContent(mediaSash)) { Content() }
                        }

                        // The secondary sash shows only when secondary sash data is present. Each
                        // of the three sashes animates independently.
                        AnimatedVisibility(
                            visible = mediaSash.secondarySashData != null,
                            modifier = Modifier
                        ) {
                            with(SecondarySashContent(mediaSash)) { Content() }
                        }
                    }
                }
            }

            // Media items list + index indicator
            val sortedLabel = arrangedMediaItems(
                mediaBrowserItems = data.mediaBrowserItems.orEmpty(),
                context = LocalContext.current,
                rdpRedesignEnabled = data.rdpRedesignEnabled
            )
            // Unlike the sash row, this bottom bar depends only on scrolling, so it shows on every
            // page once scrolling has settled.
            AnimatedVisibility(visible = showText.value, modifier = Modifier.align(Alignment.BottomCenter)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacingXSmall)
                    .padding(bottom = spacingXSmall),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The chips take 85% of the row width and scroll inside it; the page counter takes
                // the remaining 15%.
                MediaItemsList(modifier = Modifier.weight(0.85f), list = sortedLabel)
                // The count is the number of image URLs, matching the modulo base used for
                // currentIndex.
                PageIndexIndicator(
                    modifier = Modifier.weight(0.15f),
                    page = currentIndex,
                    count = data.imageUrls.size
                )
            }
            }
        }
    }
}

/**
 * Horizontally scrolling carousel of media buttons.
 */
@Composable
private fun BPMediaBrowserItems(
    modifier: Modifier,
    items: List<MediaBrowserItem>?,
    uiState: UiState<MediaBrowserItems>,
    isTablet: Boolean,
) {
    // A null or empty list renders nothing at all, not even the top spacer.
    if (items.isNullOrEmpty()) return

    // The flag defaults to false whenever the state is not DataLoaded.
    val addressBanner = (uiState as? UiState.DataLoaded)?.data?.addressBannerQ3Enabled ?: false

    val carouselSpec = rememberCarouselSpec(addressBanner, isTablet)
    // Vertical gap above the carousel, taken from the spec; it is larger when the address banner
    // flag is on.
    Spacer(modifier = Modifier.size(carouselSpec.verticalPadding))

    BoxWithConstraints(modifier = modifier.fillMaxWidth()) {
        // Total horizontal padding, covering both sides of the row.
        val hugePaddingDp: Dp = spacingXSmall * 2
        // Tablets measure the constraint width of this box, while phones use the full screen
        // width.
        val available = availableWidth(isTablet, maxWidth)

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min)
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = spacingXSmall),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Exactly two items get equal weight and a 16:9 box at carousel height; an 80dp height
            // gives about 142dp of width.
            val itemModifier = if (items.size == 2) {
                // Two items share the row as 16:9 tiles
                Modifier
                    .weight(0.5f)
                    .height(carouselSpec.height)
                    .aspectRatio(1.7777778f, matchHeightConstraintsFirst = true)
            } else {
                // Any other count uses a fixed card width that is a fraction of the usable width,
                // so the next card peeks in at the edge as a scroll hint.
                val cardWidth = calcPeekCardWidth(
                    availableWidth = available,
                    horizontalPadding = hugePaddingDp,
                    peekFraction = carouselSpec.peekFraction,
                )
                Modifier
                    .height(carouselSpec.height)
                    .width(cardWidth)
            }
            // A spacer follows every item except the last, so the row does not end with a trailing
            // gap.
            items.forEachIndexed { index, mediaItem ->
                MediaButton(modifier = itemModifier, mediaBrowserItem = mediaItem, uiState = uiState)
                if (index != items.lastIndex) Spacer(modifier = Modifier.size(spacingXSmall))
            }
        }
    }
}

/**
 * Usable width is reduced by padding, then scaled. For example, 400dp available with 16dp padding
 * and a 0.4 peek gives 153.6dp.
 */
private fun calcPeekCardWidth(
    availableWidth: Dp,
    horizontalPadding: Dp,
    peekFraction: Float,
): Dp = (availableWidth - horizontalPadding) * peekFraction

/**
 * Composable because it reads the current configuration.
 */
@Composable
private fun availableWidth(
    tablet: Boolean,
    maxWidth: Dp,
): Dp {
    val screenDpWidth = LocalConfiguration.current.screenWidthDp.dp
    // On phones the screen width is used rather than maxWidth, so the card width ignores any
    // narrower parent constraints.
    return if (tablet) maxWidth else screenDpWidth
}


/**
 * Remembered and keyed on both flags, so the spec is rebuilt only when one of them changes.
 */
@Composable
private fun rememberCarouselSpec(
    addressBannerQ3Enabled: Boolean,
    isTablet: Boolean,
): MediaCarouselSpec =
    remember(addressBannerQ3Enabled, isTablet) {
        // The banner layout uses shorter 72dp tiles instead of 80dp.
        val height = if (addressBannerQ3Enabled) 72.dp else 80.dp
        // The tablet check comes first, so a tablet with the banner flag still gets 0.27 rather
        // than 0.35.
        val peek = when {
            isTablet -> 0.27f
            addressBannerQ3Enabled -> 0.35f
            else -> 0.4f
        }
        MediaCarouselSpec(
            peekFraction = peek,
            height = height,
            verticalPadding = if (addressBannerQ3Enabled) spacingSmall else spacingXSmall,
        )
    }

/**
 * Draws one carousel tile: a cropped image with a centred label over a dark gradient. The corner
 * radius is larger when the banner flag is on.
 */
@Composable
private fun MediaButton(modifier: Modifier, mediaBrowserItem: MediaBrowserItem, uiState: UiState<MediaBrowserItems>) {
    val addressBannerQ3Enabled = (uiState as? UiState.DataLoaded)?.data?.addressBannerQ3Enabled ?: false
    val shape = RoundedCornerShape(if (addressBannerQ3Enabled) borderRadius150 else borderRadius50)

    Box(
        modifier = modifier
            .clip(shape),
        contentAlignment = Alignment.TopStart
    ) {
        // The constructor reference builds a plain ImageView. Clicks pass a Photo's own index, and
        // 0 for every other item type.
        AndroidView(
            factory = ::ImageView,
            update = { view ->
                // Videos fall back to their own preview photo when the main image fails to load
                val errorRequest = if (mediaBrowserItem is Video) {
                    // For videos, a secondary request for the fallback photo runs if the main
                    // image fails; other types get no error request.
                    Glide.with(view)
                        .load(mediaBrowserItem.fallbackPhotoUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.labeled_image_placeholder)
                        .transform(CenterCrop())
                } else null
                Glide.with(view.context)
                    .asDrawable()
                    .load(
                        if (mediaBrowserItem is Matterport && mediaBrowserItem.photoUrl.isEmpty()) {
                            // A Matterport item with an empty photo URL loads the bundled logo
                            // drawable instead of a URL.
                            R.drawable.ic_matterport_logo_full_with_background
                        } else mediaBrowserItem.photoUrl
                    )
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.labeled_image_placeholder)
                    .transform(CenterCrop())
                    .error(errorRequest)
                    .into(view)
                val index = (mediaBrowserItem as? Photo)?.index ?: 0
                view.setOnClickListener { mediaBrowserItem.clickAction.invoke(view, index) }
            },
            modifier = Modifier.fillMaxSize(),
        )
        // The label sits at the bottom on a gradient from transparent to black, which keeps the
        // light text readable over bright photos.
        Text(
            text = mediaBrowserItem.label,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.verticalGradient(colorStops = arrayOf(0f to Color.Transparent, 1f to colorThemeNonBPinBP.black))
                )
                .padding(bottom = spacingXxSmall),
            style = bpRedfinTypography().bodySmall.copy(fontWeight = FontWeight.Bold),
            color = colorTheme.colorTextStaticLight,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Wraps the SashView widget for Compose, and update reapplies the sash data and compact flag on
 * each recomposition.
 */
@Composable
fun SashViewUI(
    sashData: SashData,
    sashCompactMode: Boolean = false,
) {
    Box(modifier = Modifier
        .background(Color.Transparent),
        contentAlignment = Alignment.TopStart) {
        AndroidView(
            factory = { context -> SashView(context) },
            update = { view: SashView ->
                view.setSashData(sashData, sashCompactMode)
            },
            modifier = Modifier,
        )
    }
}

/**
 * Draws one pill-shaped chip with an optional icon and the item's label. Tapping it invokes the
 * item's click action with its list position.
 */
@Composable
internal fun MediaActionButtonItemDesign(
    mediaBrowserItem: MediaBrowserItem,
    index: Int,
) {
    // Get the label once
    val label = mediaBrowserItem.label.lowercase()

    // Determine icon based on label
    val iconResId: Int? = when {
        // Checks run in order and the first match wins, so any label containing "view" gets the
        // street-view icon; for example, "3D view" matches here before the 3d check.
        label.contains("street") || label.contains("view") -> BP.drawable.bp_street_view
        label.contains("3d") || label.contains("tour") -> BP.drawable.bp_tour_3d
        label.contains("floor") -> BP.drawable.bp_floorplan
        label.contains("video") -> BP.drawable.bp_play_round
        label.contains("photo") -> BP.drawable.bp_photos
        else -> null // no icon for unknown type
    }

    // View handed to the item's click action
    val view = View(LocalContext.current)

    // The click action receives a View created during composition, not the chip itself, together
    // with the chip's position in the arranged list.
    Row(
        modifier = Modifier
            .clip(RoundedCornerShape(32.dp))
            .background(Color.Black.copy(alpha = 0.8f))
            .clickable {
                mediaBrowserItem.clickAction.invoke(view, index)
            }
            .padding(spacingXSmall),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacingXxSmall)
    ) {
        // Labels matching none of the keywords render as text only, with no icon.
        if (iconResId != null) {
            Image(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                colorFilter = ColorFilter.tint(Color.White)
            )
        }
        Text(
            text = mediaBrowserItem.label,
            color = Color.White,
            fontWeight = FontWeight.SemiBold,
            style = bpRedfinTypography().labelSmall
        )
    }
}

/**
 * Keeps only Matterport, Video and StreetView items, sorts them in that order and relabels each
 * with its localised tile label. Photos are dropped.
 */
fun arrangedMediaItems(
    mediaBrowserItems: List<MediaBrowserItem>,
    context: Context,
    rdpRedesignEnabled: Boolean = false,
): List<MediaBrowserItem> {
    // Each label's position in this list is the sort rank of its item type.
    val orderOfItems: List<String> = listOf(
        context.getString(R.string.walkthrough_tile_label),
        context.getString(R.string.video_tile_label),
        context.getString(R.string.street_tile_label)
    )

    // Photo items and any other types are removed here, so they never appear as chips.
    val filterMediaBrowserItems = mediaBrowserItems
        .filter { mediaBrowserItem ->
            mediaBrowserItem is Matterport || mediaBrowserItem is Video || mediaBrowserItem is StreetView
        }
        .let { items ->
            if (rdpRedesignEnabled) {
                // With the redesign flag on, only the first Matterport item survives and later
                // ones are dropped while order is kept. For example, [M1, V, M2, S] becomes [M1,
                // V, S].
                var matterportAdded = false
                items.filter { item ->
                    if (item is Matterport) {
                        if (matterportAdded) {
                            false
                        } else {
                            matterportAdded = true
                            true
                        }
                    } else {
                        true
                    }
                }
            } else {
                items
            }
        }


    // sortedBy is stable, so items of the same type keep their input order. For example, [S, V, M]
    // sorts to [M, V, S], and each copy then takes its type's label, replacing whatever label it
    // had.
    return filterMediaBrowserItems
        .sortedBy { mediaBrowserItem ->
            orderOfItems.indexOf(
                when (mediaBrowserItem) {
                    is Matterport -> orderOfItems[0]
                    is Video -> orderOfItems[1]
                    is StreetView -> orderOfItems[2]
                    else -> null
                }

            ).takeIf { it != -1 } ?: Int.MAX_VALUE
        }
        .map { item ->
            when (item) {
                is Matterport -> item.copy(label = orderOfItems[0])
                is Video -> item.copy(label = orderOfItems[1])
                is StreetView -> item.copy(label = orderOfItems[2])
                else -> item
            }
        }
}

@Composable
private fun MediaItemsList(modifier: Modifier = Modifier, list: List<MediaBrowserItem>) {
    // A lazy row holding the arranged chips, which scrolls horizontally within its weighted share
    // of the bottom bar.
    LazyRow(
        modifier = modifier,
        state = rememberLazyListState(),
        horizontalArrangement = Arrangement.spacedBy(spacing200)
    ) {
        // The index is the chip's position in the arranged list, not a photo index.
        itemsIndexed(items = list) { index, mediaBrowserItem ->
            MediaActionButtonItemDesign(
                mediaBrowserItem = mediaBrowserItem,
                index = index
            )
        }
    }
}

/**
 * Shows the 1-based position over the total, for example "3/12", on a dark rounded pill.
 */
@Composable
private fun PageIndexIndicator(modifier: Modifier = Modifier, page: Int, count: Int) {
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(32.dp))
            .background(Color.Black.copy(alpha = 0.9f)),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = "$page/$count",
            modifier = Modifier.padding(spacingXSmall),
            style = bpRedfinTypography().labelSmall,
            color = Color.White,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@PreviewLightDark
@Composable
private fun PhotoCarouselPreview() {
    BPRedfinTheme {
        // The preview uses a single accessible photo, so the pager shows it without the sign-in
        // gate and currentIndex stays 1, keeping the sash row eligible to appear.
        MediaBrowserUI(tablet = false, uiState = UiState.DataLoaded(data = MediaBrowserItems(
            listOf(
                DisplayLevelValue(
                    "https://photos.example/photo/rent/sample-listing/mbmobile/genMbmob.33_1.jpg",
                    DisplayLevel.ACCESSIBLE
                )
            ),
            MediaBrowserInfo(
                scans = listOf(
                    ScanInfo(
                        scanUrl = "https://s3.amazonaws.com/sample-3d-tours/sample_Tour/index.html"
                    )
                ),
                videos = listOf(
                    VideoInfo(
                        videoUrl = "https://player.vimeo.com/video/176333664?api=1&autoplay=1&loop=1"
                    )
                )
            ),
            null,
            streetViewButtonClick = {},
            virtualTourButtonClick = {},
        )), onImageClicked = { _, _ -> }, onRecomposition = {}, onActionClicked = {})
    }
}
