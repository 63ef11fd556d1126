/*
 * Loads the paged withdrawal-record list by overriding the paged requestList. It sends the page
 * number and page size to the API as a request body and returns the ListBean to the inherited list
 * logic.
 */
package com.zalritro.company.viewmodel

import com.zalritro.baselibrary.network.toMyRequestBody
import com.zalritro.baselibrary.ui.bean.ListBean
import com.zalritro.baselibrary.viewmodel.BaseListViewModel
import com.zalritro.company.bean.WithdrawRecordBean
import com.zalritro.company.request.CompanyApi

class WithdrawRecordViewModel : BaseListViewModel<WithdrawRecordBean>() {

    override suspend fun requestList(page: Int, pageSize: Int): ListBean<WithdrawRecordBean> {
        // The page and pageSize values are sent unchanged as pageNum and pageSize.
        return CompanyApi.apiClient.getWithdrawRecordList(
            mapOf(
                "pageNum" to page,
                "pageSize" to pageSize
            ).toMyRequestBody()
        )
    }
}
