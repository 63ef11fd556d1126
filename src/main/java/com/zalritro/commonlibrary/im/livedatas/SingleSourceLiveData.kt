/*
 * A MutableLiveData that mirrors exactly one source LiveData at a time. setSource swaps the
 * source, and the forwarding observer is attached to it only while this LiveData has active
 * observers, through onActive and onInactive.
 */
package com.zalritro.commonlibrary.im.livedatas

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

class SingleSourceLiveData<T> : MutableLiveData<T>() {
    private var lastSource: LiveData<T>? = null
    private var lastData: T? = null

    /**
     * The check is by identity, so null or a new but equal value is still forwarded.
     */
    private val observer: Observer<T> = Observer {
        // 避免数据与上次一样时,造成重复操作
        if (it != null && it === lastData) return@Observer

        // 更新数据
        lastData = it
        value = it
    }
    fun setSource(source: LiveData<T>) {
        if (lastSource === source) return

        // 避免 observer 有多个 source,且会收多个 source 发送的事件,所以移除上一个数据源
        lastSource?.removeObserver(observer)
        lastSource = source

        // 当前有活跃观察者时，立即监听新数据源
        if (this.hasActiveObservers()) {
            // When nobody is observing, attaching waits until onActive.
            lastSource!!.observeForever(observer)
        }
    }

    override fun onActive() {
        super.onActive()
       lastSource?.observeForever(observer)
    }

    override fun onInactive() {
        super.onInactive()
        // 当LiveData不活跃的时候，不再监听数据
        lastSource?.removeObserver(observer)
    }
}
