/*
 * Renders a lease-terms section: a header row with a document icon and title, followed by one
 * label/value row for each item in the given policy. The label of each item is resolved as a
 * string resource, while its value is shown as given. A preview builds a one-item policy inside
 * the app theme.
 */
package com.garraro.android.listingdetails.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.garraro.android.R
import com.garraro.android.listingdetails.viewmodel.LeaseTermsPolicy
import com.garraro.android.listingdetails.viewmodel.LeaseTermsPolicyItem
import com.garraro.android.uikit.R as UikitR
import com.garraro.android.uikit.blueprint.rdpPolicyItem
import com.garraro.android.uikit.blueprint.rdpPolicyItemValue
import com.garraro.android.uikit.blueprint.rdpPolicyTypeHeader
import com.garraro.android.uikit.blueprint.spacing300
import com.garraro.android.uikit.blueprint.spacing400
import com.garraro.android.uikit.compose.RedfinTheme

@Composable
fun BPLeaseTermsUI(
    leaseTermsPolicy: LeaseTermsPolicy,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained again into every nested Row, Image, Column and label Text,
    // so anything set on it recurs on each of those elements, not only on this outer Column.
    Column(
        modifier = modifier
            .padding(vertical = spacing300)
            .fillMaxWidth()
    ) {
        Row(
            modifier = modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = UikitR.drawable.bp_document),
                contentDescription = stringResource(id = R.string.lease_terms_section),
                modifier = modifier.padding(end = spacing400)
            )
            Text(
                text = stringResource(id = R.string.bp_lease_terms),
                style = rdpPolicyTypeHeader
            )
        }
        Column(modifier.fillMaxWidth()) {
            // With an empty item list, only the header row is drawn.
            leaseTermsPolicy.items.forEach { item ->
                Row(
                    modifier = modifier
                        .fillMaxWidth()
                        .padding(vertical = spacing300),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label takes 60% of the row width, so the value text gets the remaining
                    // 40% and wraps within it.
                    Text(
                        text = stringResource(id = item.label),
                        modifier = modifier.fillMaxWidth(0.6f),
                        style = rdpPolicyItem
                    )
                    Text(text = item.value, style = rdpPolicyItemValue)
                }
            }
        }
    }
}

@Preview
@Composable
fun BPLeaseTermsUIPreview() {
    // The single item has a long value string, which wraps inside the value's 40% width.
    val item = LeaseTermsPolicyItem(
        label = R.string.term_type, "Variable, 5, 6, 7, 8, 9,10, 11, 12, 13, 14, 15, 16, 17, 18 Months"
    )
    val leaseTermsPolicy = LeaseTermsPolicy(listOf(item))
    RedfinTheme {
        BPLeaseTermsUI(leaseTermsPolicy = leaseTermsPolicy)
    }
}
