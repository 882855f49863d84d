/*
 * Debug screen that lists cookies from the persistent cookie store in a RecyclerView holding a
 * single CookiePage group. The page's callbacks either write an edited cookie back to the store
 * and refresh the list, or copy an existing cookie into the edit fields.
 */
package com.garraro.android.activity.debug

import android.os.Bundle
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.garraro.android.databinding.FragmentRecyclerviewBinding
import com.garraro.android.groupie.debug.CookiePage
import com.garraro.android.net.http.PersistentCookieStore
import com.garraro.android.util.extensions.nullOnDestroy
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import java.net.HttpCookie
import java.net.URI

import javax.inject.Inject

@AndroidEntryPoint
class CookieConsoleActivity : Hilt_CookieConsoleActivity() {

    @Inject
    lateinit var persistentCookieStore: PersistentCookieStore

    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * Kept so the callbacks, which are created before this is assigned, can reach the page; they
     * run on user action, after onCreate has set it.
     */
    private var cookiePage: CookiePage? = null

    override val trackingPageName = "CookieConsole"

    private var binding: FragmentRecyclerviewBinding by nullOnDestroy(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentRecyclerviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        val newCookiePage = CookiePage(
            applyChanges = { uri, domain, path, name, value ->
                persistentCookieStore.add(
                    URI(uri),
                    HttpCookie(name, value).apply {
                        this.domain = domain
                        this.path = path
                    })
                displayCookies(persistentCookieStore)
                Toast.makeText(this, "Cookie update applied", Toast.LENGTH_SHORT).show()
            },
            copyCookie = { uri, httpCookie ->
                cookiePage?.populateEditFields(
                    uri,
                    httpCookie.domain,
                    httpCookie.path,
                    httpCookie.name,
                    httpCookie.value
                )
                Toast.makeText(
                    this@CookieConsoleActivity,
                    "Copied to edit fields",
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
        adapter.add(newCookiePage)
        // Assigned before displayCookies, which does nothing while cookiePage is null.
        cookiePage = newCookiePage
        displayCookies(persistentCookieStore)
    }

    /**
     * Pushes the store's whole cookieMap to the page; called on create and after every applied
     * change.
     */
    private fun displayCookies(cookieStore: PersistentCookieStore) {
        cookiePage?.displayCookies(cookieStore.cookieMap)
    }
}
