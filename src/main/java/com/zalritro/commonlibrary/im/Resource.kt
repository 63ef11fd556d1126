package com.zalritro.commonlibrary.im

/**
 * What an IM view model publishes for one request: its status, the payload (null while loading or
 * after an error) and the error text.
 */
data class Resource<T>(val status: Status, val data: T?, val message: String? = null) {
    enum class Status { LOADING, SUCCESS, ERROR }
}
