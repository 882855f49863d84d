package com.garraro.android.compose.apponboarding

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.garraro.android.R

/**
 * Holds composable lambdas that capture nothing, so a single instance of each can be reused
 * instead of creating a new lambda on every composition.
 */
public object ComposableSingletons {
    /**
    This is a class that hosts the lambdas in the SearchLoadedScreen.
    These lambdas are named lambda-1, lambda-2, etc.
     */
    public object SearchLoadedScreenKt {
        /**
        This lambda (named lambda-1) is present in the SearchLoadedScreen.
        It captures nothing (no data, no state): it always draws the same close icon at the same
        size, so a single instance can be shared.
         */
        internal val `lambda-1`: @Composable () -> Unit = {
            Image(
                painter = painterResource(id = R.drawable.close),
                contentDescription = null,
                modifier = Modifier.size(16.dp)
            )
        }
    }
}
