package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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

public class SearchCatsAdapter extends BaseAdapter{

    private List<Good> goodsAggregately;
    private Context context;
    private int padding, width;
    private int gap = 10; // listview每个item左右间距10dp
    private int screenWidth;

    public SearchCatsAdapter(List<Good> goodsAggregately, Context context) {
        this.goodsAggregately = goodsAggregately;
        this.context = context;
        // 10dp转换为具体像素（相对于手机各个分辨率而存在）
        padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, gap, context.getResources().getDisplayMetrics());
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // The three gaps are the row's left padding, its right padding and the right card's left
        // margin. At 1080px width and density 3, padding is 30 and width is (1080 - 90) / 2 = 495.
        width = (screenWidth - padding * 3) / 2;
    }

    @Override
    public int getCount() {
        // Rounds up so an odd last good still gets a row: 5 goods give 3 rows, the last holding
        // only a left card.
        return goodsAggregately.size() % 2 == 0
                ? goodsAggregately.size() / 2
                : goodsAggregately.size() / 2 + 1;
    }

    @Override
    public Good getItem(int position) {
        // Always returns null; getView reads goods straight from the list by computed index
        // instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = new LinearLayout(this.context);
            ((LinearLayout) convertView).setOrientation(LinearLayout.HORIZONTAL);
            convertView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ((LinearLayout) convertView).setPadding(padding, padding / 2, padding, padding / 2);
        }

        // left controller
        Good leftGood = goodsAggregately.get(position * 2);
        // A recycled row already holds its left card under this id, so it is reused instead of
        // adding another child.
        View leftView = convertView.findViewById(R.id.leftGood);
        if (leftView == null) {
            leftView = LayoutInflater.from(this.context).inflate(R.layout.item_maternalsupplycat, null);
            LinearLayout.LayoutParams leftParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
            leftView.setLayoutParams(leftParams);
            ((LinearLayout) convertView).addView(leftView);
        }
        // Setting the id after inflating is what lets the lookups above find this card when the
        // row is recycled.
        leftView.setId(R.id.leftGood);
        // The click handler is re-registered on every bind and only warns when the device is
        // offline.
        ViewClickHelper.durationDefault(leftView, v -> {
            if (!Utils.isNetworkConnected(this.context)) {
                ToastHelper.showToast(this.context, "请连接网络！");
            }
        });
        // The image is requested as a width-by-width square and center-cropped to match the card.
        GlideApp.with(this.context).load(leftGood.getPic()).override(width, width).dontAnimate().centerCrop().into((ImageView) leftView.findViewById(R.id.image));

        ((TextView) leftView.findViewById(R.id.title)).setText(leftGood.getTitle());
        ((TextView) leftView.findViewById(R.id.price)).setText("￥" + leftGood.getPrice());
        ((TextView) leftView.findViewById(R.id.views)).setText(leftGood.getViews());

        // right controller
        try {
            // For the last row of an odd-sized list this index is past the end, so get throws and
            // control jumps to the catch below.
            Good rightGood = goodsAggregately.get(position * 2 + 1);
            View rightView = convertView.findViewById(R.id.rightGood);
            if (rightView == null) {
                rightView = LayoutInflater.from(this.context).inflate(R.layout.item_maternalsupplycat, null);
                LinearLayout.LayoutParams rightParams = new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The left margin supplies the middle gap between the two cards.
                rightParams.leftMargin = padding;
                rightView.setLayoutParams(rightParams);
                ((LinearLayout) convertView).addView(rightView);
            }
            rightView.setId(R.id.rightGood);
            // a recycled row may have had its right controller hidden
            rightView.setVisibility(View.VISIBLE);
            ViewClickHelper.durationDefault(rightView, v -> {
                if (!Utils.isNetworkConnected(this.context)) {
                    ToastHelper.showToast(this.context, "请连接网络！");
                }
            });
            GlideApp.with(this.context).load(rightGood.getPic()).override(width, width).dontAnimate().centerCrop().into((ImageView) rightView.findViewById(R.id.image));

            ((TextView) rightView.findViewById(R.id.title)).setText(rightGood.getTitle());
            ((TextView) rightView.findViewById(R.id.price)).setText("￥" + rightGood.getPrice());
            ((TextView) rightView.findViewById(R.id.views)).setText(rightGood.getViews());
        } catch (Exception e) {
            // The catch hides the right card so a recycled row doesn't show a previous good; if
            // this row never created a right card, there is nothing to hide.
            e.printStackTrace();

            // hide right controller
            View rightView = convertView.findViewById(R.id.rightGood);
            if (rightView != null) {
                rightView.setVisibility(View.GONE);
            }
        }
        return convertView;
    }
}
