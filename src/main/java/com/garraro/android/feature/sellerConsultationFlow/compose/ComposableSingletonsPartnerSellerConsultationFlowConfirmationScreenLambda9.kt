package com.garraro.android.feature.sellerConsultationFlow.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

// Progress indicator with all of its default arguments
internal val lambda5: @Composable (LazyItemScope.() -> Unit) = {
    ProgressStatus()
}
