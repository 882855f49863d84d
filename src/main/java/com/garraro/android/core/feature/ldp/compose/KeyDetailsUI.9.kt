package com.garraro.android.core.feature.ldp.compose
