/*
 * Renders one pet policy group in Jetpack Compose as a header row followed by the policy's items.
 * The header's text and style depend on `isCompact`, the type's `apiName` and whether `items` is
 * empty. Items are drawn in list order: an item labelled `pet_policy_comment` becomes free text,
 * and every other item becomes a label/value row. In non-compact mode the comment goes through
 * `ExpandableText` with a see-more/see-less control, and expanding it reports the policy through
 * `onPetPolicyMoreClicked`. A preview builds a sample Dogs policy and draws it non-compact.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.R
import com.garraro.android.core.listingdetails.viewmodel.PetPolicy
import com.garraro.android.core.listingdetails.viewmodel.PetPolicyItem
import com.garraro.android.core.listingdetails.viewmodel.PetPolicyType
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.bpFontHeadlineSmall
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpPolicyItem
import com.garraro.android.uikit.blueprint.rdpPolicyItemValue
import com.garraro.android.uikit.blueprint.rdpPolicyTypeHeader
import com.garraro.android.uikit.blueprint.themes.consumer.spacingMedium
import com.garraro.android.uikit.blueprint.themes.consumer.spacingSmall
import com.garraro.android.uikit.blueprint.themes.consumer.spacingXSmall
import com.garraro.android.uikit.compose.minIconTouchTargetSize

/**
 * Compared against `petPolicyName.apiName` only in the non-compact header. A match, or an empty
 * `apiName`, selects the fixed breed-restrictions heading instead of a type-specific one.
 */
const val BREED_RESTRICTIONS = "breed restrictions"

/**
 * `isCompact` switches between two layouts. Compact has no icon, a small-headline header and the
 * comment as plain text. Non-compact adds the type's image, uses the policy header style and makes
 * the comment expandable. `onPetPolicyMoreClicked` is only reachable in non-compact mode.
 */
@Composable
fun BPPetPolicyUI(
    petPolicy: PetPolicy,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
    modifier: Modifier = Modifier,
    isCompact: Boolean
) {
    Column(
        modifier = modifier
                .padding(vertical = spacingXSmall)
                .fillMaxWidth()
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The type's image shows only in the full layout. Its `contentDescription` is the
            // generic pet policy string, not one for each type.
            if (!isCompact) {
                Image(
                    painter = painterResource(id = petPolicy.petPolicyName.image),
                    contentDescription = stringResource(id = R.string.pet_policy),
                    modifier = modifier
                        .padding(end = spacingSmall)
                )
            }
            Text(
                if (isCompact) {
                    // In compact mode, an empty `apiName` shows the type's text alone. Otherwise
                    // that text is passed as the argument to the `bp_pet_allowed` format string.
                    if (petPolicy.petPolicyName.apiName.isEmpty()) {
                        stringResource(id = petPolicy.petPolicyName.text)
                    } else {
                        stringResource(
                            id = R.string.bp_pet_allowed,
                            stringResource(id = petPolicy.petPolicyName.text)
                        )
                    }
                } else {
                    // Non-compact header rules are checked in order. First, breed restrictions or
                    // an empty `apiName` gives the fixed heading. Otherwise, no items gives
                    // `pets_welcome` formatted with the type's `name`. With items present, it
                    // gives `bp_pet_policy_type`.
                    if (petPolicy.petPolicyName.apiName == BREED_RESTRICTIONS || petPolicy.petPolicyName.apiName == "") {
                        stringResource(id = R.string.bp_breed_restrictions)
                    } else {
                        // For example, a Dogs policy with an empty item list and a non-empty,
                        // non-breed `apiName` shows the welcome text rather than a policy-type
                        // heading.
                        if (petPolicy.items.isEmpty()) {
                            stringResource(id = R.string.pets_welcome, petPolicy.petPolicyName.name)
                        } else {
                            stringResource(id = R.string.bp_pet_policy_type, petPolicy.petPolicyName)
                        }
                    }
                },
                style = if (isCompact) {
                    bpFontHeadlineSmall()
                } else {
                    rdpPolicyTypeHeader()
                }
            )
        }
        Column {
            // Each item is checked against the comment label twice with opposite tests. Exactly
            // one branch runs per item, and a comment renders at its own position in the list
            // rather than being moved to the end.
            petPolicy.items.forEach {
                if (it.label != R.string.pet_policy_comment) {
                    Row(
                        modifier = modifier
                                .fillMaxWidth()
                                .padding(vertical = spacingXSmall),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label takes 60 percent of the row width, so values start at the same
                        // horizontal position in every row. For example, in the preview "$100" and
                        // "$50/mo" line up in one column.
                        Text(
                            stringResource(it.label),
                            modifier = modifier.fillMaxWidth(0.6f),
                            style = rdpPolicyItem()
                        )
                        Text(
                            text = it.value,
                            style = rdpPolicyItemValue()
                        )
                    }
                }
                if (it.label == R.string.pet_policy_comment) {
                    // Compact mode shows the whole comment as plain text with a small top spacer.
                    // It has no toggle and never calls `onPetPolicyMoreClicked`.
                    if (isCompact) {
                        Spacer(
                            modifier = modifier.padding(top = spacingXSmall)
                        )
                        Text(
                            text = it.value,
                            style = rdpPolicyItem()
                        )
                    } else {
                        // `ExpandableText` receives the comment twice: once as the `content` slot
                        // and once as `text`, together with `maxLength`. The `buttonText` slot is
                        // called with the current expanded state, and that slot draws the toggle
                        // row below.
                        ExpandableText(
                            content = {
                                Row(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .padding(top = spacingXSmall),
                                    verticalAlignment = Alignment.Top
                                ) {
                                    Text(
                                        text = it.value,
                                        style = rdpPolicyItem()
                                    )
                                }
                            },
                            buttonText = { isExpanded ->
                                LaunchedEffect(isExpanded) {
                                    // The callback fires once each time the comment becomes
                                    // expanded, not on every recomposition.
                                    if (isExpanded) {
                                        onPetPolicyMoreClicked(petPolicy)
                                    }
                                }
                                Spacer(
                                    modifier = modifier.padding(top = spacingXSmall)
                                )
                                Row(
                                    modifier = modifier
                                        .fillMaxWidth()
                                        .height(minIconTouchTargetSize)
                                        .padding(bottom = spacingMedium),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Both labels are resolved on every pass, whichever state is
                                    // showing. The branch below only chooses which one is
                                    // displayed.
                                    val seeLessText = stringResource(R.string.bp_see_less_details)
                                    val seeMoreText = stringResource(R.string.bp_see_more_details)

                                    // When expanded, the row shows the see-less text with the
                                    // show-less icon. When collapsed, it shows see-more with the
                                    // show-more icon. Both use the bold compact body font with
                                    // accent color and `fontSize300` replacing the base size.
                                    if (isExpanded) {
                                        Text(
                                            text = seeLessText,
                                            style = bpFontBodyBaseBoldCompact().copy(
                                                color = colorTheme.colorTextAccent,
                                                fontSize = fontSize300
                                            )
                                        )
                                        // `contentDescription` is null because the text beside the
                                        // icon already states the action, so the icon adds nothing
                                        // to announce.
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_show_less),
                                            contentDescription = null,
                                            modifier = modifier.padding(start = spacingXSmall),
                                            tint = colorTheme.colorIconAccent
                                        )
                                    } else {
                                        Text(
                                            text = seeMoreText,
                                            style = bpFontBodyBaseBoldCompact().copy(
                                                color = colorTheme.colorTextAccent,
                                                fontSize = fontSize300
                                            )
                                        )
                                        Icon(
                                            painter = painterResource(id = R.drawable.ic_show_more),
                                            contentDescription = null,
                                            modifier = modifier.padding(start = spacingXSmall),
                                            tint = colorTheme.colorIconAccent
                                        )
                                    }
                                }
                            },
                            maxLength = 89,
                            text = it.value
                        )
                    }
                }
            }
        }
    }
}

/**
 * The preview uses five label/value items and one comment, rendered with `isCompact` set to false.
 * This exercises the image, the item rows and the expandable comment, with a no-op click callback.
 */
@Preview(showBackground = true)
@Composable
fun PetPolicyPreview() {
    val petDeposit = PetPolicyItem(R.string.pet_deposit, "$100")
    val petFee = PetPolicyItem(R.string.pet_fee, "$200")
    val petRent = PetPolicyItem(R.string.pet_rent, "$50/mo")
    val petMaxWeight = PetPolicyItem(R.string.pet_max_weight, "10lbs")
    val petsAllowed = PetPolicyItem(R.string.pets_allowed, "2")
    // The comment item is last in the list, so in the preview it appears below all the label/value
    // rows.
    val petComment =
        PetPolicyItem(R.string.pet_policy_comment, "Deposit applies for the first pet only. Your pet will love living here")
    val petPolicy = PetPolicy(
        PetPolicyType.Dogs,
        listOf(petDeposit, petFee, petRent, petMaxWeight, petsAllowed, petComment)
    )
    // The component reads theme values such as `colorTheme` and the font styles, so it is wrapped
    // in the app theme for preview.
    BPRedfinTheme {
        BPPetPolicyUI(
            petPolicy = petPolicy,
            onPetPolicyMoreClicked = {},
            isCompact = false
        )
    }
}
