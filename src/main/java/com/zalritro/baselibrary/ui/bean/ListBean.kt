package com.zalritro.baselibrary.ui.bean

/**
* 列表数据bean
*/
data class ListBean<T>(var pageNum:Int = 1, var pageSize:Int = 1,var total:Int = 1,var totalPage:Int = 1, var list:List<T>? = null)
