/*
 * Checks sharing and scanning with real pixels. Share dialogs must draw a poster whose QR code
 * decodes to the expected link, and share buttons must show the success toast. Refused permissions
 * must be requested again, and a picture picked in the scanner must route by the code it holds.
 * decodeQr reads a bitmap back with ZXing, qrPicture writes a QR code as a PNG in the cache, and
 * scanPicture feeds that file to ScanActivity as a gallery result. setUp grants camera and
 * storage, which the permission test takes back itself.
 */
package com.zalritro.qiyuanbao

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Vibrator
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.zxing.BarcodeFormat
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.google.zxing.qrcode.QRCodeWriter
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.im.Sessions
import com.zalritro.company.SellerSupport
import com.zalritro.company.activity.CompanyPicActivity
import com.zalritro.company.activity.GoodsPushActivity
import com.zalritro.company.activity.ShopManagerActivity
import com.zalritro.order.activity.GoodsDetailUserActivity
import com.zalritro.order.activity.ShopGoodsActivity
import com.zalritro.qiyuanbao.ui.activity.MainActivity
import com.zalritro.qiyuanbao.ui.activity.ScanActivity
import com.zalritro.user.activity.UserInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Pictures are drawn and read for real here (QR codes in posters and in picked pictures). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareScanTest {
    /**
     * A getter, so every use reads the application of the running test rather than one captured at
     * construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        TestSupport.freshServer()
        Sessions.reset()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Collects the view itself first when it matches, then every matching descendant depth-first;
     * isInstance lets subclasses of the type match too.
     */
    private fun <T : View> all(view: View, type: Class<T>): List<T> =
        (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it), type) } else emptyList())

    private fun decodeQr(view: ImageView): String {
        // The cast fails unless the image view holds a BitmapDrawable.
        val bitmap = (view.drawable as BitmapDrawable).bitmap
        // Copies the bitmap's ARGB pixels row by row, with the width as the stride, into one array
        // that the luminance source reads.
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        // QRCodeReader.decode throws if it finds no code, which fails the test rather than
        // returning an empty text.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
    }

    /** Opens the share dialog, checks its poster and shares it to the chosen platform. */
    private fun sharePoster(activity: AppCompatActivity, tag: String, expectedQr: String, shareButton: Int): List<String> {
        TestSupport.idle()
        // The preceding idle lets the dialog show; the cast fails if nothing carries the tag.
        val dialog = activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment
        val root = dialog.requireDialog().window!!.decorView
        assertEquals(expectedQr, decodeQr(root.findViewById(com.zalritro.commonlibrary.R.id.iv_share_qr_code)))
        root.findViewById<View>(shareButton).performClick()
        TestSupport.idle()
        assertEquals(activity.getString(com.zalritro.commonlibrary.R.string.str_share_succeed), TestSupport.lastToast())
        // Returns the poster's texts so callers can check the names printed on it.
        return all(root.findViewById(com.zalritro.commonlibrary.R.id.ll_content), TextView::class.java).map { it.text.toString() }
    }

    @Test
    fun goodsPosterIsSharedToWeChat() {
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java,
            Intent().putExtra("id", 1).putExtra("distance", "")).setup().get()
        TestSupport.waitFor { all(detail.window.decorView, TextView::class.java).any { it.text.contains("红富士苹果") } }
        detail.findViewById<View>(com.zalritro.order.R.id.iv_share).performClick()
        val texts = sharePoster(detail, "goodsShareDialog", "http://share.example?goodsId=1", com.zalritro.commonlibrary.R.id.ll_share_wechat)
        assertTrue(texts.contains("深圳鲜果源贸易有限公司"))
        assertTrue(texts.any { it.contains("红富士苹果 5斤装") })
    }

    private fun shareShop(shop: ShopManagerActivity, name: String, expectedQr: String) {
        TestSupport.waitFor { all(shop.window.decorView, TextView::class.java).any { it.text == name } }
        // The title bar's right icon opens the shop's share dialog; the !! fails if the title has
        // none.
        shop.findViewById<TitleLayout>(com.zalritro.company.R.id.title_layout).getRightImageView()!!.performClick()
        val texts = sharePoster(shop, "shopShareDialog", expectedQr, com.zalritro.commonlibrary.R.id.ll_share_qq)
        assertTrue(texts.contains(name))
    }

    @Test
    fun shopPostersAreShared() {
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java,
            Intent().putExtra("id", 5).putExtra("distance", "")).setup().get()
        TestSupport.waitFor { all(detail.window.decorView, TextView::class.java).any { it.text.contains("东北大米") } }
        detail.findViewById<View>(com.zalritro.order.R.id.rl_go_shop).performClick()
        val shop = TestSupport.startNext(ShopManagerActivity::class.java)
        shareShop(shop, "广州粮油坊商贸有限公司", "http://share.example?companyId=2")
        shop.findViewById<View>(com.zalritro.company.R.id.tv_update).performClick()
        // The shop screen's tv_update opens that shop's goods list, whose poster carries a
        // shop.example link, unlike the share.example link on the shop screen.
        val goods = TestSupport.startNext(ShopGoodsActivity::class.java)
        goods.findViewById<View>(com.zalritro.order.R.id.iv_share).performClick()
        assertTrue(sharePoster(goods, "shopShareDialog", "http://shop.example?companyId=2", com.zalritro.commonlibrary.R.id.ll_share_wechat_circle)
            .contains("广州粮油坊商贸有限公司"))

        // The seller session is built anew so that the seller's own shop, company 1, is shared
        // last.
        Sessions.reset()
        val home = Sessions.seller()
        TestSupport.idle()
        home.findViewById<View>(com.zalritro.qiyuanbao.R.id.ll_shop_manager).performClick()
        shareShop(TestSupport.startNext(ShopManagerActivity::class.java), "深圳鲜果源贸易有限公司", "http://share.example?companyId=1")
    }

    @Test
    fun shopGoodsOpenWithoutTheShopsInfo() {
        // company 3 is not approved, so its info never loads
        val shop = Robolectric.buildActivity(ShopManagerActivity::class.java, Intent().putExtra("id", 3)).setup().get()
        shop.findViewById<View>(com.zalritro.company.R.id.tv_update).performClick()
        // The default of -1 keeps a missing id apart from a real one.
        assertEquals(3, TestSupport.startNext(ShopGoodsActivity::class.java).intent.getIntExtra("id", -1))
    }

    /** Once refused, a permission's rationale toast is followed by the system's prompt again. */
    @Test
    fun refusedPermissionsAreAskedForAgainAfterTheRationale() {
        val storage = listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val camera = listOf(Manifest.permission.CAMERA) + storage
        // Every permission is refused with its rationale flag set, so each button meets the case
        // of a permission already refused once.
        shadowOf(app).denyPermissions(*camera.toTypedArray())
        camera.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        // Compares as sets, so the order in which a screen lists its permissions does not matter.
        fun asksAgain(activity: Activity, button: View, permissions: List<String>) {
            button.performClick()
            TestSupport.idle()
            assertEquals(permissions.toSet(), shadowOf(activity).lastRequestedPermission.requestedPermissions.toSet())
        }
        val detail = Robolectric.buildActivity(GoodsDetailUserActivity::class.java,
            Intent().putExtra("id", 1).putExtra("distance", "")).setup().get()
        // The three share buttons ask for storage only; the scanner, avatar, goods picture and
        // licence buttons ask for the camera as well.
        asksAgain(detail, detail.findViewById(com.zalritro.order.R.id.iv_share), storage)
        val goods = Robolectric.buildActivity(ShopGoodsActivity::class.java, Intent().putExtra("id", 2)
            .putExtra("title", "粮油坊").putExtra("url", "").putExtra("desc", "")).setup().get()
        asksAgain(goods, goods.findViewById(com.zalritro.order.R.id.iv_share), storage)
        val shop = Robolectric.buildActivity(ShopManagerActivity::class.java, Intent().putExtra("id", 2)).setup().get()
        asksAgain(shop, shop.findViewById<TitleLayout>(com.zalritro.company.R.id.title_layout).getRightImageView()!!, storage)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        asksAgain(main, main.findViewById(com.zalritro.qiyuanbao.R.id.iv_scan), camera)
        val user = Robolectric.buildActivity(UserInfoActivity::class.java).setup().get()
        asksAgain(user, user.findViewById(com.zalritro.user.R.id.iv_head), camera)
        val push = Robolectric.buildActivity(GoodsPushActivity::class.java).setup().get()
        push.findViewById<EditText>(com.zalritro.company.R.id.et_goods_name).setText("赣南脐橙")
        val slots = push.findViewById<RecyclerView>(com.zalritro.company.R.id.rv_picture)
        // View holders exist only after the RecyclerView lays out its children, and
        // findViewHolderForAdapterPosition(0) needs one.
        SellerSupport.layOut(slots)
        asksAgain(push, slots.findViewHolderForAdapterPosition(0)!!.itemView, camera)
        val pictures = Robolectric.buildActivity(CompanyPicActivity::class.java).setup().get()
        asksAgain(pictures, pictures.findViewById(com.zalritro.company.R.id.iv_business_license), camera)
    }

    private fun qrPicture(text: String): Uri {
        // Encodes at 240 by 240, then paints each set module black and every other pixel white.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        // The name comes from the text's hash, so the same text always maps to the same file name.
        val file = File(app.cacheDir, "qr${text.hashCode()}.png")
        ImageIO.write(image, "png", file)
        // A file Uri, which the scanner receives as the picked picture's data.
        return Uri.fromFile(file)
    }

    /** Opens the scanner from the buyer home tab and picks a picture from the gallery. */
    private fun scanPicture(picture: Uri): ScanActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.idle()
        main.findViewById<View>(com.zalritro.qiyuanbao.R.id.iv_scan).performClick()
        val scan = TestSupport.startNext(ScanActivity::class.java)
        scan.findViewById<View>(com.zalritro.qiyuanbao.R.id.iv_pic).performClick()
        // Takes the gallery request the scanner started for a result, then clears all started
        // activities so later checks see only what the scan result starts.
        val pick = shadowOf(scan).nextStartedActivityForResult
        shadowOf(app).clearNextStartedActivities()
        // Delivers RESULT_OK to that same request with the picture as its data, as a gallery would
        // after a pick.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(picture))
        return scan
    }

    @Test
    fun flashAndCameraFollowTheScreen() {
        val controller = Robolectric.buildActivity(ScanActivity::class.java).setup()
        val scan = controller.get()
        val scanBox = scan.mBinding.zxingview.scanBoxView
        assertEquals(View.VISIBLE, scanBox.visibility)
        // Each flash tap flips the binding's isFlashOpen flag.
        scan.findViewById<View>(com.zalritro.qiyuanbao.R.id.iv_flash).performClick()
        assertTrue(scan.mBinding.isFlashOpen)
        scan.findViewById<View>(com.zalritro.qiyuanbao.R.id.iv_flash).performClick()
        assertFalse(scan.mBinding.isFlashOpen)
        // Stopping hides the scan box and starting shows it again, so the scan view follows the
        // activity's visibility.
        controller.pause().stop()
        assertEquals(View.GONE, scanBox.visibility)
        controller.start()
        assertEquals(View.VISIBLE, scanBox.visibility)
    }

    @Test
    fun scannedGoodsCodeOpensTheGoodsDetail() {
        val scan = scanPicture(qrPicture("http://scan.example?goodsId=5"))
        // The scanner finishes itself after a goods code, and the detail opens with the goodsId
        // from the query as an int.
        TestSupport.waitFor { scan.isFinishing }
        val detail = TestSupport.startNext(GoodsDetailUserActivity::class.java)
        assertEquals(5, detail.intent.getIntExtra("id", -1))
    }

    @Test
    fun scannedShopCodeOpensTheShop() {
        val scan = scanPicture(qrPicture("http://scan.example?companyId=6"))
        // A companyId query opens the shop screen instead.
        TestSupport.waitFor { scan.isFinishing }
        val shop = TestSupport.startNext(ShopManagerActivity::class.java)
        assertEquals(6, shop.intent.getIntExtra("id", -1))
    }

    @Test
    fun codeWithoutANumericIdOpensNothing() {
        val scan = scanPicture(qrPicture("http://scan.example?goodsId=abc"))
        TestSupport.waitFor { scan.isFinishing }
        // A non-numeric id still ends the scan but starts no screen, which the earlier clear makes
        // checkable.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun otherCodeIsRefusedAndScanningResumes() {
        val scan = scanPicture(qrPicture("http://other.example/x"))
        // An unknown code neither finishes the scanner nor starts a screen. Instead it shows the
        // error dialog, toasts the raw text and vibrates for 200 ms.
        TestSupport.waitFor { scan.supportFragmentManager.findFragmentByTag("errorDialog") != null }
        assertEquals("http://other.example/x", TestSupport.lastToast())
        assertEquals(200L, shadowOf(app.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).milliseconds)
        assertFalse(scan.isFinishing)
        assertTrue(shadowOf(app).nextStartedActivity == null)
    }
}
