package com.garraro.android.model
