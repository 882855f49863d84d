package com.garraro.android.core.groupie.favorites
