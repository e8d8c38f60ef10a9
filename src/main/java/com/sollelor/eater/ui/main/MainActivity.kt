/*
 * Hosts five bottom-tab fragments in one container and switches between them by hiding all and
 * showing one. Setup first sends a user with no stored city to CitySelectorActivity and finishes
 * this activity. The UI setup then wires the tab callbacks, shows the recommend fragment, starts
 * the location manager and fetches hot keywords through the view model. Choosing the last tab
 * while logged out also opens LoginActivity.
 */
package com.sollelor.eater.ui.main

import android.content.Intent
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.rainbow.BaseRainbowActivity
import com.sollelor.eater.R
import com.sollelor.eater.databinding.ActivityMainBinding
import com.sollelor.eater.manager.LocationState
import com.sollelor.eater.manager.ShutdownPresenter
import com.sollelor.eater.ui.city.CitySelectorActivity
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.main.agreement.AgreementFoodFragment
import com.sollelor.eater.ui.main.group.EaterGroupFragment
import com.sollelor.eater.ui.main.mine.MineFragment
import com.sollelor.eater.ui.main.nearby.NearbyFoodFragment
import com.sollelor.eater.ui.main.recommend.FoodRecommendFragment
import com.sollelor.star.gauge.exts.getGlobalComponent

/**
 * Registers this activity under the ARouter path, so it can be opened by that path string.
 */
@Route(path = "/host/activity_main")
class MainActivity : BaseRainbowActivity<MainViewState, MainViewModel>() {

    private lateinit var mBinding: ActivityMainBinding

    /**
     * Each tab fragment is built lazily on its first showFragment call, so a tab that is never
     * opened is never instantiated.
     */
    private val mFoodRecommendFragment: FoodRecommendFragment by lazy {
        FoodRecommendFragment.newInstance()
    }
    private val mNearbyFoodFragment: NearbyFoodFragment by lazy {
        NearbyFoodFragment.newInstance()
    }
    private val mAgreementFoodFragment: AgreementFoodFragment by lazy {
        AgreementFoodFragment.newInstance()
    }
    private val mEaterGroupFragment: EaterGroupFragment by lazy {
        EaterGroupFragment.newInstance()
    }
    private val mMineFragment: MineFragment by lazy {
        MineFragment.newInstance()
    }

    override fun initInjector() {
        /**初始化地址管理器**/
        getGlobalComponent()
            .provideLocationManager()
            .observe(this, Observer { location(it) })

        // When no city is stored yet, the city selector is launched and this activity is finished
        // rather than kept on the back stack.
        getGlobalComponent().provideCityManager().run {
            if (!hasCity()) {
                startActivity(Intent(mContext, CitySelectorActivity::class.java))
                finish()
            }
        }
    }

    override fun initUiAndListener(view: View) {
        mBinding = ActivityMainBinding.bind(view).apply {
            taber.configTabLayoutConfig {
                // 初始化选中的tab下标和点击事件
                setOnSelectIndexChange { _, selectIndexList, _, _ ->
                    when (selectIndexList.first()) {
                        0 -> {
                            showFragment(mFoodRecommendFragment)
                        }
                        1 -> {
                            showFragment(mNearbyFoodFragment)
                        }
                        2 -> {
                            showFragment(mAgreementFoodFragment)
                        }
                        3 -> {
                            showFragment(mEaterGroupFragment)
                        }
                        4 -> {
                            showFragment(mMineFragment)
                        }
                    }
                }
                // 处理select逻辑的时候用
                setOnSelectItemView { _, index, _, _ ->
                    when (index) {
                        // Tab 4 needs a login: while logged out, LoginActivity is started and the
                        // lambda returns true; for a logged-in user and for every other index it
                        // returns false.
                        4 -> if (!this@MainActivity.getGlobalComponent().provideUserInfoManager().isLogin()) {
                            startActivity(Intent(mContext, LoginActivity::class.java))
                            return@setOnSelectItemView true
                        }
                    }
                    return@setOnSelectItemView false
                }
            }
        }

        // Shows the recommend fragment directly, without waiting for a tab selection callback.
        showFragment(mFoodRecommendFragment)

        getGlobalComponent().provideLocationManager().start()
        //加载热搜词数据
        viewModel.fetchHotKeyword()
    }

    /**
     * 定位状态回调
     * @param state 位置信息封装
     */
    private fun location(state: LocationState) {
    }

    override fun onBackPressed() {
        // Back presses go to ShutdownPresenter and super is not called, so this method does not
        // finish the activity itself.
        ShutdownPresenter.shouldShutdown(this)
    }

    override fun initContentView(): Int {
        return R.layout.activity_main
    }

    override fun provideViewModel(): MainViewModel {
        // The factory comes from the application's injector. A non-BaseApplication application or
        // a null injector ends in IllegalStateException, and ViewModelProvider keeps one
        // MainViewModel for this activity across configuration changes.
        val factory = (applicationContext as? BaseApplication)?.injector?.viewModelFactory()
            ?: throw IllegalStateException("RainbowCakeActivity should not be used without an Application that inherits from RainbowCakeApplication")
        return ViewModelProvider(this, factory).get(MainViewModel::class.java)
    }

    override fun render(viewState: MainViewState) {
    }

    /**
     * 切换显示的界面
     */
    private fun showFragment(target: Fragment) {
        val ft = supportFragmentManager.beginTransaction()
        // Hides every fragment the manager holds, including the target if it is already added, so
        // only the shown one stays visible.
        supportFragmentManager.fragments.forEach{
            ft.hide(it)
        }
        // The tag is the class simple name, so each fragment class is added only once; later
        // switches only show it, and a recreated activity shows the one restored under that tag.
        val shown = supportFragmentManager.findFragmentByTag(target::class.java.simpleName)
            ?: target.also { ft.add(mBinding.layFragment.id, it, it::class.java.simpleName) }
        ft.show(shown)
        // commitNow applies the transaction synchronously, so the next call's fragments list and
        // tag lookup already include a fragment added here.
        ft.commitNow()
    }

}
