/*
 * Data binding adapters that turn layout attribute values into styled text, visibility,
 * backgrounds and an auto-turning ad banner; @JvmStatic lets generated binding code call them as
 * static methods. The title adapters share one pattern: they prefix the text with a placeholder
 * character, then cover index 0..1 with a VerticalImageSpan built from a drawable sized to its
 * intrinsic bounds. The price adapters treat integer prices as hundredths and format them with two
 * decimals. Shape and click-feedback work is passed to BindingAdapters.diyShape and BgUtil. No
 * adapter keeps state, so binding can call each one again whenever its bound values change.
 */
package com.ci123.kotlin.binding

import android.databinding.BindingAdapter
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView

import com.bigkoo.convenientbanner.ConvenientBanner
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.RegexUtils
import com.ci123.kotlin.vo.RecommendedQuestionItem
import com.ci123.kotlin.vo.expert.AdsItem
import com.ci123.kotlin.vo.expert.CourseItem
import com.ci123.kotlin.widget.AdsImageViewHolder
import com.ci123.pregnancy.R
import com.ci123.pregnancy.view.VerticalImageSpan
import com.ci123.recons.binding.BindingAdapters
import com.ci123.recons.util.BgUtil
import com.ci123.recons.util.NumberUtils
import com.ci123.recons.util.SpannableStringUtils

import kotlin.jvm.JvmStatic

object KotlinBindingAdapters {

    /**
     *  推荐问题内容
     */
    @BindingAdapter(value = arrayOf("kotlinQuestionContent", "kotlinQuestionModeType"))
    @JvmStatic
    fun recommendContent(textView: TextView, kotlinQuestionContent: String, kotlinQuestionModeType: Int) {
        // ss is assigned exactly once in each branch, which is why it can be a val declared
        // without a value.
        val ss: SpannableString
        // Only mode 1 gets the inline icon; every other mode value shows the plain content.
        if (kotlinQuestionModeType == 1) {
            // The first character is only a placeholder that the span replaces, and the two spaces
            // after it leave the gap between the icon and the text.
            ss = SpannableString("空  " + kotlinQuestionContent)
            val drawable = textView.context.resources.getDrawable(R.drawable.picture_remind)
            // Drawables start with empty bounds, so without setBounds the image span would draw
            // nothing.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            val span = VerticalImageSpan(drawable)
            // SPAN_EXCLUSIVE_EXCLUSIVE stops text inserted at either edge from joining the icon
            // span.
            ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        } else ss = SpannableString(kotlinQuestionContent)
        textView.text = ss
    }

    @BindingAdapter(value = arrayOf("expertCourseTitle"))
    @JvmStatic
    fun expertCourseTitle(textView: TextView, item: CourseItem?){
        // Branches are tested in order, so type 2 takes its icon even if mediaType is also 2. A
        // null item fails both comparisons and reaches else, and the compared-to-2 checks
        // smart-cast item to non-null inside their branches.
        when {
            item?.type == 2 -> {
                val ss = SpannableString("空 " + item.title)
                val drawable = textView.context.resources.getDrawable(R.drawable.expert_course_ads_type)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = VerticalImageSpan(drawable)
                ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = ss
            }
            item?.mediaType == 2 -> {
                val ss = SpannableString("空 " + item.title)
                val drawable = textView.context.resources.getDrawable(R.drawable.expert_video3x)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = VerticalImageSpan(drawable)
                ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = ss
            }
            else -> {
                // For a null item this sets null text, which clears the view.
                textView.text = item?.title
            }
        }
    }

    @BindingAdapter(value = arrayOf("expertCourseType"))
    @JvmStatic
    fun expertCourseType(textView: TextView, item: CourseItem?){
        // Uses the same branch order as expertCourseTitle, so a course shows the same icon on both
        // lines.
        when {
            item?.type == 2 -> {
                val txt = String.format(textView.context.getString(R.string.expert_join_number), item.listenerNum)
                val ss = SpannableString("空 $txt")
                val drawable = textView.context.resources.getDrawable(R.drawable.expert_course_ads_type)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = VerticalImageSpan(drawable)
                ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = ss
            }
            item?.mediaType == 2 -> {
                val txt = String.format(textView.context.getString(R.string.expert_join_number), item.listenerNum)
                val ss = SpannableString("空 $txt")
                val drawable = textView.context.resources.getDrawable(R.drawable.expert_video3x)
                drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                val span = VerticalImageSpan(drawable)
                ss.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                textView.text = ss
            }
            else -> {
                // Only this branch adds courseLength. A null item passes nulls into the format
                // arguments instead of skipping the update.
                val txt = String.format(textView.context.getString(R.string.expert_join_number_and_length),
                        item?.listenerNum, item?.courseLength)
                textView.text = txt
            }
        }

    }

    @BindingAdapter(value = arrayOf("recommendListenerNum"))
    @JvmStatic
    fun recommendListenerNum(textView: TextView, recommendListenerNum: Int) {
        textView.text = String.format(textView.context.getString(R.string.pay_listener_number), recommendListenerNum)
    }

    @BindingAdapter(value = arrayOf("recommendExpertIdentity"))
    @JvmStatic
    fun recommendExpertIdentity(textView: TextView, item: RecommendedQuestionItem) {
        textView.text = " | ${item.expertTitle} ${item.expertCorporation}"
    }

    @BindingAdapter(value = arrayOf("expertLooperAd"))
    @JvmStatic
    fun expertLooperAd(view: ConvenientBanner<AdsItem>, adEntities: List<AdsItem>) {
        when {
            // An empty list hides the banner and skips all page setup.
            adEntities.isEmpty() -> view.visibility = View.GONE
            else -> {
                view.visibility = View.VISIBLE
                view.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL)
                // The view tag is read each time a holder is created, not once at binding time.
                view.setPages(object : CBViewHolderCreator<Any> {
                    override fun createHolder(): AdsImageViewHolder {
                        var type = -1
                        // Only a tag made entirely of digits is parsed; any other tag leaves the
                        // holder type at -1.
                        if(view.tag != null && RegexUtils.isMatch("^[0-9]*\$",view.tag.toString())){
                            type = Integer.parseInt(view.tag.toString())
                        }
                        return AdsImageViewHolder(type)
                    }
                }, adEntities)

                // The indicator dots and auto-turning are set up only for two or more ads. A
                // single ad gets no indicator and looping is turned off.
                if (adEntities.size > 1) {
                    view.setPageIndicator(intArrayOf(R.drawable.dot_unselected, R.drawable.dot_selected))
                    view.setCanLoop(true)
                    view.startTurning(4000)
                } else view.setCanLoop(false)
            }
        }
    }

    @BindingAdapter("diyLinearGradientShape")
    @JvmStatic
    fun diyLinearGradientShape(view: View, gradient: String) {
        // Expects "color1,color2,radiusDp". For example, "#FF0000,#0000FF,8" gives a left-to-right
        // gradient from red to blue with 8 dp corners. Any other field count throws here, and a
        // bad colour or number throws in the parse calls below.
        val list = gradient.split(",")
        if (list.size != 3) throw IllegalArgumentException("传入值非法")
        val c1 = Color.parseColor(list[0])
        val c2 = Color.parseColor(list[1])
        // The radius is given in dp and is converted to pixels for cornerRadius.
        val r = ConvertUtils.dp2px(list[2].toFloat())
        val gd = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(c1, c2))
        gd.cornerRadius = r.toFloat()
        gd.gradientType = GradientDrawable.LINEAR_GRADIENT
        view.background = gd
    }

    // 原来binding中的 feedBack可以直接使用这个方法
    // 在layout中如果 feedBack有具体的参数描述的话 如果要实现默认的触感反馈 请注意 用这个属性代替 且传入无用的参数值即可
    @BindingAdapter("feedBackDefault")
    @JvmStatic
    fun feedBackDefault(view: View, isDefault: Boolean) {
        // isDefault is ignored: just setting the attribute applies the white/bg_mine click
        // feedback.
        BgUtil.setOnClickFeedBack(R.color.white, R.color.bg_mine, view)
    }


    @BindingAdapter("setContractionStatusBg")
    @JvmStatic
    fun setContractionStatusBg(view: View, seconds: Int) {

        // Durations below 180 seconds get the first colour, and 180 or more get the second. The
        // two shape strings differ only in their colours.
        if (seconds < 180) {
            BindingAdapters.diyShape(view, "#F24B3A,#F24B3A,3,1")
        } else {
            BindingAdapters.diyShape(view, "#FFB800,#FFB800,3,1")
        }
    }

    @BindingAdapter("textViewVisibleGone")
    @JvmStatic
    fun textViewVisibleGone(view: View, text: String?) {
        // TextUtils.isEmpty is true for both null and "", so either one hides the view.
        view.visibility = if (TextUtils.isEmpty(text)) View.GONE else View.VISIBLE
    }

    @BindingAdapter(value = arrayOf("priceScale2", "isBuy"))
    @JvmStatic
    fun coursePrice(textView: TextView, price: Int, isBuy:Boolean = false) {
        // Purchase status overrides the price.
        if (isBuy) {
            textView.text = "已购"
        }else {
            // A zero price shows the free label. Otherwise, for example, 1999 becomes "¥19.99".
            if (price == 0) textView.text = "限时免费"
            else textView.text = String.format("¥%.2f", (price.toFloat() / 100))
        }
    }

    @BindingAdapter(value = arrayOf("expertPlusText"))
    @JvmStatic
    fun expertPlusText(textView: TextView, price: Int) {
        // Same hundredths conversion: 2500 becomes "会员价 ¥25.00".
        val s = String.format("会员价 ¥%.2f", (price.toFloat() / 100))
        textView.text = s
    }

    @BindingAdapter(value = arrayOf("expertOriginalPrice"))
    @JvmStatic
    fun expertOriginalPrice(textView: TextView, price: Int) {
        val s = String.format("原价 ¥%.2f", (price.toFloat() / 100))
        // The formatted original price is wrapped by SpannableStringUtils.getSpannableStringStork
        // before it is displayed.
        textView.text = SpannableStringUtils.getSpannableStringStork(s)
    }

    @BindingAdapter(value = arrayOf("expertCourseAdsInfoFormat"))
    @JvmStatic
    fun expertCourseAdsInfoFormat(textView: TextView, item: CourseItem?) {
        // A null item leaves whatever text the view already had.
        if (item != null){
            // The listener count goes through NumberUtils.numberFormat, which is why it uses %s
            // rather than %d.
            textView.text = String.format("共%d节课程 · %s 人参与", item.courseNum, NumberUtils.numberFormat(item.listenerNum))
        }
    }
}
