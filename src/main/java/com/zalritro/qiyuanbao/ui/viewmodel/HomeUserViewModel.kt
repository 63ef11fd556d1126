package com.zalritro.qiyuanbao.ui.viewmodel

import com.zalritro.company.viewmodel.GoodsInfoViewModel

/**
 * @Description 主页ViewModel
 */
class HomeUserViewModel : GoodsInfoViewModel() {
}
