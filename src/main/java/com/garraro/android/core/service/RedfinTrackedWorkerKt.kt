package com.garraro.android.core.service
