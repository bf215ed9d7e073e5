/*
 * Shows Good items two per row in a list with a single sticky header. getCount halves the list,
 * rounding up, and getView for row n binds items 2n and 2n+1 into a horizontal LinearLayout. The
 * two cells are built on first use and found again by id on recycled rows. Cell width is derived
 * once from the screen width in the constructor. A cell click checks the network and passes the
 * item to showPage, which is empty here; a subclass overriding it supplies the action.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.Good;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class MaternalSupplyCatAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context context;
    private List<Good> goodsAggregately;
    private int padding;
    private int gap = 10;
    private int screenWidth;
    private int width;

    public MaternalSupplyCatAdapter(List<Good> goodsAggregately, Context context) {
        this.goodsAggregately = goodsAggregately;
        this.context = context;

        // The 10dp gap is converted to pixels once and used for row padding, the space between
        // cells and header padding.
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gap, context.getResources().getDisplayMetrics());
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // Three gaps are removed (left edge, middle, right edge) and the rest is split in two. For
        // example, 1080 px at density 3 gives padding 30 and width (1080 − 90) / 2 = 495.
        width = (screenWidth - padding * 3) / 2;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {

        // The header view is configured only when first created. Every position reports header id
        // 0, so this one header covers the whole list.
        if (convertView == null) {
            convertView = new TextView(parent.getContext());
            convertView.setBackgroundColor(Color.parseColor("#f9f9f9"));
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            ((TextView) convertView).setText(context.getString(R.string.MaternalSupplyCatAdapter_1));
            ((TextView) convertView).setTextColor(Color.parseColor("#858585"));
            ((TextView) convertView).setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            convertView.setPadding(padding, padding, 0, padding);
        }
        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        return 0;
    }


    @Override
    public int getCount() {
        // For example, 5 goods make 3 rows, and the last row has only a left item.
        return goodsAggregately.size() % 2 == 0? goodsAggregately.size() / 2 : goodsAggregately.size() / 2 + 1;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public android.view.View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new LinearLayout(context);
            ((LinearLayout)convertView).setOrientation(LinearLayout.HORIZONTAL);
            convertView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Rows get half a gap top and bottom, so two adjacent rows add up to one full gap.
            convertView.setPadding(padding, padding / 2, padding, padding / 2);
        }
        final Good leftGood = goodsAggregately.get(position * 2);
        // A fresh row has no child with this id yet. The cell is then inflated, given the computed
        // width and added. The setId call lets later binds of the recycled row find it.
        View leftView = convertView.findViewById(R.id.leftGood);
        if (leftView == null) {
            leftView = LayoutInflater.from(context).inflate(R.layout.item_maternalsupplycat, null);
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            leftView.setLayoutParams(leftParams);
            ((LinearLayout)convertView).addView(leftView);
        }
        leftView.setId(R.id.leftGood);

        // The listener is rebound on every bind so that it captures the good now shown in this
        // cell.
        ViewClickHelper.durationDefault(leftView, v -> {
            if (!Utils.isNetworkConnected(context)) {
                ToastHelper.showToast(context, R.string.net_error);
            } else {
                showPage(leftGood);
            }
        });

        // Loading at width × width gives a square, centre-cropped image that fills the cell's
        // width.
        GlideApp.with(context).load(leftGood.getPic())
                .placeholder(R.drawable.placehold_square)
                .override(width, width)
                .centerCrop()
                .dontAnimate()
                .into((ImageView) leftView.findViewById(R.id.image));
        ((TextView)(leftView.findViewById(R.id.title))).setText(leftGood.getTitle());
        ((TextView)(leftView.findViewById(R.id.price))).setText(String.format(context.getString(R.string.cny), leftGood.getPrice()));
        ((TextView)(leftView.findViewById(R.id.views))).setText(leftGood.getViews());


        // On an odd count, the last row's get(position * 2 + 1) throws IndexOutOfBoundsException.
        // The catch then hides the right cell. Any other failure while binding the right cell
        // hides it too.
        try {
            final Good rightGood = goodsAggregately.get(position * 2 + 1);
            View rightView = convertView.findViewById(R.id.rightGood);
            if (rightView == null) {
                rightView = LayoutInflater.from(context).inflate(R.layout.item_maternalsupplycat, null);
                LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
                // This left margin forms the middle gap counted in the width calculation.
                rightParams.leftMargin = padding;
                rightView.setLayoutParams(rightParams);
                ((LinearLayout)convertView).addView(rightView);
            }
            rightView.setId(R.id.rightGood);
            // a recycled row may have had its right item hidden
            rightView.setVisibility(View.VISIBLE);
            ViewClickHelper.durationDefault(rightView, v -> {
                if (!Utils.isNetworkConnected(context)) {
                    ToastHelper.showToast(context, R.string.net_error);
                } else {
                    showPage(rightGood);
                }
            });
            GlideApp.with(context).load(rightGood.getPic())
                    .placeholder(R.drawable.placehold_square)
                    .override(width, width)
                    .centerCrop()
                    .into((ImageView) rightView.findViewById(R.id.image));
            ((TextView)(rightView.findViewById(R.id.title))).setText(rightGood.getTitle());
            ((TextView)(rightView.findViewById(R.id.price))).setText(String.format(context.getString(R.string.cny), rightGood.getPrice()));
            ((TextView)(rightView.findViewById(R.id.views))).setText(rightGood.getViews());
        } catch (Exception e) {
            e.printStackTrace();
            // The cell is looked up again because the try block's variable is out of scope here.
            // It is null when the row never had a right cell, for example a fresh row built for a
            // lone last item.
            View rightView = convertView.findViewById(R.id.rightGood);
            if (rightView != null) {
                rightView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }

    /**
     * Called with the tapped good only when the network is connected. It does nothing unless
     * overridden.
     */
    public void showPage(Good mGood) {}

}
