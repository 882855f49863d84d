package com.garraro.android.core.groupie.shortlist
