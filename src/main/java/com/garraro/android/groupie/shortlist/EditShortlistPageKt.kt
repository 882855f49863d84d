package com.garraro.android.groupie.shortlist
