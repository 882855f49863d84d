package com.garraro.android.core.listingdetails
