/*
 * Turns a freehand drag on the map into a search polygon and publishes what the map should draw as
 * Options events on mapEvents. The expected order is start, then many add calls, then process;
 * clear or a new start resets everything. Points from add are sampled on a computation thread and
 * drawn as short line segments. process hands a snapshot of the points to a second pipeline that
 * repairs the shape with JTS and emits a shaded overlay with a border. The markers list is shared
 * with the sampling thread under its own lock, while containsPolygon and getCurrentLatLngBounds
 * report the last polygon shown.
 */
package com.garraro.android.map

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.garraro.android.R
import com.garraro.android.domain.search.MapProvider
import com.garraro.android.model.Region
import com.garraro.android.rxjava.CollectDisposable
import com.garraro.android.util.OpenForTest
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.locationtech.jts.geom.Coordinate
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.MultiPolygon
import org.locationtech.jts.geom.Polygon

/**
 * Subscriptions made in init are registered through the injected CollectDisposable, which this
 * class delegates to.
 */
class DrawYourOwnSearch @Inject constructor(
    collectDisposable: CollectDisposable,
    context: Context
) : MapProvider, CollectDisposable by collectDisposable {

    /**
     * Despite its name, this holds the border-stroke color and is used as the stroke of the hole
     * overlay in createHole, not as a fill.
     */
    private val fillColor = context.getColor(R.color.polygon_border_stroke_color)
    private val strokeColor = context.getColor(R.color.polygon_stroke_color)
    private val holeColor = context.getColor(R.color.dyos_polygon_overlay_fill_color)

    /**
     * Read and written both by UI calls and by the sampling subscriber, so every access that
     * matters locks this list.
     */
    private val markers = mutableListOf<LatLng>()
    private val markersProcessor = PublishProcessor.create<LatLng>()
    private val polygonProcessor = PublishProcessor.create<List<LatLng>>()
    private val _mapEvents = PublishProcessor.create<Options>()
    private var isDrawing = false
    private var containsPolygon = false

    /**
     * Up to 100 events wait for a slow subscriber; if that buffer overflows, the stream ends with
     * an error after the buffered items.
     */
    val mapEvents: Flowable<Options> = _mapEvents.hide()
        .onBackpressureBuffer(100, true)

    override var isDrawMode: () -> Boolean = { false }
    /**
     * Reads containsPolygon each time it is called, so it reflects the latest state.
     */
    override var customPolygonExists: () -> Boolean = { containsPolygon }
    override var getCurrentLatLngBounds: () -> LatLngBounds? = { null }

    init {
        collectDisposable(
            markersProcessor
                .subscribeOn(Schedulers.computation())
                .sample(33, TimeUnit.MILLISECONDS)
                .subscribe {
                    synchronized(markers) {
                        // Samples that arrive after process or clear are ignored. markers is never
                        // empty here, because start adds a first point and clear, which empties
                        // it, also sets isDrawing to false.
                        if (isDrawing) {
                            val line = createPolylineOptions(start = markers.last(), end = it)
                            markers.add(it)
                            _mapEvents.onNext(Options.Polyline(line))
                        }
                    }
                }
        )

        collectDisposable(
            polygonProcessor
                .subscribeOn(Schedulers.computation())
                .subscribe { processPolygon(it) }
        )
    }

    fun start(point: LatLng) {
        containsPolygon = false
        synchronized(markers) {
            isDrawing = true
            markers.clear()
            markers.add(point)
            _mapEvents.onNext(Options.Clear)
        }
    }

    fun add(point: LatLng) {
        // Points that arrive before start has been called are ignored.
        if (markers.isEmpty()) return
        markersProcessor.onNext(point)
    }

    fun process() {
        // The copy is taken under the lock, so polygon processing works on a fixed list even if a
        // new drawing starts.
        val snapshot = synchronized(markers) {
            isDrawing = false
            markers.toList()
        }
        polygonProcessor.onNext(snapshot)
    }

    fun showPolygon(polygon: List<LatLng>) {
        isDrawing = false
        val bounds = LatLngBounds.builder().apply {
            polygon.forEach(this::include)
        }.build()
        containsPolygon = true
        getCurrentLatLngBounds = { bounds }
        _mapEvents.onNext(
            Options.Polygon(
                hole = createHole(listOf(polygon)),
                border = createBorder(listOf(polygon)).first(),
                bounds = bounds
            )
        )
    }

    fun showRegions(regions: List<Region>) {
        // Rings with 3 or fewer points are dropped, and rings from all regions are merged; two
        // regions with 2 and 1 valid rings give 3 polygons.
        val polygons = regions.map { it.polygon.filter { polygon -> polygon.size > 3 } }.flatten()

        // With no usable rings, nothing is emitted and the previous state remains.
        if (polygons.isNotEmpty()) {
            val bounds = LatLngBounds.builder().apply {
                polygons.flatten().forEach(this::include)
            }.build()

            containsPolygon = true
            getCurrentLatLngBounds = { bounds }

            _mapEvents.onNext(
                Options.RegionPolygon(
                    hole = createHole(polygons),
                    border = createBorder(polygons),
                    bounds = bounds,
                    regions = regions
                )
            )
        }
    }

    fun clear() {
        getCurrentLatLngBounds = { null }
        containsPolygon = false
        synchronized(markers) {
            isDrawing = false
            markers.clear()
            _mapEvents.onNext(Options.Clear)
        }
    }

    sealed class Options {
        data class Polyline(
            val polylineOptions: PolylineOptions
        ) : Options()

        data class Polygon(
            val hole: PolygonOptions,
            val border: PolygonOptions,
            val bounds: LatLngBounds
        ) : Options()

        data class RegionPolygon(
            val hole: PolygonOptions,
            val border: List<PolygonOptions>,
            val bounds: LatLngBounds,
            val regions: List<Region>
        ) : Options()

        object Clear : Options()
    }

    // function to process polygon
    private fun processPolygon(polygon: List<LatLng>) {
        // Fewer than 3 points cannot enclose an area.
        if (polygon.size < 3) return
        // Latitude is stored as x and longitude as y, and the same order is used when converting
        // back.
        val coordinates = polygon.map { Coordinate(it.latitude, it.longitude) }
        // Appending the first coordinate closes the ring, as JTS requires. buffer(0.0) rebuilds a
        // self-crossing outline as valid geometry, so a figure-eight becomes a MultiPolygon.
        val geometry = GeometryFactory().createPolygon(
            coordinates.toTypedArray() + coordinates.first()
        ).buffer(0.0)

        // For a MultiPolygon, only the piece with the largest area is kept. Any other geometry
        // type gives null and nothing is shown.
        val resultList = when (geometry) {
            is Polygon -> geometry.exteriorRing.coordinates.map { LatLng(it.x, it.y) }
            is MultiPolygon -> (0 until geometry.numGeometries)
                .map { geometry.getGeometryN(it) as Polygon }
                .maxByOrNull { it.area }
                ?.exteriorRing?.coordinates?.map { LatLng(it.x, it.y) }
            else -> null
        }

        // A closed ring repeats its first point, so a triangle has 4 coordinates; this rejects
        // anything smaller.
        if (resultList != null && resultList.size > 3) {
            val bounds = LatLngBounds.builder().apply {
                resultList.forEach(this::include)
            }.build()
            containsPolygon = true
            getCurrentLatLngBounds = { bounds }
            _mapEvents.onNext(
                Options.Polygon(
                    hole = createHole(listOf(resultList)),
                    border = createBorder(listOf(resultList)).first(),
                    bounds = bounds
                )
            )
        }
    }

    // function to create polyline options
    @OpenForTest
    fun createPolylineOptions(start: LatLng, end: LatLng): PolylineOptions {
        return PolylineOptions()
            .startCap(RoundCap())
            .endCap(RoundCap())
            .add(start, end)
    }

    // function to create the hole
    @OpenForTest
    fun createHole(markers: List<List<LatLng>>): PolygonOptions {
        // The globe-sized ring is the outer boundary and each polygon is a hole in it, so only the
        // area outside the polygons is shaded.
        return PolygonOptions().apply {
            fillColor(holeColor)
            strokeColor(fillColor)
            strokeWidth(POLYGON_STROKE_WIDTH)
            // Drawn below the borders, which use zIndex 2.
            zIndex(1f)
            addAll(world)
            markers.forEach(this::addHole)
        }
    }

    // function to create the border
    @OpenForTest
    fun createBorder(markers: List<List<LatLng>>): List<PolygonOptions> {
        return markers.map {
            PolygonOptions().apply {
                strokeColor(strokeColor)
                strokeWidth(POLYGON_BORDER_STROKE_WIDTH)
                zIndex(2f)
                addAll(it)
            }
        }
    }

    private companion object {
        private const val POLYGON_BORDER_STROKE_WIDTH = 7f
        private const val POLYGON_STROKE_WIDTH = 9f
        /**
         * Outer ring covering nearly the whole globe, out of which createHole cuts the polygons.
         */
        private val world = listOf(
            LatLng(-89.999999999999, -180.0),
            LatLng(89.99999999999, -180.0),
            LatLng(89.99999999999, 179.99999999),
            LatLng(-89.99999999999, 179.99999999),
            LatLng(-89.99999999999, 0.0)
        )
    }
}
