/*
 * A simple notice dialog with a title, text, an image and two buttons, whose views are looked up
 * in onCreate. Both buttons dismiss it, and submit then also runs the listener set through
 * setConfireListener, if there is one.
 */
package com.ci123.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ci123.pregnancy.R;

public class NotifyDialog extends Dialog {

    private TextView notify_title ;
    private TextView notify_content ;
    private TextView submit ;
    private TextView cancle ;
    private ImageView image ;
    private View.OnClickListener listener ;
    public void setConfireListener (View.OnClickListener listener) {
        this.listener = listener ;
    }

    /**
     * The setters read views assigned in onCreate, so they work only after the dialog has been
     * created, for example after show(); null or empty values leave the layout's defaults in
     * place.
     */
    public void setHead (String head) {
        if (!TextUtils.isEmpty(head)) { this.notify_title.setText(head); }
    }

    public void setContent (String content) {
        if (!TextUtils.isEmpty(content)) { this.notify_content.setText(content); }
    }

    public void setImage (String imagePath) {
        // The string is parsed with Uri.parse and handed to setImageURI, so it must be in a form
        // that method can open.
        if (!TextUtils.isEmpty(imagePath)) { this.image.setImageURI(Uri.parse(imagePath)); }
    }

    public NotifyDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       setContentView(R.layout.dialog_notify);
        this.notify_title = (TextView) findViewById(R.id.notify_title);
        this.notify_content = (TextView) findViewById(R.id.notify_content);
        this.image = (ImageView) findViewById(R.id.image);
        this.submit = (TextView) findViewById(R.id.submit);
        this.cancle = (TextView) findViewById(R.id.cancle);
        this.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotifyDialog.this.dismiss();
            }
        });
        this.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissal happens before the listener runs, so the listener receives the submit
                // view of a dialog that is already dismissed.
                NotifyDialog.this.dismiss();
                if (NotifyDialog.this.listener != null) {
                    NotifyDialog.this.listener.onClick(v);
                }
            }
        });
        // Lets the back key close the dialog.
        this.setCancelable(true);
    }
}
