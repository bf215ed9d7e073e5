package com.ci123.pregnancy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.AdapterView;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.adapter.MyHospitalAdapter;
import com.ci123.pregnancy.bean.HospitalShare;
import com.ci123.pregnancy.databinding.ActivityHospitalshareBinding;
import com.ci123.pregnancy.view.HospitalCommonDialog;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.vo.user.UserController;
import com.weavey.loading.lib.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One hospital experience (intent extra "mHospitalShare", opened from MyHospital) as the first floor, followed by
 * the replies written here. The reply bar opens a {@link HospitalCommonDialog} on the experience (type 0), a tap on
 * a floor one quoting that floor (type 1); the dialog hands a sent reply back through {@link #update}.
 */
public class HospitalShareDetail extends BaseActivity<ActivityHospitalshareBinding> {

    private HospitalShare mHospitalShare;
    private final List<HospitalShare> floors = new ArrayList<>();
    private MyHospitalAdapter adapter;
    /** The floor the open reply dialog quotes. */
    private HospitalShare quoted;

    @Override
    protected int layoutId() {
        return R.layout.activity_hospitalshare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolBar(dataBinding.toolBar);
        mHospitalShare = (HospitalShare) getIntent().getSerializableExtra("mHospitalShare");
        adapter = new MyHospitalAdapter(floors);
        dataBinding.mListView.setAdapter(adapter);
        dataBinding.mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id) {
                HospitalShare floor = floors.get(position);
                if (position > 0 && !TextUtils.isEmpty(floor.getAction_index_id())) {
                    quoted = floor;
                    new HospitalCommonDialog(HospitalShareDetail.this, R.style.Style_Bottom_Dialog, 1,
                            mHospitalShare.getAction_index_id(), floor).show();
                }
            }
        });
        ViewClickHelper.durationDefault(dataBinding.commonLayout, v ->
                new HospitalCommonDialog(this, R.style.Style_Bottom_Dialog, 0,
                        mHospitalShare.getAction_index_id(), mHospitalShare).show());
        ViewClickHelper.durationDefault(dataBinding.close, v -> finish());
        initData();
    }

    @Override
    protected void initData() {
        floors.clear();
        if (mHospitalShare == null) {
            dataBinding.loadingLayout.setStatus(LoadingLayout.Empty);
            return;
        }
        floors.add(mHospitalShare);
        adapter.notifyDataSetChanged();
        dataBinding.loadingLayout.setStatus(LoadingLayout.Success);
    }

    /**
     * Adds the reply the user just sent as a new floor.
     *
     * @param type      0: reply to the experience, 1: reply quoting a floor
     * @param content   the reply text
     * @param created   creation time given back by the server
     * @param view_date pregnancy date text given back by the server
     */
    public void update(int type, String content, String created, String view_date) {
        HospitalShare reply = new HospitalShare();
        reply.setHospital_id(mHospitalShare.getHospital_id());
        reply.setContent(content);
        reply.setCreated(created);
        reply.setView_date(view_date);
        reply.setReplys("");
        reply.setTag("");
        String avatar = UserController.instance().getAvatar().get();
        reply.setAvatar(avatar == null ? "" : avatar);
        reply.setNickname(UserController.instance().getNickname().get());
        if (type == 1) {
            HashMap<String, String> quote = new HashMap<>();
            HospitalShare source = quoted != null ? quoted : mHospitalShare;
            quote.put("nickname", source.getNickname());
            quote.put("content", source.getContent());
            reply.setReply_quote(quote);
        }
        floors.add(reply);
        adapter.notifyDataSetChanged();
        dataBinding.mListView.setSelection(floors.size() - 1);
    }
}
