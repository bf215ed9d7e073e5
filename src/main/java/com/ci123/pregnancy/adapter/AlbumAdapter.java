/*
 * Backs a sticky-header photo grid. Photos are grouped under one header per pregnancy week, and
 * each cell is a square thumbnail sized to five columns. A tap either opens a single-photo preview
 * or, in select mode, toggles the photo's membership in hookItems. Each change to hookItems also
 * updates the externally owned delete TextView: it is enabled with a count while items are
 * selected, and disabled in grey when none are. Callers flip select mode with setSelect, so they
 * must refresh the adapter afterwards for the hook icons to appear or vanish.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Album;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.fragment.ShowPicFragment;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.ui.potbelied.stickygridheaders.StickyGridHeadersSimpleAdapter;
import com.ci123.recons.util.ViewClickHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Week numbers serve as section keys for the sticky grid, so the grouping depends on data order.
 */
public class AlbumAdapter extends BaseAdapter implements StickyGridHeadersSimpleAdapter {
    private List<Album> data;
    private Context context;
    /**
     * itemWith is the pixel edge length of every thumbnail, fixed once in the constructor.
     */
    private int screentWith, itemWith;
    /**
     * The delete button belongs to the hosting screen; this adapter only changes its enabled
     * state, text and colour.
     */
    private TextView delete;
    private boolean select;
    /**
     * hookItems holds the albums picked in select mode; membership is checked with equals.
     */
    private List<Album> hookItems;

    public boolean isSelect() {
        return select;
    }

    public List<Album> getHookItems() {
        return hookItems;
    }

    /**
     * Empties the selection and returns the delete button to its disabled grey default.
     */
    public void clearHookItems() {
        hookItems.clear();
        delete.setEnabled(false);
        delete.setText(CiApplication.getInstance().getString(R.string.delete));
        delete.setTextColor(Color.parseColor("#cccccc"));
    }

    /**
     * Does not check for duplicates; the click handler in getView calls this only after contains
     * returned false.
     */
    public void addHookItem(Album mAlbum) {
        hookItems.add(mAlbum);
        delete.setEnabled(true);
        delete.setTextColor(Color.parseColor("#ed2457"));
        delete.setText("删除(" + hookItems.size() + ")");
    }

    /**
     * Removes by equals. If the list becomes empty, the button goes back to its disabled default;
     * otherwise the count in its label is refreshed.
     */
    public void removeHookItem(Album mAlbum) {
        hookItems.remove(mAlbum);
        if (hookItems.size() == 0) {
            delete.setText(CiApplication.getInstance().getString(R.string.delete));
            delete.setTextColor(Color.parseColor("#cccccc"));
            delete.setEnabled(false);

        } else {
            delete.setText("删除(" + hookItems.size() + ")");
            delete.setTextColor(Color.parseColor("#ed2457"));
        }

    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public AlbumAdapter(Context context, int screentWith, List<Album> data, TextView delete) {
        this.screentWith = screentWith;
        this.data = data;
        this.context = context;
        this.delete = delete;
        // Five columns share four 3dp gaps. For example, with a 1080px screen and 3dp = 9px: (1080
        // - 36) / 5 = 208 after integer division.
        this.itemWith = (screentWith - Utils.dipToPX(context, 3.0F) * 4) / 5;
        hookItems = new ArrayList<>();
    }

    @Override
    public long getHeaderId(int position) {
        // Returning the week means all items with the same week map to the same header id.
        return data.get(position).getWeek();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder mHeaderHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_albumhead, parent, false);
            mHeaderHolder = new HeaderViewHolder();
            mHeaderHolder.mTextView = (TextView) convertView.findViewById(R.id.head);
            convertView.setTag(mHeaderHolder);
        } else {
            mHeaderHolder = (HeaderViewHolder) convertView.getTag();
        }
        // The header label is the pregnancy string, then the week number, then the week string.
        mHeaderHolder.mTextView.setText(CiApplication.getInstance().getString(R.string.pregnancy) + ((Album) getItem(position)).getWeek() + CiApplication.getInstance().getString(R.string.week));
        return convertView;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder mViewHolder;
        final Album mAlbum = (Album) getItem(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_album, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.img = (ImageView) convertView.findViewById(R.id.img);
            mViewHolder.hook = (ImageView) convertView.findViewById(R.id.hook);
            // Size is applied only when the cell is first inflated; recycled cells keep the square
            // size set here.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewHolder.img.getLayoutParams();
            params.height = itemWith;
            params.width = itemWith;
            mViewHolder.img.setLayoutParams(params);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // The listener is reattached on every bind so it captures the album currently shown in
        // this recycled cell.
        ViewClickHelper.durationDefault(mViewHolder.img, (dView -> {
            if (isSelect()) {
                if (hookItems.contains(mAlbum)) {
                    removeHookItem(mAlbum);
                } else {
                    addHookItem(mAlbum);
                }
                // Redraws the whole grid so the hook icon for this cell switches state.
                notifyDataSetChanged();
            } else {
                String title;
                // A dayInWeek of 7 is shown as a whole week. Any other value shows the previous
                // week plus days, e.g. week 12, day 3 gives the pregnancy string + "11周+3" + the
                // day string.
                if (mAlbum.getDayInWeek() == 7) {
                    title = CiApplication.getInstance().getString(R.string.pregnancy) + mAlbum.getWeek() + CiApplication.getInstance().getString(R.string.week);
                } else {
                    title = CiApplication.getInstance().getString(R.string.pregnancy) + (mAlbum.getWeek() - 1) + "周+" + mAlbum.getDayInWeek() + CiApplication.getInstance().getString(R.string.day);
                }
                // The preview dialog needs a support FragmentManager, so it is shown only for
                // AppCompatActivity contexts; other contexts just ignore the tap.
                if (context instanceof AppCompatActivity) {
                    ShowPicFragment.newInstance(mAlbum.getImgPath(), Arrays.asList(mAlbum.getImgPath()), title)
                            .show(((AppCompatActivity) context).getSupportFragmentManager(), "SHOWPIC");
                }
            }
        }));

        // The icon is reset to unselected first because a recycled cell may still show the
        // previous album's selected state.
        if (isSelect()) {
            mViewHolder.hook.setVisibility(View.VISIBLE);
            mViewHolder.hook.setImageResource(R.drawable.pregnancy_photo_unselected);
            for (int i = 0; i < hookItems.size(); i++) {
                if (mAlbum.equals(hookItems.get(i))) {
                    mViewHolder.hook.setImageResource(R.drawable.pregnancy_photo_selected);
                    break;
                }
            }
        } else {
            mViewHolder.hook.setVisibility(View.GONE);
        }

        // Loading at exactly itemWith square with centerCrop matches the cell size computed above;
        // the placeholder also covers load errors.
        GlideApp.with(context).load(mAlbum.getImgPath())
                .placeholder(R.drawable.placehold_square)
                .error(R.drawable.placehold_square)
                .dontAnimate()
                .override(itemWith, itemWith)
                .centerCrop()
                .into(mViewHolder.img);

        return convertView;
    }

    public class ViewHolder {
        public ImageView img;
        public ImageView hook;
    }

    public class HeaderViewHolder {
        public TextView mTextView;
    }
}
