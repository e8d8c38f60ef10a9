/*
 * Shows a list of shops for the area street the user selects. Choosing a street in
 * LocationSelectorFragment updates AreaStreetManager. Its observer then rewrites the area label
 * and asks LocalViewModel for shops with that street's id as districtId. Each value from the city
 * manager makes the view model fetch that city's streets. States come back through render, which
 * gives the adapter the new shops.
 */
package com.sollelor.eater.ui.main.recommend.local

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import co.bridato.rainbowcake.base.ViewModelScope
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentLocalFoodBinding
import com.sollelor.eater.manager.AreaStreetManager
import com.sollelor.eater.ui.dialog.LocationSelectorFragment
import com.sollelor.eater.ui.main.recommend.exquisite.sub.SubExquisiteModelAdapter
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.qmuiteam.qmui.kotlin.onClick

class LocalFoodFragment : BaseRainbowFragment<LocalViewState, LocalViewModel>() {

    private lateinit var mAdapter: SubExquisiteModelAdapter
    private lateinit var mBinding: FragmentLocalFoodBinding

    companion object {
        @JvmStatic
        fun newInstance() = LocalFoodFragment()
    }

    override fun initContentView() = R.layout.fragment_local_food

    override fun initUI(rootView: View) {
        mBinding = FragmentLocalFoodBinding.bind(rootView)

        mBinding.rvFood.layoutManager = LinearLayoutManager(mContext)
        // mAdapter must be assigned here, before any render call. render uses it unchecked, and a
        // lateinit read before assignment throws.
        mBinding.rvFood.adapter = SubExquisiteModelAdapter().also { mAdapter = it }

        // The street is stored as two numbers: the item's index in mStreets and the position the
        // selector reports.
        mBinding.layLocation.onClick {
            LocationSelectorFragment.newInstance()
                .setOnStreetClick { item, pos ->
                    AreaStreetManager.select(AreaStreetManager.mStreets.indexOf(item), pos)
                }
                .show(childFragmentManager, "local")
        }

        AreaStreetManager.observe(viewLifecycleOwner, {
            // The label is the area name joined directly to the selected child's name, for example
            // "A" and "B" give "AB". It is the area name alone when srChildren is null.
            // get(streetPos) throws if streetPos is outside the children list.
            mBinding.tvArea.text = it.srName+(it.srChildren?.get(AreaStreetManager.streetPos)?.srName ?: "")
            // With no children, the request uses the empty default districtId.
            viewModel.fetchDeliciousFoodList(districtId = it.srChildren?.get(AreaStreetManager.streetPos)?.srId ?: "")
        })

        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, {
            viewModel.fetchCityStreet(it)
        })

    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    override fun render(viewState: LocalViewState) {
        // setNewInstance swaps in the state's list as a whole.
        mAdapter.setNewInstance(viewState.shops)
    }

    // Resolves the view model through the application's Dagger view model factory
    override fun provideViewModel(): LocalViewModel {
        // The scope is fixed to Default, so only the first branch below runs. The when still has
        // to cover the other ViewModelScope cases.
        val scope: ViewModelScope = ViewModelScope.Default
        // This throws if the application is not a BaseApplication or has no injector.
        val factory = (context?.applicationContext as? BaseApplication)?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        return when (scope) {
            ViewModelScope.Default -> ViewModelProvider(this, factory).get(LocalViewModel::class.java)
            is ViewModelScope.ParentFragment -> {
                val parent = parentFragment ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                // A keyed lookup keeps a separate instance per key in the parent's store. An
                // unkeyed lookup shares the default one.
                if (key != null) {
                    ViewModelProvider(parent, factory).get(key, LocalViewModel::class.java)
                } else {
                    ViewModelProvider(parent, factory).get(LocalViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(requireActivity(), factory).get(key, LocalViewModel::class.java)
                } else {
                    ViewModelProvider(requireActivity(), factory).get(LocalViewModel::class.java)
                }
            }
        }
    }
}
