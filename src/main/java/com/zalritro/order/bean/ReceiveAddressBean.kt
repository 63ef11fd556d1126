/*
 * Holds one receiving-address record, made up of its location parts, contact name and phone, owner
 * id, times and a status flag.
 */
package com.zalritro.order.bean

import java.io.Serializable

/**
 * Every property except receiveStatus defaults to null, and receiveStatus defaults to false; being
 * Serializable lets whole instances go through Java serialization.
 */
data class ReceiveAddressBean(
        var addressName: String? = null,
        var city: String? = null,
        var createTime: String? = null,
        var detailAddress: String? = null,
        var id: String? = null,
        var name: String? = null,
        var phone: String? = null,
        var province: String? = null,
        var receiveStatus: Boolean = false,
        var region: String? = null,
        var updateTime: String? = null,
        var userId: Int? = null
) : Serializable
