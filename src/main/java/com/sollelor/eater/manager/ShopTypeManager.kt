/*
 * Shop type list as observable data, with setValue opened to all callers.
 */
package com.sollelor.eater.manager

import androidx.lifecycle.LiveData
import com.sollelor.eater.api.models.ShopType

class ShopTypeManager : LiveData<List<ShopType>>() {
    public override fun setValue(value: List<ShopType>?) {
        super.setValue(value)
    }

    fun getShopTypeById(id: Int): ShopType? {
        // With duplicate ids the last matching type is returned; with no list, null.
        return if (value == null) null else value!!.lastOrNull { it.stId == id }
    }
}
