package com.garraro.feature.favorites.data;

public final class R {
    private R() { }
}
