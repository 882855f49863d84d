package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.runtime.Composable

// Intentionally empty slot content
internal val topBarLambda1: @Composable (() -> Unit) = {
}
