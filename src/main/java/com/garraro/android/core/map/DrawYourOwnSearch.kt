/*
 * Turns freehand map drawing or supplied region outlines into map overlay options and publishes
 * them on one event stream. start seeds the shared marker list, add pushes points through a
 * sampled processor that emits one line segment per kept point, and process hands a snapshot to a
 * second processor that repairs the shape with a zero buffer. showPolygon, showRegions and
 * processPolygon all build a world-covering mask with the shapes as holes, plus one border per
 * shape. Each records the shape's bounds for getCurrentLatLngBounds, while clear resets the bounds
 * and the polygon flag.
 */
package com.garraro.android.core.map

import android.content.Context
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PolygonOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.gms.maps.model.RoundCap
import com.garraro.android.core.R
import com.garraro.android.core.domain.search.MapProvider
import com.garraro.android.core.model.Region
import com.garraro.android.core.rxjava.CollectDisposable
import com.garraro.android.core.util.OpenForTest
import com.garraro.android.uikit.ThemeManager
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import org.locationtech.jts.geom.GeometryFactory
import org.locationtech.jts.geom.MultiPolygon

@Deprecated(
    message = "no longer needed after search rewrite; will be removed by CAPPS-4527"
)
class DrawYourOwnSearch @Inject constructor(
    collectDisposable: CollectDisposable,
    context: Context,
    polygonFillColorUseCase: PolygonFillColorUseCase,
) : CollectDisposable by collectDisposable, MapProvider {

    /** Map events emitted while drawing and showing polygons */
    sealed class Options {
        data class Polyline(val polylineOptions: PolylineOptions) : Options()
        /**
         * hole is the world mask with this shape cut out, border outlines the same shape, and
         * bounds spans its points.
         */
        data class Polygon(
            val hole: PolygonOptions,
            val border: PolygonOptions,
            val bounds: LatLngBounds,
        ) : Options()

        /**
         * Carries one border per kept ring, while hole cuts every ring out of a single world mask.
         */
        data class RegionPolygon(
            val hole: PolygonOptions,
            val border: List<PolygonOptions>,
            val bounds: LatLngBounds,
            val regions: List<Region>,
        ) : Options()
        object Clear : Options()
    }

    val themeManager = ThemeManager(context)
    private var isDrawing: Boolean = false
    private var containsPolygon: Boolean = false
    /**
     * Resolved in init from the border stroke color resources and applied as the stroke of the
     * hole mask in createHole.
     */
    private val fillColor: Int
    val strokeColor: Int
    /**
     * Used as the fill of the world mask, so it shades everything outside the drawn or region
     * shapes.
     */
    private val holeColor = context.getColor(polygonFillColorUseCase())

    /**
     * isDrawing is changed under this same lock by start, process and clear, so a sampled point is
     * never appended after drawing stops.
     */
    private val markers = mutableListOf<LatLng>()
    private val markersProcessor = PublishProcessor.create<LatLng>()
    private val polygonProcessor = PublishProcessor.create<List<LatLng>>()
    private val _mapEvents: PublishProcessor<Options> = PublishProcessor.create()
    /**
     * If more than 100 events wait for a slow subscriber the stream fails, and delayError lets the
     * buffered events arrive before that error.
     */
    val mapEvents: Flowable<Options> =
        // Hide processor to prevent consumers from calling onNext
        _mapEvents.hide().onBackpressureBuffer(100, /* delayError = */ true)
    override var isDrawMode: () -> Boolean = { false }
    /**
     * Reads the flag on every call, so it reflects the latest start, show or clear.
     */
    override var customPolygonExists = { containsPolygon }
    /**
     * Reassigned to return the last shown shape's bounds, and reset to null by clear.
     */
    override var getCurrentLatLngBounds: () -> LatLngBounds? = { null }

    init {
        // Both colors resolve a dark-theme variant only when the theme is dark at construction
        // time, and later theme changes do not recolor.
        fillColor = if (themeManager.isAppDarkThemeForNonComposable()) {
            ContextCompat.getColor(
                context,
                R.color.polygon_border_stroke_color_dark
            )
        } else {
            ContextCompat.getColor(
                context,
                R.color.polygon_border_stroke_color
            )
        }
        strokeColor = if (themeManager.isAppDarkThemeForNonComposable()) {
            ContextCompat.getColor(context, R.color.polygon_border_stroke_color_dark)
        } else {
            ContextCompat.getColor(context, R.color.polygon_stroke_color)
        }
        // Points dropped by sample are never stored, so each segment joins the last kept point to
        // the newest one.
        markersProcessor.subscribeOn(Schedulers.computation())
        // Emits the latest marker at most once every 33 ms (about 30 fps)
            .sample(33, TimeUnit.MILLISECONDS)
            .subscribe { current ->
                synchronized(markers) {
                    if (isDrawing) {
                        // start always seeds the list before isDrawing turns true, and clear turns
                        // isDrawing false before emptying the list, so last() has a point here.
                        val previous = markers.last()
                        val options = createPolylineOptions(previous, current)
                        markers.add(current)
                        _mapEvents.onNext(Options.Polyline(options))
                    }
                }
            }.collectDisposable()
        // Runs processPolygon on a computation thread, so its events arrive off the caller's
        // thread.
        polygonProcessor.subscribeOn(Schedulers.computation())
            .subscribe {
                processPolygon(it)
            }.collectDisposable()
    }

    private companion object {
        private const val POLYGON_STROKE_WIDTH = 9f
        private const val POLYGON_BORDER_STROKE_WIDTH = 7f
        /**
         * Outlines the whole globe just inside the poles and the antimeridian, forming the outer
         * ring of the mask.
         */
        private val world = listOf(
            LatLng(-89.999999999999, -180.0),
            LatLng(89.99999999999, -180.0),
            LatLng(89.99999999999, 179.99999999),
            LatLng(-89.99999999999, 179.99999999),
            LatLng(-89.99999999999, 0.0),
        )
    }

    /**
     * Start a new drawing at [latLng] marker.
     */
    fun start(latLng: LatLng) {
        containsPolygon = false
        synchronized(markers) {
            isDrawing = true
            markers.clear()
            markers.add(latLng)
            // Emitting Clear inside the lock keeps it ordered before any segment of the new
            // drawing.
            _mapEvents.onNext(Options.Clear)
        }
    }

    /**
     * Add a new [latLng] marker.
     */
    fun add(latLng: LatLng) {
        // Points arriving before start are ignored.
        if (markers.isEmpty()) {
            // start must be called first
            return
        }
        markersProcessor.onNext(latLng)
    }

    fun process() {
        // Copies the list under the lock so the computation thread works on a fixed set of points.
        val snapshot = synchronized(markers) {
            isDrawing = false
            markers.toList()
        }
        polygonProcessor.onNext(snapshot)
    }

    fun showPolygon(polygon: List<LatLng>) {
        isDrawing = false
        val builder = LatLngBounds.Builder()
        polygon.forEach { builder.include(it) }
        val latLngBounds = builder.build()
        containsPolygon = true
        // Captures this shape's bounds, replacing any earlier value.
        getCurrentLatLngBounds = {
            latLngBounds
        }
        val holePolygonOptions = createHole(listOf(polygon))
        val polygonOptions = createBorder(listOf(polygon))
        _mapEvents.onNext(
            Options.Polygon(
                hole = holePolygonOptions,
                border = polygonOptions.first(),
                bounds = latLngBounds,
            )
        )
    }

    fun showRegions(regions: List<Region>) {
        // Each region may hold several rings, and all of them are flattened into one list of
        // shapes.
        val polygon: List<List<LatLng>> = regions.map { region ->
            region.polygon.mapNotNull {
                // Only rings with more than three points are kept, so a ring of exactly three is
                // dropped.
                if (it.size > 3) {
                    it
                } else {
                    null
                }
            }
        }.flatten()
        // When no ring survives, nothing is emitted and the previous state and bounds stay as they
        // were.
        if (polygon.isNotEmpty()) {
            val builder = LatLngBounds.Builder()
            polygon.flatten().forEach { builder.include(it) }
            val latLngBounds = builder.build()
            containsPolygon = true
            getCurrentLatLngBounds = {
                latLngBounds
            }
            val holePolygonOptions = createHole(polygon)
            val polygonOptions = createBorder(polygon)
            _mapEvents.onNext(
                Options.RegionPolygon(
                    hole = holePolygonOptions,
                    border = polygonOptions,
                    bounds = latLngBounds,
                    regions = regions,
                )
            )
        }
    }

    fun clear() {
        getCurrentLatLngBounds = {
            null
        }
        containsPolygon = false
        synchronized(markers) {
            isDrawing = false
            markers.clear()
            _mapEvents.onNext(Options.Clear)
        }
    }

    /**
     * Turn the user drawn markers into a valid polygon (self intersections are
     * resolved with a zero buffer) and emit it.
     */
    private fun processPolygon(polygon: List<LatLng>) {
        // Fewer than three points cannot enclose an area, so the drawing is dropped without an
        // event.
        if (polygon.size < 3) {
            // At least three points are needed.
            return
        }
        // Latitude becomes x and longitude y, and the same order is read back below.
        val coordinates = polygon.map { latLng ->
            org.locationtech.jts.geom.Coordinate(latLng.latitude, latLng.longitude)
        }
        val geometryFactory = GeometryFactory()
        // The ring is closed by repeating the first coordinate, so four drawn points give a
        // five-coordinate ring.
        val polygonRaw = geometryFactory.createPolygon(
            (coordinates + coordinates.first()).toTypedArray()
        )
        // A zero-width buffer rebuilds the outline as valid geometry, and a self-crossing figure
        // eight comes back as a MultiPolygon of two loops.
        val geometry = polygonRaw.buffer(0.0)
        val geometryPolygon: List<LatLng>? = when (geometry) {
            is org.locationtech.jts.geom.Polygon -> geometry.exteriorRing.coordinates
                .map { coordinate -> LatLng(coordinate.x, coordinate.y) }
            is MultiPolygon -> (0 until geometry.numGeometries)
                .map { geometry.getGeometryN(it) as org.locationtech.jts.geom.Polygon }
                .maxByOrNull { it.area }
                ?.exteriorRing?.coordinates
                ?.map { coordinate -> LatLng(coordinate.x, coordinate.y) }
            else -> null
        }
        // The exterior ring repeats its first point, so a triangle has four coordinates and
        // passes, while a degenerate result does not.
        if (geometryPolygon != null && geometryPolygon.size > 3) {
            val builder = LatLngBounds.Builder()
            geometryPolygon.forEach {
                builder.include(it)
            }
            val latLngBounds = builder.build()
            containsPolygon = true
            getCurrentLatLngBounds = {
                latLngBounds
            }
            val holePolygonOptions = createHole(listOf(geometryPolygon))
            val polygonOptions = createBorder(listOf(geometryPolygon))
            _mapEvents.onNext(
                Options.Polygon(
                    hole = holePolygonOptions,
                    border = polygonOptions.first(),
                    bounds = latLngBounds,
                )
            )
        }
    }

    @OpenForTest
    fun createPolylineOptions(start: LatLng, end: LatLng): PolylineOptions =
        PolylineOptions()
            .startCap(RoundCap())
            .endCap(RoundCap())
            .add(start, end)

    @OpenForTest
    fun createHole(markers: List<List<LatLng>>): PolygonOptions =
        PolygonOptions().apply {
            fillColor(holeColor)
            // The mask's stroke traces the world ring and every hole edge, under the border drawn
            // at zIndex 2.
            strokeColor(fillColor)
            strokeWidth(POLYGON_STROKE_WIDTH)
            zIndex(1f)
            // The hole mask needs to encapsulate the entire world, and the drawn polygon.
            addAll(world)
            // Each shape becomes a hole, which leaves the drawn area unshaded.
            markers.forEach { addHole(it) }
        }

    @OpenForTest
    fun createBorder(markers: List<List<LatLng>>): List<PolygonOptions> =
        markers.map { margin ->
            PolygonOptions().apply {
                strokeColor(strokeColor)
                strokeWidth(POLYGON_BORDER_STROKE_WIDTH)
                zIndex(2f)
                addAll(margin)
            }
        }
}
