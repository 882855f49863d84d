// Stand-in for androidx.compose.ui.viewinterop.AndroidViewBinding (androidx.compose.ui:ui-viewbinding, not served here).
// Inflates a ViewBinding inside AndroidView and runs update on it after inflation and on each recomposition.
// Inside a fragment the fragment's inflater is used, so FragmentContainerViews get child fragments; those
// fragments are removed again when the view leaves the composition.
package androidx.compose.ui.viewinterop

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.findFragment
import androidx.viewbinding.ViewBinding

private class ViewBindingHolder<T : ViewBinding> {
    var binding: T? = null
    var fragmentManager: FragmentManager? = null
}

/**
 * This stub takes no onReset or onRelease parameter, unlike the library's AndroidViewBinding, so
 * callers cannot run their own code when the view is reset or released; only the contained
 * fragments are removed on release.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    val localView = LocalView.current
    val parentFragment = remember(localView) {
        try {
            localView.findFragment<Fragment>().takeIf { it.isAdded }
        } catch (e: IllegalStateException) {
            null
        }
    }
    val holder = remember { ViewBindingHolder<T>() }
    AndroidView(
        factory = { context ->
            val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
            val binding = factory(inflater, FrameLayout(context), false)
            holder.binding = binding
            holder.fragmentManager = parentFragment?.childFragmentManager
                ?: (context as? FragmentActivity)?.supportFragmentManager
            binding.root
        },
        modifier = modifier,
        onRelease = { root -> removeContainedFragments(root, holder.fragmentManager) },
        update = { holder.binding?.update() },
    )
}

private fun removeContainedFragments(view: View, fragmentManager: FragmentManager?) {
    if (fragmentManager == null || fragmentManager.isStateSaved) return
    if (view is FragmentContainerView) {
        fragmentManager.findFragmentById(view.id)?.let { fragment ->
            fragmentManager.beginTransaction().remove(fragment).commitNowAllowingStateLoss()
        }
    }
    if (view is ViewGroup) {
        for (i in 0 until view.childCount) {
            removeContainedFragments(view.getChildAt(i), fragmentManager)
        }
    }
}
