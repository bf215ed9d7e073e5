/*
 * Renders a vertical list of baby-size stages from a list of FruitData. Each row shows the fruit
 * name, weight plus length, descriptive text and an image decoded from the app's assets folder.
 * Padding and the connector line vary by row: the first row gets extra top padding, and the last
 * row hides its line.
 */
package com.ci123.pregnancy.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.FruitData;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 宝宝大小详情列表适配器
 */

public class BabySizeDetailAdapter extends BaseAdapter {
    private Context context;
    /**
     * The list is read directly by getView; getItem and getItemId do not expose its entries.
     */
    private ArrayList<FruitData> list;

    public BabySizeDetailAdapter(Context context, ArrayList<FruitData> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    //将字符串中的换行符替换为\n
    private String replaceLineBreak(String str) {
        String dest = "";
        if (str != null) {
            // Null input yields an empty string so setText never receives null. The bracketed
            // pattern is a character class, so each matching character is replaced on its own.
            Pattern p = Pattern.compile("[\r|\r\n]");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("\n");
        }
        return dest;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            // Inflated without a parent, so layout params from the row XML root are not applied.
            view = LayoutInflater.from(context).inflate(R.layout.item_babysizedetail, null);
        }
        FruitData mFruit = list.get(position);
        // Only the first row gets top padding of one line height. The last row hides its connector
        // line, and middle rows force it visible again because views are recycled.
        if (position == 0) {
            view.setPadding((int) context.getResources().getDimension(R.dimen.left_padding), (int) context.getResources().getDimension(R.dimen.line_height), 0, 0);
        } else if (position == list.size() - 1) {
            view.findViewById(R.id.line).setVisibility(View.INVISIBLE);
            view.setPadding((int) context.getResources().getDimension(R.dimen.left_padding), 0, 0, 0);
        } else {
            view.findViewById(R.id.line).setVisibility(View.VISIBLE);
            view.setPadding((int) context.getResources().getDimension(R.dimen.left_padding), 0, 0, 0);
        }
        TextView fruit = (TextView) view.findViewById(R.id.text1);
        fruit.setText(mFruit.getFruit());
        TextView weight = (TextView) view.findViewById(R.id.text2);
        // Weight and length share one TextView, separated by two spaces.
        weight.setText(mFruit.getWeight() + "  " + mFruit.getLength());
        TextView info = (TextView) view.findViewById(R.id.text3);
        info.setText(replaceLineBreak(mFruit.getInfo()));
        ImageView image = (ImageView) view.findViewById(R.id.image);
        try {
            // Decodes fruit/<image> from assets on every bind. On IOException the stack trace is
            // printed and the ImageView keeps whatever bitmap it had.
            image.setImageBitmap(BitmapFactory.decodeStream(context
                    .getAssets().open("fruit" + File.separator + mFruit.getImage())));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return view;
    }
}
