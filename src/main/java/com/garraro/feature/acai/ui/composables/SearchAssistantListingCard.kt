/*
 * Renders a fixed-width listing card: a 180dp image area that switches between a photo pager and a
 * static map, then a price row with a favorite toggle, a details line and an address line. The
 * top-level card turns its listing-wide callbacks into small lambdas, so the inner sections only
 * report a page index, a swipe direction or a mode flag. One pager state is created in the card
 * and shared: the gallery scrolls it, and the card and photo click handlers read its current page.
 * An optional favorites flow keyed by property id overrides the listing's own favorite flag.
 */
package com.garraro.feature.acai.ui.composables

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil3.compose.AsyncImage
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.garraro.android.core.util.extensions.toCurrency
import com.garraro.android.domain.model.Money
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodySmallCompact
import com.garraro.android.uikit.blueprint.bpFontBodyXSmallCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineXS
import com.garraro.android.uikit.blueprint.borderRadius150
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontLineHeight400
import com.garraro.android.uikit.blueprint.size700
import com.garraro.android.uikit.compose.black
import com.garraro.android.uikit.compose.mediumPadding
import com.garraro.android.uikit.compose.mediumSmallSpacer
import com.garraro.android.uikit.compose.smallVerticalPadding
import com.garraro.android.uikit.util.DarkModeProvider
import com.garraro.feature.acai.data.model.MapCoordinates
import com.garraro.feature.acai.data.model.SearchAssistantListing
import com.garraro.feature.acai.ui.R
import com.garraro.feature.acai.ui.composables.ImageSectionMode.MAP
import com.garraro.feature.acai.ui.composables.ImageSectionMode.PHOTO_GALLERY
import com.garraro.feature.acai.ui.extensions.address
import com.garraro.feature.acai.ui.extensions.toListingDetailsString
import java.math.BigDecimal
import java.util.Currency
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch

/**
 * Entry composable. Every callback it receives gets the listing id and property id first. The
 * image and details sections below see only the narrower lambdas built here.
 */
@Composable
fun SearchAssistantListingCard(
    searchAssistantListing: SearchAssistantListing,
    flow: StateFlow<Map<Long, Boolean>>? = null,
    onFavoriteClick: (Long, Long, Boolean) -> Unit,
    onCardClick: (Long, Long, Int, Int?) -> Unit,
    onPhotoClick: ((Long, Long, Int, Int?) -> Unit)? = null,
    onPageChange: ((Long, Long, Int) -> Unit)? = null,
    onPhotoSwipe: ((Long, Long, Int, Boolean) -> Unit)? = null,
    onMapSwipe: ((Long, Long, Int, Boolean) -> Unit)? = null,
    onTapOffset: ((IntOffset) -> Unit)? = null,
) {
    val listingId = searchAssistantListing.listingId
    val propertyId = searchAssistantListing.propertyId
    // Nullable. Card and photo clicks pass it through unchanged. The swipe and map callbacks
    // substitute Int.MIN_VALUE when it is null.
    val searchStatusId = searchAssistantListing.searchStatusId
    val cornerShape = RoundedCornerShape(borderRadius150)
    val shadowColor = colorTheme.cardShadow
    val photoUrls = searchAssistantListing.photoUrls

    // Null when there are no photos, which makes the gallery show a placeholder image. The saved
    // initial page starts at 0, and the page count is read lazily from the current photo list
    // size.
    val pagerState = if (photoUrls.isNotEmpty()) {
        rememberSaveable {
            0
        }.run {
            rememberPagerState(initialPage = this, pageCount = { photoUrls.size })
        }
    } else {
        null
    }

    // Set from onGloballyPositioned, and only when onTapOffset is given. Until the first layout
    // pass it stays null, and a long click then reports nothing.
    var coordinatesState by remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Card-local position of the most recent pointer down. It is converted to window coordinates
    // when a long click fires.
    var lastTouchLocalOffset by remember { mutableStateOf(Offset.Zero) }

    // Null when onTapOffset is absent, so combinedClickable gets no long-click handler. Otherwise,
    // for example, a down at local (10.4, 20.6) on a card placed at window (100, 300) reports
    // IntOffset(110, 321).
    val handleLongClickWithOffset = onTapOffset?.let {
        remember(it) {
            {
                val coordinates = coordinatesState
                if (coordinates != null) {
                    val windowOffset = coordinates.localToWindow(lastTouchLocalOffset)
                    it(IntOffset(windowOffset.x.roundToInt(), windowOffset.y.roundToInt()))
                }
            }
        }
    }

    Card(
        modifier =
        Modifier
            .width(304.dp)
            .graphicsLayer { }
            .padding(horizontal = 3.dp)
            .then(if(onTapOffset != null) {
                // Attached only when a long-click offset is wanted. It supplies the coordinates
                // used to map the touch point into the window.
                Modifier.onGloballyPositioned { coordinatesState = it }
                    .pointerInput(Unit) {
                        // Remember where the gesture started so a long click can report its window position
                        awaitEachGesture {
                            // requireUnconsumed = false lets this observer see the down even after
                            // inner clickables or the pager have consumed it. It never consumes
                            // anything itself, so clicks still reach their handlers.
                            val down = awaitFirstDown(requireUnconsumed = false)
                            lastTouchLocalOffset = down.position
                        }
                    }
            } else {
                Modifier
            })
            .combinedClickable(
                onLongClick = handleLongClickWithOffset,
                onClick = {
                    onCardClick(listingId, propertyId, pagerState?.currentPage ?: 0, searchStatusId)
                })
            .dropShadow(cornerShape) {
                radius = 4f
                color = shadowColor
                offset = Offset(1f, 0f)
                spread = 0f
                alpha = 0.5f
            },
        shape = cornerShape,
        colors =
        CardColors(
            containerColor = colorTheme.colorSurfacePrimary,
            contentColor = colorTheme.colorSurfacePrimary,
            disabledContentColor = colorTheme.colorSurfacePrimary,
            disabledContainerColor = colorTheme.colorSurfacePrimary
        ),
        border = BorderStroke(0.5.dp, colorTheme.colorBorderSecondary)
    ) {
        Column {
            SearchAssistantListingCardImageSection(
                listing = searchAssistantListing,
                pagerState = pagerState,
                onPageChange = onPageChange?.let {{
                    pageIndex -> it(listingId, propertyId,
                    pageIndex)
                }},
                onPhotoSwipe = onPhotoSwipe?.let {{
                    isSwipeLeft -> it(listingId, propertyId,
                    searchStatusId ?: Int.MIN_VALUE, isSwipeLeft)
                }},
                onMapToggled = onMapSwipe?.let {{
                    isTransitionToMap -> it(listingId, propertyId,
                    searchStatusId ?: Int.MIN_VALUE, isTransitionToMap)
                }},
                onPhotoClick = onPhotoClick?.let {
                    { it(listingId, propertyId, pagerState?.currentPage ?: 0, searchStatusId) }
                }
            )
            // The inner listing id argument is ignored. The card's own listing id is forwarded
            // together with the property id and the flag.
            SearchAssistantListingCardDetailsSection(
                listing = searchAssistantListing,
                flow = flow,
                onFavoriteClick = { _, propertyId, newFavoriteStatus ->
                    onFavoriteClick(listingId, propertyId, newFavoriteStatus)
                }
            )
        }
    }
}

/**
 * Shows either the photo gallery or a static map in a 180dp box clipped to the card's top corners.
 * It overlays a toggle button only when the listing has map coordinates.
 */
@Composable
internal fun SearchAssistantListingCardImageSection(
    listing: SearchAssistantListing,
    pagerState: PagerState?,
    onPageChange: ((Int) -> Unit)? = null,
    onPhotoSwipe: ((Boolean) -> Unit)? = null,
    onMapToggled: ((Boolean) -> Unit)? = null,
    onPhotoClick: (() -> Unit)? = null,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp)
            .background(color = colorTheme.colorSurfaceSecondary)
            .clip(RoundedCornerShape(topStart = borderRadius150, topEnd = borderRadius150))
    ) {
        // Held with remember rather than rememberSaveable, so every new composition starts in
        // photo mode.
        var currentMode by remember { mutableStateOf(PHOTO_GALLERY) }

        when (currentMode) {
            PHOTO_GALLERY -> PhotoGallery(
                photoUrls = listing.photoUrls,
                pagerState = pagerState,
                onPageChange = onPageChange,
                onPhotoSwipe = onPhotoSwipe,
                onPhotoClick = onPhotoClick
            )

            // MAP mode is reachable only through the toggle, and the toggle exists only when
            // mapCoordinates is non-null, so this let block does run.
            MAP -> {
                listing.mapCoordinates?.let {
                    StaticMap(it)

                    // A transparent overlay sits above the map and captures taps. A tap reports
                    // page 0 and a long press acts as a photo click, with no ripple. Without
                    // either callback the overlay is skipped, and the map stays non-interactive
                    // because all its gestures are disabled.
                    if(onPageChange != null || onPhotoClick != null) {
                        val interactionSource = remember { MutableInteractionSource() }

                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .combinedClickable(
                                    interactionSource = interactionSource,
                                    indication = null,
                                    onLongClick = onPhotoClick,
                                    onClick = { onPageChange?.invoke(0) }
                                )
                        )
                    }
                }
            }
        }

        // The callback receives true when leaving the map, that is when currentMode is still MAP
        // at the moment of the tap. The mode switches only after the callback has run.
        listing.mapCoordinates?.let {
            ImageSectionToggleButton(
                currentMode = currentMode,
                onModeChange = { newMode ->
                    onMapToggled?.invoke(currentMode == MAP)
                    currentMode = newMode
                }
            )
        }
    }
}

/**
 * Bottom-end translucent button that flips between the two modes. It animates by scaling the old
 * content out and the new content in.
 */
@Composable
private fun BoxScope.ImageSectionToggleButton(
    currentMode: ImageSectionMode,
    onModeChange: (ImageSectionMode) -> Unit,
) {
    Box(
        modifier = Modifier
            .padding(4.dp)
            .background(color = black.copy(alpha = 0.5f), shape = RoundedCornerShape(borderRadius75))
            .align(Alignment.BottomEnd)
            .clickable {
                // The when is exhaustive over both modes, so each tap always yields the opposite
                // mode.
                val newMode = when (currentMode) {
                    PHOTO_GALLERY -> MAP
                    MAP -> PHOTO_GALLERY
                }

                onModeChange(newMode)
            }
    ) {
        AnimatedContent(
            currentMode,
            transitionSpec = { scaleIn() togetherWith scaleOut() }
        ) { currentMode ->
            when (currentMode) {
                PHOTO_GALLERY -> {
                }
                MAP -> {
                }
            }
        }
    }
}

/**
 * Horizontal photo pager with tap and long-press handling and previous/next arrows. It falls back
 * to a static placeholder when there are no photos or no pager state.
 */
@Composable
private fun PhotoGallery(
    photoUrls: List<String>,
    pagerState: PagerState?,
    onPageChange: ((Int) -> Unit)? = null,
    onPhotoSwipe: ((Boolean) -> Unit)? = null,
    onPhotoClick: (() -> Unit)? = null,
) {
    if (photoUrls.isNotEmpty() && pagerState != null) {
        val coroutineScope = rememberCoroutineScope()
        // Holds the last observed page so each page change can be compared with the one before it.
        val previousPage = remember { mutableIntStateOf(pagerState.currentPage) }

        LaunchedEffect(pagerState) {
            // Watches currentPage, so it also fires for scrolls started by the arrow buttons, not
            // only for finger swipes. Example: 2 to 3 reports true, and 3 to 1 reports false.
            snapshotFlow { pagerState.currentPage }
                .distinctUntilChanged()
                .drop(1) // Drop initial value
                .collect { currentPage ->
                    onPhotoSwipe?.invoke(currentPage > previousPage.intValue)
                    previousPage.intValue = currentPage
                }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .then(
                    if (onPageChange == null && onPhotoClick == null) {
                        Modifier
                    } else {
                        Modifier.combinedClickable(
                            onLongClick = onPhotoClick,
                            onClick = { onPageChange?.invoke(pagerState.currentPage) })
                    }
                )
        ) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier
                    .fillMaxSize()
            ) { page ->
                val context = LocalContext.current
                // Each page builds its own request with memory and disk caching enabled. The same
                // placeholder drawable is shown while loading and after a failure.
                val imageRequest = ImageRequest.Builder(context)
                    .data(photoUrls[page])
                    .memoryCachePolicy(CachePolicy.ENABLED)
                    .diskCachePolicy(CachePolicy.ENABLED)
                    .build()

                AsyncImage(
                    model = imageRequest,
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(com.garraro.android.core.R.drawable.home_place_holder),
                    error = painterResource(com.garraro.android.core.R.drawable.home_place_holder),
                    contentScale = ContentScale.Crop
                )
            }

            // derivedStateOf makes readers recompose only when the boolean flips, not on every
            // page change.
            val hasPreviousPage by remember {
                derivedStateOf { pagerState.currentPage > 0 }
            }

            val hasNextPage by remember {
                derivedStateOf {
                    // Example: with 5 photos this is false only on page 4, which hides the next
                    // arrow there.
                    pagerState.currentPage < photoUrls.size - 1
                }
            }

            // A single photo gets no arrows. The arrows are hidden at the ends, so the scroll
            // targets stay within 0 until size - 1.
            if (photoUrls.size > 1) {
                PhotoGalleryPageIndicator(
                    hasPreviousPage = hasPreviousPage,
                    hasNextPage = hasNextPage,
                    onPrevious = { coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) } },
                    onNext = { coroutineScope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) } }
                )
            }
        }

        // Skips the placeholder below, which is drawn only in the no-photo case.
        return
    }

    Image(
        painter = painterResource(com.garraro.android.core.R.drawable.home_place_holder),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}

/**
 * Centers a row across the image with the previous arrow on the left and the next arrow on the
 * right.
 */
@Composable
private fun BoxScope.PhotoGalleryPageIndicator(
    hasPreviousPage: Boolean,
    hasNextPage: Boolean,
    onPrevious: () -> Unit,
    onNext: () -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().align(Alignment.Center).padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (hasPreviousPage) {
            // The previous arrow reuses the right chevron, rotated 180 degrees.
            PhotoGalleryPageIndicatorButton(
                onClick = onPrevious,
                iconRes = com.garraro.android.uikit.R.drawable.ic_chevron_right_sm,
                rotation = 180f,
                contentDescription = stringResource(R.string.previous_photo)
            )
        }

        // The weighted spacer keeps the next arrow at the right edge even when the previous arrow
        // is hidden.
        Spacer(modifier = Modifier.weight(1f))

        if (hasNextPage) {
            PhotoGalleryPageIndicatorButton(
                onClick = onNext,
                iconRes = com.garraro.android.uikit.R.drawable.ic_chevron_right_sm,
                contentDescription = stringResource(R.string.next_photo)
            )
        }
    }
}

@Composable
private fun PhotoGalleryPageIndicatorButton(
    onClick: () -> Unit,
    iconRes: Int,
    rotation: Float = 0f,
    contentDescription: String
) {
    // A 22dp translucent circle with a 6dp-padded icon inside. Rotation is applied through
    // graphicsLayer.
    Box(
        modifier = Modifier
            .size(22.dp)
            .background(color = black.copy(alpha = 0.55f), shape = CircleShape)
            .clickable { onClick() }
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier
                .padding(6.dp)
                .graphicsLayer(rotationZ = rotation),
            tint = colorTheme.colorIconStaticLight
        )
    }
}

/**
 * Non-interactive map preview centered on the listing at zoom 15, with a single custom marker.
 */
@Composable
private fun StaticMap(mapCoordinates: MapCoordinates) {
    val context = LocalContext.current
    val latLng = LatLng(mapCoordinates.latitude, mapCoordinates.longitude)
    // The initializer runs once per composition, so the camera is placed from the first
    // coordinates received.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(
            latLng,
            15f
        )
    }

    // Rasterizes the vector marker into an ARGB_8888 bitmap at its intrinsic size, because the map
    // takes a BitmapDescriptor. It falls back to the default marker if the drawable cannot be
    // loaded.
    val markerIcon = remember {
        ContextCompat.getDrawable(context, R.drawable.ic_map_marker)?.let { vectorDrawable ->
            vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
            val bitmap = Bitmap.createBitmap(
                vectorDrawable.intrinsicWidth,
                vectorDrawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            vectorDrawable.draw(canvas)

            BitmapDescriptorFactory.fromBitmap(bitmap) ?: BitmapDescriptorFactory.defaultMarker()
        } ?: BitmapDescriptorFactory.defaultMarker()
    }

    val themeManager = remember {
        ThemeManager(context)
    }

    // Read on every recomposition. mapProperties below is rebuilt only when this value changes.
    val isDarkTheme = themeManager.isAppDarkThemeForNonComposable()

    val mapProperties = remember(isDarkTheme) {
        MapProperties(
            mapType = MapType.NORMAL,
            mapStyleOptions = if (isDarkTheme) {
                // In dark theme the map loads a raw JSON style resource. A null style keeps the
                // standard map look.
                MapStyleOptions.loadRawResourceStyle(context, com.garraro.android.core.R.raw.google_dark_mode)
            } else {
                null
            }
        )
    }

    // Turns off every control and gesture, so the map acts as a still image under the card's click
    // handling.
    val uiSettings = remember {
        MapUiSettings(
            zoomControlsEnabled = false,
            scrollGesturesEnabled = false,
            tiltGesturesEnabled = false,
            zoomGesturesEnabled = false,
            rotationGesturesEnabled = false,
            compassEnabled = false,
            myLocationButtonEnabled = false,
            mapToolbarEnabled = false
        )
    }

    // Keyed on latLng, so a change of coordinates moves the marker.
    val markerState = remember(latLng) {
        MarkerState(position = latLng)
    }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        properties = mapProperties,
        uiSettings = uiSettings
    ) {
        Marker(
            state = markerState,
            icon = markerIcon
        )
    }
}

/**
 * Formats the price and lays out the price/favorite row, the details line and the address line
 * with card padding.
 */
@Composable
internal fun SearchAssistantListingCardDetailsSection(
    listing: SearchAssistantListing,
    flow: StateFlow<Map<Long, Boolean>>? = null,
    onFavoriteClick: (Long, Long, Boolean) -> Unit,
) {
    // A null price shows the contact-for-price string. Otherwise the value is converted with
    // toLong into a USD Money. Example: 450000 becomes Money(450000, USD) and is then formatted by
    // toCurrency.
    val priceText =
        listing.price?.let { price ->
            val money = Money(BigDecimal.valueOf(price.toLong()), Currency.getInstance("USD"))
            money.toCurrency()
        } ?: stringResource(R.string.contact_for_price)

    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = mediumSmallSpacer,
                    top = mediumSmallSpacer,
                    end = mediumSmallSpacer,
                    bottom = mediumPadding
                ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Price(
            price = priceText,
            propertyId = listing.propertyId,
            listingId = listing.listingId,
            favorite = listing.favorite,
            favoritesFlow = flow,
            onFavoriteClick = onFavoriteClick
        )
        Details(listing)
        Address(listing)
    }
}

/**
 * One-line price text with a favorite icon that reflects live favorite state when a flow is
 * supplied.
 */
@Composable
private fun Price(
    price: String,
    propertyId: Long,
    listingId: Long,
    favorite: Boolean,
    favoritesFlow: StateFlow<Map<Long, Boolean>>? = null,
    onFavoriteClick: (Long, Long, Boolean) -> Unit,
) {
    // Create a default flow if none is provided
    val flowToUse = favoritesFlow ?: remember {
        // A remembered empty flow gives collectAsStateWithLifecycle a source. With it, the lookup
        // below always falls back to the listing's flag.
        MutableStateFlow<Map<Long, Boolean>>(emptyMap())
    }
    val favoritesMap by flowToUse.collectAsStateWithLifecycle()
    // A map entry for this property wins over the listing's own flag. Example: a map of {42 to
    // true} with propertyId 42 and favorite false shows the filled icon.
    val isFavorite = favoritesMap[propertyId] ?: favorite

    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.weight(1f),
            text = price,
            lineHeight = fontLineHeight400,
            style = bpFontHeadlineXS(),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        // The filled icon keeps its own colors (Color.Unspecified). The outline icon is tinted
        // with the primary icon color.
        Icon(
            painter =
                painterResource(
                    if (isFavorite) {
                        com.garraro.android.core.R.drawable.ic_action_bar_favorite_alt
                    } else {
                        com.garraro.android.core.R.drawable.ic_favorite_redesign
                    }
                ),
            contentDescription = stringResource(com.garraro.android.core.R.string.favorite_icon),
            modifier =
                Modifier
                    .size(size700)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(bounded = false, radius = 18.dp),
                        onClick = { onFavoriteClick(listingId, propertyId, isFavorite) }
                    ),
            tint = if (isFavorite) Color.Unspecified else colorTheme.colorIconPrimary
        )
    }
}

/**
 * Single-line, ellipsized summary built from the listing with the current resources.
 */
@Composable
private fun Details(listing: SearchAssistantListing) {
    val resources = LocalResources.current

    val details = listing.toListingDetailsString(resources)

    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = smallVerticalPadding),
        text = details,
        style = bpFontBodySmallCompact(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Single-line, ellipsized address text taken from the listing's address extension.
 */
@Composable
private fun Address(listing: SearchAssistantListing) {
    Text(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(top = smallVerticalPadding),
        text = listing.address,
        style = bpFontBodyXSmallCompact(),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}

/**
 * Applies the app theme once for each dark-mode value that DarkModeProvider supplies.
 */
@Composable
private fun SearchAssistantListingCardPreview(
    @PreviewParameter(DarkModeProvider::class) isDarkTheme: Boolean
) {
    BPRedfinTheme(darkTheme = isDarkTheme) {
    }
}
