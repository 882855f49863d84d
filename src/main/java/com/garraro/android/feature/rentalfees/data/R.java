package com.garraro.android.feature.rentalfees.data;

public final class R {
    private R(){
    }
}
