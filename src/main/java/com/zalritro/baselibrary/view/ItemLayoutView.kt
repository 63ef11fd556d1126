/*
 * Builds a settings-style row by inflating layout_item_view into this RelativeLayout and setting
 * up its left icon, left text, optional sub text, right text, right icon and bottom line from XML
 * attributes. Construction runs init, which first copies the ItemLayout attributes into fields and
 * only then inflates and walks the child views, so each setup step reads values that are already
 * parsed. setTextFont gives the three text views the same color and size fallbacks. The getters
 * hand out the inflated child views so callers can change them at runtime.
 */
package com.zalritro.baselibrary.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalritro.baselibrary.R

/**
 * Description:带有ICON和文字左右布局的View
 */
class ItemLayoutView(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int
) : RelativeLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    private var mContext: Context? = null
    private var mTypedArray: TypedArray? = null
    private var leftImage = 0
    private var leftImageSize = 0f
    private var leftText: String? = null
    private var leftTextSize = 0f
    private var leftTextColor = 0
    private var leftSubText: String? = null
    private var leftSubTextSize = 0f
    private var leftSubTextColor = 0
    private var rightText: String? = null
    private var rightHintText: String? = null
    private var rightHintTextColor: Int = 0
    private var rightTextColor = 0
    private var rightTextSize = 0f
    private var rightImage = 0
    private var mIvLeft: ImageView? = null
    private var mTvLeft: TextView? = null
    private var mTvSubLeft: TextView? = null
    private var mTvRight: TextView? = null
    private var mIvRight: ImageView? = null
    private var line: View? = null
    private var hasBottomLine: Boolean = false
    private var hasRightImage: Boolean = false


    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : this(
        context,
        attributeSet,
        defStyleAttr,
        0
    )

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)

    constructor(context: Context) : this(context, null)

    init {
        init(context, attributeSet)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        mContext = context
        // Without an AttributeSet nothing is inflated, so every child view field and getter stays
        // null.
        if (attrs == null) {
            return
        }
        // Attributes must be read before inflation and the setup steps, because those steps only
        // consume the fields filled here.
        initTypedArray(attrs)
        LayoutInflater.from(mContext).inflate(R.layout.layout_item_view, this, true)
        initLeftImageView()
        initLeftTextView()
        initLeftSubTextView()
        initrightTextView()
        initRightImage()
        initLine()
    }

    private fun initTypedArray(attrs: AttributeSet) {
        mTypedArray = mContext?.obtainStyledAttributes(attrs, R.styleable.ItemLayout)
        // Missing attributes fall back to 0, which the later steps treat as unset: a 0 image hides
        // or skips an icon, and a 0 color or size makes setTextFont use its defaults, so an
        // explicit color value of 0 is treated the same way.
        leftImage = mTypedArray!!.getResourceId(R.styleable.ItemLayout_leftImage, 0)
        leftImageSize = mTypedArray!!.getDimension(R.styleable.ItemLayout_leftImageSize, 0f)
        leftText = mTypedArray!!.getString(R.styleable.ItemLayout_leftText)
        leftTextColor = mTypedArray!!.getColor(R.styleable.ItemLayout_leftTextColor, 0)
        leftTextSize = mTypedArray!!.getDimension(R.styleable.ItemLayout_leftTextSize, 0f)
        leftSubText = mTypedArray!!.getString(R.styleable.ItemLayout_leftSubText)
        leftSubTextColor = mTypedArray!!.getColor(R.styleable.ItemLayout_leftSubTextColor, 0)
        leftSubTextSize = mTypedArray!!.getDimension(R.styleable.ItemLayout_leftSubTextSize, 0f)
        rightText = mTypedArray!!.getString(R.styleable.ItemLayout_rightText)
        rightTextColor = mTypedArray!!.getColor(R.styleable.ItemLayout_rightTextColor, 0)
        rightTextSize = mTypedArray!!.getDimension(R.styleable.ItemLayout_rightTextSize, 0f)
        rightHintText = mTypedArray!!.getString(R.styleable.ItemLayout_rightHintText)
        rightHintTextColor = mTypedArray!!.getColor(R.styleable.ItemLayout_rightHintTextColor, 0)
        rightImage = mTypedArray!!.getResourceId(R.styleable.ItemLayout_rightImageSrc, 0)
        // Both flags default to true, so the right icon and bottom line show unless the XML turns
        // them off.
        hasRightImage = mTypedArray!!.getBoolean(R.styleable.ItemLayout_hasRightImage, true)
        hasBottomLine = mTypedArray!!.getBoolean(R.styleable.ItemLayout_hasBottomLine, true)
        // All values were copied into fields above, so the TypedArray can be released here.
        mTypedArray?.recycle()
    }

    private fun initLeftImageView() {
        mIvLeft = findViewById<ImageView>(R.id.iv_left)
        if (mIvLeft != null) {
            if (leftImageSize != 0f) {
                // The cast requires iv_left's parent in layout_item_view to be a LinearLayout; a
                // square size is applied, e.g. 48px gives a 48x48 icon.
                val layoutParams = mIvLeft!!.layoutParams as LinearLayout.LayoutParams
                layoutParams.width = leftImageSize.toInt()
                layoutParams.height = leftImageSize.toInt()
                mIvLeft!!.layoutParams = layoutParams
            }
            // No leftImage attribute means no icon, and GONE also removes the space it would take.
            if (leftImage == 0) {
                mIvLeft!!.visibility = View.GONE
            } else {
                mIvLeft!!.visibility = View.VISIBLE
                mIvLeft!!.setImageResource(leftImage)
            }
        }
    }

    private fun initLeftTextView() {
        mTvLeft = findViewById<TextView>(R.id.tv_left_text)
        // An empty or missing leftText keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(leftText)) {
            mTvLeft?.text = leftText
        }
        setTextFont(mTvLeft, leftTextColor, leftTextSize)
    }

    private fun initLeftSubTextView() {
        mTvSubLeft = findViewById<TextView>(R.id.tv_left_sub_text)
        // Unlike the main left text, the sub text view is hidden entirely when it has no text.
        if (!TextUtils.isEmpty(leftSubText)) {
            mTvSubLeft?.text = leftSubText
            mTvSubLeft?.visibility = View.VISIBLE
        } else {
            mTvSubLeft?.visibility = View.GONE
        }
        setTextFont(mTvSubLeft, leftSubTextColor, leftSubTextSize)
    }

    private fun initrightTextView() {
        mTvRight = findViewById<TextView>(R.id.tv_right)
        if (!TextUtils.isEmpty(rightText)) {
            mTvRight?.text = rightText
        }
        setTextFont(mTvRight, rightTextColor, rightTextSize)
    }

    private fun initRightImage() {
        mIvRight = findViewById<ImageView>(R.id.iv_right)
        // The image is only replaced when a resource was given, but visibility below depends on
        // hasRightImage alone, so with no rightImageSrc the layout's own drawable shows.
        if (rightImage != 0 && mIvRight != null) {
            mIvRight!!.setImageResource(rightImage)
        }
        mIvRight?.visibility = if (hasRightImage) View.VISIBLE else View.GONE
    }

    private fun initLine() {
        line = findViewById(R.id.line)
        // The divider follows hasBottomLine, which is visible by default.
        line?.visibility = if (hasBottomLine) View.VISIBLE else View.GONE
    }


    /**
     * Color 0 falls back to R.color.color_333333 and size 0 to 14sp; a size from XML arrives in
     * pixels from getDimension and is converted to sp because the textSize setter expects sp.
     */
    private fun setTextFont(textView: TextView?, leftTextColor: Int, leftTextSize: Float) {
        if (leftTextColor != 0) {
            textView?.setTextColor(leftTextColor)
        } else {
            textView?.setTextColor(ContextCompat.getColor(context, R.color.color_333333))
        }
        if (leftTextSize != 0f) {
            // For example 42px with scaledDensity 3 gives px2sp 14, so the text is set to 14sp.
            textView?.textSize = px2sp(leftTextSize).toFloat()
        } else {
            textView?.textSize = 14f
        }
    }

    private fun px2sp(pxValue: Float): Int {
        val fontScale = mContext!!.resources.displayMetrics.scaledDensity
        // Adding 0.5 before truncating rounds to the nearest whole sp for positive values, e.g.
        // 40/3 = 13.33 + 0.5 = 13.83 gives 13.
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * These getters return null when init returned early or a view id is missing from the layout.
     */
    fun getmIvLeft(): ImageView? {
        return mIvLeft
    }

    fun getmTvLeft(): TextView? {
        return mTvLeft
    }

    fun getmTvSubLeft(): TextView? {
        return mTvSubLeft
    }

    fun getmTvRight(): TextView? {
        return mTvRight
    }

    fun getmIvRight(): ImageView? {
        return mIvRight
    }
}
