/*
 * Holds four observable results for a conversation screen: the raw conversation list, the
 * conversation info list, a delete outcome and a read outcome. Each is wrapped in Resource and
 * declared as LiveData but backed by SingleSourceLiveData.
 */
package com.zalritro.qiyuanbao.ui.viewmodel

import androidx.lifecycle.LiveData
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo
import com.zalritro.baselibrary.viewmodel.BaseViewModel
import com.zalritro.commonlibrary.im.Resource
import com.zalritro.commonlibrary.im.livedatas.SingleSourceLiveData

class ConversationViewModel: BaseViewModel() {
    val conversationObservable: LiveData<Resource<MutableList<Any?>?>> = SingleSourceLiveData()

    val conversationInfoObservable: LiveData<Resource<MutableList<EaseConversationInfo?>?>> = SingleSourceLiveData()

    val deleteObservable: LiveData<Resource<Boolean>> = SingleSourceLiveData()
    val readObservable: LiveData<Resource<Boolean>> = SingleSourceLiveData()
}
