/*
 * Builds a title bar from XML attributes: an optional image and text on each side, a bold
 * single-line title, an optional subtitle under it and an optional one-pixel bottom line. The
 * constructor reads every attribute into fields, then creates each child view in a fixed order and
 * adds it to this RelativeLayout. The title's position depends on the side views, so they must
 * already hold their text and visibility when it is built. The public setters and getters later
 * act on those same child views, so they only work after construction.
 */
package com.zalritro.baselibrary.view

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.zalritro.baselibrary.R

/**
 * Takes the AttributeSet in the constructor, so all setup happens once in init, while the layout
 * is being inflated or constructed in code.
 */
open class TitleLayout constructor(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {
    private var mContext: Context? = null
    /**
     * Holds the styled attribute array only while initTypedArray copies values into fields; it is
     * recycled there and never read again.
     */
    private var mTypedArray: TypedArray? = null

    // 左右两边的ImageView
    private var leftImage: Int = 0
    private var rightImage: Int = 0
    private var mLeftImageView: ImageView? = null
    private var mRightImageView: ImageView? = null

    // 左右两边的TextView
    private var leftText: String? = null
    private var leftTextColor: Int = 0
    private var leftTextSize: Float = 0.toFloat()
    private var rightText: String? = null
    private var rightTextColor: Int = 0
    private var rightTextSize: Float = 0.toFloat()
    private var mLeftTextView: TextView? = null
    private var mRightTextView: TextView? = null

    // 中间的TextView
    private var titleText: String? = null
    private var titleTextColor: Int = 0
    private var titleTextSize: Float = 0.toFloat()
    /**
     * Used only when titleTextCenter is true, as an equal left and right margin for the title; the
     * default is 48dp converted to pixels.
     */
    private var titleTextCenterMargin: Float = 0.toFloat()
    private var titleTextCenter: Boolean = false
    private var mTitleTextView: TextView? = null

    /**
     * The subtitle fields also affect the title: a non-empty subtitleText moves the title up and
     * stops centering it vertically.
     */
    private var subTitleText: String? = null
    private var subTitleTextColor: Int = 0
    private var subTitleTextSize: Float = 0.toFloat()
    private var mSubTitleTextView: TextView? = null

    // 是否存在底部线条
    private var hasBottomLine: Boolean = false
    // 底部线条
    private var mBottomLine: View? = null

    /**
     * Runs after the RelativeLayout constructor, so context and attrs are ready and addView can be
     * called.
     */
    init {
        initLayout(context, attrs)
    }

    /**
     * 初始化布局
     */
    private fun initLayout(context: Context, attrs: AttributeSet?) {
        mContext = context
        // Must run first, because every init step below reads the fields it fills.
        initTypedArray(attrs)
        initLeftImageView()
        initRightImageView()
        initLeftTextView()
        initRightTextView()
        // Must come after the left and right views are created, because the title's RIGHT_OF and
        // LEFT_OF rules depend on their text and visibility.
        initTitleTextView()
        initBottomLine()
        initSubTitleTextView()
        // Falls back to a white background only when the XML gives none; otherwise the existing
        // drawable is set again.
        val background = getBackground()
        if (background == null) {
            setBackgroundResource(R.color.white)
        } else {
            setBackground(background)
        }
    }

    /**
     * 获取属性
     */
    private fun initTypedArray(attrs: AttributeSet?) {
        // Every value read below is a pixel, color or resource id, with 0 or null when the
        // attribute is absent; later code treats 0 as meaning "use the default".
        mTypedArray = mContext!!.obtainStyledAttributes(attrs, R.styleable.TitleLayout)
        mTypedArray?.let {
            leftImage = it.getResourceId(R.styleable.TitleLayout_leftImage, 0)
            rightImage = it.getResourceId(R.styleable.TitleLayout_rightImage, 0)

            leftText = it.getString(R.styleable.TitleLayout_leftText)
            leftTextColor = it.getColor(R.styleable.TitleLayout_leftTextColor, 0)
            leftTextSize = it.getDimension(R.styleable.TitleLayout_leftTextSize, 0F)

            rightText = it.getString(R.styleable.TitleLayout_rightText)
            rightTextColor = it.getColor(R.styleable.TitleLayout_rightTextColor, 0)
            rightTextSize = it.getDimension(R.styleable.TitleLayout_rightTextSize, 0F)

            titleText = it.getString(R.styleable.TitleLayout_titleText)
            // The title is the only text with a non-zero default color; the other texts keep 0
            // here and get their color later in setTextFont.
            titleTextColor = it.getColor(R.styleable.TitleLayout_titleTextColor, ContextCompat.getColor(context, R.color.color_333333))
            titleTextSize = it.getDimension(R.styleable.TitleLayout_titleTextSize, 0F)
            titleTextCenter = it.getBoolean(R.styleable.TitleLayout_titleTextCenter, false)
            titleTextCenterMargin = it.getDimension(R.styleable.TitleLayout_titleTextCenterMargin, dp2px(48f).toFloat())

            subTitleText = it.getString(R.styleable.TitleLayout_subTitleText)
            subTitleTextColor = it.getColor(R.styleable.TitleLayout_subTitleTextColor, 0)
            subTitleTextSize = it.getDimension(R.styleable.TitleLayout_subTitleTextSize, 0F)

            // The bottom line is shown unless the XML sets this to false.
            hasBottomLine = it.getBoolean(R.styleable.TitleLayout_hasBottomLine, true)

            // Recycling here is why the array must not be used after this method.
            it.recycle()
        }
    }

    /**
     * 初始化左边imageView
     */
    private fun initLeftImageView() {
        mLeftImageView = ImageView(mContext).apply {
            id = R.id.left_image_view
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.FIT_XY
            // Fixed 48dp square; for example with density 2.0, dp2px(48f) gives (96 + 0.5).toInt()
            // = 96 px.
            val layoutParams = RelativeLayout.LayoutParams(dp2px(48f), dp2px(48f))
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            setLayoutParams(layoutParams)
            if (leftImage != 0) {
                setImageResource(leftImage)
            }
            cropToPadding = true
            // 14dp padding on every side leaves a 20dp area for the icon inside the 48dp box;
            // cropToPadding keeps it inside that area.
            setPadding(dp2px(14f), dp2px(14f), dp2px(14f), dp2px(14f))
        }
        addView(mLeftImageView)
    }

    /**
     * 设置左边图片
     */
    open fun setLeftImage(leftImage: Int) {
        // The field is updated as well as the view, but the title's position, set at construction,
        // is not recalculated.
        this.leftImage = leftImage
        mLeftImageView?.setImageResource(leftImage)
    }

    /**
     * 设置右边图片
     */
    open fun setRightImage(rightImage: Int) {
        this.rightImage = rightImage
        mRightImageView?.setImageResource(rightImage)
        // Passing 0 clears the drawable but does not hide the view; it only becomes visible for a
        // non-zero id.
        if (rightImage != 0) {
            mRightImageView?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * 初始化右边imageView
     */
    private fun initRightImageView() {
        mRightImageView = ImageView(mContext).apply {
            id = R.id.right_image_view
            adjustViewBounds = true
            scaleType = ImageView.ScaleType.CENTER_CROP
            val layoutParams = LayoutParams(dp2px(48f), dp2px(48f))
            layoutParams.addRule(ALIGN_PARENT_RIGHT)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.rightMargin = dp2px(5f)
            setLayoutParams(layoutParams)
            // With no image from XML the right view starts as GONE, which the title layout then
            // treats as an empty right side.
            if (rightImage != 0) {
                setImageResource(rightImage)
            } else {
                visibility = View.GONE
            }
            cropToPadding = true
            setPadding(dp2px(15f), dp2px(15f), dp2px(15f), dp2px(15f))
        }
        addView(mRightImageView)
    }

    /**
     * 初始化左边labelTextView
     */
    private fun initLeftTextView() {
        val view = TextView(mContext)
        mLeftTextView = view
        view.apply {
            id = R.id.left_text_view
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            // The 40dp left margin places the left text just past the start of the 48dp left image
            // area, so the two can overlap when both are used.
            layoutParams.leftMargin = dp2px(40f)
            // An open hook: a subclass can override it to change where the left text goes; the
            // default applies the params and gravity to mLeftTextView.
            setLeftTextViewLayoutParams(layoutParams, Gravity.CENTER)
            if (!TextUtils.isEmpty(leftText)) {
                setText(leftText)
            }
            setLeftTextFont(leftTextColor, leftTextSize)
        }
        addView(mLeftTextView)
    }

    /**
     * Expects mLeftTextView to exist; calling it before initLeftTextView would throw on the !!
     * check.
     */
    open fun setLeftTextViewLayoutParams(layoutParams: RelativeLayout.LayoutParams, gravity: Int) {
        setViewLayoutParams(mLeftTextView!!, layoutParams, gravity)
    }

    /**
     * 初始化右边labelTextView
     */
    private fun initRightTextView() {
        val view = TextView(mContext)
        mRightTextView = view
        view.apply {
            id = R.id.right_text_view
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            layoutParams.addRule(RelativeLayout.CENTER_VERTICAL)
            layoutParams.addRule(ALIGN_PARENT_RIGHT)
            layoutParams.rightMargin = dp2px(16f)
            // The 10dp padding enlarges the touch area of the right text.
            setPadding(dp2px(10f), dp2px(10f), dp2px(10f), dp2px(10f))
            setRightTextViewLayoutParams(layoutParams, Gravity.CENTER)
            setRightTextFont(rightTextColor, rightTextSize)
        }
        addView(mRightTextView)
        // The right text is hidden when empty, so the title layout below does not reserve space
        // for it.
        if (!TextUtils.isEmpty(rightText)) {
            mRightTextView?.let {
                it.setText(rightText)
                it.setVisibility(View.VISIBLE)
            }
        } else {
            mRightTextView?.setVisibility(View.GONE)
        }
    }

    /**
     * Both the view and the params must be non-null; the !! checks throw otherwise.
     */
    open fun setRightTextViewLayoutParams(layoutParams: RelativeLayout.LayoutParams?, gravity: Int) {
        setViewLayoutParams(mRightTextView!!, layoutParams!!, gravity)
    }

    /**
     * 初始化标题labelTextView
     */
    private fun initTitleTextView() {
        val view = TextView(mContext)
        mTitleTextView = view
        view.apply {
            // Single line with an end ellipsis, so a long title is cut rather than pushing the
            // side views.
            setSingleLine(true)
            setEllipsize(TextUtils.TruncateAt.END)
            id = R.id.tv_title_name
            // Fake bold draws the title in bold with the current typeface; the same paint is then
            // used as the layer paint.
            this.paint.isFakeBoldText = true
            setLayerPaint(this.paint)
            val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.leftMargin = dp2px(6f)
            layoutParams.rightMargin = dp2px(6f)
            layoutParams.addRule(CENTER_IN_PARENT)
            if (!titleTextCenter) {
                // Reads the text the left view was given in initLeftTextView; a non-empty left
                // text wins over the left image.
                if (!TextUtils.isEmpty(mLeftTextView!!.text.toString())) {
                    layoutParams.addRule(RIGHT_OF, R.id.left_text_view)
                } else if (mLeftImageView!!.visibility == View.VISIBLE) {
                    layoutParams.addRule(RIGHT_OF, R.id.left_image_view)
                    layoutParams.leftMargin = dp2px(0f)
                }
                // The right text is checked before the right image, and the right image counts
                // only while it is VISIBLE.
                if (!TextUtils.isEmpty(mRightTextView!!.text.toString())) {
                    layoutParams.addRule(LEFT_OF, R.id.right_text_view)
                } else if (mRightImageView!!.visibility == View.VISIBLE) {
                    layoutParams.addRule(LEFT_OF, R.id.right_image_view)
                    layoutParams.rightMargin = dp2px(0f)
                } else {
                    // With nothing on the right, a 48dp right margin matches the left image width.
                    // Example: empty texts, no right image gives RIGHT_OF left image, left margin
                    // 0, right margin 48dp.
                    layoutParams.rightMargin = dp2px(48f)
                }
            } else {
                // Centered mode ignores the side views and uses the same margin on both sides, so
                // the title stays in the true center.
                layoutParams.leftMargin = titleTextCenterMargin.toInt()
                layoutParams.rightMargin = titleTextCenterMargin.toInt()
            }

            if (!TextUtils.isEmpty(titleText)) {
                setText(titleText)
            }

            // With a subtitle, the title moves 5dp from the top and is centered only horizontally,
            // leaving room for the subtitle under it at 26dp.
            if (!TextUtils.isEmpty(subTitleText)) {
                layoutParams.topMargin = dp2px(5f)
                layoutParams.removeRule(CENTER_IN_PARENT)
                layoutParams.addRule(CENTER_HORIZONTAL)
                setTitleTextViewLayoutParams(layoutParams, Gravity.CENTER_HORIZONTAL)
            } else {
                layoutParams.addRule(CENTER_IN_PARENT)
                setTitleTextViewLayoutParams(layoutParams, Gravity.CENTER)
            }

            // A title size of 0 means none was given; 18sp is turned into pixels here because
            // setTextFont expects pixels and converts them back to sp.
            if (titleTextSize == 0F) {
                titleTextSize = sp2px(18f).toFloat()
            }
            setTitleTextFont(titleTextColor, titleTextSize)
        }
        addView(mTitleTextView)
    }

    /**
     * 初始化副标题labelTextView
     */
    private fun initSubTitleTextView() {
        val view = TextView(mContext)
        mSubTitleTextView = view
        view.apply {
            val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            // The 80dp side margins keep the subtitle clear of the side views.
            layoutParams.leftMargin = dp2px(80f)
            layoutParams.rightMargin = dp2px(80f)
            layoutParams.addRule(CENTER_HORIZONTAL)
            layoutParams.topMargin = dp2px(26f)
            setPadding(0, dp2px(3f), 0, dp2px(3f))
            setSubTitleTextViewLayoutParams(layoutParams, Gravity.CENTER_HORIZONTAL)
            // Visibility is decided only here; setSubTitleText later changes the text but not the
            // visibility.
            if (!TextUtils.isEmpty(subTitleText)) {
                visibility = View.VISIBLE
                text = subTitleText
            } else {
                visibility = View.GONE
            }
            setSubTitleTextFont(subTitleTextColor, subTitleTextSize)
        }
        addView(mSubTitleTextView)
    }

    /**
     * Open hooks like this let subclasses change how the title and subtitle are placed; the
     * defaults pass through to setViewLayoutParams.
     */
    open fun setTitleTextViewLayoutParams(layoutParams: RelativeLayout.LayoutParams?, gravity: Int) {
        setViewLayoutParams(mTitleTextView!!, layoutParams!!, gravity)
    }

    open fun setSubTitleTextViewLayoutParams(layoutParams: RelativeLayout.LayoutParams?, gravity: Int) {
        setViewLayoutParams(mSubTitleTextView!!, layoutParams!!, gravity)
    }

    /**
     * Sets both layout params and text gravity together; every side and title hook ends up here.
     */
    private fun setViewLayoutParams(textView: TextView, layoutParams: RelativeLayout.LayoutParams, gravity: Int) {
        textView.layoutParams = layoutParams
        textView.gravity = gravity
    }

    /**
     * The size argument is in pixels, not sp, because setTextFont converts it with px2sp.
     */
    open fun setLeftTextFont(leftTextColor: Int, leftTextSize: Float) {
        setTextFont(mLeftTextView, leftTextColor, leftTextSize)
    }

    fun setRightTextFont(textColor: Int, textSize: Float) {
        setTextFont(mRightTextView, textColor, textSize)
    }

    open fun setTitleTextFont(textColor: Int, textSize: Float) {
        setTextFont(mTitleTextView, textColor, textSize)
    }

    open fun setSubTitleTextFont(textColor: Int, textSize: Float) {
        setTextFont(mSubTitleTextView, textColor, textSize)
    }

    /**
     * A color of 0 falls back to the shared default color, so a fully transparent color cannot be
     * chosen here.
     */
    private fun setTextFont(textView: TextView?, textColor: Int, textSize: Float = 0f) {
        textView?.let { tv ->
            if (textColor != 0) {
                tv.setTextColor(textColor)
            } else {
                tv.setTextColor(ContextCompat.getColor(tv.context, R.color.color_333333))
            }
            // Converts pixels to whole sp and passes them to setTextSize, whose default unit is
            // sp. Example: 54 px with scaledDensity 3 gives (18 + 0.5).toInt() = 18sp; a size of 0
            // gives 14sp.
            if (textSize != 0f) {
                tv.setTextSize(px2sp(tv.context, textSize).toFloat())
            } else {
                tv.setTextSize(14f)
            }
        }
    }

    /**
     * 设置标题文本
     */
    open fun setTitleText(titleText: String?) {
        // Only the text changes; the title's layout rules and any ellipsis from construction
        // remain.
        this.titleText = titleText
        mTitleTextView!!.text = titleText
    }

    /**
     * 设置标题文本
     */
    open fun setTitleText(textId: Int) {
        // Looks up the string resource through this view's context and stores it as the current
        // title.
        titleText = context.getString(textId)
        mTitleTextView!!.text = titleText
    }

    /**
     * 设置子标题文本
     */
    open fun setSubTitleText(subTitleText: String?) {
        // A subtitle hidden at construction stays hidden, and the title keeps its position, after
        // this call.
        this.subTitleText = subTitleText
        mSubTitleTextView!!.text = subTitleText
    }

    /**
     * 设置左边文字
     */
    open fun setLeftText(leftText: String?) {
        this.leftText = leftText
        mLeftTextView!!.text = leftText
    }

    /**
     * 设置右边文字
     */
    open fun setRightText(rightText: String?) {
        // Unlike setLeftText, this also toggles visibility, so an empty or null value hides the
        // right text.
        this.rightText = rightText
        mRightTextView!!.text = rightText
        if (TextUtils.isEmpty(rightText)) {
            mRightTextView!!.visibility = View.GONE
        } else {
            mRightTextView!!.visibility = View.VISIBLE
        }
    }

    /**
     * 设置左边图片点击事件
     */
    open fun setOnLeftImageClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(mLeftImageView!!, onClickListener)
    }

    /**
     * 设置右边图片点击事件
     */
    open fun setOnRightImageClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(mRightImageView!!, onClickListener)
    }

    /**
     * 设置左边文字点击事件
     */
    open fun setOnLeftTextClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(mLeftTextView!!, onClickListener)
    }

    /**
     * 设置右边文字点击事件
     */
    open fun setOnRightTextClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(mRightTextView!!, onClickListener)
    }

    /**
     * 设置标题部分点击事件
     */
    open fun setOnTitleTextClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(mTitleTextView!!, onClickListener)
    }

    /**
     * 设置子标题部分点击事件
     */
    open fun setOnSubTitleTextClickListener(onClickListener: View.OnClickListener?) {
        setOnClickListener(mSubTitleTextView!!, onClickListener)
    }

    /**
     * A null listener clears the view's click handler.
     */
    private fun setOnClickListener(view: View, onClickListener: View.OnClickListener?) {
        view.setOnClickListener(onClickListener)
    }

    /**
     * 获取左边ImageView
     */
    open fun getmLeftImageView(): ImageView? {
        // Returns null only before construction finishes; afterwards the view always exists.
        return mLeftImageView
    }

    /**
     * 获取右边ImageView
     */
    open fun getRightImageView(): ImageView? {
        return mRightImageView
    }

    /**
     * 获取左边TextView
     */
    open fun getLeftTextView(): TextView? {
        return mLeftTextView
    }

    /**
     * 获取右边TextView
     */
    open fun getRightTextView(): TextView? {
        return mRightTextView
    }

    /**
     * 获取标题TextView
     */
    open fun getTitleTextView(): TextView? {
        return mTitleTextView
    }

    /**
     * 获取底部线条
     */
    open fun getBottomLine(): View? {
        // Null when hasBottomLine was false, since no line view is created then.
        return mBottomLine
    }

    /**
     * 初始化底部线条
     */
    private fun initBottomLine() {
        // Uses a 1 px height, not dp, so the line is one physical pixel thick at any density.
        if (hasBottomLine) {
            mBottomLine = View(mContext)
            val layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                1);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM)
            mBottomLine?.setLayoutParams(layoutParams)
            mBottomLine?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_e2e2e2))
            addView(mBottomLine)
        }
    }

    // 根据手机的分辨率从 dp 转成为 px

    private fun dp2px(dpValue: Float): Int {
        // Adds 0.5 before truncating to round to the nearest pixel; with density 1.5, 14dp gives
        // (21 + 0.5).toInt() = 21.
        val scale = mContext!!.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    private fun px2dp(context: Context, pxValue: Float): Int {
        // Reverse of dp2px with the same rounding; nothing in this class calls it.
        val scale = context.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 sp
     */
    private fun px2sp(context: Context, pxValue: Float): Int {
        // Uses scaledDensity, so the result follows the user's font scale as well as screen
        // density.
        val fontScale = context.resources.displayMetrics.scaledDensity
        return (pxValue / fontScale + 0.5f).toInt()
    }

    /**
     * 根据手机的分辨率从 sp 的单位 转成为 px(像素)
     */
    private fun sp2px(spValue: Float): Int {
        // Counterpart of px2sp; only used for the 18sp title default.
        val fontScale = mContext!!.resources.displayMetrics.scaledDensity
        return (spValue * fontScale + 0.5f).toInt()
    }
}
