/*
 * Wraps a call to a static HomeCardView method as a no-argument Kotlin function. The constructor
 * stores a HomeCardView, an IHome, a string, a long, two doubles and a boolean. invoke passes all
 * seven, in the order they were captured, to that method and returns its result.
 */
package com.garraro.android.core.view;

import com.garraro.android.core.model.homes.IHome;

import kotlin.jvm.functions.Function0;

public final class HomeCardView$$ExternalSyntheticLambda1 implements Function0 {
    public final HomeCardView f$0;
    public final IHome f$1;
    public final String f$2;
    public final long f$3;
    public final double f$4;
    public final boolean f$5;
    public final double f$6;

    public HomeCardView$$ExternalSyntheticLambda1(HomeCardView homeCardView, IHome iHome, String text, long number, double firstValue, boolean flag, double secondValue) {
        this.f$0 = homeCardView;
        this.f$1 = iHome;
        this.f$2 = text;
        this.f$3 = number;
        this.f$4 = firstValue;
        this.f$5 = flag;
        this.f$6 = secondValue;
    }

    @Override
    public final Object invoke() {
        return HomeCardView.$r8$lambda$3u7ztc4qANPQ63_Cj6rrSUSSO5Y(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6);
    }
}
