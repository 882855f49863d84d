package com.garraro.android.core.util
