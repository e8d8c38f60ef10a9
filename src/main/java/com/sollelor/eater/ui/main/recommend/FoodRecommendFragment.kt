/*
 * Shows the recommendation page: a banner, a tab strip tied to a pager of food pages, and search
 * and city buttons. initUI wires the views, then observes the global city manager; each city value
 * updates the address label and asks RecommendViewModel for banners and shop types. render turns
 * the resulting state into banner views and pushes the shop-type list into a global shop-type
 * manager. The ViewModel comes from provideViewModel, which uses the application injector's
 * factory.
 */
package com.sollelor.eater.ui.main.recommend

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider

import co.bridato.rainbowcake.base.ViewModelScope

import com.angcyo.tablayout.delegate.ViewPager1Delegate
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentFoodRecommendBinding
import com.sollelor.eater.databinding.ViewBannerLayoutBinding
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.main.MainPageAdapter
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.load
import com.sollelor.star.gauge.exts.startRoute
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class FoodRecommendFragment : BaseRainbowFragment<RecommendViewState, RecommendViewModel>() {

    private lateinit var mBinding: FragmentFoodRecommendBinding

    companion object {
        @JvmStatic
        fun newInstance(): FoodRecommendFragment {
            return FoodRecommendFragment()
        }
    }

    override fun initContentView(): Int {
        return R.layout.fragment_food_recommend
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * The scope is fixed to Default, so the ParentFragment and Activity branches never run and the
     * ViewModel is scoped to this fragment; a context whose application isn't a BaseApplication
     * with an injector throws.
     */
    override fun provideViewModel(): RecommendViewModel {
        val scope: ViewModelScope = ViewModelScope.Default
        // Resolve the ViewModel factory from the application's Dagger injector
        val factory = (context?.applicationContext as? BaseApplication)?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        return when (scope) {
            is ViewModelScope.Default -> ViewModelProvider(this, factory).get(RecommendViewModel::class.java)
            is ViewModelScope.ParentFragment -> {
                val parent = parentFragment ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(parent, factory).get(key, RecommendViewModel::class.java)
                } else {
                    ViewModelProvider(parent, factory).get(RecommendViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(requireActivity(), factory).get(key, RecommendViewModel::class.java)
                } else {
                    ViewModelProvider(requireActivity(), factory).get(RecommendViewModel::class.java)
                }
            }
        }
    }

    override fun initUI(rootView: View) {
        // mContext comes from the base class; the view model only stores it.
        viewModel.attacheContext(mContext)
        mBinding = FragmentFoodRecommendBinding.bind(rootView)
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
        mBinding.pageFood.adapter = MainPageAdapter(childFragmentManager)
        // Keeps three pages on each side of the current one alive, so switching tabs doesn't
        // rebuild those food pages.
        mBinding.pageFood.offscreenPageLimit = 3
        // The delegate ties tab selection and page swipes together.
        mBinding.layTab.setupViewPager(ViewPager1Delegate(mBinding.pageFood, mBinding.layTab))
        mBinding.btnSearch.onClick {
            this@FoodRecommendFragment.startRoute("/host/activity_search")
        }
        mBinding.btnAddress.onClick {
            startActivity(Intent(mContext, CitySelectorActivity::class.java))
        }
        // Bound to this fragment's view; every city change refetches banners and shop types,
        // so the first load happens here too.
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner) {
            mBinding.tvAddress.text = it.srName
            viewModel.fetchBannerInfo()
            viewModel.fetchShopTypeList()
        }
    }

    override fun render(viewState: RecommendViewState) {
        // Each render inflates a new banner view per entry and hands the whole list to the banner,
        // rebuilding it even when only shop types changed.
        mBinding.bannerView.setData(viewState.bannerInfoList.map {
            val binding =
                ViewBannerLayoutBinding.bind(layoutInflater.inflate(R.layout.view_banner_layout, null))
            binding.imgBanner.load(it.cbBanner)
            return@map binding.root
        })
        // Assigning value republishes the shop types on every render, including when only the
        // banners changed.
        getGlobalComponent().provideShopTypeManager().value = viewState.shopTypeList
    }

}
