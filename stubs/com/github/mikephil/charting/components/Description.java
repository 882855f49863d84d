// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, JitPack only, not served here): a chart's description text (only ever turned off here, by passing null).
package com.github.mikephil.charting.components;

public class Description {
}
