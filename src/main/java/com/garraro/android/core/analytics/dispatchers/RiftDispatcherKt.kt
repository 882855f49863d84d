package com.garraro.android.core.analytics.dispatchers
