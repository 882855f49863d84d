// Stand-in for com.esafirm.imagepicker.features.ReturnMode (android-image-picker, JitPack only, not served here).
package com.esafirm.imagepicker.features;

public enum ReturnMode {
    NONE
}
