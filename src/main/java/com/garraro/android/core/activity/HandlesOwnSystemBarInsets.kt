package com.garraro.android.core.activity

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Marks a fragment that pads itself for the system bars. While such a fragment is the most
 * recently started one, the host view set up with [setup] leaves the insets to it; for any other
 * fragment the host pads itself by the system bar insets and consumes them.
 */
interface HandlesOwnSystemBarInsets {

    companion object {
        /**
         * Wires [root]'s insets to the fragments started in [fragmentManager] (recursively, so
         * fragments in nested nav hosts count too).
         */
        fun setup(root: View, fragmentManager: FragmentManager) {
            val controller = InsetController(
                applyInsets = { insets ->
                    val bars = insets?.getInsets(WindowInsetsCompat.Type.systemBars())
                    root.setPadding(bars?.left ?: 0, bars?.top ?: 0, bars?.right ?: 0, bars?.bottom ?: 0)
                },
                clearInsets = { root.setPadding(0, 0, 0, 0) },
                requestApply = { ViewCompat.requestApplyInsets(root) },
            )
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets -> controller.onInsetDispatched(insets) }
            fragmentManager.registerFragmentLifecycleCallbacks(
                object : FragmentManager.FragmentLifecycleCallbacks() {
                    override fun onFragmentStarted(fm: FragmentManager, f: Fragment) {
                        controller.onFragmentStarted(f)
                    }
                },
                true,
            )
        }
    }
}
