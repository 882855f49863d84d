package com.garraro.android.fragment.dialog.directAccess
