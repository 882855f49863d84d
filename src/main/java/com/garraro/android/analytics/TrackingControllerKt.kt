package com.garraro.android.analytics
