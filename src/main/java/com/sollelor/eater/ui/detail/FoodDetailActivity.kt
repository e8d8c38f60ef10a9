/*
 * Shows one food item's detail page: a looping video header, shop details, ratings, like/dislike
 * counts and a list of other foods from the same shop. The setup method builds a RecyclerView
 * whose two header views hold the header and content bindings, wires every click to the view
 * model, and then requests the detail by the id from the intent. The view model answers through
 * render, which fills the views and keeps mShopInfo as the shared state read by the collect,
 * share, address and phone actions. The video manager follows the activity lifecycle: it pauses in
 * onPause, resumes in onResume and is released in onDestroy.
 */
package com.sollelor.eater.ui.detail

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.rxLifeScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.PhoneUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.talvibex.common.base.BaseApplication
import com.talvibex.common.base.WinMode
import com.talvibex.common.base.rainbow.BaseRainbowActivity
import com.sollelor.eater.R
import com.sollelor.eater.api.models.DescInfo
import com.sollelor.eater.api.models.ShopFood
import com.sollelor.eater.api.models.ShopInfo
import com.sollelor.eater.databinding.ActivityFoodDetailBinding
import com.sollelor.eater.databinding.TestNextContentLayoutBinding
import com.sollelor.eater.databinding.TestNextHeaderLayoutBinding
import com.sollelor.eater.ui.UITestAdapter
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.utils.ShareHelper
import com.sollelor.star.gauge.exts.getGlobalComponent
import com.sollelor.star.gauge.exts.toast
import com.qmuiteam.qmui.kotlin.onClick
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.shuyu.gsyvideoplayer.utils.GSYVideoType
import com.willy.ratingbar.BaseRatingBar
import jp.wasabeef.blurry.Blurry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager

class FoodDetailActivity:BaseRainbowActivity<FoodDetailViewState, FoodDetailViewModel>() {
    var mFoodId:Int = 0
    /**
     * Running vertical scroll offset of rvDetail, summed from every nonzero dy, and used to shrink
     * the real header.
     */
    var alreadyY = 0
    /**
     * Both heights are 0 until the delayed read in initUiAndListener runs.
     */
    var realHeight = 0
    var miniHeight = 0

    private lateinit var mHeaderBinding: TestNextHeaderLayoutBinding
    private lateinit var mContentBinding:TestNextContentLayoutBinding
    lateinit var mBinding:ActivityFoodDetailBinding
    private lateinit var mShopDescAdapter:ShopDescAdapter
    private lateinit var mFoodAdapter:OtherFoodAdapter

    /**
     * Null until render receives a FetchFoodViewState with a shop; the click handlers read it in
     * the meantime.
     */
    var mShopInfo:ShopInfo?=null
    override fun initContentView(): Int = R.layout.activity_food_detail

    override fun initInjector() {
        setWinMode(WinMode.NORMAL)
        setStateBarColor(Color.BLACK)

        // With no extra, the id is 0 and that 0 is still sent to fetchFoodDetail.
        mFoodId = intent.getIntExtra("food_id",0)
    }

    override fun initUiAndListener(view: View) {
        PlayerFactory.setPlayManager(Exo2PlayerManager::class.java)
        GSYVideoType.setRenderType(0)

        mContentBinding = TestNextContentLayoutBinding.inflate(layoutInflater)
        mContentBinding.rvOtherFood.setLayoutManager(LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false))
        mFoodAdapter = OtherFoodAdapter()
        mContentBinding.rvOtherFood.setAdapter(mFoodAdapter)

        mContentBinding.rvDesc.layoutManager = LinearLayoutManager(mContext)
        mShopDescAdapter = ShopDescAdapter()
        mContentBinding.rvDesc.adapter = mShopDescAdapter

        mContentBinding.tvAddress.onClick {
            // The shop is passed as a JSON string, so a click before the detail loads serializes
            // null.
            startActivity(Intent(mContext,ShopLocationActivity::class.java)
                .putExtra("shop_info",JSON.toJSONString(mShopInfo))
            )
        }

        mHeaderBinding = TestNextHeaderLayoutBinding.inflate(layoutInflater)
        viewModel.attacheContext(mContext)


        val binding = ActivityFoodDetailBinding.bind(view)
        binding.appBar.bind(this)
        binding.rvDetail.layoutManager = LinearLayoutManager(mContext)

        val adapter = UITestAdapter()
        // Index 0 places the video header above the content block at index 1, and both scroll as
        // list rows.
        adapter.addHeaderView(mHeaderBinding.root,0)
        adapter.addHeaderView(mContentBinding.root ,1)
        binding.rvDetail.adapter =adapter

        binding.rvDetail.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dy==0) return
                alreadyY += dy

                val layPars = binding.layRealHeader.layoutParams
                // The header shrinks by the scrolled distance but never below miniHeight. For
                // example, with realHeight 600, miniHeight 200 and alreadyY 450, 600 - 450 gives
                // 150, which is below 200, so the else branch sets 200.
                layPars.height = realHeight - alreadyY
                if (layPars.height >=miniHeight){
                    binding.layRealHeader.layoutParams = layPars
                }else{
                    layPars.height = miniHeight
                    binding.layRealHeader.layoutParams = layPars
                }
            }
        })

        binding.layLike.onClick {
            if ( getGlobalComponent().provideUserInfoManager().isLogin()){
                viewModel.like(mFoodId)
            }else{
                startActivity(Intent(mContext,LoginActivity::class.java))
            }
        }

        binding.btnCollect.onClick {
            if ( getGlobalComponent().provideUserInfoManager().isLogin()){
                mShopInfo?.let {
                    // Sends the opposite of the current state: 1 becomes 0, anything else becomes
                    // 1. render updates fiIsCollect afterwards, so the next tap flips it back.
                    val s = if (it.fiIsCollect == 1) 0 else 1
                    viewModel.collectFood(mFoodId,s)
                }
            }else{
                startActivity(Intent(mContext,LoginActivity::class.java))
            }
        }

        //评分
        binding.rateCount.setOnRatingChangeListener(object :BaseRatingBar.OnRatingChangeListener{
            override fun onRatingChange(ratingBar: BaseRatingBar?, rating: Float, fromUser: Boolean) {
                if ( this@FoodDetailActivity.getGlobalComponent().provideUserInfoManager().isLogin()){
                    // Ratings are only sent while fiScope is 0. Programmatic changes, such as
                    // render setting the rating, are ignored because fromUser is false.
                    if (fromUser && mShopInfo?.fiScope==0){
                        // Fractional ratings are truncated, so 3.5 is sent as 3.
                        viewModel.ratingFood(mFoodId,rating.toInt())
                    }
                }else if (fromUser){
                    startActivity(Intent(mContext,LoginActivity::class.java))
                }
            }
        })

        binding.layDislike.onClick {
            if ( getGlobalComponent().provideUserInfoManager().isLogin()){
                viewModel.dislike(mFoodId)
            }else{
                startActivity(Intent(mContext,LoginActivity::class.java))
            }
        }

        mContentBinding.layMobile.onClick {
            val builder = QMUIBottomSheet.BottomListSheetBuilder(mContext)
            // The sheet has two items. Only position 0, the shop's number, dials, and both items
            // close the dialog.
            builder.addItem(mShopInfo?.fiMobile)
                .addItem("取消")
                .setGravityCenter(true)
                .setOnSheetItemClickListener { dialog, itemView, position, tag ->
                    if (position==0)PhoneUtils.dial(tag)
                    dialog.dismiss()
                }
                .build().show()
        }

        binding.btnShare.onClick {
            // Missing shop fields become empty strings, so an unloaded shop gives the title "【】".
            val title = "【${mShopInfo?.fiName?:""}】${mShopInfo?.fiTitle?:""}"
            ShareHelper.showShareWithConfig("","吃货分享",title,mShopInfo?.fiLogo?:"","shopUrl","id=${mShopInfo?.fiId?:""}")
        }

        mBinding = binding
        //防止无法获取高度
        mBinding.rvDetail.postDelayed({
            // Until this runs, both heights stay 0 and the scroll listener clamps against 0.
            realHeight = binding.layRealHeader.measuredHeight
            miniHeight = binding.layRealHeader.minimumHeight
        },200)

        viewModel.fetchFoodDetail(id = mFoodId)
    }

    override fun render(viewState: FoodDetailViewState) {
        if (viewState is FetchFoodViewState){
            // A fetch state without a shop leaves every view and mShopInfo unchanged.
            viewState.shopInfo ?:return
            mShopInfo = viewState.shopInfo
            mContentBinding.tvFoodName.text = viewState.shopInfo?.fiTitle
            mContentBinding.tvShopName.text = viewState.shopInfo?.fiName
            mContentBinding.tvMobile.text = viewState.shopInfo?.fiMobile
            mContentBinding.tvAddress.text = viewState.shopInfo?.fiAddress
            // Open and close values are shown as whole hours, so 9 and 22 show as "(营业时间
            // 9:00-22:00)".
            mContentBinding.tvTime.text = "(营业时间 ${viewState.shopInfo?.fiOpenTime}:00-${viewState.shopInfo?.fiCloseTime}:00)"

            viewState.shopInfo?.apply {
                initVideo(fiVideo)
                // initVideo must run first, because it configures videoFood with the URL before
                // playback starts.
                mBinding.videoFood.startPlayLogic()

                mContentBinding.viewRatingExp.rating = fiExpertRating.toFloat()
                // Converting to Double and back to text always shows a decimal, so a rating of 4
                // displays as "4.0".
                mContentBinding.tvRatingExp.text = fiExpertRating
                    .toDouble()
                    .toString()

                mContentBinding.viewRatingNet.rating = fiUserRating.toFloat()
                mContentBinding.tvRatingNet.text =fiUserRating
                    .toDouble()
                    .toString()

                // The lists are round-tripped through JSON so that the adapters receive typed
                // ShopFood and DescInfo lists.
                mFoodAdapter.setNewInstance(JSON.parseArray(JSON.toJSONString(viewState.shopInfo?.fiFoods),ShopFood::class.java))
                mShopDescAdapter.setNewInstance(JSON.parseArray(JSON.toJSONString(viewState.shopInfo?.fiDescInfos),DescInfo::class.java))

                mBinding.videoFood.setShowPauseCover(true)
                loadCover(mBinding.imgCover,fiVideo)

                mBinding.btnCollect.isSelected = fiIsCollect ==1

                mBinding.rateCount.rating = fiScope.toFloat()
                // A nonzero fiScope shows the existing score and makes the bar unclickable.
                if (fiScope.toFloat()>0)mBinding.rateCount.isClickable = false

                mBinding.tvLikeCount.text = fiUserUp.toString()
                mBinding.tvDislikeCount.text = fiUserDown.toString()
            }

        }else if (viewState is FoodLikeViewState){
            if (viewState.like){
                "点赞成功".toast()
                // The counts are read back from the text that render wrote from fiUserUp and
                // fiUserDown, so this depends on a fetch having set a number first.
                mBinding.tvLikeCount.text = (mBinding.tvLikeCount.text.toString().toInt()+1).toString()
            }else{
                "已取消点赞".toast()
                mBinding.tvDislikeCount.text = (mBinding.tvDislikeCount.text.toString().toInt()+1).toString()
            }
        }else if (viewState is FoodRatingViewState){
            "评分成功".toast()
            mContentBinding.viewRatingNet.rating = viewState.rate.value.toFloat()
            mContentBinding.tvRatingNet.text =viewState.rate.value
                .toString()


            // After one successful rating, the bar is no longer clickable for the rest of this
            // screen.
            mBinding.rateCount.isClickable = false
        }else if (viewState is FoodCollectViewState){
            mBinding.btnCollect.isSelected = viewState.collect
            if (viewState.collect){
                // Keeps the cached flag in step so the collect button's next toggle computes the
                // right value.
                mShopInfo?.fiIsCollect = 1
                "收藏成功".toast()
            }else{
                mShopInfo?.fiIsCollect = 0
                "已取消收藏".toast()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        mBinding.videoFood.getGSYVideoManager().pause()
    }

    override fun onResume() {
        super.onResume()
        mBinding.videoFood.getGSYVideoManager().start()
    }


    /**
     * The frame is fetched by blocking on a Glide future inside an IO coroutine tied to
     * rxLifeScope, then set on the main side. RequestOptions.frame takes microseconds, so this
     * asks for the frame at 1 µs.
     */
    private fun loadCover(imgCover: ImageView, fiVideo:String) {
        rxLifeScope.launch {
            val bitmap = async(Dispatchers.IO) {
                Glide.with(mContext).setDefaultRequestOptions(
                        RequestOptions().frame(1)
                    ).asBitmap()
                    .load(fiVideo)
                    .submit()
                    .get()
            }.await()
            imgCover.setImageBitmap(bitmap)

            // The blurred copy always goes into mBinding.imgCover, whichever ImageView was passed
            // in, and replaces the plain bitmap set on the line above once it is ready.
            Blurry.with(mContext).radius(10).sampling(10).color(Color.parseColor("#30000000")).async().from(bitmap)
                .into(mBinding.imgCover)
        }
    }

    /**
     * 初始化视频播放器
     */
    private fun initVideo(fiVideo: String) {
        // A fresh ImageView becomes the player's thumbnail, and loadCover fills it asynchronously
        // after the builder has attached it.
        val imageView = ImageView(this@FoodDetailActivity)
        loadCover(imageView,fiVideo)

        val gsyVideoOption = GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(fiVideo)
                .setCacheWithPlay(true)
                .setVideoTitle(" ")
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setSeekRatio(1f)
                .setStartAfterPrepared(true)
        // Applies all options to videoFood. A later fetch would rebuild it with a new thumbnail
        // view.
        gsyVideoOption.build(mBinding.videoFood)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs after super.onDestroy and assumes mBinding was set in initUiAndListener.
        mBinding.videoFood.release()
    }

    override fun provideViewModel(): FoodDetailViewModel =
            (applicationContext as? BaseApplication)?.injector?.viewModelFactory()?.let {
                ViewModelProvider(this, it).get(FoodDetailViewModel::class.java)
            } ?: throw IllegalStateException("RainbowCakeActivity should not be used without an Application that inherits from RainbowCakeApplication")
}
