/*
 * Feeds a grid with either emoji cells or large-expression cells: emojis wins whenever it is
 * non-null, and expressions is used only otherwise. Each cell is inflated from item_face once and
 * then reused. Its ImageView is padded, tagged with its item and given that item's drawable, so a
 * click handler can read the item back from the tag.
 */
package com.ci123.common.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ci123.pregnancy.R;

import java.util.List;

/**
 * Grid adapter of one emoji page (emojis) or one page of large expressions (expressions); the
 * cell's image carries its ChatEmoji / BigExpression as tag.
 */
public class FaceAdapter extends BaseAdapter {
    private final Context context;
    private final List<ChatEmoji> emojis;
    private final List<BigExpression> expressions;
    private final int padding;

    /**
     * @param paddingDp padding around each cell's image, in dp
     */
    public FaceAdapter(Context context, List<ChatEmoji> emojis, List<BigExpression> expressions, int paddingDp) {
        this.context = context;
        this.emojis = emojis;
        this.expressions = expressions;
        // dp to pixels, truncated, e.g. 5 dp at density 2.75 gives 13.
        this.padding = (int) (paddingDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public int getCount() {
        if (emojis != null) {
            return emojis.size();
        }
        // Both lists null gives an empty grid.
        return expressions == null ? 0 : expressions.size();
    }

    @Override
    public Object getItem(int position) {
        return emojis != null ? emojis.get(position) : expressions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id; items have no stable ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_face, parent, false);
        }
        ImageView image = (ImageView) convertView.findViewById(R.id.item_iv_face);
        // Padding, tag and image are set on every call because a reused cell still carries the
        // previous item's values.
        image.setPadding(padding, padding, padding, padding);
        if (emojis != null) {
            ChatEmoji emoji = emojis.get(position);
            image.setTag(emoji);
            // For emojis getId() holds the drawable resource id, as FaceConversionUtil fills it.
            image.setImageResource(emoji.getId());
        } else {
            BigExpression expression = expressions.get(position);
            image.setTag(expression);
            image.setImageResource(expression.getDrawableId());
        }
        return convertView;
    }
}
