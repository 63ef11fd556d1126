/*
 * Base ViewModel that runs a request on the IO dispatcher inside a flow, then hands its value or
 * an error message to callbacks on the launching scope. Both success and failure post
 * STATUS_COMPLETE to requestStatusLiveData before the callback runs; start() posts STATUS_LOADING.
 */
package com.zalritro.baselibrary.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.zalritro.baselibrary.constants.BaseConstants
import java.net.ConnectException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

open class BaseViewModel : ViewModel() {
    open var requestStatusLiveData = MutableLiveData<Int>()

    protected open fun start() {
        requestStatusLiveData.postValue(BaseConstants.STATUS_LOADING)
    }

    open fun complete() {
        requestStatusLiveData.postValue(BaseConstants.STATUS_COMPLETE)
    }

    override fun onCleared() {
        super.onCleared()
        viewModelScope.cancel()
    }

    protected fun <T> launchData(
        scope: CoroutineScope = viewModelScope,
        request: suspend CoroutineScope.() -> T,
        success: (T) -> Unit,
        error: (String) -> Unit = { ToastUtils.showShort(it) }
    ) {
        scope.launch {
            flow {
                // request receives the launching coroutine's scope, not the flow's, yet its body
                // runs on IO because of flowOn.
                emit(request(this@launch))
            }.flowOn(Dispatchers.IO)
                .catch {
                    complete()
                    // The default error callback shows a toast; a ConnectException gets a fixed
                    // message, and other exceptions get their own message or an empty string.
                    if (it is ConnectException) {
                        error("连接超时，请稍候再试")
                    } else {
                        error(it.message ?: "")
                    }
                }
                .collect {
                    complete()
                    success.invoke(it)
                }
        }
    }
}
