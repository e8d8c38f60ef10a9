/*
 * Shows recommended foods in a two-column grid. initUI creates the adapter and observes the city
 * manager. Each city emission runs refresh, which empties the list, resets the view model's page
 * to 1 and fetches again. render appends the foods of each new state, so later pages add to what
 * is shown. Tapping an item opens FoodDetailActivity with that food's fiId.
 */
package com.sollelor.eater.ui.main.recommend.special

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import co.bridato.rainbowcake.base.RainbowCakeViewModel
import co.bridato.rainbowcake.base.ViewModelScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.api.models.City
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.databinding.FragmentSpecialFoodBinding
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.star.gauge.exts.getGlobalComponent

class SpecialFoodFragment : BaseRainbowFragment<SpecialViewState, SpecialViewModel>(), OnItemClickListener {

    companion object {
        @JvmStatic
        fun newInstance() = SpecialFoodFragment()
    }

    override fun initContentView(): Int = R.layout.fragment_special_food

    private lateinit var mBinding: FragmentSpecialFoodBinding

    private lateinit var mAdapter: RecommendAdapter

    override fun initUI(rootView: View) {
        // Gives the fragment context to the view model, which keeps it in mContext.
        viewModel.attacheContext(mContext)
        mBinding = FragmentSpecialFoodBinding.bind(rootView)
        mBinding.rvFood.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.rvFood.adapter = RecommendAdapter()
            .apply {
                // refresh and render both use mAdapter, a lateinit field, so it must be set here
                // before any city emission reaches refresh.
                mAdapter = this
                setOnItemClickListener(this@SpecialFoodFragment)
            }
        // Observing with viewLifecycleOwner ties the observer to the fragment's view, not to the
        // fragment itself.
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, Observer<City> {
            refresh()
        })
    }

    /**
     * The order matters. The list is cleared and the page is reset before fetching, so the first
     * page lands in an empty list.
     */
    private fun refresh() {
        mAdapter.setNewInstance(mutableListOf())
        viewModel.reset()
        viewModel.fetchRecommendFoodList()
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun render(viewState: SpecialViewState) {
        // Appends instead of replacing. Only refresh empties the list.
        mAdapter.addData(viewState.foods)
    }

    /**
     * The cast holds because this adapter only holds Food items.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(
            Intent(mContext, FoodDetailActivity::class.java)
                .putExtra("food_id", (adapter.getItem(position)as Food).fiId)
        )
    }

    // Resolves the view model through the application's Dagger view model factory
    override fun provideViewModel(): SpecialViewModel {
        // With scope fixed to Default, the first branch of the when below runs, and the view model
        // is stored per fragment.
        val scope: ViewModelScope = ViewModelScope.Default
        val fragment: Fragment = this
        // The safe cast gives null when there is no context or the application is not a
        // BaseApplication. The elvis operator then throws IllegalStateException.
        val application = fragment.context?.applicationContext as? BaseApplication
        val factory = application?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        val model: RainbowCakeViewModel<*> = when (scope) {
            ViewModelScope.Default -> ViewModelProvider(fragment, factory).get(SpecialViewModel::class.java)
            is ViewModelScope.ParentFragment -> {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(parentFragment, factory).get(key, SpecialViewModel::class.java)
                } else {
                    ViewModelProvider(parentFragment, factory).get(SpecialViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(fragment.requireActivity(), factory).get(key, SpecialViewModel::class.java)
                } else {
                    ViewModelProvider(fragment.requireActivity(), factory).get(SpecialViewModel::class.java)
                }
            }
        }
        return model as SpecialViewModel
    }
}
