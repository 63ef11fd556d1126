package com.zalritro.qiyuanbao.ui.viewmodel

import com.zalritro.company.viewmodel.OrderViewModelNew

/**
 * @Description 主页ViewModel
 */
class HomeViewModel : OrderViewModelNew() {
}
