/*
 * One page of goods with its paging counts, which default to 1; the list defaults to null.
 */
package com.zalritro.company.bean

import com.zalritro.commonlibrary.bean.GoodsItemBean

data class GoodsListBean(
    var pageNum: Int = 1,
    var pageSize: Int = 1,
    var total: Int = 1,
    var totalPage: Int = 1,
    var list: MutableList<GoodsItemBean>? = null
)
