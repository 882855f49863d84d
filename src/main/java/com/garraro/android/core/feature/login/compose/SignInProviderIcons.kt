package com.garraro.android.core.feature.login.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.core.R

/** The Google logo shown as the content of a sign-in button, as on the registration screen. */
@Composable
internal fun GoogleSignInIcon() {
    Image(
        painter = painterResource(id = R.drawable.google),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}

/** The Facebook logo shown as the content of a sign-in button, as on the registration screen. */
@Composable
internal fun FacebookSignInIcon() {
    Image(
        painter = painterResource(id = R.drawable.facebook),
        contentDescription = null,
        modifier = Modifier.size(24.dp)
    )
}
