package com.garraro.android.model.homes
