package com.garraro.android.feature.search

import androidx.lifecycle.ViewModelProvider
import com.garraro.android.core.activity.SchoolsLabSchoolSearchActivity
import com.garraro.android.core.viewmodel.SchoolsLabViewModel
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.start.StartDriver
import org.junit.Assert.assertEquals
import org.junit.Test

/** The school search job (SchoolsLabSchoolSearchActivity) from the program's start against the stand-in server. */
class SchoolsSearchTest : FirstScreenTest() {

    @Test
    fun `searching schools by zip code lists the schools found`() {
        val first = firstScreen()
        first.startActivity(SchoolsLabSchoolSearchActivity.IntentFactory.build(first))
        val screen = StartDriver.open(StartDriver.nextStarted(first)!!) as SchoolsLabSchoolSearchActivity
        ViewModelProvider(screen)[SchoolsLabViewModel::class.java].searchForSchoolsByZip("98117")
        // schools.json: 98117 has Whittier Elementary and Salmon Bay Academy; the latter has no rating, and the app
        // lists only schools with every field
        val names = listOf("Whittier Elementary", "Salmon Bay Academy", "Hamilton International Middle", "Lincoln High")
        shows(screen) { "Whittier Elementary" in it }
        assertEquals(listOf("Whittier Elementary"), StartDriver.visibleTexts(screen).filter { it in names })
    }
}
