package com.garraro.android.groupie.favorites
