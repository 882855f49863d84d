/*
 * Renders one pet policy as a header row followed by its items, and reports when the user expands
 * the policy's free-text comment. BPPetPolicyUI picks a title from the policy type's apiName and
 * whether the item list is empty. It then walks the items in order: the comment item goes through
 * ExpandableText with a see more / see less toggle, and every other item becomes a label/value
 * row. The toggle's expanded flag comes from ExpandableText, and expanding calls
 * onPetPolicyMoreClicked with the whole policy. The two preview functions build the same six-item
 * Dogs policy and render it inside the theme.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.PetPolicy
import com.garraro.android.listingdetails.viewmodel.PetPolicyItem
import com.garraro.android.listingdetails.viewmodel.PetPolicyType
import com.garraro.android.uikit.blueprint.bpFontBodyBaseBoldCompact
import com.garraro.android.uikit.blueprint.colorTeal700
import com.garraro.android.uikit.blueprint.fontSize300
import com.garraro.android.uikit.blueprint.rdpPolicyItem
import com.garraro.android.uikit.blueprint.rdpPolicyItemValue
import com.garraro.android.uikit.blueprint.rdpPolicyTypeHeader
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.spacing500
import com.garraro.android.uikit.compose.RedfinTheme
import com.garraro.android.uikit.compose.minIconTouchTargetSize

/**
 * The apiName value that selects the generic breed-restrictions title. It is compared with ==, so
 * only an exact, case-sensitive match counts.
 */
const val BREED_RESTRICTIONS = "breed restrictions"

/**
 * Draws the policy header and its items. onPetPolicyMoreClicked runs only from a comment item's
 * expandable section, so a policy without a comment item never invokes it. The given modifier is
 * applied to the outer column and is also passed on to the inner rows, image, texts and icons.
 */
@Composable
fun BPPetPolicyUI(
    petPolicy: PetPolicy,
    onPetPolicyMoreClicked: (PetPolicy) -> Unit,
    modifier: Modifier = Modifier
) {
    // Uses vertical padding only, with no horizontal inset, and stacks the header and items
    // top-down from the start edge.
    Column(
        modifier = modifier
            .padding(horizontal = 0.dp, vertical = spacing300)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The drawable comes from the policy type. The content description is the same generic
            // pet-policy string for every type.
            Image(
                painterResource(id = petPolicy.petPolicyName.image),
                contentDescription = stringResource(id = R.string.pet_policy),
                modifier = modifier.padding(end = spacing400)
            )
            // The title is chosen in two steps. If apiName is exactly "breed restrictions" or
            // empty, the breed-restrictions string is used, even when items exist. Otherwise an
            // empty item list gives pets_welcome formatted with the type's name. A non-empty list
            // gives bp_pet_policy_type formatted with petPolicyName. For example, a type whose
            // apiName is neither of those, with no items, gets the welcome text.
            val policyTitle = if (petPolicy.petPolicyName.apiName == BREED_RESTRICTIONS
                || petPolicy.petPolicyName.apiName == ""
            ) {
                stringResource(id = R.string.bp_breed_restrictions)
            } else {
                if (petPolicy.items.isEmpty()) {
                    stringResource(id = R.string.pets_welcome, petPolicy.petPolicyName.name)
                } else {
                    stringResource(id = R.string.bp_pet_policy_type, petPolicy.petPolicyName)
                }
            }
            Text(
                policyTitle,
                style = rdpPolicyTypeHeader
            )
        }
        Column {
            // Items render in list order, so the comment item's position in the list decides where
            // the expandable block appears; in the previews it comes last. Each item carrying the
            // comment label gets its own expandable block and its own callback trigger.
            for (item in petPolicy.items) {
                // The comment is recognised by its string resource id, not by its text.
                if (item.label == R.string.pet_policy_comment) {
                    // The collapsed content shows only the comment value, in a full-width row with
                    // top padding. The expandable section lambda is given the current expanded
                    // flag and draws the toggle row from it.
                    ExpandableText(
                        collapsedContent = {
                            Row(
                                modifier = modifier
                                    .fillMaxWidth()
                                    .padding(top = spacing300),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Text(
                                    text = item.value,
                                    style = rdpPolicyItem
                                )
                            }
                        },
                        expandableSection = { expanded ->
                            LaunchedEffect(expanded) {
                                // This fires once each time the section becomes expanded, not on
                                // every recomposition.
                                if (expanded) {
                                    // The whole policy is passed, not the comment item, so the
                                    // caller learns which policy was opened.
                                    onPetPolicyMoreClicked.invoke(petPolicy)
                                }
                            }
                            Spacer(modifier = modifier.padding(top = spacing300))
                            Row(
                                modifier = modifier
                                    .fillMaxWidth()
                                    .height(minIconTouchTargetSize)
                                    .padding(bottom = spacing500),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            )
                            {
                                // Both labels are looked up on every composition, and the branch
                                // below picks the one to show.
                                val seeLessDetailsLabel = stringResource(id = R.string.bp_see_less_details)
                                val seeMoreDetailsLabel = stringResource(id = R.string.bp_see_more_details)
                                // The expanded state shows "see less" with the show-less icon, and
                                // the collapsed state shows "see more" with the show-more icon.
                                // Both share the teal bold style at fontSize300. The icons have a
                                // null content description, so only the adjacent text describes
                                // the toggle.
                                if (expanded) {
                                    Text(
                                        seeLessDetailsLabel,
                                        style = bpFontBodyBaseBoldCompact.copy(
                                            color = colorTeal700,
                                            fontSize = fontSize300
                                        )
                                    )
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_show_less),
                                        contentDescription = null,
                                        modifier = modifier.padding(start = spacing300),
                                        tint = colorTeal700
                                    )
                                } else {
                                    Text(
                                        seeMoreDetailsLabel,
                                        style = bpFontBodyBaseBoldCompact.copy(
                                            color = colorTeal700,
                                            fontSize = fontSize300
                                        )
                                    )
                                    Icon(
                                        painter = painterResource(id = R.drawable.ic_show_more),
                                        contentDescription = null,
                                        modifier = modifier.padding(start = spacing300),
                                        tint = colorTeal700
                                    )
                                }

                            }
                        },
                        item.value,
                        89
                    )
                } else {
                    // Each non-comment item becomes a two-column row.
                    Row(
                        modifier = modifier
                            .fillMaxWidth()
                            .padding(horizontal = 0.dp, vertical = spacing300),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The label takes 60% of the row width and the value gets what remains.
                        // For example, a 360dp row gives the label 216dp. item.label must be a
                        // valid string resource id, because it is resolved here.
                        Text(
                            text = stringResource(id = item.label),
                            modifier = modifier.fillMaxWidth(0.6f),
                            style = rdpPolicyItem
                        )
                        // The value is shown exactly as stored, so it must already be formatted,
                        // as in "$50/mo" or "10lbs".
                        Text(
                            text = item.value,
                            style = rdpPolicyItemValue
                        )
                    }
                }

            }
        }
    }
}

/**
 * Builds a Dogs policy with five label/value items followed by the comment item. It renders five
 * rows, then the expandable comment. The click callback is a no-op, so expanding has no effect
 * outside this composable.
 */
@Composable
fun PetPolicyPreview() {
    val deposit = PetPolicyItem(
        R.string.pet_deposit,
        "$100"
    )
    val fee = PetPolicyItem(
        R.string.pet_fee,
        "$200"
    )
    val rent = PetPolicyItem(
        R.string.pet_rent,
        "$50/mo"
    )
    val maxWeight = PetPolicyItem(
        R.string.pet_max_weight,
        "10lbs"
    )
    val allowed = PetPolicyItem(
        R.string.pets_allowed,
        "2"
    )
    val comment = PetPolicyItem(
        R.string.pet_policy_comment,
        "Deposit applies for the first pet only. Your pet will love living here"
    )
    // The item order in this list is the display order.
    val petPolicy = PetPolicy(
        PetPolicyType.Dogs,
        listOf(deposit, fee, rent, maxWeight, allowed, comment)
    )
    RedfinTheme {
        BPPetPolicyUI(
            petPolicy = petPolicy,
            onPetPolicyMoreClicked = {}
        )
    }
}

/**
 * Uses the same data and the same call as PetPolicyPreview, so both previews render identical
 * output.
 */
@Composable
fun BPPetPolicyPreview() {
    val deposit = PetPolicyItem(
        R.string.pet_deposit,
        "$100"
    )
    val fee = PetPolicyItem(
        R.string.pet_fee,
        "$200"
    )
    val rent = PetPolicyItem(
        R.string.pet_rent,
        "$50/mo"
    )
    val maxWeight = PetPolicyItem(
        R.string.pet_max_weight,
        "10lbs"
    )
    val allowed = PetPolicyItem(
        R.string.pets_allowed,
        "2"
    )
    val comment = PetPolicyItem(
        R.string.pet_policy_comment,
        "Deposit applies for the first pet only. Your pet will love living here"
    )
    val petPolicy = PetPolicy(
        PetPolicyType.Dogs,
        listOf(deposit, fee, rent, maxWeight, allowed, comment)
    )
    // Wraps the content in the app theme, the same way PetPolicyPreview does.
    RedfinTheme {
        BPPetPolicyUI(
            petPolicy = petPolicy,
            onPetPolicyMoreClicked = {}
        )
    }
}
