// Stand-in for BGABanner (cn.bingoogolapple:bga-banner): the served 2.1.7 is built on the old
// support library, which is not on this class path. A view paging through the views given to setData.
package cn.bingoogolapple.bgabanner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class BGABanner(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private var views: List<View> = emptyList()

    val viewPager = ViewPager(context)

    init {
        viewPager.id = generateViewId()
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = views.size

            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val view = views[position]
                (view.parent as? ViewGroup)?.removeView(view)
                container.addView(view)
                return view
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }

            // The views are replaced as a whole by setData, so no page survives a change.
            override fun getItemPosition(item: Any) = POSITION_NONE
        }
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun setData(views: List<View>) {
        this.views = views.toList()
        viewPager.adapter?.notifyDataSetChanged()
        viewPager.currentItem = 0
    }

    val itemCount: Int
        get() = views.size
}
