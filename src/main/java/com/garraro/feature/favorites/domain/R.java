package com.garraro.feature.favorites.domain;

public final class R {
    private R() { }
}
