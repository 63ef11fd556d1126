/*
 * Stacks an empty LinearLayout, a one-dp underline and a FrameLayout container vertically, then
 * lets the caller place a content view, a dimming mask that closes the menu on tap, and a popup
 * view inside that container. The constructor reads colors, icons, text size and the popup height
 * fraction from MyDropDownMenu attributes. setDropDownMenu must run before showPopupMenu,
 * closeMenu or isShowing, because it creates popupMenuViews and maskView, which those use.
 * showPopupMenu and closeMenu change the popup container and mask together, each with its own in
 * or out animation.
 */
package com.zalritro.baselibrary.view

import android.content.Context
import android.graphics.Point
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.zalritro.baselibrary.R

/**
 * Dropdown menu with only one menu.
 */
class SingleDropDownMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private lateinit var containerView: FrameLayout

    private var maskView: View? = null

    private lateinit var popupMenuViews: FrameLayout

    private var dividerColor: Int = -0x333334

    private var textSelectedColor: Int = -0x76f37b

    private var textUnselectedColor: Int = -0xeeeeef

    private var maskColor: Int = -0x77777778

    private var menuTextSize: Int = 14

    private var menuHeighPercent: Float = 0.5f

    private var menuSelectedIcon: Int = 0

    private var menuUnselectedIcon: Int = 0

    init {
        orientation = LinearLayout.VERTICAL

        // Attributes absent from XML keep the field initializers as defaults, since each getter is
        // passed the current field value.
        val a = context.obtainStyledAttributes(attrs, R.styleable.MyDropDownMenu)
        // The underline has no field of its own; it defaults to the divider color's initial value.
        val underlineColor =
            a.getColor(R.styleable.MyDropDownMenu_ddunderlineColor, dividerColor)
        dividerColor = a.getColor(R.styleable.MyDropDownMenu_dddividerColor, dividerColor)
        textSelectedColor =
            a.getColor(R.styleable.MyDropDownMenu_ddtextSelectedColor, textSelectedColor)
        textUnselectedColor =
            a.getColor(R.styleable.MyDropDownMenu_ddtextUnselectedColor, textUnselectedColor)
        maskColor = a.getColor(R.styleable.MyDropDownMenu_ddmaskColor, maskColor)

        // getDimensionPixelSize returns pixels, so the fallback 14 is also used as a raw pixel
        // count.
        menuTextSize =
            a.getDimensionPixelSize(R.styleable.MyDropDownMenu_ddmenuTextSize, menuTextSize)

        menuSelectedIcon =
            a.getResourceId(R.styleable.MyDropDownMenu_ddmenuSelectedIcon, menuSelectedIcon)
        menuUnselectedIcon =
            a.getResourceId(R.styleable.MyDropDownMenu_ddmenuUnselectedIcon, menuUnselectedIcon)

        menuHeighPercent =
            a.getFloat(R.styleable.MyDropDownMenu_ddmenuMenuHeightPercent, menuHeighPercent)

        a.recycle()

        // add container to this ViewGroup.
        addView(LinearLayout(context), 0)

        // add underline
        val underLine = View(getContext())
        underLine.layoutParams =
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpTpPx(1f))
        underLine.setBackgroundColor(underlineColor)
        addView(underLine, 1)

        // init containerView
        containerView = FrameLayout(context)
        containerView.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        addView(containerView, 2)
    }

    fun setDropDownMenu(
        popupView: View,
        contentView: View
    ) {
        // FrameLayout draws later children on top, so the content sits at index 0, the mask above
        // it at 1 and the popup container on top at 2.
        containerView.addView(contentView, 0)

        maskView = View(getContext())
        maskView!!.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        maskView!!.setBackgroundColor(maskColor)
        // Tapping the dimmed area outside the popup closes the menu.
        maskView!!.setOnClickListener { closeMenu() }
        containerView.addView(maskView, 1)
        maskView!!.visibility = View.GONE

        // Clears index 2 so the popup container can be added there.
        if (containerView.getChildAt(2) != null) {
            containerView.removeViewAt(2)
        }

        // add popupMenuViews
        popupMenuViews = FrameLayout(getContext())
        // The popup height is a fraction of the screen height, e.g. 1920px x 0.5 gives 960px.
        popupMenuViews.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            (getScreenSize(getContext()).y * menuHeighPercent).toInt()
        )

        containerView.addView(popupMenuViews, 2)
        // The caller's view fills the popup width but keeps its own height inside the fixed-height
        // container.
        popupView.layoutParams =
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        popupMenuViews.addView(popupView, 0)
        popupMenuViews.visibility = View.GONE
    }

    fun getScreenSize(context: Context): Point {

        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = wm.defaultDisplay

        val size: Point
        // Below API 13 Display.getSize is unavailable, so the older width and height getters are
        // used.
        if (Build.VERSION.SDK_INT < 13) {
            size = Point(display.width, display.height)
        } else {
            size = Point()
            display.getSize(size)
        }
        return size
    }

    /**
     * Hides the popup and mask together, pairing each with its out animation; maskView is
     * dereferenced with !!, so setDropDownMenu must have run.
     */
    fun closeMenu() {
        popupMenuViews.visibility = View.GONE
        popupMenuViews.animation = AnimationUtils.loadAnimation(context, R.anim.dd_menu_out)

        maskView!!.visibility = View.GONE
        maskView!!.animation = AnimationUtils.loadAnimation(context, R.anim.dd_mask_out)
    }

    /**
     * isShown is true only when the view and all its ancestors are visible, and the popup
     * container must already hold the caller's view at index 0.
     */
    val isShowing: Boolean
        get() = popupMenuViews.isShown || popupMenuViews.getChildAt(0).isShown

    fun showPopupMenu() {
        popupMenuViews.visibility = View.VISIBLE
        popupMenuViews.animation = AnimationUtils.loadAnimation(context, R.anim.dd_menu_in)

        maskView!!.visibility = View.VISIBLE
        maskView!!.animation = AnimationUtils.loadAnimation(context, R.anim.dd_mask_in)
        // The caller's popup view is made visible as well, in case it was hidden earlier.
        popupMenuViews.getChildAt(0).visibility = View.VISIBLE
    }

    /**
     * dp转px
     */
    fun dpTpPx(dp: Float): Int {
        // Adding 0.5 rounds to the nearest pixel, e.g. 1dp at density 2.75 gives 3.25, which
        // truncates to 3.
        return (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics) + 0.5).toInt()
    }

}
