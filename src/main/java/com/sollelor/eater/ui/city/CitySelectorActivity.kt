/*
 * Lets the user choose the current city, either from a list fetched through CityApi or from the
 * device location. The fetched list is sorted by the pinyin initial of each name, kept whole in
 * mCities and shown in the RecyclerView, while the search box swaps the adapter data for filtered
 * copies. A global location manager is observed, so the header shows the located city and
 * mLocationState holds the latest state for checkCity. Each pick path writes the city into the
 * global city manager, relaunches MainActivity with clear-top and finishes this screen.
 */
package com.sollelor.eater.ui.city

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter

import androidx.lifecycle.rxLifeScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvibex.common.base.BaseActivity
import com.github.promeg.pinyinhelper.Pinyin
import com.sollelor.eater.R
import com.sollelor.eater.api.CityApi
import com.sollelor.eater.api.models.City
import com.sollelor.eater.databinding.ActivityCitySelectorBinding
import com.sollelor.eater.databinding.ViewAddressHeaderLayoutBinding
import com.sollelor.eater.exts.launchWithDialog
import com.sollelor.eater.manager.LocationFailure
import com.sollelor.eater.manager.LocationIdle
import com.sollelor.eater.manager.LocationLoading
import com.sollelor.eater.manager.LocationState
import com.sollelor.eater.manager.LocationSuccess
import com.sollelor.eater.ui.main.MainActivity
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.loadingDialog
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class CitySelectorActivity : BaseActivity(), OnItemClickListener,
    AdapterView.OnItemSelectedListener {
    private lateinit var mBinding: ActivityCitySelectorBinding
    private lateinit var mHeaderBinding: ViewAddressHeaderLayoutBinding
    private lateinit var mAdapter: CityAdapter
    /**
     * Starts as idle until the location observer delivers a state; checkCity only proceeds once
     * this is LocationSuccess.
     */
    private var mLocationState: LocationState = LocationIdle()
    /**
     * Full unfiltered list; the search filter always reads from it, so filtering never loses
     * cities.
     */
    private var mCities: MutableList<City> = mutableListOf()
    private val mCityApi: CityApi by lazy {
        CityApi()
    }

    override fun initInjector() {
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }

    override fun initUiAndListener(view: View) {
        mBinding = ActivityCitySelectorBinding.bind(view)
        mBinding.appBar.bind(this)
        val rv = mBinding.rvCity
        rv.layoutManager = LinearLayoutManager(mContext)

        mAdapter = CityAdapter()
        mHeaderBinding = ViewAddressHeaderLayoutBinding.bind(
            layoutInflater.inflate(
                R.layout.view_address_header_layout, null
            ).apply {
                mAdapter.addHeaderView(this)
            })

        mAdapter.setOnItemClickListener(this)

        rv.adapter = mAdapter

        mBinding.editSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Clearing the search box hands the full list back to the adapter.
                if (s.isNullOrEmpty()) {
                    mAdapter.setNewInstance(mCities)
                } else {
                    // Case-sensitive substring match, e.g. "an" keeps "Xian" but "AN" keeps
                    // nothing.
                    val tmpList = mCities.filter {
                        it.srName.contains(s)
                    }
                    // The filtered result is a new list, so mCities itself is never changed by
                    // searching.
                    mAdapter.setNewInstance(tmpList.toMutableList())
                }
            }

        })

        mHeaderBinding.tvCity.onClick {
            checkCity()
        }

        rxLifeScope.launchWithDialog({
            val cities = mCityApi.fetchCityList().toMutableList()
            // sortBy is stable, so cities sharing an initial keep the order the API returned.
            if (cities.size > 1) {
                cities.sortBy {
                    Pinyin.toPinyin(it.srName[0]).subSequence(0, 1).toString()
                }
            }
            mCities.addAll(cities)
            // Builds one initial per city, newline-separated, repeats included: initials X, X, Y
            // give "X\nX\nY\n".
            var letter = ""
            cities.forEach {
                letter += "${Pinyin.toPinyin(it.srName[0]).subSequence(0, 1)}\n"
            }

            mBinding.tvLetter.text = letter

            // The adapter is given mCities itself rather than a copy.
            mAdapter.setNewInstance(mCities)

            ArrayAdapter(
                mContext,
                android.R.layout.simple_list_item_1, mCities.map {
                    it.srName
                }
            )
        }, loadingDialog())
        //监控地址
        getGlobalComponent().provideLocationManager().observe(this) {
            // Stored before the header text changes, so a header tap always checks against the
            // newest state.
            mLocationState = it

            when (it) {
                is LocationLoading -> {
                    mHeaderBinding.tvCity.text = "定位中..."
                }
                is LocationFailure -> {
                    mHeaderBinding.tvCity.text = "定位失败"
                }
                is LocationSuccess -> {
                    mHeaderBinding.tvCity.text = it.location.city
                }
                is LocationIdle -> {
                    mHeaderBinding.tvCity.text = "定位空闲"
                }
            }
        }

        // Started only after the observer is registered, so state changes from this start reach
        // the header.
        getGlobalComponent().provideLocationManager().start()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions come from the tapped adapter's own data; the shop type selection is reset to
        // an empty list because it belongs to the previous city.
        getGlobalComponent().provideCityManager().value = adapter.getItem(position) as City
        getGlobalComponent().provideShopTypeManager().value = ArrayList()
        Intent(mContext, MainActivity::class.java).apply {
            // With CLEAR_TOP, an existing MainActivity in the task has the activities above it
            // cleared, and finish removes this selector too.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }.apply {
            startActivity(this)
            finish()
        }
    }

    private fun checkCity() {
        // Without a successful location there is no city name to check, so the user only gets a
        // toast.
        if (mLocationState is LocationSuccess) {
            rxLifeScope.launchWithDialog({
                // The located city name is sent to the server, and the returned City becomes the
                // current city.
                val city = mCityApi.checkCitySupport((mLocationState as LocationSuccess).location.city)

                //设置当前用户所在的区域
                getGlobalComponent().provideCityManager().value = city
                getGlobalComponent().provideShopTypeManager().value = ArrayList()
                Intent(mContext, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.apply {
                    startActivity(this)
                    finish()
                }
            }, loadingDialog())
        } else {
            "正在定位...".toast()
        }
    }

    override fun initContentView() = R.layout.activity_city_selector

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {

        // Ignores the selected position and looks for a city whose name equals the search text
        // exactly in the currently shown data; no match does nothing.
        val city = mAdapter.data.firstOrNull {
            it.srName == mBinding.editSearch.text.toString()
        }

        city?.let {
            getGlobalComponent().provideCityManager().value = it
            Intent(mContext, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.apply {
                startActivity(this)
                finish()
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
