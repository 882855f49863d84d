/*
 * Holds fixed composable lambdas for the multi-region search UI. Two of them are identical clear
 * icons with secondary icon tint, one is an empty slot, and two render the collapsed search bar
 * with placeholder text and no-op callbacks.
 */
package com.garraro.android.feature.multiregionsearch

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.garraro.android.uikit.R
import com.garraro.android.uikit.blueprint.colorIconSecondary

object `ComposableSingletons$MultiRegionSearchUIKt` {
    /**
     * The drawable is resolved through the uikit R imported above, while the content description
     * uses the app's own string resources.
     */
    internal val lambda_1: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.bp_clear_filled),
                contentDescription = stringResource(com.garraro.android.R.string.search_bar_clear_button),
                tint = colorIconSecondary)
    }


    internal val lambda_2: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.bp_clear_filled),
                contentDescription = stringResource(com.garraro.android.R.string.search_bar_clear_button),
                tint = colorIconSecondary)
    }


    /**
     * Emits no UI when invoked.
     */
    internal val lambda_3: @Composable () -> Unit = { }


    /**
     * Renders the collapsed bar with the label "Custom Search", the map text state and the map
     * icon, with the boolean set to true and all three callbacks doing nothing.
     */
    internal val lambda_4: @Composable () -> Unit = {
        MultiRegionUICollapsed(emptyList(),
                "Custom Search",
                MultiRegionSearchViewModel.State.MAP_TEXT,
                R.drawable.bp_map,
                true,
                {  },
                {  },
                {  })
    }


    /**
     * Matches the bar above except for the address-style hint label and the boolean set to false.
     */
    internal val lambda_5: @Composable () -> Unit = {
        MultiRegionUICollapsed(emptyList(),
                "City, address, school, agent, ZIP",
                MultiRegionSearchViewModel.State.MAP_TEXT,
                R.drawable.bp_map,
                false,
                {  },
                {  },
                {  })
    }

}
