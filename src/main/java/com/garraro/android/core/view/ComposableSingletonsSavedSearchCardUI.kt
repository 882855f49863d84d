/*
 * Keeps three composable lambdas as shared values: an edit icon, an empty composable, and a sample
 * saved-search card built from fixed data. The sample passes the notification settings in two
 * forms, as label enums and as raw frequency strings, and pairs them consistently (NeverLabel with
 * "NEVER", OnLabel with "On"). Every callback on the sample card is an empty lambda, so clicking
 * delete, the card or edit has no effect.
 */
package com.garraro.android.core.view

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.core.R
import com.garraro.android.core.model.rentalsavesearch.EmailNotificationFrequencyLabel
import com.garraro.android.core.model.rentalsavesearch.MobileNotiFicationFrequencyLabel
import com.garraro.android.core.model.rentalsavesearch.SavedSearchData
import com.garraro.android.core.model.rentalsavesearch.SavedSearchSearchType
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.R as UikitR

internal object ComposableSingletonsSavedSearchCardUIKt {
    /**
     * The content description gives accessibility services a localized name for the edit action.
     * The tint replaces the drawable's own colors with the theme's primary icon color, so the icon
     * follows the active theme.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = UikitR.drawable.bp_edit),
            contentDescription = stringResource(id = R.string.saved_search_edit_content_desc),
            tint = colorTheme.colorIconPrimary,
        )
    }

    /**
     * Emits no UI at all. It can be passed wherever a composable value is required but nothing
     * should be drawn.
     */
    internal val lambda2: @Composable () -> Unit = {}

    // Sample card with fixed data
    internal val lambda3: @Composable () -> Unit = {
        val savedSearchData = SavedSearchData(
            id = "183283902389",
            name = "Seattle Houses",
            editable = true,
            filters = "1 Bed, 1 Bath, Pets Allowed",
            searchType = SavedSearchSearchType.RentalSavedSearchType,
            emailNotification = EmailNotificationFrequencyLabel.NeverLabel,
            mobNotification = MobileNotiFicationFrequencyLabel.OnLabel,
            emailNotificationFrequency = "NEVER",
            mobNotificationFrequency = "On",
            agentHandle = "",
        )
        ComposeSavedSearchCardUI(
            savedSearchData = savedSearchData,
            onDeleteIconClick = {},
            onCardClick = {
            },
            onEditIconClick = { _, _ -> },
            modifier = Modifier,
        )
    }
}
