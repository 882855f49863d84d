package com.garraro.android.core.domain
