/*
 * Robolectric tests for the buyer's profile screen: picking and uploading an avatar, and editing
 * the nickname. Each test starts from a reset with a buyer logged in. The avatar test answers the
 * picker's request with a file Uri and waits for the bound user info to change. The nickname test
 * checks the screen's own check, the server's refusal and a stored change that survives a restart.
 */
package com.zalritro.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Base64
import com.zalritro.commonlibrary.utils.UserInfoManager
import com.zalritro.qiyuanbao.TestSupport
import com.zalritro.user.Accounts.click
import com.zalritro.user.Accounts.type
import com.zalritro.user.activity.EditNicknameActivity
import com.zalritro.user.activity.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class UserInfoTest {

    @Before
    fun setUp() {
        Accounts.reset()
        Accounts.loginBuyer()
    }

    /**
     * The save action is the right_text_view from baselibrary, not a view in this module.
     */
    private fun submit(activity: Activity) = click(activity, com.zalritro.baselibrary.R.id.right_text_view)

    @Test
    fun avatarIsPickedUploadedAndShown() {
        val app = RuntimeEnvironment.getApplication()
        // The permissions are granted first so the screen's permission check passes and the picker
        // can open.
        shadowOf(app).grantPermissions(
            Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE
        )
        val png = File(app.cacheDir, "head.png").apply {
            writeBytes(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=", 0))
        }
        // The current avatar is kept so the wait below can detect the upload's new one.
        val before = UserInfoManager.getUserInfo().avatar
        val info = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        click(info, R.id.iv_head)
        val picker = shadowOf(info).nextStartedActivityForResult
        // The picker's own intent is answered with RESULT_OK and the Uri of head.png.
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))

        TestSupport.waitFor { info.mBinding.userInfo?.avatar != before }
        val avatar = info.mBinding.userInfo!!.avatar!!
        assertEquals(avatar, UserInfoManager.getUserInfo().avatar)
        // The server keeps the uploaded picture under that address.
        assertTrue(URL(avatar).readBytes().contentEquals(png.readBytes()))
    }

    @Test
    fun nicknameIsEditedAndEmptyRefused() {
        val controller = Robolectric.buildActivity(UserInfoActivity::class.java).setup()
        click(controller.get(), R.id.ilv_nickname)
        val edit = TestSupport.startNext(EditNicknameActivity::class.java)
        assertEquals("小李", Accounts.text(edit, R.id.et_name))
        // An empty name is refused by the screen itself with the input-nickname toast.
        type(edit, R.id.et_name, "")
        submit(edit)
        assertEquals(edit.getString(R.string.str_input_nickname), TestSupport.lastToast())

        // Blanks pass the screen's check; the server's refusal is shown and the screen stays.
        type(edit, R.id.et_name, "   ")
        submit(edit)
        TestSupport.waitFor { TestSupport.lastToast() == "昵称长度需为1-20个字符" }
        assertFalse(edit.isFinishing)

        type(edit, R.id.et_name, "老李")
        submit(edit)
        TestSupport.waitFor { edit.isFinishing }
        assertEquals("老李", UserInfoManager.getUserInfo().nickName)
        // The activity is stopped and resumed so the check below reads what the screen shows after
        // coming back, not just what UserInfoManager stores.
        controller.pause().stop().restart().start().resume()
        assertEquals("老李", controller.get().mBinding.userInfo!!.nickName)
    }
}
