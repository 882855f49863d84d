/*
 * Shows one video in a full-window web view by loading an inline HTML page that holds an iframe
 * for the embedded YouTube player. Callers build the launch intent with createIntent, which stores
 * the video id as an extra. The activity reads that id lazily and splices it into the iframe
 * source when the view is created.
 */
package com.garraro.android

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.garraro.android.databinding.ActivityYoutubeBinding
import com.garraro.android.util.extensions.nullOnDestroy

class RedfinYoutubeActivity : AppCompatActivity() {

    /**
     * Evaluated on first use, which is in initVideo; it is null when the intent carries no such
     * extra.
     */
    private val externalVideoId: String? by lazy {
        intent.getStringExtra(EXTRA_KEY_EXTERNAL_VIDEO_ID)
    }
    private var binding: ActivityYoutubeBinding by nullOnDestroy()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityYoutubeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // initialize web view
        initVideo()
    }

    private fun initVideo() {
        val metadata = "<html><body style=\"margin: 0; padding: 0\">" +
            "<iframe width=\"100%\" height=\"100%\" src=\"https://www.youtube.com/embed/" + externalVideoId + "\" frameborder=\"0\"" +
            " allowfullscreen></iframe></body></html>"
        val webView = binding.webView
        // Turned on before loadData so the iframe page can run its scripts from the first load.
        webView.settings.javaScriptEnabled = true
        webView.loadData(metadata, MIME_TYPE, ENCODING)
    }

    companion object {
        private const val EXTRA_KEY_EXTERNAL_VIDEO_ID = "externalVideoId"

        private const val MIME_TYPE = "text/html"
        private const val ENCODING = "utf-8"

        fun createIntent(context: Context, externalVideoId: String) =
            Intent(context, RedfinYoutubeActivity::class.java).apply {
                putExtra(EXTRA_KEY_EXTERNAL_VIDEO_ID, externalVideoId)
            }
    }
}
