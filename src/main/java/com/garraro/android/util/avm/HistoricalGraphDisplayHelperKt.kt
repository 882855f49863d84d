package com.garraro.android.util.avm
