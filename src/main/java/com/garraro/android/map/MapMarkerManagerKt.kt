package com.garraro.android.map
