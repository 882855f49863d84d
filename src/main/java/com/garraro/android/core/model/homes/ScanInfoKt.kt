package com.garraro.android.core.model.homes
