package com.garraro.android.core.model.geofence
