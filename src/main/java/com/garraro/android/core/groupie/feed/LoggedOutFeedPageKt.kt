package com.garraro.android.core.groupie.feed
