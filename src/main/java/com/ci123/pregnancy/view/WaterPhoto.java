/*
 * Shows a zoomable PhotoView image with a watermark drawn over its bottom-right corner. The
 * watermark is the inflated R.layout.water view. On every draw its username text is set, and it is
 * laid out and rendered into a fresh bitmap. That bitmap is painted at the view's measured size
 * minus its own size. onMeasure keeps the measured width and height that this placement uses.
 */
package com.ci123.pregnancy.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.ci123.pregnancy.R;

import uk.co.senab.photoview.PhotoView;

/*
显示的带水印底照
 */
public class WaterPhoto extends PhotoView {

    private View view;
    private Bitmap bitmap;
    private Context context;
    private int height,width;
    private String userName = "";
    private String businessName = "";

    public WaterPhoto(Context context) {
        super(context);
        load(context);
    }

    public WaterPhoto(Context context, AttributeSet attrs) {
        super(context, attrs);
        load(context);

    }
    public WaterPhoto(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        load(context);
    }

    private void load(Context context){
        view = View.inflate(context, R.layout.water,null);
        this.context = context;
    }

    /**
     * Renders the watermark with the current name and requests a redraw.
     */
    private void reset(){
        TextView tv = (TextView) view.findViewById(R.id.tv_username);
        tv.setText(userName);
        bitmap = this.createBitmap(view);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        TextView tv = (TextView) view.findViewById(R.id.tv_username);
        tv.setText(userName);
        bitmap = this.createBitmap(view);
        // The offsets place the bitmap flush with the bottom-right corner: in a 1080 by 1920 view,
        // a 300 by 80 watermark lands at 780, 1840.
        canvas.drawBitmap(bitmap, width - bitmap.getWidth(), height - bitmap.getHeight(), null);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = this.getMeasuredHeight();
        width = this.getMeasuredWidth();
    }

    /**
     * Takes effect on the next draw; nothing here triggers one.
     */
    public void setUserName(String userName){
        this.userName = userName;
    }

    public void setBusinessName(String bName){
        this.businessName = bName;
    }

    private Bitmap createBitmap(View v) {
        // In UNSPECIFIED mode the 40 is ignored and the view takes its natural size, which the
        // layout call then applies so the bitmap matches it.
        v.measure(
                View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(40,
                        View.MeasureSpec.UNSPECIFIED));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());

        Bitmap bitmap = Bitmap.createBitmap(v.getWidth(), v.getHeight(),
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        v.draw(canvas);
        return bitmap;
    }

}
