/*
 * Chooses the next screen for a user from their account type and audit status, and starts it
 * through ARouter route paths.
 */
package com.zalritro.commonlibrary.utils

import com.zalritro.baselibrary.utils.ARouterUtils
import com.zalritro.commonlibrary.bean.UserBean

object UserToActivity {

    /***
     * 根据 type 和 auditStatus（审核状态，待填写：collecting,待审核:auditing,审核通过:pass,审核驳回:refuse）跳转到对应页面
     */
    @JvmStatic
    fun toOtherActivity(userBean: UserBean?) {
        // Type "U" goes to the main screen whatever its audit status. A null userBean reaches the
        // when with null, matches no branch, and starts nothing.
        if (userBean?.type == "U") {
            ARouterUtils.startActivity("/app/MainActivity")
        } else {
            when (userBean?.auditStatus) {
                "collecting" -> {
                    // During collecting, appStatus picks the form step. Any other value starts
                    // nothing.
                    when {
                        userBean?.appStatus == "1" -> // 填写企业基础信息
                            ARouterUtils.startActivity("/company/CompanyInfoActivity")
                        userBean?.appStatus == "2" -> // 填写营业执照及企业证明
                            ARouterUtils.startActivity("/company/CompanyPicActivity")
                        else -> {
                        }
                    }

                }
                "auditing" -> // 待审核
                    ARouterUtils.startActivity("/company/CompanyStatusActivity")
                "pass" -> // 审核通过
                    ARouterUtils.startActivity("/app/MainActivity")
                "refuse" -> // 审核驳回
                    ARouterUtils.startActivity("/company/CompanyStatusActivity")
            }
        }
    }

}
