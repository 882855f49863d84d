/*
 * Hosts the impersonation Compose screen under an action bar titled "Impersonate User", with the
 * up arrow acting as back.
 */
package com.garraro.android.activity.debug

import android.os.Bundle
import android.os.PersistableBundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity

class ImpersonationActivity : AppCompatActivity() {

    /**
     * The persistable variant only calls super, and content is set solely in the single-argument
     * onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.supportActionBar?.title = "Impersonate User"
        setContent {
            ImpersonationScreen()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }
}
