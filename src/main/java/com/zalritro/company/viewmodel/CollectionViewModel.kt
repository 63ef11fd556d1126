/*
 * Feeds BaseListViewModel its rows: each call of requestList fetches the collection user list from
 * the company API.
 */
package com.zalritro.company.viewmodel

import com.zalritro.baselibrary.viewmodel.BaseListViewModel
import com.zalritro.company.bean.CollectionUserBean
import com.zalritro.company.request.CompanyApi

/**
 *描述 收藏的雇工的VM
 */
open class CollectionViewModel : BaseListViewModel<CollectionUserBean>() {

    override suspend fun requestList() = CompanyApi.apiClient.getCollectionUserList()

}
