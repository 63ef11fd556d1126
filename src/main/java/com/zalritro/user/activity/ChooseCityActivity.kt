/*
 * City picker. Its list header holds the located city and the hot cities, above an alphabetical
 * list with letter title rows. Choosing any city stores it in Hawk under "selectCity", posts
 * SET_LOCATION on EventBus and finishes. initData observes the view model's city list and flattens
 * it into rows, then requests the data. LocationUtils.getLocat starts location, and the result
 * arrives as a GET_LOCATION_SUCCEED message on EventBus. Registration in initView is paired with
 * unregistration in onDestroy.
 */
package com.zalritro.user.activity

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.zalritro.baselibrary.ui.BaseBindingActivity
import com.zalritro.baselibrary.view.EmptyViewFactory
import com.zalritro.baselibrary.view.TitleLayout
import com.zalritro.commonlibrary.constants.EventType
import com.zalritro.commonlibrary.utils.LocationUtils
import com.zalritro.commonlibrary.view.LetterSideBar
import com.zalritro.user.R
import com.zalritro.user.adapter.ChooseCityAdapter
import com.zalritro.user.adapter.HotCityAdapter
import com.zalritro.user.bean.CityBean
import com.zalritro.user.databinding.ActivityChooseCityBinding
import com.zalritro.user.viewmodel.ChooseCityViewModel
import com.orhanobut.hawk.Hawk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

 class ChooseCityActivity: BaseBindingActivity<ActivityChooseCityBinding,ChooseCityViewModel>() {
    /**
     * Lists found inside the inflated header view, not in the activity layout.
     */
    var rvHotCity: RecyclerView? = null
    var rvLocation: RecyclerView? = null
    val mAdapter by lazy { ChooseCityAdapter(mutableListOf()) }
    /**
     * Holds a single row, the resolved address, which onMessageEvent fills.
     */
    val locationAdapter by lazy { HotCityAdapter(mutableListOf()) }
    val mHotCityAdapter by lazy{ HotCityAdapter(mutableListOf()) }
    var smoothScroller: LinearSmoothScroller? = null
    /**
     * Coordinates read from Hawk once location succeeds; they stay 0.0 until then.
     */
    var latitude: Double = 0.0
    var longitude: Double = 0.0

    override fun getLayoutId(): Int {
        return R.layout.activity_choose_city
    }

    override fun setTitleContent(titleLayout: TitleLayout) {
        titleLayout.setTitleText(R.string.str_choose_city)
    }

    override fun initView() {
        // Registration is required for onMessageEvent to receive the location result.
        EventBus.getDefault().register(this)
        initRecyclerView()
        //重写的原因是为了让字母能够准确定位到列表顶部
        smoothScroller = object : LinearSmoothScroller(this) {
            override fun getVerticalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }

            override fun getHorizontalSnapPreference(): Int {
                return LinearSmoothScroller.SNAP_TO_START
            }
        }

        // 字母索引变化监听器
        mBinding.letterLv.setOnTouchingLetterChangedListener(object : LetterSideBar.OnTouchLetterChangedListener {
            override fun onLetterTouch(s: String) {
                mBinding.tvLetterDialog.setText(s)
                mBinding.tvLetterDialog.visibility = View.VISIBLE

                // 该字母首次出现的位置
                val size = mAdapter.data.size
                // Linear scan for the first title row whose text equals the touched letter. If no
                // row matches, the list does not move, but the letter bubble still shows.
                var i = 0
                while (i < size) {
                    if (mAdapter.data[i].isTitle && mAdapter.data[i].city == s) {
                        val layoutManager = mBinding.rvContent.layoutManager as LinearLayoutManager
                        // The header view takes adapter position 0, so data index i sits at
                        // position i+1. For example, a title at index 0 scrolls to position 1, and
                        // offset 0 pins it to the top.
                        layoutManager.scrollToPositionWithOffset(i + 1, 0)
                        return
                    }
                    i++
                }
            }

            override fun onLetterCancel() {
                mBinding.tvLetterDialog.visibility = View.GONE
            }
        })
    }

    override fun initData() {
        // Hot cities go straight to the header adapter. Each searchCity entry becomes one title
        // row followed by its city rows. For example, {"A": ["Anshan", "Anqing"]} gives A (title),
        // Anshan, Anqing, in the map's own order. The !! throws if searchCity is null.
        mViewModel.cityListLiveData.observe(this) {
            mHotCityAdapter.setList(it.hotCity)
            val list = ArrayList<CityBean>()
            it.searchCity!!.forEach {entyr->
                list.add(CityBean(entyr.key, true))
                entyr.value.forEach {s->
                    list.add(CityBean(s, false))
                }
            }
            mAdapter.setList(list)
        }
        mViewModel.getCityList()
        // Shows the previously chosen city; a missing or empty value keeps the layout's default
        // text.
        val citySelect: String? = Hawk.get("selectCity")
        if(!TextUtils.isEmpty(citySelect)){
            mBinding.tvCurrentCity.text= citySelect
        }
        LocationUtils.getLocat(this)
    }

    private fun initRecyclerView() {
        // Inflated without a parent because the adapter attaches it as a header.
        val view = View.inflate(this, R.layout.head_choose_city, null)
        rvHotCity= view.findViewById(R.id.rv_hot_city)
        rvHotCity!!.adapter=mHotCityAdapter
        mHotCityAdapter .setOnItemClickListener { _, _, position ->
            val city = mHotCityAdapter.getItem(position)
            // Empty entries are ignored, such as the "" placed when no address was found.
            if (!TextUtils.isEmpty(city)) {
                Hawk.put("selectCity", city)
                EventBus.getDefault().post(EventType.SET_LOCATION)
                finish()
            }
        }
        rvLocation = view.findViewById(R.id.rv_location)
        rvLocation!!.adapter = locationAdapter
        locationAdapter.setOnItemClickListener { _, _, position ->
            val location = locationAdapter.getItem(position)
            if (!TextUtils.isEmpty(location)) {
                Hawk.put("selectCity", location)
                EventBus.getDefault().post(EventType.SET_LOCATION)
                finish()
            }
        }
        mAdapter.addHeaderView(view)
        // Shown when the city list has no rows.
        mAdapter.setEmptyView(EmptyViewFactory.createEmptyView(this, com.zalritro.baselibrary.R.mipmap.image_no_data, getString(com.zalritro.baselibrary.R.string.str_no_data), "", null))
        mAdapter.setOnItemClickListener { _, _, position ->
            val cityBean = mAdapter.getItem(position)
            // Letter title rows are not selectable.
            if (!cityBean.isTitle) {
                Hawk.put("selectCity", cityBean.city)
                EventBus.getDefault().post(EventType.SET_LOCATION)
                finish()
            }
        }
        (mBinding.rvContent.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations = false
        mBinding.rvContent.adapter = mAdapter
    }

    /**
     * Delivered on the main thread so the adapter can be updated directly; any other message
     * string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String) {
        if (message == EventType.GET_LOCATION_SUCCEED) {
            latitude= Hawk.get("latitude")
            longitude= Hawk.get("longitude")
            val list=ArrayList<String>()
            // A null address becomes a single empty row, which the location click listener
            // ignores.
            list.add(LocationUtils.getAddress(latitude,longitude)?:"")
            locationAdapter.setList(list)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call in initView, so the destroyed activity no longer receives
        // events.
        EventBus.getDefault().unregister(this)
    }
}
