/*
 * A debug console that lists the cookies held in the injected PersistentCookieStore and lets them
 * be edited. A single CookiePage group is the only item in a Groupie adapter shown in a vertical
 * RecyclerView. It gets two callbacks: one writes a cookie from the edit fields into the store and
 * redraws the list, the other copies a listed cookie back into those fields. The list is drawn
 * from getCookieMap once in onCreate and again after every applied edit.
 */
package com.garraro.android.core.activity.debug

import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsCompat.Type.systemBars
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.garraro.android.core.R
import com.garraro.android.core.databinding.FragmentRecyclerviewBinding
import com.garraro.android.core.groupie.debug.CookiePage
import com.garraro.android.core.net.http.PersistentCookieStore
import com.garraro.android.core.util.extensions.nullOnDestroy
import com.garraro.android.uikit.ThemeManager
import com.garraro.android.uikit.compose.component.gradients.JavaActionBarGradientHelper
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import java.net.HttpCookie
import java.net.URI
import javax.inject.Inject

@AndroidEntryPoint
class CookieConsoleActivity : Hilt_CookieConsoleActivity() {
    override val trackingPageName: String get() = "CookieConsole"

    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    private val adapter = GroupAdapter<GroupieViewHolder>()
    private var cookiePage: CookiePage? = null
    private var binding: FragmentRecyclerviewBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        super.onCreate(savedInstanceState)
        binding = FragmentRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Named reference to the activity, used for the Toasts inside the CookiePage callbacks.
        val context = this

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightNavigationBars =
                !ThemeManager(this).isAppDarkThemeForNonComposable()
        }

        supportActionBar?.elevation = resources.getDimensionPixelSize(
            R.dimen.actionbar_elevation_size_edge_to_edge,
        ).toFloat()

        JavaActionBarGradientHelper.showCompose(binding.actionBarGradient)
        binding.actionBarGradient.isVisible = true
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, windowInsets ->
            // FOR APPS WITH ACTION BARS OR TOOLBARS THAT GO EDGE TO EDGE
            val insets = windowInsets.getInsets(systemBars())
            // Apply the insets as padding to the view. Need to set top so action bar is not behind status bar
            view.setPadding(0, insets.top, 0, insets.bottom)
            // Return CONSUMED because you no longer need windowInsets
            WindowInsetsCompat.CONSUMED
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        // The callbacks cannot refer to cp while it is being constructed, so they go through the
        // cookiePage field. That field is set before onCreate returns, and so before any callback
        // can fire.
        val cp =
            CookiePage(
                { uri, domain, path, name, value ->
                    persistentCookieStore.add(
                        URI(uri),
                        HttpCookie(name, value).apply {
                            // Inside apply, this is the new HttpCookie, so these lines copy the
                            // callback's domain and path arguments onto the cookie.
                            this.domain = domain
                            this.path = path
                        },
                    )
                    // Redraws from the store after the write, so the list shows the cookie as it
                    // was stored.
                    displayCookies(persistentCookieStore)
                    Toast.makeText(context, "Cookie update applied", Toast.LENGTH_SHORT).show()
                },
                { uri, cookie ->
                    cookiePage?.populateEditFields(
                        uri,
                        cookie.domain,
                        cookie.path,
                        cookie.name,
                        cookie.value,
                    )
                    Toast.makeText(context, "Copied to edit fields", Toast.LENGTH_SHORT).show()
                },
            )
        adapter.add(cp)
        cookiePage = cp
        // Runs only after cookiePage is assigned; before that, the safe call in displayCookies
        // would skip the draw.
        displayCookies(persistentCookieStore)
    }

    private fun displayCookies(cookieStore: PersistentCookieStore) {
        // Does nothing while cookiePage is null; otherwise the page is given the store's full
        // cookie map.
        cookiePage?.displayCookies(cookieStore.getCookieMap())
    }
}
