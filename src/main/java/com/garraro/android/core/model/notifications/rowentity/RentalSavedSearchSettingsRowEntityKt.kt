package com.garraro.android.core.model.notifications.rowentity
