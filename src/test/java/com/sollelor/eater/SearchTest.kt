/*
 * Covers SearchActivity. A seeded keyword chip fills the box and runs a search whose result count
 * shows in tv_desc, and a result opens food details. An empty box is refused, and an unknown word
 * yields zero results. The second test checks that a route flagged through the Postcard "extra"
 * field goes to login until a user is logged in.
 */
package com.sollelor.eater

import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.sollelor.eater.api.models.Food
import com.sollelor.eater.api.models.Keyword
import com.sollelor.eater.manager.KeywordManager
import com.sollelor.eater.ui.detail.FoodDetailActivity
import com.sollelor.eater.ui.login.LoginActivity
import com.sollelor.eater.ui.search.SearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class SearchTest : AppTestBase() {

    @Test
    fun keywordChipsAndTypedWordsSearchTheBackend() {
        // The shared keyword list is reset and seeded with one entry, so position 0 of rv_result
        // is this chip; the test clears it again at the end for other tests.
        KeywordManager.keywordList.clear()
        KeywordManager.keywordList.add(Keyword(110100, null, 1, 0, 1, "涮肉"))
        pickCity()
        val search = launch(SearchActivity::class.java)
        val box = search.findViewById<EditText>(R.id.edit_search)!!
        val desc = search.findViewById<TextView>(R.id.tv_desc)!!
        val list = search.findViewById<RecyclerView>(R.id.rv_result)!!
        settle(300)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals("涮肉", box.text.toString())
        // Waits for a non-zero count, because the text already reads zero before any results
        // arrive.
        settle { desc.text.startsWith("共找到") && desc.text != "共找到0个结果" }
        @Suppress("UNCHECKED_CAST")
        fun found() = (list.adapter as BaseQuickAdapter<Food, *>).data
        assertEquals("共找到${found().size}个结果", desc.text.toString())
        assertTrue(found().isNotEmpty())
        assertEquals(3, (list.layoutManager as GridLayoutManager).spanCount)
        settle(300)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = nextStarted()!!
        assertEquals(FoodDetailActivity::class.java.name, detail.component!!.className)
        assertEquals(found()[0].fiId, detail.getIntExtra("food_id", 0))

        // Clearing the box empties the results and resets the count with no wait, since the
        // asserts read them immediately.
        box.setText("")
        assertEquals("共找到0个结果", desc.text.toString())
        assertEquals(0, found().size)
        tap(search.findViewById(R.id.btn_search)!!)
        assertEquals("关键词不能为空", lastToast())

        box.setText("没有这道菜")
        tap(search.findViewById(R.id.btn_search)!!)
        // settle returns whether the condition held, so a timeout fails this assert.
        assertTrue(settle { desc.text.toString() == "共找到0个结果" && found().isEmpty() })
        KeywordManager.keywordList.clear()
    }

    /**
     * Setting the Postcard's private extra to 1 marks the route as needing login. While logged
     * out, navigation() returns null and LoginActivity starts instead of SearchActivity.
     */
    @Test
    fun loginInterceptorSendsALoggedOutUserToLoginOnRoutesThatNeedIt() {
        val needsLogin = ARouter.getInstance().build("/host/activity_search")
        needsLogin.javaClass.getDeclaredField("extra").apply { isAccessible = true }.setInt(needsLogin, 1)
        assertNull(needsLogin.navigation())
        assertEquals(LoginActivity::class.java.name, nextStarted()!!.component!!.className)
        assertNull(nextStarted())

        login()
        ARouter.getInstance().build("/host/activity_search").also {
            it.javaClass.getDeclaredField("extra").apply { isAccessible = true }.setInt(it, 1)
        }.navigation()
        assertEquals(SearchActivity::class.java.name, nextStarted()!!.component!!.className)
    }
}
