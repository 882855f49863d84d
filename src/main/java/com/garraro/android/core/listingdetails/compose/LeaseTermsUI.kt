/*
 * Draws the lease terms section of a listing: a header row with a document icon and title, then
 * one row per lease term, with a label on the left and its value on the right. While isLoading is
 * true the header's icon and text are left out, but the empty header Row is still placed in the
 * Column. Labels are string resource ids resolved here, and values are plain strings shown as
 * given. The preview builds one sample term and renders it inside the app theme.
 */
package com.garraro.android.core.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.core.listingdetails.viewmodel.LeaseTermsPolicy
import com.garraro.android.core.listingdetails.viewmodel.LeaseTermsPolicyItem
import com.garraro.android.uikit.blueprint.BPRedfinTheme
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.blueprint.rdpPolicyItem
import com.garraro.android.uikit.blueprint.rdpPolicyItemValue
import com.garraro.android.uikit.blueprint.rdpPolicyTypeHeader

@Composable
fun BPLeaseTermsUI(leaseTermsPolicy: LeaseTermsPolicy, modifier: Modifier = Modifier, isLoading: Boolean = false) {
    Column(
        modifier = modifier
            .padding(vertical = spacing300)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The section header is hidden while loading
            if (!isLoading) {
                Image(
                    painter = painterResource(id = com.garraro.android.uikit.R.drawable.bp_document),
                    contentDescription = stringResource(id = com.garraro.android.core.R.string.lease_terms_section),
                    modifier = modifier
                        .padding(end = spacing400)
                )
                Text(
                    text = stringResource(id = com.garraro.android.core.R.string.bp_lease_terms),
                    style = rdpPolicyTypeHeader()
                )
            }
        }

        Column(
            modifier = modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Rows follow the order of leaseTermsPolicy.items. An empty list leaves only the
            // header.
            leaseTermsPolicy.items.forEach { item ->
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing300),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label claims 60% of the row width, and the value is measured in whatever
                    // width is left. For example, on a 360 dp row the label gets 216 dp and the
                    // value at most 144 dp, wrapping within that width.
                    Text(
                        text = stringResource(id = item.label),
                        modifier = modifier
                            .fillMaxWidth(fraction = 0.6f),
                        style = rdpPolicyItem()
                    )
                    Text(
                        text = item.value,
                        style = rdpPolicyItemValue()
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun BPLeaseTermsUIPreview() {
    // The label is a resource id, and the value is a long literal that shows how the value column
    // wraps.
    val item = LeaseTermsPolicyItem(
        com.garraro.android.core.R.string.term_type,
        "Variable, 5, 6, 7, 8, 9,10, 11, 12, 13, 14, 15, 16, 17, 18 Months"
    )
    val policy = LeaseTermsPolicy(listOf(item))

    BPRedfinTheme {
        // isLoading is false, so the preview shows the header icon and title.
        BPLeaseTermsUI(leaseTermsPolicy = policy, isLoading = false)
    }
}
