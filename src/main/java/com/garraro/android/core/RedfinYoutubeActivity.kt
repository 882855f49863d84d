/*
 * Full-screen activity that plays a YouTube video inside a WebView. It reads the video id from its
 * launch intent and wraps it in a small HTML page with an embed iframe that fills the screen. The
 * system bars are set up for drawing behind them, and the navigation bar is hidden before the
 * layout is inflated.
 */
package com.garraro.android.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

import com.garraro.android.core.databinding.ActivityYoutubeBinding
import com.garraro.android.core.util.extensions.nullOnDestroy

class RedfinYoutubeActivity : AppCompatActivity() {
    private var binding by nullOnDestroy<ActivityYoutubeBinding>()

    /**
     * Read lazily from the intent on first use; it is null if the activity was started without the
     * extra that createIntent sets.
     */
    private val externalVideoId: String? by lazy {
        intent.getStringExtra(EXTRA_KEY_EXTERNAL_VIDEO_ID)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate so the window lays out behind the system bars from the
        // start.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)

        val windowInsetsController =
            WindowInsetsControllerCompat(window, window.decorView)
        // Below API 35 this forces light system-bar icons, which suits the video background; on
        // newer versions the platform defaults are left in place.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            windowInsetsController.apply {
                isAppearanceLightStatusBars = false
                isAppearanceLightNavigationBars = false
            }
        }
        windowInsetsController.apply {
            // The navigation bar stays hidden. A swipe shows it only briefly, and it then hides
            // again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }

        binding = ActivityYoutubeBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initVideo()
    }

    private fun initVideo() {
        // The id is encoded so it cannot break out of the src attribute
        val html = "<html><body style=\"margin: 0; padding: 0\">" +
            "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/${Uri.encode(externalVideoId)}\" frameborder=\"0\" allowfullscreen></iframe>" +
            "</body></html>"

        binding.webView.apply {
            // JavaScript has to be on for the embedded YouTube player to run.
            settings.javaScriptEnabled = true
            // The page is loaded with an https base URL built from the package name, so it gets
            // that origin instead of an empty one. No history URL is passed.
            loadDataWithBaseURL (
                "https://${context.packageName}",
                html,
                MIME_TYPE,
                ENCODING,
                null
            )
        }
    }

    companion object {
        private const val EXTRA_KEY_EXTERNAL_VIDEO_ID = "externalVideoId"
        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "utf-8"

        /**
         * This is the only place in this class that writes the video id extra, so launch the
         * activity through it.
         */
        fun createIntent(context: Context, externalVideoId: String): Intent =
            Intent(context, RedfinYoutubeActivity::class.java).apply {
                putExtra(EXTRA_KEY_EXTERNAL_VIDEO_ID, externalVideoId)
            }
    }
}
