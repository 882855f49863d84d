/*
 * Lays out a full-screen page with a closeable title bar on top and caller-supplied content below,
 * filled with the theme's primary background and text colors.
 */
package com.garraro.android.uikit.compose.component.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garraro.android.uikit.blueprint.colorTheme
import com.garraro.android.uikit.blueprint.spacing600
import com.garraro.android.uikit.blueprint.spacing700
import com.garraro.android.uikit.compose.component.CloseableTitleBar

@Composable
fun InfoScreen(title: String, onClose: () -> Unit, content: @Composable () -> Unit) {
  // The outer padding insets the whole Scaffold, title bar included, from the sides and bottom.
  Scaffold(
    modifier = Modifier.fillMaxSize().padding(horizontal = spacing600).padding(bottom = spacing700),
    topBar = { CloseableTitleBar(title, onClose) },
    containerColor = colorTheme.colorBackgroundPrimary,
    contentColor = colorTheme.colorTextPrimary
  ) { padding ->
    Column(Modifier.padding(padding).background(colorTheme.colorBackgroundPrimary)) { content() }
  }
}
