package com.zalritro.commonlibrary.dialog.address

/**
 * 省市区
 */

data class AddressBean(var parentId: Int = 0,//	父级 0-顶级
                       var id: Int = 0,//	主键 字典项
                       var name: String = "",//	名称
                       var cities: List<AddressBean>,
                       var districts: List<AddressBean>)
