/*
 * Observes the around-search request and draws its results as map markers. On success it hides
 * loading, appends each result to fragment.searchResults, turns each into a GeoJSON point, and
 * replaces the map style with one whose source holds those points and whose symbol layer draws
 * them. Error offers a retry of fragment.around with the same cargoesSendData, and loading shows
 * the loading view.
 */
package ir.milanix.nbdriver.ui.home

import android.graphics.BitmapFactory

import androidx.lifecycle.Observer

import com.mapbox.geojson.Feature
import com.mapbox.geojson.FeatureCollection
import com.mapbox.geojson.Point
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.style.layers.PropertyFactory
import com.mapbox.mapboxsdk.style.layers.SymbolLayer
import com.mapbox.mapboxsdk.style.sources.GeoJsonSource

import ir.milanix.nbdriver.R
import ir.milanix.nbdriver.models.DynamicResponse
import ir.milanix.nbdriver.models.cargoes.CargoesSendData
import ir.milanix.nbdriver.models.cargoes.SearchContent
import ir.milanix.nbdriver.models.transport.SearchResults
import ir.milanix.nbdriver.remote.Event
import ir.milanix.nbdriver.remote.ResourceTest
import ir.milanix.nbdriver.remote.Status

class AroundObserver (private val fragment: HomeFragment, val cargoesSendData: CargoesSendData) : Observer<Event<ResourceTest<DynamicResponse<SearchContent<SearchResults>>>>> {
    override fun onChanged(it: Event<ResourceTest<DynamicResponse<SearchContent<SearchResults>>>>) {
        // When getContentIfNotHandled returns null, nothing below runs and the map stays as it
        // was.
        it.getContentIfNotHandled()?.run {

            when (status) {
                Status.SUCCESS -> {
                    // Loading ends before the null checks, so a success without data or content
                    // hides loading but leaves the map unchanged.
                    fragment.handleLoadingView(isLoading = false)
                    data?.let {
                        it.content?.let {
                            val features = arrayListOf<Feature>()
                            it.results.forEach { aroundResult ->
                                fragment.searchResults.add(aroundResult)
                                // Longitude goes first: a result at longitude 51.4, latitude 35.7
                                // with id 7 becomes a point feature with id "7" and no properties.
                                val feature = Feature.fromGeometry(
                                    Point.fromLngLat(
                                        aroundResult.firstLocationLongitude,
                                        aroundResult.firstLocationLatitude
                                    ),
                                    null,
                                    aroundResult.id.toString()
                                )
                                features.add(feature)
                            }
                            // setStyle swaps the whole style, so earlier markers are replaced, not
                            // added to. The layer's SOURCE_ID and ICON_ID must match the source
                            // and image registered here. Overlap and ignore-placement draw every
                            // marker even where they collide, and an empty result list leaves no
                            // markers.
                            fragment.mapboxMap.setStyle(
                                Style.Builder()
                                    .fromUri("mapbox://styles/mapbox/streets-v11")
                                    .withImage(
                                        fragment.ICON_ID,
                                        BitmapFactory.decodeResource(
                                            fragment.resources,
                                            R.drawable.mapbox_marker_icon_default
                                        )
                                    )
                                    .withSource(
                                        GeoJsonSource(
                                            fragment.SOURCE_ID,
                                            FeatureCollection.fromFeatures(features)
                                        )
                                    )
                                    .withLayer(
                                        SymbolLayer(
                                            fragment.LAYER_ID,
                                            fragment.SOURCE_ID
                                        )
                                            // Set the layer's icon image property
                                            .withProperties(
                                                PropertyFactory.iconImage(fragment.ICON_ID),
                                                PropertyFactory.iconAllowOverlap(true),
                                                PropertyFactory.iconIgnorePlacement(true)
                                            )
                                    )

                            ) {

                            }
                        }
                    }
                }
                Status.ERROR -> {
                    // A null message becomes the text "null" through toString.
                    fragment.handleError(message.toString()){
                        fragment.around(cargoesSendData)
                    }
                }
                Status.LOADING -> {
                    // Called with its defaults, unlike the isLoading = false call on success.
                    fragment.handleLoadingView()
                }
            }

        }
    }

}
