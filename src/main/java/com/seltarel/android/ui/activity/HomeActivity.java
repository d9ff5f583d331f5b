/*
 * Runs the app's main screen: a ViewPager2 paired with a five-item bottom navigation bar, kept in
 * step in both directions. Every tab change goes through selectTab, which sends a logged-out user
 * to LoginActivity for positions 1, 3 and 4 instead of switching. The lifecycle drives an exit
 * timer: onStop arms it only while the app is in the background, onResume cancels it, and when it
 * finishes the app relaunches in a fresh task. Bus events show a network hint, force a logout or
 * return to the middle tab, and Back exits only after DoubleBackExit confirms.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import app.DoubleBackExit;
import callback.ApiCallback;
import config.AppConfig;
import event.EventBus;
import event.EventMessage;
import manager.ActivityStack;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.AppVersionBean;
import com.seltarel.android.databinding.ActivityHomeBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.VpAdapter;
import com.seltarel.android.util.ActivityUtils;
import com.seltarel.android.util.CountDownUtil;
import com.seltarel.android.util.UserUtils;
import com.seltarel.android.util.ViewUtils;
import com.seltarel.android.util.UpdateChecker;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {
    /**
     * When finish is true the context must be an Activity, because it is cast to one to be
     * finished.
     */
    public static void start(Context context, boolean finish) {
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
        if (finish) {
            ((Activity) context).finish();
        }
    }

    private VpAdapter pagerAdapter;
    /**
     * 3 × 60 × 1000 = 180000 ms of background time before the timer in startExitTimer fires.
     */
    public static final long AUTO_EXIT_DELAY = 3 * 60 * 1000L; // 3分钟
    /**
     * Set in startExitTimer and cleared to null by cancelExitTimer or on finish, so null means no
     * countdown is running.
     */
    private CountDownTimer exitTimer;

    @Override public ActivityHomeBinding inflateBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    /**
     * 检查App新版本
     */
    public void checkAppVersion() {
        // Sends the current version code as a string. Only the first entry of a non-empty list
        // opens the update dialog, and a request error is ignored.
        ApiClient.getInstance().getAppVersions(String.valueOf(AppConfig.getVersionCode()), new ApiCallback<ArrayList<AppVersionBean>>() {
            @Override public void onSuccess(ArrayList<AppVersionBean> data) {
                if (data != null && data.size() > 0) {
                    AppVersionBean appVersionBean = data.get(0);
                    if (appVersionBean != null) {
                        UpdateChecker.showUpdateDialog(HomeActivity.this, appVersionBean);
                    }
                }

            }

            @Override public void onError(Throwable t) {

            }
        });

    }

    private static void onExitDelayed() {
        ActivityStack.getInstance().exitApp();
    }

    /**
     * Back never finishes this screen directly. Until DoubleBackExit reports the exit as confirmed
     * it only shows a hint. After that the task is sent to the back first, and the whole app exits
     * 300 ms later.
     */
    @Override public void onBackPressed() {
        if (!DoubleBackExit.isExitConfirmed()) {
            showResId(R.string.home_exit_hint);
            return;
        }
        moveTaskToBack(false); // 将Activity放入后台
        postDelayed(() -> {
            onExitDelayed();
        }, 300);
    }
    /**
     * Nothing is armed unless ActivityUtils reports the app as in the background. Any earlier
     * timer is cancelled before a new one starts, so at most one countdown is held.
     */
    private void startExitTimer(long delayMillis) {
        if (ActivityUtils.isAppInBackground(this)) {
            if (exitTimer != null) {
                exitTimer.cancel();
                exitTimer = null;
            }
            exitTimer = CountDownUtil.startTimer(this, delayMillis
                    , new CountDownUtil.CountDownListener() {
                        @Override public void onFinish() {
                            // Drops the spent timer from the field before relaunching.
                            cancelExitTimer();
                            // 以新任务重新启动应用
                            Intent intent =
                                    getBaseContext().getPackageManager().getLaunchIntentForPackage(
                                            getBaseContext().getPackageName()
                                    );
                            // NEW_TASK with CLEAR_TASK clears the current task, so the launch
                            // activity starts fresh; this activity then finishes itself.
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            finish();
                        }
                    });
        }

    }
    // 取消退出计时的方法
    private void cancelExitTimer() {
        if (exitTimer != null) {
            exitTimer.cancel();
            exitTimer = null;
        }
    }

    @Override public void onResume() {
        super.onResume();
        // Returning to the screen stops any pending relaunch countdown.
        cancelExitTimer(); // 取消计时器
    }

    @Override public void onStop() {
        super.onStop();
        // Called on every stop; startExitTimer itself checks whether the app is really in the
        // background.
        startExitTimer(AUTO_EXIT_DELAY); // AUTO_EXIT_DELAY 是常量，如3分钟
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public void initData() {
        // The update check waits 2000 ms after setup.
        postDelayed(this::checkAppVersion, 2000);
        binding.bnve.setOnItemSelectedListener(this::onNavigationItemSelected);
        // Pager to bar: setSelectedItemId fires onNavigationItemSelected, which calls selectTab
        // with the same position. Page 2 also switches ivMining to ic_tab_earth_b; any other page
        // uses ic_tab_earth_g.
        binding.vp.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        binding.bnve.setSelectedItemId(R.id.i_chat);
                        break;
                    case 1:
                        binding.bnve.setSelectedItemId(R.id.i_pager);
                        break;
                    case 2:
                        binding.bnve.setSelectedItemId(R.id.i_empty);
                        break;
                    case 3:
                        binding.bnve.setSelectedItemId(R.id.i_team);
                        break;
                    case 4:
                        binding.bnve.setSelectedItemId(R.id.i_mine);
                        break;
                }
                if (position == 2) {
                    binding.ivMining.setImageResource(R.drawable.ic_tab_earth_b);
                }else{
                    binding.ivMining.setImageResource(R.drawable.ic_tab_earth_g);
                }
            }
        });
        ViewUtils.disableLongClick(binding.bnve
                , R.id.i_chat, R.id.i_pager, R.id.i_empty, R.id.i_team, R.id.i_mine
        );
        // Opens on the middle tab, the one that never needs login.
        selectTab(2);
    }

    @Override public void initListeners() {
        //让ITEM的图标有原始颜色
        binding.bnve.setItemIconTintList(null);
        //设置Viewpager不可以滑动
        binding.vp.setUserInputEnabled(false);
        // With five navigation items, a limit of 5 on each side keeps every page that has been
        // created attached.
        binding.vp.setOffscreenPageLimit(5);
        pagerAdapter = new VpAdapter(this);
        binding.vp.setAdapter(pagerAdapter);
    }

    /**
     * Maps menu ids to pager positions 0 to 4. For the three login-gated items it returns the
     * login state, so a logged-out user's bar does not mark the item selected while selectTab
     * opens LoginActivity.
     */
    private boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.i_chat:
                selectTab(0);
                break;
            case R.id.i_pager:
                selectTab(1);
                break;
            case R.id.i_empty:
                selectTab(2);
                break;
            case R.id.i_team:
                selectTab(3);
                break;
            case R.id.i_mine:
                selectTab(4);
                break;
            default:
                break;
        }
        if (item.getItemId() == R.id.i_pager || item.getItemId() == R.id.i_team
                || item.getItemId() == R.id.i_mine) {
            return AppConfig.isLogin();
        }
        return true;
    }

    /**
     * For positions 1, 3 and 4 a logged-out user gets LoginActivity and the pager stays where it
     * is. Otherwise the page changes without animation.
     */
    public void selectTab(int position) {
        if (position == 1 || position == 3 || position == 4) {
            if (!AppConfig.isLogin()) {
                startActivityByClass(LoginActivity.class);
                return;
            }
        }
        binding.vp.setCurrentItem(position, false);

    }

    /**
     * 事件订阅
     *
     * @param event 事件对象
     */
    @Subscribe(sticky = true
            , threadMode = ThreadMode.MAIN) public void viewEvent(EventMessage<Object> event) {
        // The subscription is sticky, so a 1011 posted before this activity registered is still
        // delivered.
        if (event.getCode() == 1011) {
            showResId(R.string.common_network_hint);
        }

    }

    /**
     * 事件订阅 会主动改动ui
     *
     * @param event 事件对象
     */
    @Subscribe(
            threadMode = ThreadMode.MAIN
    ) public void viewEvent2(EventMessage<Object> event) {

        // 1012 forces a logout. It clears the cached login, posts 1018 (the code this method
        // answers with tab 2), then opens login. 1014 also returns to tab 2.
        if (event.getCode() == 1012) {

            UserUtils.clearLoginCache();
            EventBus.post(new EventMessage<>(1018));
            LoginActivity.launch(HomeActivity.this, false);
        } else if (event.getCode() == 1014) {
            selectTab(2);
        } else if (event.getCode() == 1018) {
            selectTab(2);
        }

    }
}
