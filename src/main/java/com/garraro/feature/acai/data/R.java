package com.garraro.feature.acai.data;

public final class R {
    private R() {
    }
}
