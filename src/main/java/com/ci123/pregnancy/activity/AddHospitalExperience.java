package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.bean.HospitalTag;
import com.ci123.pregnancy.bean.HospitalTag_Normal;
import com.ci123.pregnancy.core.BaseActivity;
import com.ci123.pregnancy.helper.ToastHelper;
import com.ci123.pregnancy.view.HospitalStarDialog;
import com.ci123.recons.util.ViewClickHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Writing an experience of the user's hospital (opened from MyHospital with the hospital's "HospitalTag" and
 * "hospital_id"): the text and the chosen tags of the hospital's tag groups; "next" opens the
 * {@link HospitalStarDialog}, where the star tags are rated and the experience is sent.
 */
public class AddHospitalExperience extends BaseActivity {

    private HospitalTag mHospitalTag;
    private String hospital_id;
    private EditText contentEdit;
    private final List<CheckBox> tagBoxes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionTitle(R.string.add_experience);
        // Either extra may be missing. Without a HospitalTag the screen has only the text box, and
        // the dialog gets no star tags.
        mHospitalTag = (HospitalTag) getIntent().getSerializableExtra("HospitalTag");
        hospital_id = getIntent().getStringExtra("hospital_id");

        // 15dp in px.
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        ScrollView scrollView = new ScrollView(this);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        scrollView.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        contentEdit = new EditText(this);
        contentEdit.setHint("说说你在这家医院的经历");
        contentEdit.setMinLines(4);
        layout.addView(contentEdit, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (mHospitalTag != null && mHospitalTag.getNormal() != null) {
            for (HospitalTag_Normal normal : mHospitalTag.getNormal()) {
                TextView title = new TextView(this);
                title.setText(normal.getTitle());
                title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                title.setPadding(0, pad, 0, 0);
                layout.addView(title);
                // A group without sub items shows only its title.
                if (normal.getSub() == null) {
                    continue;
                }
                for (HashMap<String, String> sub : normal.getSub()) {
                    CheckBox box = new CheckBox(this);
                    // The label is the title, followed by the description when there is one.
                    box.setText(TextUtils.isEmpty(sub.get("desc")) ? sub.get("title") : sub.get("title") + " " + sub.get("desc"));
                    // The tag_id is kept on the box and read back in next().
                    box.setTag(sub.get("tag_id"));
                    tagBoxes.add(box);
                    layout.addView(box);
                }
            }
        }

        Button next = new Button(this);
        next.setText(R.string.confirm);
        layout.addView(next, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewClickHelper.durationDefault(next, v -> next());

        setContentView(scrollView);
    }

    private void next() {
        // Trimmed, so text of only spaces counts as empty.
        String content = contentEdit.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastHelper.showToast(this, "请填写你的经历");
            return;
        }
        List<String> payload = new ArrayList<>();
        for (CheckBox box : tagBoxes) {
            if (box.isChecked()) {
                // Each checked tag is sent as "<tag_id>_1", e.g. "12_1".
                payload.add(box.getTag() + "_1");
            }
        }
        // The dialog always gets a list, which is empty when the tag has no stars.
        List<HashMap<String, String>> stars = mHospitalTag != null && mHospitalTag.getStars() != null
                ? mHospitalTag.getStars() : new ArrayList<HashMap<String, String>>();
        new HospitalStarDialog(this, R.style.Style_Center_Dialog, hospital_id, content, payload, stars).show();
    }
}
