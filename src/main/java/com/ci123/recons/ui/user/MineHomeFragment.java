/*
 * Builds the "mine" tab: inflates a data-bound layout tied to the shared UserController, wires
 * click handlers, and sends each tap to login, a native screen or a web page. Extra menu rows come
 * from MineHomeViewModel: onActivityCreated observes getCustomMenu, then checkDiySet sets the
 * trigger that starts the load, and each active result is inflated into rows. A plus-member icon
 * switches between a static image and a frame animation, and the animation is paused and resumed
 * with tab visibility through the view model's isStopAnim flag. Login and baby-status changes
 * arrive through onPropertyChangedCallBack and refresh the affected views. The order matters:
 * onCreateView creates binding before onActivityCreated uses it.
 */
package com.ci123.recons.ui.user;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.ci123.common.webview.XWebEntity;
import com.ci123.common.webview.XWebViewActivity;
import com.ci123.kotlin.binding.KotlinClickHandler;
import com.ci123.pb.mine.ui.ActivityApplicationUpdate;
import com.ci123.pb.mine.ui.PBActivityBabyManager;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.activity.UserActivityLogin;
import com.ci123.pregnancy.activity.test.Test;
import com.ci123.pregnancy.core.event.UmengEvent;
import com.ci123.pregnancy.core.util.Utils;
import com.ci123.pregnancy.core.util.utils.SharedPreferenceHelper;
import com.ci123.pregnancy.databinding.ReconsFragmentMineBinding;
import com.ci123.pregnancy.helper.GlideApp;
import com.ci123.recons.AppExecutors;
import com.ci123.recons.base.BaseFragment;
import com.ci123.recons.base.BaseOnPropertyChange;
import com.ci123.recons.binding.FragmentDataBindingComponent;
import com.ci123.recons.config.Commons;
import com.ci123.recons.ui.remind.activity.MessageActivity;
import com.ci123.recons.ui.user.activity.FeedbackActivity;
import com.ci123.recons.ui.user.activity.MineExtraActivity;
import com.ci123.recons.ui.user.activity.MinePostActivity;
import com.ci123.recons.ui.user.activity.OtherHomeActivity;
import com.ci123.recons.ui.user.activity.PersonalInfoActivity;
import com.ci123.recons.ui.user.activity.SettingActivity;
import com.ci123.recons.ui.user.interf.MonitorEnum;
import com.ci123.recons.util.BgUtil;
import com.ci123.recons.util.ViewClickHelper;
import com.ci123.recons.util.route.RouteCenter;
import com.ci123.recons.viewmodel.CommunityViewModelFactory;
import com.ci123.recons.vo.BaseBean;
import com.ci123.recons.vo.Resource;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.MenuBean;
import com.ci123.recons.widget.SetView;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import java.util.concurrent.atomic.AtomicBoolean;

public class MineHomeFragment extends BaseFragment implements Toolbar.OnMenuItemClickListener, View.OnClickListener {

    /**
     * Created when the field is initialised, with this fragment, and handed to
     * DataBindingUtil.inflate so the layout's binding adapters can reach the fragment.
     */
    DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    @Inject
    AppExecutors mAppExecutors;
    private ReconsFragmentMineBinding binding;
    private MineHomeViewModel mineHomeViewModel;


    /**
     * Guards the settings menu item against repeated taps: the first tap sets it to true, and it
     * is reset 1500 ms later, so taps in between open nothing.
     */
    private AtomicBoolean menuItemClicked = new AtomicBoolean(false);

    public static MineHomeFragment instance() {
        return new MineHomeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.recons_fragment_mine
                , container, false, dataBindingComponent);

        // The layout reads user state from the shared UserController instance, so bound views
        // follow its observable fields without manual refresh.
        binding.setUser(UserController.instance());
        binding.setDebug(false);
        initToolbar();
        initClick();
        UserController.instance().getBindInfo();
        UserController.instance().getCountInfo();
        // Subscribes to LOGIN and VIEWDATE changes; both are delivered to
        // onPropertyChangedCallBack below.
        UserController.instance().monitor(new BaseOnPropertyChange(this), MonitorEnum.LOGIN, MonitorEnum.VIEWDATE);
        // Only on API 19 (KitKat) does the root get a top padding equal to the status bar height;
        // every other version keeps zero padding.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            binding.getRoot().setPadding(0, BarUtils.getStatusBarHeight(), 0, 0);
        }
        // The test-user row appears only when the current user id is in Commons.TEST_USER_IDS, and
        // it is checked once per view creation.
        binding.setTestUser.setVisibility(Commons.TEST_USER_IDS.contains(UserController.instance().getUserId()) ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    /**
     * Each view is passed through ViewClickHelper.durationDefault to this fragment's onClick,
     * which dispatches by view id; the post and collect rows are looked up by id and get their own
     * lambdas instead.
     */
    private void initClick() {
        ViewClickHelper.durationDefault(binding.layoutUserHome, this);
        ViewClickHelper.durationDefault(binding.layoutDiamond, this);
        ViewClickHelper.durationDefault(binding.layoutLike, this);
        ViewClickHelper.durationDefault(binding.rlayoutOffline, this);
        ViewClickHelper.durationDefault(binding.ivPlusIcon, this);
        ViewClickHelper.durationDefault(binding.imgAvatar, this);
        ViewClickHelper.durationDefault(binding.txtUserNickname, this);
        ViewClickHelper.durationDefault(binding.setStatus, this);
        ViewClickHelper.durationDefault(binding.setFeed, this);
        ViewClickHelper.durationDefault(binding.setTest, this);
        ViewClickHelper.durationDefault(binding.layoutBaby, this);
        ViewClickHelper.durationDefault(binding.setTestUser, this);
        ViewClickHelper.durationDefault(binding.getRoot().findViewById(R.id.set_post), v -> clickPost());
        ViewClickHelper.durationDefault(binding.getRoot().findViewById(R.id.set_collect), v -> clickExtra());

    }

    /**
     * 检查自定义菜单栏
     */
    private void checkDiySet() {
        // The value 1 only acts as a trigger: setInitCustom ignores a value equal to the current
        // one, so calling this again on the same view model does not reload the menu.
        mineHomeViewModel.setInitCustom(1);//获取自定义栏目配置
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, so the same view model instance, and its isStopAnim flag,
        // outlives configuration changes.
        mineHomeViewModel = ViewModelProviders.of(this, CommunityViewModelFactory.INSTANCE).get(MineHomeViewModel.class);
        // Observed with the fragment as lifecycle owner; rows are appended to layoutDiy each time
        // an active result arrives, and layoutDiy is never cleared here.
        mineHomeViewModel.getCustomMenu().observe(this, new Observer<Resource<MenuBean>>() {
            @Override
            public void onChanged(@Nullable Resource<MenuBean> menuBeanResource) {
                // Only a resource that BaseBean.isActive accepts has its data passed on; any other
                // state is ignored.
                if (BaseBean.isActive(menuBeanResource)) {
                    inflateDiySet(menuBeanResource.data);
                }
            }
        });
        // The preference is read on the disk IO executor to keep it off the main thread, and it
        // defaults to false when the key is absent.
        AppExecutors.INSTANCE.diskIO().execute(new Runnable() {
            @Override
            public void run() {
                mineHomeViewModel.isOpenFetal = SharedPreferenceHelper.getBoolean("is_open_fetal", false);
            }
        });
        dealPlusIcon();
        // The animated plus view gets its listener here, not in initClick; onClick sends it to the
        // same page as the static icon.
        binding.ivPlusAnim.setOnClickListener(this);

        //检查自定义栏目
        checkDiySet();
        initUserInfoView();
    }

    /**
     * 检查plus vip，并显示对应的icon
     */
    private void dealPlusIcon() {
        if (isPlus()) {
            binding.ivPlusAnim.setVisibility(View.VISIBLE);
            binding.ivPlusIcon.setVisibility(View.GONE);
            startPlusAnim();
        } else {
            binding.ivPlusAnim.setVisibility(View.GONE);
            binding.ivPlusIcon.setVisibility(View.VISIBLE);
            binding.ivPlusIcon.setOnClickListener(this);
            stopPlusAnim();
        }
    }

    /**
     * The resource is set again on every start so that getDrawable returns the frame animation;
     * the instanceof check skips start if another drawable is present.
     */
    private void startPlusAnim() {
        binding.ivPlusAnim.setImageResource(R.drawable.anim_plus_highlight);
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }
    }

    /**
     * Stops only an AnimationDrawable; if startPlusAnim never ran, whatever drawable the layout
     * set is left alone.
     */
    private void stopPlusAnim() {
        Drawable drawable = binding.ivPlusAnim.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.stop();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // mineHomeViewModel is null until onActivityCreated, so the null check covers visibility
        // callbacks that arrive earlier; isStopAnim makes a restart happen only after
        // onSupportInvisible stopped the animation.
        if (isPlus() && mineHomeViewModel != null && mineHomeViewModel.isStopAnim) {
            startPlusAnim();
            mineHomeViewModel.isStopAnim = false;
        }
        // An analytics event is sent and the counts are fetched again each time the tab becomes
        // visible, not only on creation.
        UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Tab_Mine_Show, null);
        UserController.instance().getCountInfo();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Mirrors onSupportVisible: the animation is stopped once and marked, so repeated
        // invisible callbacks do not stop it again.
        if (isPlus() && mineHomeViewModel != null && !mineHomeViewModel.isStopAnim) {
            stopPlusAnim();
            mineHomeViewModel.isStopAnim = true;
        }
    }

    /**
     * Expects menuBean.data.items to be non-null; each item becomes one inflated row with a click
     * handler, an optional icon, a title, a right-hand description and an optional text color.
     */
    private void inflateDiySet(MenuBean menuBean) {
        for (MenuBean.MenuItem menu : menuBean.data.items) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.recons_view_set, null);
            // A tap does nothing for an empty url and opens login when logged out; a url that is
            // not http or https, such as a custom scheme, goes to an ACTION_VIEW intent, with
            // failures such as no matching activity caught; http and https urls open in the web
            // view after Utils.updateUriKeyValue.
            ViewClickHelper.duration1500(view, v-> {
                if (!TextUtils.isEmpty(menu.url)) {
                    if (!UserController.instance().isLogin()) {
                        startActivity(new Intent(getActivity(), UserActivityLogin.class));
                        return;
                    }
                    if (!URLUtil.isNetworkUrl(menu.url)) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(menu.url));
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        XWebEntity xWebEntity = new XWebEntity();
                        xWebEntity.setContext(getActivity());
                        xWebEntity.setUrl(Utils.updateUriKeyValue(menu.url));
                        XWebViewActivity.startActivity(xWebEntity);
                    }
                }
            });


            // The icon view is made visible only when an icon url exists, so rows without one keep
            // the layout's default visibility.
            if (menu.icon != null && !TextUtils.isEmpty(menu.icon)) {
                GlideApp.with(getActivity()).load(menu.icon)
                        .placeholder(R.drawable.placeholder_grey)
                        .dontAnimate()
                        .into((ImageView) view.findViewById(R.id.img));
                view.findViewById(R.id.img).setVisibility(View.VISIBLE);
            }

            ((TextView) view.findViewById(R.id.text)).setText(menu.title);

            ((TextView) view.findViewById(R.id.right)).setText(menu.desc);
            // The color string goes through Color.parseColor, for example "#FF0000"; a malformed
            // value throws IllegalArgumentException, which is caught, and the default text color
            // stays.
            if (!TextUtils.isEmpty(menu.color))
                try {
                    ((TextView) view.findViewById(R.id.right)).setTextColor(Color.parseColor(menu.color));
                } catch (Exception e) {
                    e.printStackTrace();
                }


            // Each row fills the container width and wraps its height, and rows are added in the
            // order the server listed them.
            binding.layoutDiy.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            BgUtil.setOnClickFeedBack(0, R.color.bg_community, view);

        }

    }

    @Override
    public void onPropertyChangedCallBack(BaseFragment fragment, MonitorEnum ename, ObservableField value) {
        super.onPropertyChangedCallBack(fragment, ename, value);
        if (ename == MonitorEnum.LOGIN) {
            initUserInfoView();
            dealPlusIcon();

        } else {
            SetView.setRightText(binding.setStatus, UserController.instance().getBabyStatus().get());
        }
    }

    /**
     * Exactly one of the two layouts is visible: the offline prompt when logged out, the user info
     * when logged in.
     */
    private void initUserInfoView() {
        if (!UserController.instance().isLogin()) {
            binding.rlayoutOffline.setVisibility(View.VISIBLE);
            binding.rlayoutUserInfo.setVisibility(View.GONE);
        } else {
            binding.rlayoutOffline.setVisibility(View.GONE);
            binding.rlayoutUserInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {

    }

    private void initToolbar() {
        binding.barSet.setTitle(getResources().getString(R.string.me));
        binding.barSet.inflateMenu(R.menu.menu_mine);
        binding.barSet.setOnMenuItemClickListener(this);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Stays true for the settings item; every other item id falls through to the superclass
        // result.
        boolean handler = true;
        switch (item.getItemId()) {
            case R.id.action_set: {
                if (menuItemClicked.compareAndSet(false, true)) {
                    startActivity(new Intent(getActivity(), SettingActivity.class));
                    // Observable.delay runs on RxJava's computation scheduler by default, so the
                    // flag is reset off the main thread; AtomicBoolean makes that write visible to
                    // the next tap.
                    Observable.just(1).delay(1500, TimeUnit.MILLISECONDS).subscribe(integer -> {
                        menuItemClicked.set(false);
                    });
                }
                break;
            }
            default: {
                handler = super.onOptionsItemSelected(item);
            }
        }
        return handler;
    }

    /**
     * Like most click handlers below, opens the login screen and returns when logged out;
     * otherwise it opens a full-screen web page with the user id appended to the path.
     */
    public void clickAct() {
        if (!UserController.instance().isLogin()) {
            startActivity(new Intent(getActivity(), UserActivityLogin.class));
            return;
        }
        XWebEntity xWebEntity = new XWebEntity();
        xWebEntity.setFullScreen(true);
        xWebEntity.setUrl("https://app.company.example/trial/gift/" + UserController.instance().getUserId());
        xWebEntity.setContext(getActivity());
        XWebViewActivity.startActivity(xWebEntity);

    }

    public void clickPost() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        startActivity(new Intent(getActivity(), MinePostActivity.class));

    }

    public void clickExtra() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        startActivity(new Intent(getActivity(), MineExtraActivity.class));

    }

    /**
     * Sends an analytics event before routing to the baby manager through RouteCenter, using the
     * root view's context.
     */
    private void clickStatus() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        UmengEvent.sendEvent(getActivity(), UmengEvent.EventType.Pregnancy_Stage, null);
        RouteCenter.navigateToActivity(binding.getRoot().getContext(), PBActivityBabyManager.class);
    }

    private void clickUserHome() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        // Opens the user's own home page by passing their own id under the "user_id" extra.
        Intent intent = new Intent(getActivity(), OtherHomeActivity.class);
        intent.putExtra("user_id", UserController.instance().getUserId());
        startActivity(intent);

    }

    private void clickUserEdit() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(getActivity(), PersonalInfoActivity.class);
        startActivity(intent);

    }


    private void clickFeedBack() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(getActivity(), FeedbackActivity.class);
        startActivity(intent);
    }

    /**
     * Has no login check, unlike the other handlers.
     */
    private void clickTest() {
        startActivity(new Intent(getActivity(), Test.class));

    }

    private void clickDiamond() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        XWebEntity xWebEntity = new XWebEntity();
        // Opens a non-full-screen web page that does not depend on the user id.
        xWebEntity.setFullScreen(false);
        xWebEntity.setUrl("https://app.company.example/my/diamond");
        xWebEntity.setContext(getActivity());
        XWebViewActivity.startActivity(xWebEntity);

    }

    private void clickLike() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        Intent intent = new Intent(getActivity(), MessageActivity.class);
        // Opens MessageActivity with the extra "position" set to 1.
        intent.putExtra("position", 1);
        startActivity(intent);

    }

    private void clickAsk() {
        if (!UserController.instance().isLogin()) {
            Intent intent = new Intent(getActivity(), UserActivityLogin.class);
            startActivity(intent);
            return;
        }
        XWebEntity xWebEntity = new XWebEntity();
        xWebEntity.setFullScreen(false);
        // The user id is sent as the user_id query parameter.
        xWebEntity.setUrl("http://app.company.example/ask/my?user_id=" + UserController.instance().getUserId());
        xWebEntity.setContext(getActivity());
        XWebViewActivity.startActivity(xWebEntity);

    }

    private void captureQCode() {
    }

    private void clickTestUser() {
        // Has no login check; the row that leads here is shown only to test users.
        RouteCenter.navigateToActivity(getActivity(), ActivityApplicationUpdate.class);
    }

    /**
     * Read from UserController on each call, so the result follows the current login.
     */
    private boolean isPlus() {
        return UserController.instance().isPlus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_avatar:
            case R.id.txt_user_nickname: {
                clickUserHome();
                break;
            }

            case R.id.iv_plus_anim:
            case R.id.iv_plus_icon: {
                KotlinClickHandler.INSTANCE.navigateToWebView(v, "https://know.company.example/user/plus");
                break;
            }
            case R.id.set_status: {
                clickStatus();
                break;
            }

            case R.id.set_feed: {
                clickFeedBack();
                break;
            }
            case R.id.set_test: {
                clickTest();
                break;
            }

            case R.id.layout_user_home: {
                clickUserEdit();
                break;
            }

            case R.id.rlayout_offline: {
                if (!UserController.instance().isLogin()) {
                    Intent intent = new Intent(getActivity(), UserActivityLogin.class);
                    startActivity(intent);
                }
                break;
            }


            case R.id.layout_diamond: {
                clickDiamond();
                break;
            }

            case R.id.layout_like: {
                clickLike();
                break;
            }
            case R.id.set_test_user: {
                clickTestUser();
                break;
            }
            case R.id.layout_baby: {
                if (!UserController.instance().isLogin()) {
                    Intent intent = new Intent(getActivity(), UserActivityLogin.class);
                    startActivity(intent);
                    return;
                }
                RouteCenter.navigateToActivity(getActivity(), PBActivityBabyManager.class);
                break;
            }

            default: {
                break;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Extras are read only for request code 0 with non-null data.
        if (requestCode == 0) {
            if (data != null) {
                Bundle b = data.getExtras();
            }
        }
    }
}
