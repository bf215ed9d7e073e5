/*
 * Lists LocalInventory entries as rows, each with a title, a remotely fetched description, a
 * checkbox for the item's state, and coloured labels for its categories. Descriptions are looked
 * up in the Cache singleton by the item's key. On a miss the row is blanked and an HTTP request
 * fills the cache, and fills the row too if it is still bound to that key. The desc view's tag
 * records the key it was last bound for, so a late response cannot overwrite a row recycled for
 * another item. Checkbox clicks save the new state through LocalInventoryHandler and copy it onto
 * the item.
 */
package com.ci123.pregnancy.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.InventoryDetail.INVENTORY;
import com.ci123.pregnancy.bean.LocalInventory;
import com.ci123.pregnancy.core.cache.Cache;
import com.ci123.pregnancy.core.connection.OkHttpHelper;
import com.ci123.pregnancy.core.io.LocalInventoryHandler;
import com.ci123.pregnancy.core.nio.StringHandler;
import com.ci123.recons.util.ViewClickHelper;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class InventoryListAdapter extends BaseAdapter {

    private Activity context;
    private List<LocalInventory> LocalInventorys;

    /**
     * RoundRectShape reads eight values, an x and y radius for each of four corners. So every
     * label gets corners of radius 3 in raw pixels, and this one array is shared by every shape
     * built here.
     */
    private int radius = 3;
    private float[] outerR = new float[]{radius, radius ,radius ,radius, radius, radius, radius ,radius};

    public InventoryListAdapter(List<LocalInventory> LocalInventorys, Activity context) {
        this.context = context;
        this.LocalInventorys = LocalInventorys;
    }

    @Override
    public int getCount() {
        return LocalInventorys.size();
    }

    @Override
    public Object getItem(int position) {
        // Items are not exposed through the adapter; getView reads the list by position instead.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public android.view.View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inventorylist, null);
        }

        final LocalInventory localInventory = LocalInventorys.get(position);

        final TextView desc = convertView.findViewById(R.id.desc);
        // The tag must be set before any request starts so that the callback's comparison sees the
        // current binding.
        final String descKey = "" + localInventory.getKey();
        desc.setTag(descKey);

        TextView title = convertView.findViewById(R.id.title);
        title.setText(localInventory.getTitle());

        // The cache is keyed by the item key as a string. A hit skips the request entirely.
        if (Cache.getInstance().get("" + localInventory.getKey()) != null) {
            desc.setText(Cache.getInstance().get("" + localInventory.getKey()).toString());
        } else {
            // The text is cleared so a recycled row does not show another item's description while
            // the fetch runs.
            desc.setText("");
            OkHttpHelper.getInstance().get("http://api.pregnancy.example/pregnotice/bibei/getDesc.php?density=2&id=" +
                            localInventory.getKey(),
                    new StringHandler(context) {
                        @Override
                        public void onCallbackSuccess(String result) {
                            try {
                                // The body is read as a JSON array whose first element is the
                                // description. optString gives "" if that element is missing.
                                String content = new JSONArray(result).optString(0);
                                Cache.getInstance().put("" + localInventory.getKey(), content);
                                // Suppose a row was bound for key 5 and then reused for key 8
                                // before the reply arrived. The tag is then "8", so the text is
                                // left alone, but key 5's content is still cached for its next
                                // bind.
                                if (descKey.equals(desc.getTag())) {
                                    desc.setText(content);
                                }
                            } catch (JSONException e) {
                                // On a parse failure nothing is cached, so the row stays blank and
                                // the next bind requests again.
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onCallbackFailure() {

                        }
                    });
        }

        CheckBox checkBox = convertView.findViewById(R.id.flagDot);
        // State 1 means checked; any other value leaves the box unchecked.
        if (localInventory.getState() == 1) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The checkbox has already toggled when this runs, so its new checked state is what gets
        // saved, and kept on the item for the next bind: 1 checked, 0 not.
        ViewClickHelper.durationDefault(checkBox, v -> {
            int state = (((CheckBox) v).isChecked()) ? 1 : 0;
            new LocalInventoryHandler(context, localInventory.getKey(), state).update();
            localInventory.setState(state);
        });

        LinearLayout iconContainer = convertView.findViewById(R.id.iconContainer);
        // Labels from a recycled row are removed before this item's labels are added.
        iconContainer.removeAllViews();
        // Despite its name, this colour fills the label's background; the label text is always
        // white.
        int textColor = Color.WHITE;
        for (int category : localInventory.getCategorys()) {
            String text = null;
            // Each known category gets its own colour and a label made from its INVENTORY content
            // with the inventory string removed. An unknown category leaves text null and is
            // skipped.
            if (category == INVENTORY.SC.getType()) {
                textColor = Color.parseColor("#ff8cdd");
                text = INVENTORY.SC.getContent().replace(CiApplication.getInstance().getString(R.string.inventory), "");
            } else if (category == INVENTORY.BC.getType()) {
                textColor = Color.parseColor("#c5a9ff");
                text = INVENTORY.BC.getContent().replace(CiApplication.getInstance().getString(R.string.inventory), "");
            } else if (category == INVENTORY.EXPECTANT.getType()) {
                textColor = Color.parseColor("#ffaea3");
                text = INVENTORY.EXPECTANT.getContent().replace(CiApplication.getInstance().getString(R.string.inventory), "");
            } else if (category == INVENTORY.DISCHARGED.getType()) {
                textColor = Color.parseColor("#9bd1ff");
                text = INVENTORY.DISCHARGED.getContent().replace(CiApplication.getInstance().getString(R.string.inventory), "");
            }

            if (text != null) {
                RoundRectShape mRoundRect = new RoundRectShape(outerR, null, null);
                ShapeDrawable mShapeDrawable = new ShapeDrawable(mRoundRect);
                mShapeDrawable.getPaint().setColor(textColor);
                mShapeDrawable.getPaint().setStyle(Paint.Style.FILL);

                TextView category_text = new TextView(context);

                // At density 3 this gives 6 px vertical and 12 px horizontal padding.
                int paddingTB = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics());
                int paddingLR = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, context.getResources().getDisplayMetrics());
                category_text.setPadding(paddingLR, paddingTB, paddingLR, paddingTB);
                category_text.setBackgroundDrawable(mShapeDrawable);
                LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // The first label sits flush and later ones are spaced by the 2dp vertical padding
                // value, for example 6 px at density 3.
                if (iconContainer.getChildCount() > 0) {
                    mLayoutParams.leftMargin = paddingTB;
                }
                category_text.setLayoutParams(mLayoutParams);
                category_text.setText(text);
                category_text.setTextColor(Color.WHITE);
                category_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
                iconContainer.addView(category_text);
            }
        }

        return convertView;
    }

}
