/*
 * Adds nothing to BaseViewModel; ChatActivity uses it as its view-model type.
 */
package com.zalritro.commonlibrary.im.viewmodel

import com.zalritro.baselibrary.viewmodel.BaseViewModel

class MessageViewModel : BaseViewModel()
