/*
 * Backs a grid of local videos for picking, where each cell shows a thumbnail, a mm:ss duration
 * label and a check box. A thumbnail tap goes to the OnVideoItemClickListener through
 * onVideoItemClick. A check-box tap first validates the file: it must exist, fit the duration
 * limit and end in .mp4. Only then is the video recorded in mSelectedVideos and reported through
 * onVideoItemPick. When isShowCamera is true, position 0 is a camera cell and every data index
 * shifts down by one, which getCount, getItem and getItemViewType all apply. Cell size is computed
 * once, in the constructor.
 */
package com.ci123.pregnancy.fragment.find.other.videopicker;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.ci123.pregnancy.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoPickAdapter extends BaseAdapter{

    private static final int ITEM_TYPE_CAMERA = 0; //第一个条目是相机
    private static final int ITEM_TYPE_NORMAL = 1; //第一个条目不是相机

    private Activity mActivity;
    private FrameLayout.LayoutParams layoutParams; //条目布局参数
    /**
     * Limit in whole seconds; zero or below turns the duration check off.
     */
    private int SUPPORT_VIDEO_DURATION; //最大支持视频的时长
    private List<VideoItem> videos;
    /**
     * Kept across refreshData calls, so a reloaded list still shows earlier picks as checked
     * wherever the list's contains matches them.
     */
    private ArrayList<VideoItem> mSelectedVideos = new ArrayList<>(); //保存已经选择视频的容器
    private boolean isShowCamera;
    private int mVideoSize;

    /**
     * A null or empty list is swapped for a fresh ArrayList so getCount and getItem never see
     * null; a non-empty list is kept by reference.
     */
    VideoPickAdapter(Activity activity, List<VideoItem> videos, int duration){

        mActivity = activity;
        SUPPORT_VIDEO_DURATION = duration;

        if(videos == null || videos.size() == 0){
            this.videos = new ArrayList<>();
        }else {
            this.videos = videos;
        }
        setLayoutParams();
    }


    /**
     * Uses the same null or empty rule as the constructor, then notifyDataSetChanged makes the
     * grid rebind its visible cells.
     */
    void refreshData(ArrayList<VideoItem> videos){
        if(videos == null || videos.size() == 0){
            this.videos = new ArrayList<>();
        }else {
            this.videos = videos;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getViewTypeCount() {
        //两种条目类型，相机和普通视频
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isShowCamera && position ==0 ? ITEM_TYPE_CAMERA :ITEM_TYPE_NORMAL;
    }

    @Override
    public int getCount() {
        // With the camera cell shown, 5 videos give a count of 6.
        return isShowCamera ? videos.size()+1 : videos.size();
    }

    @Override
    public VideoItem getItem(int position) {
        if (isShowCamera){
            if (position == 0){
                // The camera cell has no VideoItem, so callers must check the view type before
                // using the result.
                return null;
            }
            return videos.get(position-1);
        }else {
            return videos.get(position);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        int itemViewType = getItemViewType(position);
        // The camera cell is inflated fresh each time and gets a null tag. Because
        // getViewTypeCount is 2, the list only hands back a convertView of the matching type, so a
        // normal cell's convertView always carries a ViewHolder.
        if (itemViewType == ITEM_TYPE_CAMERA){
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.video_picker_item, parent, false);
            convertView.setTag(null);
            //如果是相机条目，点击无效
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {}
            });

        }else {
            ViewHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mActivity).inflate(R.layout.video_picker_item, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            final VideoItem videoItem = getItem(position);

            final ViewHolder clickHolder = holder;
            //条目点击回调
            holder.ivThumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onVideoItemClick(clickHolder.rootView, videoItem, position);
                    }
                }
            });
            //视频时长
            holder.tv_timelong.setText(timeParse(videoItem.timeLong));
            //大小
            holder.ivThumb.setLayoutParams(layoutParams);
            // Re-derived on every bind, because a recycled cell still shows the previous item's
            // check state.
            holder.ivCheck.setSelected(mSelectedVideos.contains(videoItem));


            //点击选择框
            holder.ivCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    File file = new File(videoItem.path);
                    // Checks run in order and stop at the first failure: existence, then length,
                    // then extension. With a limit of 15, timeLong 15900 ms passes, while 16000 ms
                    // is rejected because it is at least (15+1)*1000.
                    if (!file.exists()) {
                        ToastUtils.showShort("文件不存在~");
                    } else if (SUPPORT_VIDEO_DURATION>0 && videoItem.timeLong >= (SUPPORT_VIDEO_DURATION+1)*1000) {
                        ToastUtils.showShort("仅支持"+SUPPORT_VIDEO_DURATION+"秒内的视频哦~！");
                    } else if(!videoItem.path.toLowerCase().endsWith(".mp4")){
                        ToastUtils.showShort("暂时只支持mp4格式的文件！");
                    }else {
                        // Selection only ever adds. Tapping an already checked box keeps it
                        // checked, skips the duplicate add and still fires onVideoItemPick again.
                        v.setSelected(true);
                        if (!mSelectedVideos.contains(videoItem)) {
                            mSelectedVideos.add(videoItem);
                        }
                        if (listener != null) {
                            listener.onVideoItemPick(videoItem, position);
                        }
                    }
                }
            });

            // Loaded by content uri rather than by path; with disk caching off, a thumbnail not
            // held in memory is decoded again.
            if (!TextUtils.isEmpty(videoItem.uri)){
                Glide.with(mActivity).load(videoItem.uri)
                        .apply(new RequestOptions().placeholder(R.drawable.post_image_default)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)).into(holder.ivThumb);
            }
        }

        return convertView;
    }

    /**
     * Fits three equal squares per row with two 2dp gaps between them. On a 1080 px screen at
     * density 3 this gives (1080 - 6*2) / 3 = 356 px. The one LayoutParams object is shared by
     * every thumbnail.
     */
    private void setLayoutParams() {
        int screenWidth = mActivity.getResources().getDisplayMetrics().widthPixels;
        int width = (screenWidth - ConvertUtils.dp2px(2) * 2) / 3;
        layoutParams = new FrameLayout.LayoutParams(width, width);
    }

    private class ViewHolder {
        public View rootView;
        public ImageView ivThumb;
        public ImageView ivCheck;
        public TextView tv_timelong;

        public ViewHolder(View view) {
            rootView = view;
            ivThumb = view.findViewById(R.id.imageItem);
            ivCheck = view.findViewById(R.id.isSelected);
            tv_timelong = view.findViewById(R.id.tv_video_duration);
        }
    }


    /**
     * Optional; each click path checks it for null before calling it.
     */
    private OnVideoItemClickListener listener;
    public interface OnVideoItemClickListener{
        void onVideoItemClick(View view, VideoItem videoItem, int position);
        void onVideoItemPick(VideoItem videoItem, int position);
    }
    public void setOnVideoItemClickListener(OnVideoItemClickListener listener){
        this.listener = listener;
    }


    /**
     * Formats milliseconds as zero-padded minutes and rounded seconds. For 125400 ms, minute is 2,
     * the remainder is 5400 and second is round(5.4) = 5, giving "02:05". Minutes are not capped,
     * so 3600000 ms gives "60:00".
     */
    public  static String timeParse(long duration) {
        String time = "";
        long minute = duration / 60000;
        long seconds = duration % 60000;
        long second = Math.round((float) seconds / 1000);
        if (minute < 10) {
            time += "0";
        }
        time += minute + ":";
        if (second < 10) {
            time += "0";
        }
        time += second;
        return time;
    }

    public boolean isShowCamera() {
        return isShowCamera;
    }
}
