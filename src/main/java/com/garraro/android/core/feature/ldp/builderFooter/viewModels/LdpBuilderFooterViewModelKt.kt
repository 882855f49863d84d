package com.garraro.android.core.feature.ldp.builderFooter.viewModels
