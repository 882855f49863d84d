package com.garraro.android.feature.search

import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.lifecycle.ViewModelProvider
import com.garraro.android.R
import com.garraro.android.feature.search.FirstScreenDriver.awaitThat
import com.garraro.android.feature.search.FirstScreenDriver.firstScreen
import com.garraro.android.feature.search.FirstScreenDriver.listPrices
import com.garraro.android.feature.search.FirstScreenDriver.shows
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosState
import com.garraro.android.feature.search.ui.map.drawYourOwnSearch.viewModel.DyosViewModel
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraState
import com.garraro.android.feature.search.ui.map.map.viewModel.MapCameraViewModel
import com.garraro.android.start.PlayServicesMapsOnDevice
import com.garraro.android.start.StartDriver
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The first screen's draw-your-own search, from the program's start against the stand-in server. */
@Config(shadows = [PlayServicesMapsOnDevice.Projections::class])
class SearchDrawnRegionTest : FirstScreenTest() {

    @Test
    fun `a region drawn on the map lists the homes inside it`() {
        val first = firstScreen()
        assertEquals(listOf("$749,000"), listPrices(first) { it.isNotEmpty() })
        // the user pans the map to north Seattle (the map writes its camera so)
        val camera = ViewModelProvider(first)[MapCameraViewModel::class.java].state.value as MapCameraState.Ready
        camera.cameraPositionState.position = CameraPosition.fromLatLngZoom(LatLng(47.68, -122.36), 12f)
        // the map's draw button, then a square drawn over the middle of the map, as its canvas hands on the touches
        shows(first) { first.getString(R.string.search_map_dyos_draw) in it }
        assertTrue(StartDriver.click(first.getString(R.string.search_map_dyos_draw)))
        val dyos = ViewModelProvider(first)[DyosViewModel::class.java]
        assertTrue(awaitThat({ (dyos.getState().value as? DyosState.Ready)?.drawing }) { it == true }!!)
        // and the draw hint pops up over the map (DrawYourOwnSearchPopup, on the map properties' ShowDyosPopup event)
        val hint = awaitThat({ shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow }) { it?.isShowing == true }
        assertEquals(R.id.dyos_hint_layout, hint!!.contentView.id)
        assertEquals(first.getString(R.string.search_map_dyos_draw), hint.contentView.findViewById<TextView>(R.id.dyos_hint_text).text)
        // the drawing canvas hands on its size when it is placed over the map; here the composed map area is not laid
        // out (its nodes have empty bounds), so the size handed on is the screen's, which the map fills
        val (width, height) = first.resources.displayMetrics.run { widthPixels.toFloat() to heightPixels.toFloat() }
        dyos.onCanvasPositioned(width, height)
        val corners = listOf(0.1f to 0.1f, 0.9f to 0.1f, 0.9f to 0.9f, 0.1f to 0.9f, 0.1f to 0.1f).map { (x, y) -> Offset(x * width, y * height) }
        dyos.onNewEvent(PointerEventType.Press, corners.first())
        corners.forEach { dyos.onNewEvent(PointerEventType.Move, it) }
        dyos.onNewEvent(PointerEventType.Release, corners.last())
        // homes.json: the two north Seattle homes are inside it, the downtown one is not
        assertEquals(listOf("$1,125,000", "$899,500"), listPrices(first) { it.size == 2 }.sorted())
    }

    /** A drawing of 200 touches, over the server's limit of 100 points, is thinned, not cut to its first point. */
    @Test
    fun `a region drawn with 200 touches lists the homes inside it`() {
        val first = firstScreen()
        assertEquals(listOf("$749,000"), listPrices(first) { it.isNotEmpty() })
        val camera = ViewModelProvider(first)[MapCameraViewModel::class.java].state.value as MapCameraState.Ready
        camera.cameraPositionState.position = CameraPosition.fromLatLngZoom(LatLng(47.68, -122.36), 12f)
        shows(first) { first.getString(R.string.search_map_dyos_draw) in it }
        assertTrue(StartDriver.click(first.getString(R.string.search_map_dyos_draw)))
        val dyos = ViewModelProvider(first)[DyosViewModel::class.java]
        assertTrue(awaitThat({ (dyos.getState().value as? DyosState.Ready)?.drawing }) { it == true }!!)
        val (width, height) = first.resources.displayMetrics.run { widthPixels.toFloat() to heightPixels.toFloat() }
        dyos.onCanvasPositioned(width, height)
        // the same square as above, traced by a finger: 199 touches around it, and the last one back on its start
        val corners = listOf(0.1f to 0.1f, 0.9f to 0.1f, 0.9f to 0.9f, 0.1f to 0.9f, 0.1f to 0.1f).map { (x, y) -> Offset(x * width, y * height) }
        val touches = (0 until 199).map { i ->
            val side = i * 4 / 199
            val along = i * 4 / 199f - side
            corners[side] + (corners[side + 1] - corners[side]) * along
        } + corners.last()
        dyos.onNewEvent(PointerEventType.Press, touches.first())
        touches.forEach { dyos.onNewEvent(PointerEventType.Move, it) }
        dyos.onNewEvent(PointerEventType.Release, touches.last())
        assertEquals(listOf("$1,125,000", "$899,500"), listPrices(first) { it.size == 2 }.sorted())
    }
}
