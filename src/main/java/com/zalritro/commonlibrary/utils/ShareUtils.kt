/*
 * Builds share content for the Umeng social SDK and sends it out. The content is either a UMWeb
 * link card with a thumbnail or a UMImage carrying a bitmap. Each entry point creates a new
 * ShareAction bound to the activity. It then either calls share(), which goes straight to one
 * platform, or open(), which shows a panel where the user picks the target. Results come back only
 * through the caller's UMShareListener.
 */
package com.zalritro.commonlibrary.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Matrix
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareUtils {

    /**
     * 分享方法
     */
    fun share(
        activity: Activity?, imageUrl: String?,
        shareUrl: String?, title: String?, desc: String?, platform: SHARE_MEDIA?,
        umShareListener: UMShareListener?
    ) {
        // The thumbnail is loaded from a URL. The caller names the platform, so no selection panel
        // is shown.
        val image = UMImage(activity, imageUrl)

        val web = UMWeb(shareUrl)
        web.setThumb(image)  //缩略图
        web.setDescription(desc)//描述
        web.setTitle(title)
        ShareAction(activity).withMedia(web)
            .setPlatform(platform)//传入平台
            .setCallback(umShareListener)//回调监听器
            .share()
    }

    /**
     * Same link card, but the thumbnail comes from a drawable resource id. open() shows a panel
     * limited to the listed WeChat, QQ and Weibo targets, and the user chooses among them.
     */
    fun share(
        activity: Activity?,
        shareUrl: String?, title: String?, desc: String?,
        picResId: Int, umShareListener: UMShareListener?
    ) {
        val image = UMImage(activity, picResId)

        val web = UMWeb(shareUrl)
        web.setTitle(title)
        web.setThumb(image)
        web.setDescription(desc)
        ShareAction(activity).withMedia(web)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA
            )
            .setCallback(umShareListener).open()
    }

    /**
     * Builds the same card as the panel overload but is fixed to the WEIXIN platform, so it shares
     * directly without a panel.
     */
    fun shareWeixinPay(
        activity: Activity?,
        shareUrl: String?, title: String?, desc: String?,
        picResId: Int, umShareListener: UMShareListener?
    ) {
        val image = UMImage(activity, picResId)

        val web = UMWeb(shareUrl)
        web.setTitle(title)
        web.setThumb(image)
        web.setDescription(desc)
        ShareAction(activity)
            .setPlatform(SHARE_MEDIA.WEIXIN)
            .withMedia(web)
            .setCallback(umShareListener)
            .share()
    }

    /**
     * Shares the full bitmap as an image, with smallbitmap attached as its thumbnail. Both images
     * use scale-based compression.
     */
    fun share(
        activity: Activity?, bitmap: Bitmap?, smallbitmap: Bitmap?,
        platform: SHARE_MEDIA, umShareListener: UMShareListener?
    ) {
        val image = UMImage(activity, bitmap)
        val thumb = UMImage(activity, smallbitmap)
        //设置图片压缩
        image.compressStyle = UMImage.CompressStyle.SCALE
        thumb.compressStyle = UMImage.CompressStyle.SCALE//大小压缩

        // The description and title are fixed strings here, not parameters, so every image shared
        // this way carries the same text.
        image.setDescription("哈哈哈")//描述
        image.title = "标题"//标题
        image.setThumb(thumb)  //缩略图
        ShareAction(activity).setPlatform(platform)//传入平台
            .withMedia(image)
            .setCallback(umShareListener)//回调监听器
            .share()
    }

    /**
     * 开启分享面板
     */
    fun share(
        activity: Activity?, bitmap: Bitmap?, smallbitmap: Bitmap?,
        umShareListener: UMShareListener?
    ) {
        // Builds the same image content as the platform overload, but opens the selection panel
        // instead of sending to a fixed platform.
        val image = UMImage(activity, bitmap)
        val thumb = UMImage(activity, smallbitmap)
        //设置图片压缩
        image.compressStyle = UMImage.CompressStyle.SCALE
        thumb.compressStyle = UMImage.CompressStyle.SCALE//大小压缩

        image.setDescription("哈哈哈")//描述
        image.title = "标题"//标题
        image.setThumb(thumb)  //缩略图
        ShareAction(activity).withMedia(image)
            .setDisplayList(
                SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.WEIXIN_FAVORITE,
                SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA
            )//显示分享面板
            .setCallback(umShareListener)//设置回调监听器
            .open()
    }

    /**
     * 设置Bitmap大小
     * @param origin 原Bitmap
     * @param newWidth 新的宽度
     * @param newHeight 新的高度
     */
    private fun scaleBitmap(origin: Bitmap?, newWidth: Int, newHeight: Int): Bitmap? {
        // A null origin yields null without creating anything.
        if (origin == null) {
            return null
        }
        val height = origin.height
        val width = origin.width
        // The axes scale independently, so the aspect ratio is not kept. For example, a 200x100
        // bitmap scaled to 100x100 gives scaleWidth 0.5 and scaleHeight 1.0.
        val scaleWidth = newWidth.toFloat() / width
        val scaleHeight = newHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)// 使用后乘
        val newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false)
        // The source bitmap is recycled after the copy is made, so callers must not draw or reuse
        // the bitmap they passed in.
        if (!origin.isRecycled) {
            origin.recycle()
        }
        return newBM
    }

    fun share(
        activity: Activity?, bitmap: Bitmap?,
        shareUrl: String?, title: String?, desc: String?, platform: SHARE_MEDIA?,
        umShareListener: UMShareListener?
    ) {
        // The bitmap is used only as the link card's thumbnail. The card goes directly to the
        // given platform.
        val image = UMImage(activity, bitmap)
        val web = UMWeb(shareUrl)
        web.setThumb(image)  //缩略图
        web.setDescription(desc)//描述
        web.setTitle(title)
        ShareAction(activity).withMedia(web)
            .setPlatform(platform)//传入平台
            .setCallback(umShareListener)//回调监听器
            .share()
    }


}
