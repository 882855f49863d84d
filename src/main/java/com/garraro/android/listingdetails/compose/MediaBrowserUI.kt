/*
 * Renders a listing's media gallery: a looping horizontal photo pager with a page counter that
 * appears while scrolling, an optional logo overlay, and an optional row of media buttons below
 * it. The view-model overload reads tablet status and the model's state, then forwards to the
 * stateless overload. Until the state is DataLoaded, a centered progress spinner fills the pager's
 * area. The pager starts in the middle of a huge virtual page range. calculateRealPageIndex and
 * floorMod map every virtual page back into the image list, so swiping either way wraps around.
 * Gallery and button images load through Glide into ImageView interop views; the logo loads
 * through Coil.
 */
package com.garraro.android.listingdetails.compose

import android.view.View
import android.widget.ImageView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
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
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewFontScale
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.LocalImageLoader
import coil.compose.rememberImagePainter
import coil.request.ImageRequest
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.protobuf.StringValue
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItem
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItemViewModel
import com.garraro.android.listingdetails.viewmodel.MediaBrowserItems
import com.garraro.android.model.DisplayLevel
import com.garraro.android.model.DisplayLevelValue
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.black
import com.garraro.android.uikit.compose.redfinTypography
import com.garraro.android.uikit.compose.white
import com.garraro.android.uikit.util.DisplayUtil
import com.garraro.android.viewmodel.UiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.transformLatest
import redfin.search.protos.RentalMediaBrowserInfo
import redfin.search.protos.ScanInfo
import redfin.search.protos.VideoInfo

@Composable
fun MediaBrowserUI(
    model: MediaBrowserItemViewModel = viewModel<MediaBrowserItemViewModel>()
) {
    val context = LocalContext.current
    // The model's item state and its two callbacks are passed straight through; modifier and
    // heightOverride keep their defaults here.
    MediaBrowserUI(
        isTablet = DisplayUtil(context).isTablet,
        uiState = model.item,
        onImageClicked = model::onImageClicked,
        onRecomposition = model::onRecomposition
    )
}

/**
 * 1073741823 virtual pages lie on each side of this start, so in practice the pager never reaches
 * an end in either direction.
 */
private const val INFINITE_PAGER_START_INDEX = Int.MAX_VALUE / 2
private const val INFINITE_PAGER_PAGE_COUNT = Int.MAX_VALUE

@Composable
fun MediaBrowserUI(
    modifier: Modifier = Modifier,
    isTablet: Boolean,
    heightOverride: Int? = null,
    uiState: UiState<MediaBrowserItems>,
    onImageClicked: (View, Int) -> Unit,
    onRecomposition: (Int) -> Unit
) {
    // This value only sets the default height, 400dp on tablets and 300dp otherwise; the width
    // always fills the parent. heightOverride, when given, is read as dp and replaces it.
    val widthDp = if (isTablet) 400.dp else 300.dp
    val heightDp = (heightOverride?.dp ?: widthDp)

    // Any state that isn't DataLoaded yields null here and shows the spinner instead of the
    // gallery.
    val uiData = (uiState as? UiState.DataLoaded<MediaBrowserItems>)?.data
    if (uiData == null) {
        Box(
            modifier
                .fillMaxWidth()
                .height(heightDp),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier
                    .align(Alignment.Center)
            )
        }
        // Returning here means the pager state is first remembered once data arrives, so the
        // gallery then opens at INFINITE_PAGER_START_INDEX.
        return
    }

    val pagerState = rememberPagerState(
        initialPage = INFINITE_PAGER_START_INDEX,
        pageCount = { INFINITE_PAGER_PAGE_COUNT }
    )

    // The +1 makes this index 1-based for the counter and onRecomposition. With 3 images and
    // currentPage at start + 5, the result is 5 floorMod 3 = 2, plus 1 = 3.
    val realPageIndex = calculateRealPageIndex(
        pagerIndex = pagerState.currentPage,
        pageCount = uiData.imageUrls.size
    ) + 1

    var showText by remember { mutableStateOf(false) }

    // This runs during composition, so it fires on every recomposition with the current 1-based
    // page, not only when the page changes.
    onRecomposition(realPageIndex)
    // transformLatest cancels a pending delay when scrolling starts again. The counter therefore
    // shows as soon as a scroll begins and hides 1000 ms after the last scroll ends.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.isScrollInProgress }
            .transformLatest { isScrolling ->
                if (isScrolling) {
                    emit(true)
                } else {
                    delay(1000)
                    emit(false)
                }
            }.collect { shouldShow ->
                showText = shouldShow
            }
    }
    Box(
        modifier
            .fillMaxWidth()
            .height(heightDp),
        contentAlignment = Alignment.TopStart
    ) {
        // Two extra pages are composed beyond the visible one on each side, so neighbouring images
        // start loading before they are swiped into view.
        HorizontalPager(
            pagerState,
            modifier.fillMaxSize(),
            beyondBoundsPageCount = 2
        ) { page ->
            val realIndex = calculateRealPageIndex(pagerIndex = page, pageCount = uiData.imageUrls.size)
            // With an empty imageUrls, floorMod leaves the offset unchanged, getOrNull returns
            // null, and Glide is given a null URL.
            val urlString = uiData.imageUrls.getOrNull(realIndex)?.value

            // Remembering the update lambda keeps the same instance across recompositions, such as
            // each counter toggle. A new Glide load and click listener are applied only when the
            // URL, callback or index changes.
            AndroidView(
                factory = { context -> ImageView(context) },
                update = remember(urlString, onImageClicked, realIndex) {
                    { imageView: ImageView ->
                        Glide.with(imageView)
                            .load(urlString)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .placeholder(R.drawable.labeled_image_placeholder)
                            .transform(CenterCrop())
                            .into(imageView)
                        // The click reports the 0-based image index, unlike the 1-based
                        // realPageIndex shown in the counter.
                        imageView.setOnClickListener { onImageClicked(it, realIndex) }
                    }
                }
            )
        }

        Column(
            modifier = modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The weighted spacer takes all free height, which pushes the counter to the bottom of
            // the gallery.
            Spacer(modifier = modifier.weight(1f))

            AnimatedVisibility(showText) {
                Box(
                    modifier.background(black).padding(8.dp)
                ) {
                    // The counter string is formatted with the 1-based page and the total image
                    // count, e.g. 3 and 10.
                    Text(
                        text = stringResource(
                            id = R.string.photo_gallery_lightbox_title,
                            realPageIndex,
                            uiData.imageUrls.size
                        ),
                        color = white,
                    )
                }
            }
        }

        // The logo is drawn only when mlsLogoUrl is non-null. It is pinned to the bottom end with
        // an 8dp inset and is test-tagged with its own URL.
        uiData.mlsLogoUrl?.let { mlsLogoUrl ->
            Column(
                modifier
                    .fillMaxSize()
                    .padding(end = 8.dp, bottom = 8.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                val ctx = LocalContext.current
                // Coil loads the logo with the image loader supplied through LocalImageLoader.
                val image = rememberImagePainter(
                    request = ImageRequest.Builder(ctx)
                        .data(mlsLogoUrl)
                        .build(),
                    imageLoader = LocalImageLoader.current
                )
                Image(
                    painter = image,
                    stringResource(id = R.string.ldp_listed_by_broker_logo),
                    modifier = modifier.testTag(mlsLogoUrl)
                )
            }
        }
    }

    // The buttons are emitted after the fixed-height Box, so they sit outside the gallery area in
    // the caller's layout.
    uiData.mediaBrowserItems?.let { items ->
        BPMediaBrowserItems(items, modifier)
    }
}

@Composable
private fun BPMediaBrowserItems(
    items: List<MediaBrowserItem>?,
    modifier: Modifier
) {
    // For a null or empty list nothing is drawn, not even the leading spacer.
    if (items.isNullOrEmpty()) return
    Spacer(modifier.size(spacing300))
    Row(
        modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Min)
            .horizontalScroll(rememberScrollState())
            .padding(horizontal = spacing300),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        val configuration = LocalConfiguration.current
        // Exactly two items each take half the row at a 16:9 ratio. Otherwise every button is 80dp
        // high and 40% of the screen width less the row's horizontal padding. On a 400dp screen
        // that is (400dp − 2 × spacing300) × 0.4. The same modifier instance is shared by all
        // buttons.
        val buttonModifier = if (items.size == 2) {
            modifier
                .weight(0.5f)
                .aspectRatio(16f / 9f, true)
        } else {
            modifier
                .height(80.dp)
                .width((configuration.screenWidthDp.dp - spacing300 * 2) * 0.4f)
        }
        items.forEachIndexed { index, mediaButtonItem ->
            MediaButton(mediaButtonItem, buttonModifier)

            // The spacer goes only between buttons, never after the last one.
            if (index != items.lastIndex) Spacer(modifier.size(spacing300))
        }
    }
}

@Composable
private fun MediaButton(item: MediaBrowserItem, modifier: Modifier) {
    // Clipping rounds the corners of both the image and the label's gradient.
    Box(modifier.clip(RoundedCornerShape(4.dp))) {
        // Each update builds an optional error request, picks the image model and loads it. It
        // then sets a click listener that passes the photo's index, or 0 for any item that isn't a
        // Photo.
        AndroidView(
            { context -> ImageView(context) },
            Modifier.fillMaxSize(),
            update = { view: ImageView ->
                // Videos fall back to their still photo if the main image fails to load
                val fallback = if (item is MediaBrowserItem.Video) {
                    // For videos, this separate request loads fallbackPhotoUrl and is attached
                    // through error() below, so it runs only if the main load fails.
                    Glide.with(view)
                        .load(item.fallbackPhotoUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .placeholder(R.drawable.labeled_image_placeholder)
                        .transform(CenterCrop())
                } else {
                    // Items that aren't videos pass null to error(), which leaves them without an
                    // error request.
                    null
                }
                val imageModel: Any? = if (item is MediaBrowserItem.Matterport && item.photoUrl.isEmpty()) {
                    // A Matterport item with an empty photoUrl shows the bundled Matterport logo
                    // drawable instead of loading a URL.
                    R.drawable.ic_matterport_logo_full_with_background
                } else {
                    item.photoUrl
                }
                Glide.with(view.context)
                    .asDrawable()
                    .load(imageModel)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(R.drawable.labeled_image_placeholder)
                    .transform(CenterCrop())
                    .error(fallback)
                    .into(view)
                val photoIndex = (item as? MediaBrowserItem.Photo)?.index ?: 0
                view.setOnClickListener { item.clickAction(view, photoIndex) }
            }
        )
        // The label is overlaid along the bottom edge on a vertical gradient from transparent to
        // black.
        Text(
            text = item.label,
            Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    brush = Brush.verticalGradient(
                        0.0f to Color.Transparent,
                        1.0f to black,
                    )
                )
                .padding(bottom = 4.dp),
            color = white,
            textAlign = TextAlign.Center,
            style = redfinTypography.body2.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/**
 * Calculates a real page index for an infinite pager in the given [pageCount]. The returned page
 * will be within the range `[0 until pageCount]`.
 *
 * The pager's initial page must be [INFINITE_PAGER_START_INDEX]! Otherwise, the "real" page will be
 * off by whatever the initial page was set to.
 */
private fun calculateRealPageIndex(pagerIndex: Int, pageCount: Int): Int {
    // Subtracting the start index turns the virtual page into an offset, and floorMod wraps
    // negative offsets. For example, start − 1 with 4 images gives −1 floorMod 4 = 3, the last
    // image.
    return (pagerIndex - INFINITE_PAGER_START_INDEX).floorMod(pageCount)
}

/**
 * Works like [Int.rem], but the result takes the sign of [other] instead of the sign of the
 * dividend ([Int] which [floorMod] is called on). Returns the dividend unchanged if [other] is 0.
 */
private fun Int.floorMod(other: Int): Int {
    var dividend = this
    // Skipping division when other is 0 avoids an ArithmeticException. In that case
    // calculateRealPageIndex returns the raw offset for an empty list.
    if (other != 0) {
        // Integer division truncates toward zero. For −7 and 3 the quotient is −2.
        val quotient = dividend / other
        // xor < 0 is true when the operands' signs differ. If there is also a remainder, the
        // quotient is lowered by one to floor it. For −7 and 3: −2 × 3 = −6 ≠ −7, so the quotient
        // becomes −3 and the result is −7 − (−9) = 2.
        dividend -= (if (dividend xor other < 0 && quotient * other != dividend) quotient - 1 else quotient) * other
    }
    return dividend
}

@Composable
@PreviewLightDark
@PreviewFontScale
private fun PhotoCarouselPreview() {
    // The preview supplies one photo, one scan URL and one video URL, with no-op click handlers.
    val testPhoto = "https://photos.example/photo/rent/sample-listing/mbmobile/sample_1.jpg"
    RedfinTheme {
        // With a single image, every virtual page maps to index 0, so the counter always reads
        // page 1 of 1.
        MediaBrowserUI(
            isTablet = false,
            uiState = UiState.DataLoaded(
                data = MediaBrowserItems(
                    imageUrls = listOf(DisplayLevelValue(testPhoto, DisplayLevel.ACCESSIBLE)),
                    rentalMediaBrowserInfo = RentalMediaBrowserInfo.newBuilder()
                        .addScans(
                            ScanInfo.newBuilder().setScanUrl(
                                StringValue.of("https://s3.amazonaws.com/example-3d-tours/sample_Tour/index.html")
                            )
                        )
                        .addVideos(
                            VideoInfo.newBuilder().setVideoUrl(
                                StringValue.of("https://player.vimeo.com/video/100000000?api=1&autoplay=1&loop=1")
                            )
                        )
                        .build(),
                    null,
                    onScanButtonClicked = {},
                    onVideoButtonClicked = {},
                )
            ),
            onImageClicked = { _, _ -> },
            onRecomposition = {}
        )
    }
}
