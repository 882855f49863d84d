package com.garraro.android.viewmodel
