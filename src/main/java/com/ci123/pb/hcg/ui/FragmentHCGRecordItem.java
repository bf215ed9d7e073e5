/*
 * Shows one HCG and progesterone test record as a page. The page's index is stored in the
 * fragment's arguments and used to look the record up in the list held by the host
 * ActivityHCGRecord. In onActivityCreated the record's values, units, status badges, indicator
 * bars, analysis text and remark are bound to the layout. Status codes pick each badge's text and
 * background, and state 0 hides the related views. saveToAlbum draws a logo, a title, the record's
 * week and date text and the already laid-out card into one bitmap, then writes it as a PNG under
 * DCIM.
 */
package com.ci123.pb.hcg.ui;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pb.hcg.data.bean.HCGRecordResponse;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.databinding.FragmentHcgRecordViewpagerItemBinding;
import com.ci123.recons.base.BaseFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class FragmentHCGRecordItem extends BaseFragment {

    /**
     * Position of this page's record in the host activity's record list, read back from the
     * arguments in onActivityCreated.
     */
    private int index;
    private FragmentHcgRecordViewpagerItemBinding mBinding;

    /**
     * The index goes into the arguments bundle rather than straight into a field, so it survives
     * the framework recreating the fragment.
     */
    public static FragmentHCGRecordItem newInstance(int index) {
        FragmentHCGRecordItem fragmentHCGRecordItem = new FragmentHCGRecordItem();
        Bundle bundle = new Bundle();
        bundle.putInt("index", index);
        fragmentHCGRecordItem.setArguments(bundle);
        return fragmentHCGRecordItem;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_hcg_record_viewpager_item, container, false);
        return mBinding.getRoot();
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        index = getArguments().getInt("index");
        HCGRecordResponse.Record record = getRecord();
        assert record != null;
        mBinding.tvHcg.setText(getHCG(record.hcg, record.hcgUnit));
        mBinding.tvProgesteroneNumber.setText(getP4(record.p4, record.p4Unit));
        // Growth is shown with its fraction cut off, so 45.8 becomes "45%".
        mBinding.tvHcgIncreaseNumber.setText(getFmtPercent(record.hcgGrowth) + '%');

        // After day 56, or with a progesterone value above 10000, the growth badge is forced to
        // state 0, which hides the whole increase layout whatever hcgState says; e.g. pregDay 60
        // with hcgState 2 shows no growth block.
        if (record.pregDay > 56 || record.p4 > 10000) {
            setHCGState(0);
        } else {
            setHCGState(record.hcgState);
        }

        setP4State(record.p4State);
        setHCGIndicatorView(record);
        setP4IndicatorView(record);
        mBinding.tvAnalyseResult.setText(getAnalyseResult(record));
        mBinding.tvHcgTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the HCG title toggles the reference block between shown and gone.
                int vis = mBinding.clHcgReference.getVisibility();
                if (vis == View.VISIBLE) {
                    mBinding.clHcgReference.setVisibility(View.GONE);
                } else {
                    mBinding.clHcgReference.setVisibility(View.VISIBLE);
                }
            }
        });

        // The remark row is removed when the remark is null or empty.
        if (TextUtils.isEmpty(record.remark)) {
            mBinding.llRemark.setVisibility(View.GONE);
        } else {
            mBinding.llRemark.setVisibility(View.VISIBLE);
            mBinding.tvRemarkContent.setText(record.remark);
        }
    }

    /**
     * Joins hcgDesc and p4Desc with a newline only when both are present, then always appends the
     * disclaimer on its own line. An empty or null p4Desc is skipped.
     */
    private String getAnalyseResult(HCGRecordResponse.Record record) {
        String result = "";
        if (!TextUtils.isEmpty(record.hcgDesc)) {
            result += record.hcgDesc;
        }
        if (!TextUtils.isEmpty(record.p4Desc) && TextUtils.isEmpty(result)) {
            result += record.p4Desc;
        } else if (!TextUtils.isEmpty(record.p4Desc)) {
            result += ("\n" + record.p4Desc);
        }
        if (TextUtils.isEmpty(result)) {
            result += "以上分析结果仅供参考，如有疑问，请以医院化验单参考范围和医生意见为准哦~";
        } else {
            result += "\n以上分析结果仅供参考，如有疑问，请以医院化验单参考范围和医生意见为准哦~";
        }
        return result;
    }

    /**
     * 设置HCG指标显示
     */
    private void setHCGIndicatorView(HCGRecordResponse.Record record) {
        // Hint entries alternate between labels and band edges, with empty ends: 过低 below 29%, 正常
        // between 29% and 66%, 良好 above 66%.
        String[] hints = new String[] {"", "过低", "29%", "正常", "66%", "良好", ""};
        mBinding.indicatorViewHcg.setIndicatorText(hints);
        String info = getFmtPercent(record.hcgGrowth);

        // The last argument is true only for hcgState 2 or 3, the 正常 and 良好 states.
        mBinding.indicatorViewHcg.setPosInfo(record.hcgGrowth, info + '%',
                record.hcgState > 0x01);
    }

    /**
     * 获取HCG增长数字格式化，只保留整数部分
     */
    private String getFmtPercent(float ratio) {
        // Works on the float's text form, so the result truncates toward zero: 45.8 gives "45",
        // -3.7 gives "-3" and 50.0 gives "50".
        String info = String.valueOf(ratio);
        if (info.contains(".")) {
            info = info.substring(0, info.indexOf("."));
        }
        return info;
    }

    /**
     * 设置P4指标显示
     */
    private void setP4IndicatorView(HCGRecordResponse.Record record) {
        // 黄体酮单位为nmol/L
        if (record.p4Unit == 3) {
            // The nmol/L edges are the ng/mL ones times 3.12: 10 gives 31.2, 15 gives 46.8 and 25
            // gives 78.
            String[] hints = new String[] {"", "不足", "31.2", "偏低", "46.8", "正常", "78", "良好", ""};
            mBinding.indicatorViewProgesterone.setIndicatorText(hints);
        } else {
            String[] hints = new String[] {"", "不足", "10", "偏低", "15", "正常", "25", "良好", ""};
            mBinding.indicatorViewProgesterone.setIndicatorText(hints);
        }

        // The third argument is true only for p4State 3 or 4 (正常, 良好); the fourth tells the view
        // that the value is in nmol/L.
        mBinding.indicatorViewProgesterone.setPosInfo(record.p4, String.valueOf(record.p4),
                record.p4State > 0x02, record.p4Unit == 3);
    }

    /**
     * 设置HCG的状态
     * 0 隐藏增长布局
     * 1 过低
     * 2 正常
     * 3 良好
     */
    private void setHCGState(int state) {
        // Codes outside 0 to 3 leave the badge as the layout set it.
        switch (state) {
            case 0:
                hideHCGIncreaseLayout();
                break;
            case 1:
                // A low growth uses the same background as the low progesterone states, while 正常
                // and 良好 share the HCG background.
                mBinding.tvHcgIncreaseStatus.setBackgroundResource(R.drawable.bg_p4_status_gradient);
                mBinding.tvHcgIncreaseStatus.setText("过低");
                break;
            case 2:
                mBinding.tvHcgIncreaseStatus.setBackgroundResource(R.drawable.bg_hcg_status_gradient);
                mBinding.tvHcgIncreaseStatus.setText("正常");
                break;
            case 3:
                mBinding.tvHcgIncreaseStatus.setBackgroundResource(R.drawable.bg_hcg_status_gradient);
                mBinding.tvHcgIncreaseStatus.setText("良好");
                break;
            default:
                break;
        }
    }

    /**
     * 设置孕酮指标说明
     * 0 显示未记录
     * 1 不足
     * 2 偏低
     * 3 正常
     * 4 良好
     */
    private void setP4State(int state) {
        // Codes outside 0 to 4 change nothing.
        switch (state) {
            case 0:
                hideP4IndicatorView();
                break;
            case 1:
                mBinding.tvProgesteroneStatus.setBackgroundResource(R.drawable.bg_p4_status_gradient);
                mBinding.tvProgesteroneStatus.setText("不足");
                break;
            case 2:
                mBinding.tvProgesteroneStatus.setBackgroundResource(R.drawable.bg_p4_status_gradient);
                mBinding.tvProgesteroneStatus.setText("偏低");
                break;
            case 3:
                mBinding.tvProgesteroneStatus.setBackgroundResource(R.drawable.bg_hcg_status_gradient);
                mBinding.tvProgesteroneStatus.setText("正常");
                break;
            case 4:
                mBinding.tvProgesteroneStatus.setBackgroundResource(R.drawable.bg_hcg_status_gradient);
                mBinding.tvProgesteroneStatus.setText("良好");
                break;
            default:
                break;
        }
    }

    private void hideHCGIncreaseLayout() {
         mBinding.clIncrease.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    /**
     * With no progesterone recorded, the status, number and bar are removed and only the no-record
     * label stays.
     */
    private void hideP4IndicatorView() {
        mBinding.tvProgesteroneStatus.setVisibility(View.GONE);
        mBinding.tvProgesteroneNumber.setVisibility(View.GONE);
        mBinding.tvProgesteroneNoRecord.setVisibility(View.VISIBLE);
        mBinding.indicatorViewProgesterone.setVisibility(View.GONE);
    }

    private void showHCGIncreaseLayout() {
        mBinding.clIncrease.setVisibility(View.VISIBLE);
    }

    private String getHCG(int hcg, int hcgUnit) {
        // Unit code 1 means mIU/mL and every other code means IU/L; the value is appended with no
        // space, so 1200 with code 1 gives "1200mIU/mL".
        String unit = hcgUnit == 1 ? "mIU/mL" : "IU/L";
        return hcg + unit;
    }

    private String getP4(float p4, int p4Unit) {
        String unit;
        // Code 2 is ug/L, code 3 is nmol/L, and any other code falls back to ng/mL; a float prints
        // with its fraction, so 12 shows as "12.0ng/mL".
        switch (p4Unit) {
            case 2:
                unit = "ug/L";
                break;
            case 3:
                unit = "nmol/L";
                break;
            default:
                unit = "ng/mL";
                break;
        }

        return p4 + unit;
    }

    private HCGRecordResponse.Record getRecord() {
        // Returns null when the host is not ActivityHCGRecord; otherwise returns the record at
        // this page's index.
        return getActivity() instanceof ActivityHCGRecord ?
                ((ActivityHCGRecord) getActivity()).getRecords().get(index) : null;
    }

    /**
     * The card must already be measured, since its current height sizes the bitmap; a card that is
     * not yet laid out adds no height.
     */
    public void saveToAlbum() {
        HCGRecordResponse.Record record = getRecord();
        assert record != null;
        String pregWeek = record.viewDate;
        String checkDate = record.date;

        Context context = getContext();
        assert context != null;

        View view = mBinding.cardView;
        // 顶部logo
        Bitmap logo = Utils.readBitMap(context, R.drawable.preg_check_logo3x);
        //图片顶部距离
        int logHeight = logo.getHeight();
        //各部分之间的间距
        int spaceHeight = Utils.dipToPX(context, 24);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int leftSpace = ConvertUtils.dp2px(15);
        //要保存的图片宽高
        int newWidth = screenWidth;
        int newHeight = 0;
        //logo高 + view高 + 三段间距 + 标题高
        newHeight += logo.getHeight();
        newHeight += view.getHeight();
        // Height from top to bottom: logo, 24dp gap, title line, 24dp gap, card, then a 24dp gap
        // at the bottom, which is why the gap is counted three times.
        newHeight += Utils.dipToPX(context, 24) * 3;
        //画页面标题
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(ConvertUtils.sp2px(24));
        paint.setColor(Color.WHITE);
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
        Rect rect = new Rect();
        String viewTitle = "孕早期检查";
        paint.getTextBounds(viewTitle, 0, viewTitle.length(), rect);
        //标题的高度
        newHeight += rect.height();
        Bitmap bmp = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawColor(getResources().getColor(R.color.common_base));
        //居中绘制logo
        canvas.drawBitmap(logo, (screenWidth - logo.getWidth()) / 2, 0, null);
        //标题高度
        int startHeight = rect.height();
        //左边标题
        canvas.drawText(viewTitle, leftSpace,  logHeight + spaceHeight + startHeight, paint);

        paint.setTextSize(ConvertUtils.sp2px(18));
        // The week text is measured at 18sp and right-aligned 15dp from the edge on the title's
        // baseline; its height is kept so the date can be placed above it.
        paint.getTextBounds(pregWeek, 0, pregWeek.length(), rect);
        int dateHeight = rect.height();
        //右边标题
        canvas.drawText(pregWeek, screenWidth - leftSpace -rect.width(),  logHeight + spaceHeight + startHeight, paint);


        paint.setTextSize(ConvertUtils.sp2px(12));
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL));
        // The date is drawn at 12sp in normal weight, with its baseline raised above the week's by
        // the week's height plus 3dp.
        paint.getTextBounds(checkDate, 0, checkDate.length(), rect);
        //右边标题时间
        canvas.drawText(checkDate, screenWidth - leftSpace - rect.width(),  logHeight + spaceHeight + startHeight - dateHeight - ConvertUtils.dp2px(3), paint);
        // Save and restore bracket the translation, so the card is drawn 15dp from the left and
        // below the title plus two gaps without leaving the canvas shifted.
        canvas.save();
        //平移到view要画的位置
        canvas.translate(leftSpace, spaceHeight * 2 + logHeight + startHeight);
        view.draw(canvas);
        canvas.restore();

        saveBitmap(bmp);

        //回收bitmap
        logo.recycle();
        // Both bitmaps are recycled as soon as saveBitmap returns, so saving has to finish with
        // the bitmap before it returns, as saveBitmap does.
        bmp.recycle();
    }

    private void saveBitmap(Bitmap bitmap) {
        // File names come from the current time to the second, so two saves within the same second
        // target the same file.
        String ts = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat("yyyyMMdd-HHmmss", Locale.getDefault()));
        final File imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/pregnancy/yq-" + ts + ".png");
        boolean is = FileIOUtils.writeFileFromBytesByStream(imageFile, ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.PNG));
        if (!is) {
            ToastUtils.showShort("保存失败");
        } else {
            // A media scan request is broadcast so the gallery picks up the file; the success
            // toast is shown only after the write reports success.
            getContext().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imageFile.getPath())));
            ToastUtils.showShort("保存成功");
        }
    }
}
