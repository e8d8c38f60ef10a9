/*
 * Shows shops near a chosen city on a map and lets the user filter them by shop type. onCreateView
 * creates the map view, and the lifecycle overrides pass their calls on to it. initUI wires the
 * listeners and observes the current city. Each city either centers the map on the device fix,
 * when the fix's city name matches, or is geocoded by name and handled in onGeocodeSearched. Both
 * routes end in moveMap, which stores mCenterLatLng and asks the view model to search. render then
 * redraws the center pin and one icon marker per shop, each carrying the shop as JSON for the
 * detail dialog.
 */
package com.sollelor.eater.ui.main.nearby

import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.rxLifeScope
import co.bridato.rainbowcake.base.ViewModelScope
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.TextureMapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.blankj.utilcode.util.LogUtils
import com.bumptech.glide.Glide
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.City
import com.sollelor.eater.databinding.FragmentNearbyFoodBinding
import com.sollelor.eater.databinding.ViewMapPointLayoutBinding
import com.sollelor.eater.exts.launchWithCondition
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.dialog.FoodCateFilterDialog
import com.sollelor.eater.ui.dialog.ShopDetailDialog
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.loadingDialog
import com.sollelor.star.gauge.exts.startRoute
import com.sollelor.star.gauge.exts.toJson
import com.sollelor.star.gauge.exts.toast
import com.sollelor.eater.manager.LocationSuccess
import com.qmuiteam.qmui.kotlin.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

/**
 * The fragment is its own geocode listener, so results from mGeocoderSearch arrive in
 * onGeocodeSearched and onRegeocodeSearched here.
 */
class NearbyFoodFragment : BaseRainbowFragment<NearbyFoodViewState, NearbyFoodViewModel>(),
    GeocodeSearch.OnGeocodeSearchListener {

    lateinit var mBinding: FragmentNearbyFoodBinding

    /**
     * Assigned in onCreateView from the inflated layout; initUI reads it with !!, so it must
     * already be set when initUI runs.
     */
    private var mMapView: TextureMapView? = null

    lateinit var mMap: AMap

    /**
     * Lazy, so the geocoder is built on first use in initUI, after onCreateView has assigned
     * mContext.
     */
    private val mGeocoderSearch: GeocodeSearch by lazy { GeocodeSearch(mContext) }

    /**
     * Index into the shop type list used for searches; the filter dialog sets it, and every
     * moveMap resets it to 0.
     */
    var mTypePos: Int = 0

    /**
     * Search center, written only by the two moveMap overloads; render places the center pin here
     * and every search call passes it.
     */
    var mCenterLatLng: LatLng? = null

    /**
     * Coroutine drawing the latest render's shop markers, kept so the next render can cancel it.
     */
    private var mMarkerJob: Job? = null

    companion object {


        @JvmStatic
        fun newInstance() = NearbyFoodFragment()

    }

    override fun initContentView(): Int {
        return R.layout.fragment_nearby_food
    }

    override fun initData(savedInstanceState: Bundle?) {


    }

    override fun initUI(rootView: View) {
        mBinding = FragmentNearbyFoodBinding.bind(rootView)

        viewModel.attacheContext(mContext)

        mMap = mMapView!!.map

        mGeocoderSearch.setOnGeocodeSearchListener(this)

        // Returning true consumes the click. Only shop markers get a snippet, so tapping the
        // center pin opens nothing.
        mMap.addOnMarkerClickListener { marker ->

            if(!marker.snippet.isNullOrEmpty()){
                ShopDetailDialog.newInstance(marker.snippet).show(childFragmentManager,"shop_detail")
            }

            true
        }
        mBinding.appBar.suitUpStateBar()
        mBinding.layFilter.onClick {

            // The callback stores the chosen index and reruns the search around the same center
            // using that type's stId.
            FoodCateFilterDialog.newInstance(mTypePos)
                .setOnFilterClick { _, type ->

                    mTypePos = type

                    viewModel.searchNearbyFood(
                        mCenterLatLng!!,
                        getGlobalComponent().provideShopTypeManager().value?.get(mTypePos)!!.stId.toString()
                    )


                }.show(childFragmentManager, "food_filter")

        }

        mBinding.btnSearch.onClick {

            startRoute("/host/activity_search")
        }

        mBinding.btnAddress.onClick {
            startActivity(Intent(mContext, CitySelectorActivity::class.java))
        }


        // Runs for each city the manager emits. The title updates at once, and the map work runs
        // under a loading dialog.
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, Observer { city ->

            mBinding.tvAddress.text = city.srName


            rxLifeScope.launchWithDialog({


                var locationSuccess =
                    getGlobalComponent().provideLocationManager().value is LocationSuccess

                // The loop checks before each delay and breaks once times reaches 11, so it waits
                // at most 11 × 500 ms = 5.5 s, and the value read before the last delay decides.
                var times = 0

                // Poll for a location fix every 500 ms, giving up after a few tries
                while (locationSuccess == false) {

                    locationSuccess =
                        getGlobalComponent().provideLocationManager().value is LocationSuccess

                    delay(500)
                    times++
                    if (times > 10) {
                        break
                    }
                }


                // A fix whose city name equals the selected city's srName centers on the device. A
                // missing fix or another city falls back to geocoding the city name.
                if (locationSuccess) {

                    val locationInfo =
                        getGlobalComponent().provideLocationManager().value as LocationSuccess

                    if (locationInfo.location.city == city.srName) {
                        moveMap(
                            locationInfo.location.latitude,
                            locationInfo.location.longitude
                        )
                    } else {
                        search(city)
                    }

                } else {

                    search(city)
                }

            }, mContext.loadingDialog())

        })



    }

    /**
     * Sets mContext and runs initData before inflating. It then finds the map view and calls its
     * onCreate with the saved state, which the map view needs before its map is used in initUI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        mContext = requireContext()
        initData(savedInstanceState)
        val rootView = inflater.inflate(initContentView(), null)

        mMapView = rootView.findViewById(R.id.map_view)
        mMapView?.onCreate(savedInstanceState)

        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()

        // The map view is destroyed along with the fragment. onResume, onPause and
        // onSaveInstanceState below forward to it in the same way.
        mMapView?.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        mMapView?.onResume()
    }


    override fun onPause() {
        super.onPause()

        mMapView?.onPause()
    }

    /**
     * Reverse geocode results are only logged.
     */
    override fun onRegeocodeSearched(result: RegeocodeResult, code: Int) {
        LogUtils.e(result)
    }


    override fun render(viewState: NearbyFoodViewState) {

        // clear removes every marker, including the old center pin, so the pin is re-added first
        // with the default icon at hue 0.
        mMap.clear()
        mMap.addMarker(
            MarkerOptions().position(mCenterLatLng).icon(
                BitmapDescriptorFactory.defaultMarker(
                    0f
                )
            )
        )

        // The previous render's markers may still be loading: they belong to the cleared map.
        mMarkerJob?.cancel()
        // Shops are drawn one at a time: await inside forEach waits for each icon before its
        // marker is added, so markers appear in list order.
        mMarkerJob = rxLifeScope.launch {

            viewState.shops.forEach { food ->

                val bitmap = async(Dispatchers.IO) {

                    // Glide's submit().get() blocks until the image is loaded, which is why it
                    // runs on Dispatchers.IO. A shop type that is not found falls back to the
                    // bundled ic_checked bitmap.
                    val shopType = getGlobalComponent().provideShopTypeManager()
                        .getShopTypeById(food.fiShoptypeId)

                    if (shopType != null) {
                        Glide.with(mContext).asBitmap().load(shopType.stPositionIcon).submit().get()
                    } else {
                        BitmapFactory.decodeResource(
                            resources,
                            R.mipmap.ic_checked
                        )
                    }


                }.await()

                // A fresh point view is inflated per shop, and fromView turns it into the marker
                // icon.
                val childView = ViewMapPointLayoutBinding.inflate(layoutInflater)

                childView.imgPoint.setImageBitmap(bitmap)
                // The snippet holds the shop as JSON, which the marker click listener passes to
                // ShopDetailDialog.
                mMap.addMarker(
                    MarkerOptions().position(LatLng(food.fiLati, food.fiLong)).snippet(food.toJson())
                        .icon(BitmapDescriptorFactory.fromView(childView.root))
                )

            }
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        mMapView?.onSaveInstanceState(outState)
    }

    /**
     * Gets the factory from the application's injector and throws if the application is not a
     * BaseApplication with one. Because scope is fixed to Default, the view model is scoped to
     * this fragment.
     */
    override fun provideViewModel(): NearbyFoodViewModel {
        val scope: ViewModelScope = ViewModelScope.Default
        val fragment: Fragment = this

        val factory = (fragment.context?.applicationContext as? BaseApplication)
            ?.injector
            ?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")

        return when (scope) {
            ViewModelScope.Default -> {
                ViewModelProvider(fragment, factory).get(NearbyFoodViewModel::class.java)
            }
            is ViewModelScope.ParentFragment -> {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(parentFragment, factory).get(key, NearbyFoodViewModel::class.java)
                } else {
                    ViewModelProvider(parentFragment, factory).get(NearbyFoodViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(fragment.requireActivity(), factory).get(key, NearbyFoodViewModel::class.java)
                } else {
                    ViewModelProvider(fragment.requireActivity(), factory).get(NearbyFoodViewModel::class.java)
                }
            }
        }
    }

    /**
     * Geocodes by city name, with srId as the query's city argument. The answer arrives
     * asynchronously in onGeocodeSearched.
     */
    internal fun search(city: City) {

        val query = GeocodeQuery(city.srName, city.srId)

        mGeocoderSearch.getFromLocationNameAsyn(query)
    }

    /**
     * Only the first match is used. An empty list shows a toast and leaves the map and the shops
     * unchanged.
     */
    override fun onGeocodeSearched(result: GeocodeResult, code: Int) {

        if (result.geocodeAddressList.isNotEmpty()) {
            val latLonPoint = result.geocodeAddressList[0].latLonPoint
            moveMap(latLonPoint)
        } else {
            "搜索城市无结果".toast()
        }
    }


    /**
     * Jumps the camera without animation to zoom 12, with tilt 0 and bearing 0. The search then
     * always uses the first shop type, so a new center discards the earlier filter choice.
     */
    private fun moveMap(latLng: LatLonPoint) {


        mCenterLatLng = LatLng(latLng.latitude, latLng.longitude)

        mMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    mCenterLatLng,
                    12f,
                    0f,
                    0f
                )
            )
        )

        // Search once the shop types have been loaded
        rxLifeScope.launchWithCondition({
            !getGlobalComponent().provideShopTypeManager().value.isNullOrEmpty()
        }, {
            mTypePos = 0
            viewModel.searchNearbyFood(
                mCenterLatLng!!,
                getGlobalComponent().provideShopTypeManager().value?.get(mTypePos)!!.stId.toString()
            )
        })


    }

    /**
     * Same steps as the LatLonPoint overload, for raw coordinates from the device location fix.
     */
    internal fun moveMap(lat: Double, lon: Double) {


        mCenterLatLng = LatLng(lat, lon)

        mMap.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    mCenterLatLng,
                    12f,
                    0f,
                    0f
                )
            )
        )


        rxLifeScope.launchWithCondition({
            !getGlobalComponent().provideShopTypeManager().value.isNullOrEmpty()
        }, {
            mTypePos = 0
            viewModel.searchNearbyFood(
                mCenterLatLng!!,
                getGlobalComponent().provideShopTypeManager().value?.get(mTypePos)!!.stId.toString()
            )
        })

    }

}
