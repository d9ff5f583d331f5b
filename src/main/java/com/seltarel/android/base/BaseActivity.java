/*
 * Base class for the app's screens. A subclass supplies a view binding and its own listener and
 * data setup, and onCreate registers with the event bus and then runs those steps in a fixed
 * order. The class localizes its context and sets up the title bar and the immersive status bar it
 * finds in the content view. It hides the soft keyboard on taps on the root and when leaving the
 * screen. It also hands activity results to callbacks held under random request codes. Most
 * remaining methods forward to static helpers in the action classes, passing this activity as the
 * receiver.
 */
package com.seltarel.android.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import event.EventBus;
import event.EventMessage;
import manager.ActivityStack;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.action.ActivityAction;
import com.seltarel.android.action.AppAction;
import com.seltarel.android.action.BundleAccessAction;
import com.seltarel.android.action.BundleAction;
import com.seltarel.android.action.ClickAction;
import com.seltarel.android.action.ContextAction;
import com.seltarel.android.action.HandlerAction;
import com.seltarel.android.action.IntentAction;
import com.seltarel.android.action.KeyboardAction;
import com.seltarel.android.action.LifecycleAction;
import com.seltarel.android.action.ResourcesAction;
import com.seltarel.android.action.TitleBarAction;
import com.seltarel.android.action.TitleAction;
import com.seltarel.android.action.BarClickAction;
import com.seltarel.android.action.ToastActionKt;
import com.seltarel.android.action.ToastMessageAction;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.activity.SplashActivity;
import com.seltarel.android.util.LanguageHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity
        implements AppAction, BundleAccessAction, ResourcesAction, ToastMessageAction, TitleAction, IntentAction, ContextAction, LifecycleAction {

    /**
     * Receives the outcome of an activity launched through startActivityForResultCallback or
     * startActivityWithCallback; data may be null.
     */
    public interface OnResultCallback {
        void onResult(int resultCode, @Nullable Intent data);
    }

    /**
     * Cached once found by getTitleBar; stays null while no title bar is in the content view.
     */
    private TitleBar titleBar;
    private ImmersionBar immersionBar;
    /**
     * Null until initContentView assigns it, so subclass code that touches it must run from
     * initListeners, initData or later.
     */
    public T binding;
    /**
     * Maps a pending request code to its callback; created on first use, and each entry is removed
     * once its result is delivered.
     */
    private SparseArray<OnResultCallback> activityCallbacks;

    /**
     * Called once from initContentView; the returned binding's root becomes the content view.
     */
    public abstract T inflateBinding();
    /**
     * Runs last in initViews, after listeners are attached.
     */
    public abstract void initData();
    /**
     * Runs after the content view, title bar and status bar are set up, so the binding's views are
     * usable.
     */
    public abstract void initListeners();

    @Override
    public Bundle getIntentExtras() {
        // Reads the current intent, which onNewIntent replaces, so later deliveries' extras are
        // seen; null when the intent carries no extras.
        return getIntent().getExtras();
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        // Looked up lazily in the content view on first use. It may stay null, and callers check
        // for that.
        if (titleBar == null) {
            // Before setContentView the content frame holds no title bar, so an early call returns
            // null and the search is repeated on the next call.
            titleBar = findTitleBar(getContentView());
        }
        return titleBar;
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Every resource lookup of this activity goes through the wrapped context, so strings and
        // layouts follow the language LanguageHelper applies.
        Context localizedContext = LanguageHelper.getInstance(newBase).createLocalizedContext(newBase);
        super.attachBaseContext(localizedContext);
    }

    @Override
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // The title bar's left button behaves like the system back button.
        onBackPressed();
    }

    @Override
    public void finish() {
        super.finish();
        // getCurrentFocus returns null when no view has focus, and that value is passed on to
        // KeyboardAction as is.
        hideKeyboard(getCurrentFocus());
    }

    public boolean isStatusBarEnabled() {
        // Feeds statusBarDarkFont in createImmersionBar: true asks ImmersionBar for dark
        // status-bar text and icons.
        return true;
    }

    @NonNull
    public ImmersionBar createImmersionBar() {
        // Called only once, by getImmersionBar; override it to change the status- and
        // navigation-bar colours for a screen.
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarEnabled()).navigationBarColor(R.color.white).autoDarkModeEnable(true, 0.2f);
    }

    public ViewGroup getContentView() {
        // The framework frame that holds whatever setContentView installed; the root click
        // listener and the title-bar search both start here.
        return findViewById(android.R.id.content);
    }

    @NonNull
    public ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            // Built on first use and reused, so the init() call in initContentView and any later
            // subclass calls act on one instance.
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    /**
     * When false, initContentView skips both ImmersionBar.init and the title-bar adjustment.
     */
    public boolean isImmersionEnabled() {
        return true;
    }

    public void initViews() {
        // The order matters: the binding must exist before listeners attach to its views, and data
        // loading comes last so results reach views that are already wired.
        initContentView();
        initListeners();
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // A result whose request code was registered by startActivityForResultCallback goes only
        // to its callback; every other result, including all results when no callback was ever
        // registered, goes to super.
        if (activityCallbacks != null) {
            OnResultCallback callback = activityCallbacks.get(requestCode);
            if (callback != null) {
                callback.onResult(resultCode, data);
                // Removed after delivery, so a code is answered once and a later result under the
                // same code falls through to super.
                activityCallbacks.remove(requestCode);
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before initViews so event handling is in place while views and data load;
        // onDestroy undoes it.
        EventBus.register(this);
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Asks HandlerAction to drop runnables posted for this activity, so none of them runs
        // after destruction.
        removeCallbacks();
        EventBus.unregister(this);
        // ApiClient's disposables hold the requests of every screen, so they are disposed only
        // when the last screen is destroyed; SplashActivity leaves them alone.
        if (this instanceof SplashActivity || !ActivityStack.getInstance().isEmpty()) return;
        ApiClient.getInstance().disposeDisposables();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent and getIntentExtras would keep returning the intent that
        // first created the activity.
        setIntent(intent);
    }

    public void initContentView() {
        binding = inflateBinding();
        // setContentView has to come before the getTitleBar calls below, because the title bar is
        // searched for inside the content view.
        setContentView(binding.getRoot());
        initRootClickListener();
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isImmersionEnabled()) {
            getImmersionBar().init();
            // Hands the found title bar to ImmersionBar so it is adjusted for the immersive status
            // bar.
            if (getTitleBar() != null) ImmersionBar.setTitleBar(this, getTitleBar());
        }
    }

    public void initRootClickListener() {
        // Taps on the content frame that no child consumes reach this listener and hide the
        // keyboard.
        getContentView().setOnClickListener(this::onRootClick);
    }

    private void onRootClick(View view) {
        hideKeyboard(getCurrentFocus());
    }

    @Override
    public void setTitle(@StringRes int id) {
        // Resolves the string and goes through setTitle(CharSequence), so the title bar is updated
        // too.
        setTitle(getString(id));
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Activity.startActivity also routes through this method with request code -1, so plain
        // launches hide the keyboard as well.
        hideKeyboard(getCurrentFocus());
        super.startActivityForResult(intent, requestCode, options);
    }

    public void startActivityForResultCallback(Intent intent, @Nullable Bundle options, OnResultCallback callback) {
        if (activityCallbacks == null) activityCallbacks = new SparseArray<>(1);
        // random request code under which the callback waits for the result
        int requestCode = new Random().nextInt((int) Math.pow(2, 16));
        // nextInt(65536) returns a value from 0 to 65535; for example, a draw of 4242 stores the
        // callback under 4242, and onActivityResult looks it up with that same code.
        activityCallbacks.put(requestCode, callback);
        startActivityForResult(intent, requestCode, options);
    }

    public void startActivityWithCallback(Intent intent, OnResultCallback callback) {
        // Convenience overload without launch options.
        startActivityForResultCallback(intent, null, callback);
    }

    public void startActivityWithCallback(Class<? extends Activity> clazz, OnResultCallback callback) {
        // Builds an explicit intent for the given activity class, started from this activity.
        startActivityForResultCallback(new Intent(this, clazz), null, callback);
    }

    @Override
    public void setTitle(CharSequence title) {
        // super sets the window title, and the title bar is kept in step when one exists.
        super.setTitle(title);
        if (getTitleBar() != null) {
            getTitleBar().setTitle(title);
        }
    }

    /**
     * Most overrides from here on forward to a static helper in an action class, passing this
     * activity as the receiver, so the behaviour itself lives in those helpers.
     */
    @Override
    public boolean postDelayed(Runnable r, long delayMillis) {
        return HandlerAction.postDelayed(this, r, delayMillis);
    }

    @Override
    public boolean post(Runnable r) {
        return HandlerAction.post(this, r);
    }

    @Override
    public Drawable getDefaultDrawable() {
        return TitleBarAction.getDefaultDrawable(this);
    }

    @Override
    public void setDefaultBackground(int backId) {
        TitleBarAction.setDefaultBackground(this, backId);
    }

    @Override
    public double getDouble(String key, int defaultValue) {
        return BundleAction.getDouble(this, key, defaultValue);
    }

    @Override
    public void startActivityByClass(Class cls) {
        ActivityAction.startActivityByClass(this, cls);
    }

    @Override
    public void setLeftIcon(Drawable drawable) {
        TitleBarAction.setLeftIcon(this, drawable);
    }

    @Override
    public void setRightIcon(Drawable drawable) {
        TitleBarAction.setRightIcon(this, drawable);
    }

    @Override
    public double getDoubleValue(String key) {
        return BundleAction.getDoubleValue(this, key);
    }

    @Override
    public float getFloat(String key, int defaultValue) {
        return BundleAction.getFloat(this, key, defaultValue);
    }

    @Override
    public boolean postWithDelay(Runnable r, long delayMillis) {
        return HandlerAction.postWithDelay(this, r, delayMillis);
    }

    @Override
    public void bindClickView(View view) {
        KeyboardAction.bindClickView(this, view);
    }

    @Override
    public ArrayList getParcelableList(String key) {
        return BundleAction.getParcelableList(this, key);
    }

    @Override
    public void setLeftIconRes(int resId) {
        TitleBarAction.setLeftIconRes(this, resId);
    }

    @Override
    public ArrayList getStringList(String key) {
        return BundleAction.getStringList(this, key);
    }

    @Override
    public void setRightIconRes(int resId) {
        TitleBarAction.setRightIconRes(this, resId);
    }

    @Override
    public void addClickView(View view) {
        KeyboardAction.addClickView(this, view);
    }

    @Override
    public int getIntValue(String key) {
        return BundleAction.getIntValue(this, key);
    }

    @Override
    public void setRightText(CharSequence rightText) {
        TitleBarAction.setRightText(this, rightText);
    }

    @Override
    public void setTitleBar(TitleBar titleBar) {
        TitleBarAction.setTitleBar(this, titleBar);
    }

    @Override
    public Parcelable getParcelable(String key) {
        return BundleAction.getParcelable(this, key);
    }

    @Override
    public Activity getActivity() {
        return ActivityAction.getActivity(this);
    }

    @Override
    public void setTitleBarRight(TitleBar titleBar) {
        TitleBarAction.setTitleBarRight(this, titleBar);
    }

    @Override
    public float getFloatValue(String key) {
        return BundleAction.getFloatValue(this, key);
    }

    @Override
    public void addLongClickView(View view) {
        KeyboardAction.addLongClickView(this, view);
    }

    @Override
    public String getStringValue(String key) {
        return BundleAction.getStringValue(this, key);
    }

    @Override
    public void setOnClickViews(View... views) {
        ClickAction.setOnClickViews(this, views);
    }

    @Override
    public void setClickViews(View.OnClickListener listener, View... views) {
        ClickAction.setClickViews(this, listener, views);
    }

    @Override
    public void onClick(View v) {
        ClickAction.onClick(this, v);
    }

    @Override
    public void removeCallbacks() {
        HandlerAction.removeCallbacks(this);
    }

    @Override
    public long getLong(String key, int defaultValue) {
        return BundleAction.getLong(this, key, defaultValue);
    }

    @Override
    public TitleBar findTitleBar(ViewGroup group) {
        return TitleBarAction.findTitleBar(this, group);
    }

    @Override
    public void removeCallbacks(Runnable r) {
        HandlerAction.removeCallbacks(this, r);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return BundleAction.getBoolean(this, key, defaultValue);
    }

    @Override
    public Context getContext() {
        // The activity itself is the Context handed to the action helpers.
        return this;
    }

    /**
     * Empty default that subclasses override to react to messages; the annotation asks for
     * main-thread delivery, and sticky = true also delivers the latest sticky event on
     * registration.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage<Object> event) {}

    @Override
    public Handler getHandler() {
        return HandlerAction.getHandler(this);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return BundleAction.getInt(this, key, defaultValue);
    }

    @Override
    public void hideKeyboard(View view) {
        KeyboardAction.hideKeyboard(this, view);
    }

    @Override
    public void setLeftText(CharSequence leftText) {
        TitleBarAction.setLeftText(this, leftText);
    }

    @Override
    public Drawable getLeftIcon() {
        return TitleBarAction.getLeftIcon(this);
    }

    @Override
    public void onLeftClickBack() {
        BarClickAction.onLeftClickBack(this);
    }

    @Override
    public CharSequence getRightText() {
        return TitleBarAction.getRightText(this);
    }

    @Override
    public void setRightTextRes(int resId) {
        TitleBarAction.setRightTextRes(this, resId);
    }

    @Override
    public void onRightClick() {
        BarClickAction.onRightClick(this);
    }

    @Override
    public Serializable getSerializable(String key) {
        return BundleAction.getSerializable(this, key);
    }

    @Override
    public boolean getBooleanValue(String key) {
        return BundleAction.getBooleanValue(this, key);
    }

    @Override
    public long getLongValue(String key) {
        return BundleAction.getLongValue(this, key);
    }

    @Override
    public CharSequence getLeftText() {
        return TitleBarAction.getLeftText(this);
    }

    @Override
    public void onStatusBarClick(int count) {
        BarClickAction.onStatusBarClick(this, count);
    }

    @Override
    public void showResId(int strId) {
        ToastActionKt.showResId(this, strId);
    }

    @Override
    public void showObject(Object object) {
        ToastActionKt.showObject(this, object);
    }

    @Override
    public void showText(CharSequence text) {
        ToastActionKt.showText(this, text);
    }

    /**
     * Shows this screen's loading view; screens with one override it.
     */
    public void showLoading() {
    }

    /**
     * Hides what showLoading showed.
     */
    public void hideLoading() {
    }

    /**
     * Shows a page status: 1 = error, 2 = empty, anything else hides the status view.
     */
    public void showStatus(int status) {
    }
}
