/*
 * Fetches list data through the base class's launchData and posts each result to listLiveData;
 * subclasses override one or both requestList overloads.
 */
package com.zalritro.baselibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zalritro.baselibrary.ui.bean.ListBean

abstract class BaseListViewModel<T> : BaseViewModel() {

    val listLiveData = MutableLiveData<ListBean<T>>()

    fun getListData(isLoadMore: Boolean, page: Int, pageSize: Int) {
        launchData(request = {
            val listBean = ListBean<T>()
            if (!isLoadMore) {
                // A refresh ignores page and pageSize and fills only the list field; load-more
                // passes on the paged overload's ListBean as returned.
                listBean.list = requestList()
                listBean
            } else {
                requestList(page, pageSize)
            }
        }, success = {
            listLiveData.value = it
        }
        )
    }

    open suspend fun requestList(): List<T> {
        return mutableListOf<T>()
    }

    open suspend fun requestList(page: Int, pageSize: Int): ListBean<T> {
        return ListBean()
    }
}
