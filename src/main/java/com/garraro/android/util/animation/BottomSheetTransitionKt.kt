package com.garraro.android.util.animation
