package com.garraro.android.activity
