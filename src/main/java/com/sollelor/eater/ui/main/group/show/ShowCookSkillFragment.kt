/*
 * Shows forum posts in a two-column grid and opens a detail screen for a tapped post. initUI binds
 * the layout, creates the adapter and subscribes to the global city manager. Each change reported
 * there calls fetchShowForumList on the view model. The view model's states come back through
 * render, where a FetchSaleBuyViewState replaces the whole grid. render uses mAdapter, which
 * initUI assigns, so a state rendered before initUI would fail on the uninitialised property.
 */
package com.sollelor.eater.ui.main.group.show

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import co.bridato.rainbowcake.base.ViewModelScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowFragment
import com.sollelor.eater.R
import com.sollelor.eater.databinding.FragmentShowCookSkillBinding
import com.sollelor.eater.ui.main.group.FetchSaleBuyViewState
import com.sollelor.eater.ui.main.group.ForumViewModel
import com.sollelor.eater.ui.main.group.ForumViewState
import com.sollelor.eater.ui.main.group.detail.CookSkillDetailActivity
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.toJson

class ShowCookSkillFragment : BaseRainbowFragment<ForumViewState, ForumViewModel>(),
    OnItemClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): ShowCookSkillFragment {
            return ShowCookSkillFragment()
        }
    }

    private lateinit var mBinding: FragmentShowCookSkillBinding
    private lateinit var mAdapter: ShowCookSkillAdapter

    override fun initContentView(): Int = R.layout.fragment_show_cook_skill

    // Obtains the view model from the Dagger factory held by the application's injector
    override fun provideViewModel(): ForumViewModel {
        // With Default scope the view model is kept in this fragment's own ViewModelStore, so it
        // is not shared with the parent fragment or the activity.
        val scope: ViewModelScope = ViewModelScope.Default
        val fragment: Fragment = this
        // context is null while the fragment is detached, and the safe cast gives null for an
        // application of another type. Either case, or an injector that is null, ends in the
        // IllegalStateException.
        val application = fragment.context?.applicationContext as? BaseApplication
        val factory = application?.injector?.viewModelFactory()
            ?: throw IllegalStateException("The Dagger based getViewModelFromFactory function requires an Application that inherits from RainbowCakeApplication")
        return when (scope) {
            ViewModelScope.Default -> {
                ViewModelProvider(fragment, factory).get(ForumViewModel::class.java)
            }
            is ViewModelScope.ParentFragment -> {
                val parentFragment = fragment.parentFragment
                    ?: throw IllegalStateException("No parent Fragment")
                val key = scope.key
                // A non-null key lets several instances of ForumViewModel live side by side in the
                // same store under different keys.
                if (key != null) {
                    ViewModelProvider(parentFragment, factory).get(key, ForumViewModel::class.java)
                } else {
                    ViewModelProvider(parentFragment, factory).get(ForumViewModel::class.java)
                }
            }
            is ViewModelScope.Activity -> {
                val key = scope.key
                if (key != null) {
                    ViewModelProvider(fragment.requireActivity(), factory).get(key, ForumViewModel::class.java)
                } else {
                    ViewModelProvider(fragment.requireActivity(), factory).get(ForumViewModel::class.java)
                }
            }
        }
    }

    override fun render(viewState: ForumViewState) {
        // Any other ForumViewState subtype falls into the empty else branch and leaves the grid as
        // it is.
        when (viewState) {
            is FetchSaleBuyViewState -> {
                // toMutableList makes a fresh list for the adapter, and setNewInstance swaps the
                // adapter's data for it instead of appending.
                mAdapter.setNewInstance(viewState.list.toMutableList())
            }
            else -> {}
        }
    }

    override fun initUI(rootView: View) {
        mBinding = FragmentShowCookSkillBinding.bind(rootView)
        mBinding.rvPost.layoutManager = GridLayoutManager(mContext, 2)
        mBinding.rvPost.adapter = ShowCookSkillAdapter().also {
            mAdapter = it
            it.setOnItemClickListener(this)
        }

        // Every change reported by the city manager reloads the list. The view's lifecycle owner
        // is passed in so the observer is tied to the view and not to the fragment.
        getGlobalComponent().provideCityManager().observe(viewLifecycleOwner, {
            viewModel.fetchShowForumList()
        })
    }

    override fun initData(savedInstanceState: Bundle?) {}

    /**
     * position indexes the adapter's data. The item goes to the detail activity as a JSON string
     * under "key_forum", and that activity must read it with the same key.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        startActivity(
            Intent(mContext, CookSkillDetailActivity::class.java).putExtra(
                "key_forum",
                adapter.getItem(position).toJson()
            )
        )
    }
}
