/*
 * Lays out one comparable-home card inside a ConstraintLayout scope: a cropped photo across the
 * top, a sold-date pill at the top-left and a circular badge at the top-right. Each child's
 * position comes from a constraint object defined in a sibling file. The scope's helper hash is
 * read before the children are laid out and compared after, so the caller learns only when the set
 * of registered constraints changed. The file-wide suppression allows references to declarations
 * that would otherwise be inaccessible.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package com.garraro.android.core.feature.ldp.redfinEstimate.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.rememberImagePainter
import com.garraro.android.core.R
import com.garraro.android.core.feature.ldp.redfinEstimate.viewModel.RedfinEstimateViewModel
import com.garraro.android.uikit.blueprint.bpFontBodySmall
import com.garraro.android.uikit.blueprint.borderRadius75
import com.garraro.android.uikit.blueprint.colorBlue600
import com.garraro.android.uikit.blueprint.colorGray0
import com.garraro.android.uikit.blueprint.fontSize75
import com.garraro.android.uikit.blueprint.spacing100
import com.garraro.android.uikit.blueprint.spacing200
import com.garraro.android.uikit.compose.component.AutoResizedText

@Composable
fun ConstraintLayoutScope.ComparableHomeCardContent(
    onHelpersChanged: () -> Unit,
    home: RedfinEstimateViewModel.ComparableHome,
    index: Int
) {
    // Remember the helpers hash so a change can be reported after the content is laid out.
    val previousHelpersHashCode = helpersHashCode
    // Clears what the previous pass recorded so this call registers its references afresh; the old
    // hash has to be saved above before this runs.
    reset()

    // One reference for each of the three children; each is bound to its constraint object through
    // constrainAs below.
    val (image, textSold, iconRoundedContainer) = createRefs()

    // Wrap any composable with a `constrainAs` to declare its position
    val modifierCompHomeImage = Modifier
        .height(116.dp)
        .fillMaxWidth()
        .padding(horizontal = spacing200)
        .clip(RoundedCornerShape(borderRadius75))
        .constrainAs(
            ref = image,
            constrainBlock = ComparableHomeCardImageModifier
        )

    // drawBehind comes before padding, so the rounded blue background covers the text plus its
    // spacing200 inset, which forms a pill.
    val modifierCompHomeSoldDateItem = Modifier
        .constrainAs(
            ref = textSold,
            constrainBlock = ComparableHomeCardSoldDateTextModifier
        )
        .drawBehind(ComparableHomeCardSoldDateTextDraw)
        .padding(spacing200)

    // Border, then 1.dp padding, clip and background: the gray ring sits on the edge of the 24.dp
    // circle, and the blue fill is clipped to a circle 1.dp inside it.
    val modifierCompHomeIcon = Modifier
        .constrainAs(
            ref = iconRoundedContainer,
            constrainBlock = ComparableHomeCardIconModifier
        )
        .size(24.dp)
        .border(
            width = spacing100,
            color = colorGray0,
            shape = CircleShape
        )
        .padding(1.dp)
        .clip(CircleShape)
        .background(colorBlue600)

    // The painter loads from the home's image URL, and Crop scales the image to fill the 116.dp
    // clipped box, trimming any overflow.
    val painter = rememberImagePainter(data = home.comparableHomeImageUrl)
    Image(
        painter = painter,
        contentDescription = stringResource(R.string.estimate_comp_home_image_text),
        modifier = modifierCompHomeImage,
        contentScale = ContentScale.Crop
    )

    AutoResizedText(
        modifierCompHomeSoldDateItem,
        home.lastSoldDate,
        bpFontBodySmall().copy(
            color = colorGray0,
            fontSize = fontSize75,
            fontWeight = FontWeight.W700
        )
    )

    Box(
        modifier = modifierCompHomeIcon,
        contentAlignment = Alignment.Center
    ) {
        // The badge label comes from the card's position index.
        Text(
            text = mapIndexToCompHomeIconText(index),
            style = bpFontBodySmall().copy(
                color = colorGray0,
                fontSize = fontSize75,
                fontWeight = FontWeight.W700
            )
        )
    }

    // Compares against the hash saved before reset(), so the callback fires only when the
    // registered constraints differ, not on every recomposition.
    if (helpersHashCode != previousHelpersHashCode) {
        onHelpersChanged()
    }
}
