/*
 * Shows nearby NearAnchorChat entries with avatar, gender icon and age, a level badge, intro and a
 * line of elapsed login time plus distance. Taps are reported as a throttled stream. Each holder
 * sits in its view's tag, and the shared listener resolves it to an adapter position and emits the
 * matching entry. On bind, the inner holder converts raw string fields, parsing the birth date
 * into an age and a login timestamp into a relative label.
 */
package com.zentabex.generation.business.mainpage.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hn.library.utils.FrescoConfig
import com.hn.library.view.FrescoImageView
import com.zentabex.generation.R
import com.zentabex.generation.entity.NearAnchorChat
import com.zentabex.generation.utils.byID
import com.zentabex.generation.willpower.biz.setAnchorLevel
import com.reslibrarytwo.HnSkinTextView
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class HomeNearChatAdapter(private val mData: ArrayList<NearAnchorChat>) :
    RecyclerView.Adapter<HomeNearChatAdapter.ViewHolder>() {

    private val subject: PublishSubject<NearAnchorChat> = PublishSubject.create()

    fun observeEvent(): Observable<NearAnchorChat> {
        // Emits only the first tap in each one-second window. hide() stops subscribers from
        // casting the stream back to the subject.
        return subject.throttleFirst(1, TimeUnit.SECONDS).hide()
    }

    private val mItemClick = View.OnClickListener { v ->
        val holder: ViewHolder = v.tag as ViewHolder
        val pos = holder.bindingAdapterPosition
        // Skips clicks from holders that no longer map to an item, which would otherwise index
        // mData with -1.
        if (pos == RecyclerView.NO_POSITION) return@OnClickListener
        subject.onNext(mData[pos])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(parent)
        holder.itemView.tag = holder
        holder.itemView.setOnClickListener(mItemClick)
        return holder
    }

    override fun getItemCount(): Int = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val o = mData[position]
        holder.binds(position, o)
    }

    inner class ViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_home_near_chat,
                parent, false
            )
        ) {
        private val nickName: TextView? = byID(R.id.home_near_chat_name)
        private val avatarView: FrescoImageView? = byID(R.id.home_near_chat_avatar)
        private val userSex: HnSkinTextView? = byID(R.id.home_near_chat_sex)
        private val anchorLevel: HnSkinTextView? = byID(R.id.home_near_chat_anchor_level)
        private val anchorContent: TextView? = byID(R.id.home_near_chat_content)
        private val timeView: TextView? = byID(R.id.home_near_chat_time)
        private val topTag: ImageView? = byID(R.id.home_near_chat_top)

        fun binds(position: Int, item: NearAnchorChat) {
            avatarView?.controller = FrescoConfig.getController(item.user_avatar)
            nickName?.text = item.user_nickname
            // A user_sex of exactly "1" gets the male icon. Any other value, including an empty
            // one, gets the female icon.
            userSex?.setLeftDrawable(
                if (item.user_sex == "1") {
                    R.mipmap.ic_man
                } else {
                    R.mipmap.ic_women
                }
            )

            // The sex view also carries the age as its text. An empty birth string clears it, so a
            // recycled holder does not keep the previous age.
            if (item.user_birth.isNotEmpty()) {
                userSex?.text = item.user_birth.toAge().toString()
            } else {
                userSex?.text = ""
            }
            // The elvis operator binds tighter than >=, so a non-numeric level counts as 0 and
            // hides the badge. Only levels of 1 or more are shown.
            if (item.anchor_level.isNotEmpty() && item.anchor_level.toIntOrNull() ?: 0 >= 1) {
                anchorLevel?.visibility = View.VISIBLE
                anchorLevel?.setAnchorLevel(item.anchor_level)
            } else {
                anchorLevel?.visibility = View.GONE
            }
            anchorContent?.text = item.user_intro
            timeView?.text = "${item.user_login_time.loginTimeFormat()} ${item.anchor_nearby_distance}km"
            // Reads the holder's current adapter position and shows the top marker on positions 0,
            // 1 and 2 only.
            topTag?.visibility = if (bindingAdapterPosition < 3) View.VISIBLE else View.GONE
        }

        /**
         * 根据生日算出年龄
         */
        private fun String.toAge(): Int {
            val format = SimpleDateFormat("yyyy-MM-dd")
            val date = format.parse(this)
            val cal = Calendar.getInstance()
            // A birth date later than now yields 0 instead of a negative age.
            if (cal.time.before(date)) {
                return 0
            }
            val yearNow = cal.get(Calendar.YEAR)
            val monthNow = cal.get(Calendar.MONTH)
            val dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH)
            // The current date fields must be read before cal is overwritten with the birth date.
            cal.time = date
            val yearBirth = cal.get(Calendar.YEAR)
            val monthBirth = cal.get(Calendar.MONTH)
            val dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH)
            var age = yearNow - yearBirth
            // Drops one year when this year's birthday has not arrived yet. For someone born on
            // the 20th of the current month and checked on the 10th, the year difference is
            // reduced by one. A later birth month reduces it too.
            if (monthNow <= monthBirth) {
                if (monthNow == monthBirth) {
                    if (dayOfMonthNow < dayOfMonthBirth) {
                        age--
                    }
                } else {
                    age--
                }
            }
            return age
        }

        /**
         * 时间过去了多少
         */
        private fun String.loginTimeFormat(): String {
            // The string holds a login time in epoch seconds. The difference from now becomes
            // whole minutes by integer division.
            var timeInt = ((System.currentTimeMillis() / 1000) - this.toLong()) / 60
            var text = "分钟前"
            // Each unit is promoted only past its threshold, with a month counted as 31 days: 125
            // minutes becomes 2 hours, and 40 days becomes 1 month.
            if (timeInt >= 60) {
                timeInt /= 60
                text = "小时前"
                if (timeInt >= 24) {
                    timeInt /= 24
                    text = "天前"
                    if (timeInt >= 31) {
                        timeInt /= 31
                        text = "个月前"
                    }
                }
            }
            return "${timeInt}${text}"
        }
    }
}
