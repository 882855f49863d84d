/*
 * Builds a Compose layout for a loaded search: a header row with a celebration image and a close
 * button, a bold title, a message, the caller's search details, a divider, and a notify row with a
 * bell icon and a tappable confirmation link. SearchLoadedScreen is the entry point. It hands
 * closeClick to SearchLoadedHeaderContent and notifyClick to SearchLoadedNotifyContent, which call
 * them only when the user taps. No state is kept: everything is drawn from the parameters and
 * string resources.
 */
package com.garraro.android.compose.apponboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garraro.android.R
import com.garraro.android.uikit.compose.RedfinTypography
import com.garraro.android.uikit.compose.color200
import com.garraro.android.uikit.compose.link
import com.garraro.android.uikit.compose.smallSpacerWidth
import com.garraro.android.uikit.compose.white

@Composable
fun SearchLoadedScreen(searchDetails: String = "", notifyClick: () -> Unit, closeClick: () -> Unit) {
    // Padding comes before background, so the 24dp inset lies outside the white fill rather than
    // inside it.
    Column(
        modifier = Modifier
            .padding(24.dp)
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SearchLoadedHeaderContent(closeClick = closeClick)
        Text(
            text = stringResource(id = R.string.app_onboarding_bottomsheet_title),
            modifier = Modifier.padding(bottom = 4.dp),
            fontWeight = FontWeight.Bold,
            style = RedfinTypography.h6,
        )

        Text(text = stringResource(id = R.string.app_onboarding_bottomsheet_message))

        // When searchDetails keeps its default, as in the preview, this Text shows no characters,
        // but its 8dp bottom padding still adds space before the divider.
        Text(
            text = searchDetails,
            modifier = Modifier.padding(bottom = 8.dp)
        )

        Divider(
            modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
            color = color200,
            thickness = 1.dp
        )

        SearchLoadedNotifyContent(notifyClick)
    }
}

@Composable
fun SearchLoadedNotifyContent(notifyClick: () -> Unit) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_alarm_bell),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
        )
        // A Spacer has no content size of its own, so padding smallSpacerWidth on every side gives
        // a horizontal gap of twice that value between the bell and the text column.
        Spacer(modifier = Modifier.padding(smallSpacerWidth))
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = stringResource(id = R.string.app_onboarding_bottomsheet_notify), modifier = Modifier.padding(bottom = 4.dp))
            // Only this text responds to taps; the bell icon and the line above it do nothing when
            // tapped.
            Text(text = stringResource(id = R.string.app_onboarding_bottomsheet_confirm_notify),
                 modifier = Modifier.clickable { notifyClick() },
                 color = link,
                 fontWeight = FontWeight.Bold,
                 style = RedfinTypography.body1
            )
        }
    }
}

@Composable
fun SearchLoadedHeaderContent(closeClick: () -> Unit) {
    // SpaceBetween together with fillMaxWidth keeps the image at the start edge and the close
    // button at the end edge, whatever the width.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        // size(50.dp) is applied before padding, so the 8dp bottom padding is taken from inside
        // the 50dp box. This shrinks the drawn image instead of adding space below it.
        Image(
            painter = painterResource(id = R.drawable.ic_celebration),
            contentDescription = null,
            modifier = Modifier
                .size(50.dp)
                .padding(bottom = 8.dp)
        )
        IconButton(onClick = closeClick, content = { Icon(imageVector = Icons.Default.Close, contentDescription = "Close Button") })
    }
}

/**
 * The preview passes no-op lambdas and leaves searchDetails at its default.
 */
@Preview
@Composable
private fun SearchLoadedScreenExample() {
    SearchLoadedScreen(notifyClick = {}, closeClick = {})
}
