/*
 * Binds each nearby-user item into a list row: avatar, name, sex icon, an age computed from the
 * birth date, an anchor-level badge and the introduction. It also shows a coarse time since last
 * login with the distance, and a top marker on the first three rows. Clicking the row opens
 * HnAudienceActivity when chat status is "1", and the user's home page otherwise.
 */
package com.zentabex.live.adapter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hn.library.utils.FrescoConfig
import com.hn.library.view.FrescoImageView
import com.zentabex.live.R
import com.zentabex.live.model.HnHomeFastChatModel
import com.zentabex.live.proxy.CodeExProxy
import com.zentabex.livelibrary.model.HnLiveListModel
import com.zentabex.livelibrary.ui.audience.activity.HnAudienceActivity
import com.zentabex.livelibrary.util.HnLiveLevelUtil
import com.reslibrarytwo.HnSkinTextView
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class HnNearListAdapter(layoutResId: Int = R.layout.adapter_near_list) : BaseQuickAdapter<HnHomeFastChatModel.DBean.ItemsBean, BaseViewHolder>(layoutResId) {
    override fun convert(holder: BaseViewHolder, item: HnHomeFastChatModel.DBean.ItemsBean) {
        holder.getView<FrescoImageView>(R.id.iv_avatar).controller = FrescoConfig.getController(item.user_avatar)
        holder.setText(R.id.tv_name, item.user_nickname)

        item.user_level
        val user_sex = item.user_sex
        // Only the exact string "1" picks the male icon; any other value, null included, shows the
        // female icon.
        if (user_sex == "1") {
            holder.getView<HnSkinTextView>(R.id.tv_age).setLeftDrawable(R.mipmap.ic_man)
        } else {
            holder.getView<HnSkinTextView>(R.id.tv_age).setLeftDrawable(R.mipmap.ic_women)
        }
        var user_birth = item.user_birth
        if (!TextUtils.isEmpty(user_birth)) {
            // getAge parses with yyyy-MM-dd, so a non-empty birth date in another format throws
            // out of convert.
            holder.getView<HnSkinTextView>(R.id.tv_age).text = getAge(user_birth!!).toString()
        } else {
            holder.getView<HnSkinTextView>(R.id.tv_age).text = ""
        }
        val user_lev = item.anchor_level
        // toInt() throws NumberFormatException on a non-numeric level; the badge shows only for
        // levels 1 and above.
        if (!TextUtils.isEmpty(user_lev) && user_lev.toInt() >= 1) {
            holder.getView<HnSkinTextView>(R.id.tv_level).visibility = View.VISIBLE
            HnLiveLevelUtil.setAnchorLevBg(holder.getView<HnSkinTextView>(R.id.tv_level), user_lev, true)
        } else {
            holder.getView<HnSkinTextView>(R.id.tv_level).visibility = View.GONE
        }

        val user_intro = item.user_intro
        if (!TextUtils.isEmpty(user_intro)) {
            holder.setText(R.id.tv_content, user_intro)
        } else {
            holder.setText(R.id.tv_content, "这个人很懒，什么都没有留下")
        }
        val user_login_time = item.user_login_time
        getSecond()
        // user_login_time is in seconds and the !! throws if it is null; time is the whole seconds
        // since that login.
        val time = System.currentTimeMillis() / 1000 - user_login_time!!.toLong()
        var timestamp = time / 60
        var unit: String
        // Each step divides and truncates: 100000 seconds is 1666 minutes, then 27 hours, then 1
        // day, giving "1天前". Months count as 31 days, and anything under 60 minutes stays in
        // minutes.
        unit = if (timestamp >= 60) {
            timestamp /= 60
            if (timestamp >= 24) {
                timestamp /= 24
                if (timestamp >= 31) {
                    timestamp /= 31
                    "个月前"
                } else {
                    "天前"
                }
            } else {
                "小时前"
            }
        } else {
            "分钟前"
        }
        val anchor_nearby_distance = item.anchor_nearby_distance
        holder.setText(R.id.tv_time, "$timestamp$unit $anchor_nearby_distance" + "km")
        //列表中的位置，前三个显示置顶标记
        val pos = holder.adapterPosition
        // adapterPosition is read at bind time, so only rows 0, 1 and 2 get the top marker;
        // INVISIBLE keeps the marker's layout space.
        if (pos < 3) {
            holder.getView<View>(R.id.iv_top).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.iv_top).visibility = View.INVISIBLE
        }

        holder.getView<View>(R.id.item_author_bg).setOnClickListener {
            // The audience screen gets a one-entry list at position 0 holding this user's id and
            // avatar, packed under the "data" key.
            if ("1" == item?.anchor_chat_status) {
                val listModel = HnLiveListModel()
                val list = ArrayList<HnLiveListModel.LiveListBean>()
                listModel.setPos(0)
                list.add(HnLiveListModel.LiveListBean("", item?.user_id, item?.user_avatar))
                listModel.setList(list)
                val bundle = Bundle()
                bundle.putParcelable("data", listModel)
                context.startActivity(Intent(context, HnAudienceActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK).putExtras(bundle))
            } else {
                // Casts context to Activity, which throws if the adapter's context is not an
                // Activity; a null user_id becomes an empty string.
                CodeExProxy.exUserHomeActivity(context as Activity, item?.user_id ?: "")
            }
        }
    }


    /**
     * 根据年月日计算年龄
     * @param birth 出生日期，格式yyyy-MM-dd
     * @return 年龄
     * @throws Exception
     */
    fun getAge(birth: String): Int {
        val format = SimpleDateFormat("yyyy-MM-dd")
        val parse = format.parse(birth)
        val calendarNow = Calendar.getInstance()
        // A birth date after now returns 0 instead of a negative age.
        if (calendarNow.time.before(parse)) {
            //出生日期晚于当前时间，无法计算
            return 0
        }
        //当前年份
        val yearNow = calendarNow.get(Calendar.YEAR)
        //当前月份
        val monthNow = calendarNow.get(Calendar.MONTH)
        //当前日期
        val dayOfMonthNow = calendarNow.get(Calendar.DAY_OF_MONTH)
        // The same Calendar is reused for the birth date, so the current fields must be read
        // before this line.
        calendarNow.time = parse //设置为出生日期
        //出生年份
        val yearBirth = calendarNow.get(Calendar.YEAR)
        //出生月份
        val monthBirth = calendarNow.get(Calendar.MONTH)
        //出生日期
        val dayOfMonthBirth = calendarNow.get(Calendar.DAY_OF_MONTH)
        // Starts from the year difference and subtracts one if this year's birthday has not come
        // yet. With 24 years between, the same month, day 10 now and day 15 at birth, the result
        // is 23.
        var age = yearNow - yearBirth //计算整岁数
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age-- //当前日期在生日之前，年龄减一
                }
            } else {
                age-- //当前月份在生日之前，年龄减一
            }
        }
        return age
    }

    fun getSecond(): Int {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Returns the seconds field of the current time, 0 to 59.
        return calendar[Calendar.SECOND]
    }
}
