package com.garraro.android.feature.tourCheckout.brokerage.help

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.garraro.android.uikit.R

// Close icon shown by the help content
internal val lambda1: @Composable () -> Unit = {
  Icon(
    painter = painterResource(R.drawable.bp_close),
    contentDescription = null
  )
}

// Help content with sample data and no-op callbacks
internal val lambda2: @Composable () -> Unit = {
  BtcHelpContent("(555) 456-7890", {  }, {  })
}
