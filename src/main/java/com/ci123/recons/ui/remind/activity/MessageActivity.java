/*
 * Drives a message screen made of a pager of four fragments, a tab strip and a reply bar. onCreate
 * wires the views, moves to the tab named by the "position" extra and observes the reply view
 * model's send result, and initData then draws the tab titles. The public badge methods change the
 * per-tab unread counts kept in badges, and each change redraws every title. showKeyboard loads a
 * reply target into the view model and opens the bar. hideKeyboard closes the bar after a page
 * change, after a successful send and on back.
 */
package com.ci123.recons.ui.remind.activity;

import android.arch.lifecycle.Observer;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.ci123.pregnancy.R;
import com.ci123.pregnancy.databinding.ActivityMessageBinding;
import com.ci123.recons.base.BaseActivity;
import com.ci123.recons.ui.remind.adapter.MessageFragmentAdapter;
import com.ci123.recons.ui.remind.viewmodel.UniReplyViewModel;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.Status;
import com.ci123.recons.vo.remind.ReplyItem;
import com.ci123.recons.vo.unicomment.UniCommentSendBean;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * The message centre: four tabs (replies, likes, pushes, notices) whose titles carry the unread
 * counts the tab fragments report, and a reply bar for answering a reply message in place. The
 * "position" extra picks the first tab shown.
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding> implements HasSupportFragmentInjector {

    /**
     * Also sizes badges and bounds the tab indexes accepted by setBadge and the starting
     * "position" extra.
     */
    private static final int TAB_COUNT = 4;

    @Inject
    public DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;

    @Inject
    public UniReplyViewModel uniReplyViewModel;

    /**
     * Unread count per tab, indexed like the pager pages; setBadge never stores a value below
     * zero.
     */
    private final int[] badges = new int[TAB_COUNT];

    private MessageFragmentAdapter adapter;
    private TabLayout tabLayout;
    private View layoutReply;
    private EditText edtReply;

    @Override
    protected int layoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View root = getDataBinding().getRoot();
        Toolbar toolbar = root.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.message);
        initToolBar(toolbar);
        tabLayout = root.findViewById(R.id.tab_layout);
        ViewPager viewPager = root.findViewById(R.id.view_pager);
        layoutReply = root.findViewById(R.id.layout_reply);
        edtReply = root.findViewById(R.id.edt_reply);

        adapter = new MessageFragmentAdapter(getSupportFragmentManager(), this);
        // A limit of TAB_COUNT - 1, which is 3, keeps the other three pages alive while one is
        // shown, so switching tabs does not recreate them.
        viewPager.setOffscreenPageLimit(TAB_COUNT - 1);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        int position = getIntent().getIntExtra("position", 0);
        // An out-of-range extra such as -1 or 4 is ignored, and the pager stays on tab 0.
        if (position >= 0 && position < TAB_COUNT) {
            viewPager.setCurrentItem(position);
        }
        // Any page change closes the reply bar and the soft keyboard.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                hideKeyboard();
            }
        });

        root.findViewById(R.id.txt_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed so that input made only of spaces counts as empty and gets the prompt
                // toast instead of being sent.
                String content = edtReply.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast(R.string.input_content);
                    return;
                }
                // The send result comes back through getUniCommentSendBean below, for the target
                // that showKeyboard stored in the same view model.
                uniReplyViewModel.setInputComment(content);
            }
        });
        uniReplyViewModel.getUniCommentSendBean().observe(this, new Observer<Resource<UniCommentSendBean>>() {
            @Override
            public void onChanged(@Nullable Resource<UniCommentSendBean> resource) {
                if (resource == null) {
                    return;
                }
                // On success the text is cleared and the bar closes. On error the server message
                // is shown, or the stock failure text when that message is empty. Any other status
                // is treated as in progress and shows the progress bar.
                if (resource.status == Status.SUCCESS) {
                    hideProgressBar();
                    showToast(R.string.reply_success);
                    edtReply.setText("");
                    hideKeyboard();
                } else if (resource.status == Status.ERROR) {
                    hideProgressBar();
                    showToast(TextUtils.isEmpty(resource.message) ? getString(R.string.reply_failure) : resource.message);
                } else {
                    showProgressBar();
                }
            }
        });
        // Runs only after adapter is set, because refreshTitles reads the page titles from it.
        initData();
    }

    @Override
    protected void initData() {
        refreshTitles();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    public void clearBadge(int tab) {
        setBadge(tab, 0);
    }

    /**
     * Subtracts n from the current count and lets setBadge clamp it, so a count of 3 reduced by 5
     * becomes 0, not -2.
     */
    public void reduceBadge(int tab, int n) {
        setBadge(tab, badges[tab] - n);
    }

    /**
     * Out-of-range tabs are ignored and negative counts are stored as 0; every accepted call
     * redraws all titles.
     */
    public void setBadge(int tab, int count) {
        if (tab < 0 || tab >= TAB_COUNT) {
            return;
        }
        badges[tab] = Math.max(0, count);
        refreshTitles();
    }

    /**
     * Opens the reply bar to answer replyItem (the row at position of the reply list).
     */
    public void showKeyboard(ReplyItem replyItem, int position) {
        // A missing item, or one marked as not replyable, only gets a toast and the bar is left as
        // it was.
        if (replyItem == null || !replyItem.canReply) {
            showToast(R.string.reply_disable);
            return;
        }
        // The target is stored in the view model before the bar opens, so a later send goes to
        // this item.
        uniReplyViewModel.setBindId(replyItem.bindId);
        uniReplyViewModel.setType(replyItem.originType);
        uniReplyViewModel.setReplyId(replyItem.replyBBSId);
        uniReplyViewModel.setReplyNick(replyItem.replyUserNickname);
        layoutReply.setVisibility(View.VISIBLE);
        // The hint is the reply word, a space and the nickname; with no nickname the hint ends in
        // the space.
        edtReply.setHint(getString(R.string.reply) + " " + (replyItem.replyUserNickname == null ? "" : replyItem.replyUserNickname));
        // Focus is requested first so the soft keyboard opens for the reply box.
        edtReply.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edtReply, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Hides the bar and the soft keyboard but leaves any typed text and the stored reply target in
     * place.
     */
    private void hideKeyboard() {
        layoutReply.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edtReply.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // While the reply bar is open, back only closes it and the activity stays.
        if (layoutReply.getVisibility() == View.VISIBLE) {
            hideKeyboard();
            return;
        }
        super.onBackPressed();
    }

    private void refreshTitles() {
        // Bounded by both TAB_COUNT and the real tab count, so a strip with fewer tabs is never
        // indexed past its end. A title T with a count of 2 reads "T(2)"; a count of 0 shows T
        // alone.
        for (int i = 0; i < TAB_COUNT && i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                CharSequence title = adapter.getPageTitle(i);
                tab.setText(badges[i] > 0 ? title + "(" + badges[i] + ")" : title);
            }
        }
    }
}
