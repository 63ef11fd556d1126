/*
 * Inflates a placeholder for empty or failed states from layout_no_data and fills in an icon, a
 * message and an optional retry label. The two overloads do the same work, and the second also
 * sets the message's text color. Each call returns a new view that is not attached to any parent.
 */
package com.zalritro.baselibrary.view

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.zalritro.baselibrary.R

class EmptyViewFactory {
    companion object {
        fun createEmptyView(
                context: Context?,
                resId: Int,
                message: String ?,
                retry: String ?,
                onClickListener: View.OnClickListener ?
        ): View {
            val view = View.inflate(context, R.layout.layout_no_data, null)
            val ivIcon = view.findViewById<ImageView>(R.id.iv_no_data)
            val tvMessage = view.findViewById<TextView>(R.id.tv_message)
            val tvRetry = view.findViewById<TextView>(R.id.tv_retry)
            tvMessage.text = message
            // The retry label is shown only for non-empty text. Null or "" sets it to GONE, so it
            // takes no space.
            if (!TextUtils.isEmpty(retry)) {
                tvRetry.visibility = View.VISIBLE
                tvRetry.text = retry
            } else {
                tvRetry.visibility = View.GONE
            }
            // The listener goes on the retry label only, even when the label is hidden. A null
            // listener leaves the label without one.
            if (onClickListener != null) {
                tvRetry.setOnClickListener(onClickListener)
            }
            // A resId of 0 means no icon was given, so the default image_no_data mipmap is used.
            if (resId != 0) {
                ivIcon.setImageResource(resId)
            } else {
                ivIcon.setImageResource(R.mipmap.image_no_data)
            }
            return view
        }
        /**
         * This overload takes messageColor as a resolved color int rather than a resource id,
         * since it goes straight to setTextColor.
         */
        fun createEmptyView(
                context: Context?,
                resId: Int,
                message: String ?,
                messageColor :Int,
                retry: String ?,
                onClickListener:View.OnClickListener ?
        ): View {
            val view = View.inflate(context, R.layout.layout_no_data, null)
            val ivIcon = view.findViewById<ImageView>(R.id.iv_no_data)
            val tvMessage = view.findViewById<TextView>(R.id.tv_message)
            val tvRetry = view.findViewById<TextView>(R.id.tv_retry)
            tvMessage.text = message
            tvMessage.setTextColor(messageColor)
            // This follows the same visibility rule as the first overload: an empty or null retry
            // hides the label.
            if (!TextUtils.isEmpty(retry)) {
                tvRetry.visibility = View.VISIBLE
                tvRetry.text = retry
            } else {
                tvRetry.visibility = View.GONE
            }
            if (onClickListener != null) {
                tvRetry.setOnClickListener(onClickListener)
            }
            // As in the first overload, 0 falls back to the default icon.
            if (resId != 0) {
                ivIcon.setImageResource(resId)
            } else {
                ivIcon.setImageResource(R.mipmap.image_no_data)
            }
            return view
        }
    }
}
