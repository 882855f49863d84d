package com.garraro.android.core.viewmodel.directAccess
