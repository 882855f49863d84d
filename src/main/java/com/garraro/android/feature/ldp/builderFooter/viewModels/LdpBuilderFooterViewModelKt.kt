package com.garraro.android.feature.ldp.builderFooter.viewModels
