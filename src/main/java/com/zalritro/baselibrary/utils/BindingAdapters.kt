/*
 * Holds data binding adapters for layout XML, where @BindingAdapter names the attributes each
 * method handles. Two bindImage overloads load an imageUrl into an ImageView with Glide, and the
 * second also takes a default drawable resource. bindRightTextForItemLayout sets rightText on an
 * ItemLayoutView. mRequestListener is a shared Glide listener that only logs loads.
 */
package com.zalritro.baselibrary.utils

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.zalritro.baselibrary.view.ItemLayoutView
import kotlin.jvm.JvmStatic

/**
 * 需要特殊处理的View写在此文件
 *
 * 例如： 加载图片的方法
 * <ImageView
 * android:id="@+id/iv"
 * app:imageUrl="@{url}"
 * app:default="@{@drawable/ic_launcher_background}"
 * android:layout_width="100dp"
 * android:layout_height="100dp" />
 *
 * 注意：
 * 1. 带有@JvmStatic注解的，可在布局内直接使用
 * 2. 在需要被databinding框架回调的方法上面，使用@JvmStatic注解
 *
 */

object BindingAdapters {
    /**
     * Both callbacks only log and return false, which tells Glide the event was not handled, so
     * its normal success or error handling still runs.
     */
    var mRequestListener: RequestListener<Drawable> = object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            Log.e("teamMallGlide", "onLoadFailed:true model:$model isFirstResource: $isFirstResource")
            return false
        }

        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            Log.e("teamMallGlide", "model:$model isFirstResource: $isFirstResource")
            return false
        }

    }

    //加载抽取出的图片的URL链接，注意@JvmStatic注解：在BindingAdapter注解的方法中需要添加
    @JvmStatic
    @BindingAdapter("imageUrl")
    fun bindImage(imageView: ImageView, imageUrl: String?) {
        Glide.with(imageView)
            .load(imageUrl ?: "")
            .into(imageView)
    }

    /**
     * 设置加载错误以及占位图。
     *
     * Description：注意@JvmStatic注解：在BindingAdapter注解的方法中需要添加
     */
    @JvmStatic
    @BindingAdapter("imageUrl", "default")
    fun bindImage(imageView: ImageView, imageUrl: String?, def: Int) {
        // A null imageUrl makes Glide load the def resource id itself, and the same id is also the
        // placeholder and error image. The result is decoded as a Bitmap into a custom target, so
        // the bitmap is put on the view in onResourceReady and not by Glide's own ImageView
        // target.
        Glide.with(imageView)
            .asBitmap()
            .load(imageUrl ?: def)
            .centerCrop()
            .error(def)
            .placeholder(def)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    imageView.setImageBitmap(resource)
                }
            })
    }

    @JvmStatic
    @BindingAdapter("rightText")
    fun bindRightTextForItemLayout(itemLayoutView: ItemLayoutView, rightText: String?) {
        // If getmTvRight returns null, the text is not set.
        itemLayoutView.getmTvRight()?.text = rightText
    }
}
