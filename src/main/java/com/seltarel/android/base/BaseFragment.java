/*
 * Base class for fragments built on a view binding, the fragment-lifecycle counterpart of
 * BaseActivity. onCreateView registers with the event bus, inflates the binding and calls
 * initViews, and onViewCreated then sets up the title bar and the immersive status bar. The first
 * onResume after each view creation runs initData, and isLoaded tracks whether that has happened.
 * Bundle reads use the fragment's arguments, and most other methods forward to static helpers in
 * the action classes, passing this fragment. onDestroy clears that flag, drops posted callbacks,
 * unregisters from the bus and may dispose ApiClient's requests.
 */
package com.seltarel.android.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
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
import com.seltarel.android.action.HandlerAction;
import com.seltarel.android.action.IntentAction;
import com.seltarel.android.action.LifecycleAction;
import com.seltarel.android.action.ResourcesAction;
import com.seltarel.android.action.TitleBarAction;
import com.seltarel.android.action.TitleAction;
import com.seltarel.android.action.BarClickAction;
import com.seltarel.android.action.ToastActionKt;
import com.seltarel.android.action.ToastMessageAction;
import com.seltarel.android.net.api.ApiClient;

import java.io.Serializable;
import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseFragment<T extends ViewBinding> extends Fragment
        implements AppAction, BundleAccessAction, TitleAction,
        ResourcesAction, IntentAction, LifecycleAction, ToastMessageAction {

    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is not
     * attached.
     */
    public Context context;
    private TitleBar titleBar;
    private ImmersionBar immersionBar;
    public T binding;
    /**
     * False from each onCreateView until the next onResume runs initData, and set to false again
     * in onDestroy.
     */
    private boolean isLoaded;

    /**
     * Called from onCreateView before initViews; its root becomes the fragment's view.
     */
    public abstract T inflateBinding();
    /**
     * Runs on the first onResume after each view creation: resuming twice with the same view runs
     * it once, but a view rebuilt after returning from the back stack runs it again, because
     * onCreateView reset isLoaded.
     */
    public abstract void initData();

    public boolean isLoaded() {
        return isLoaded;
    }

    @Override
    public Bundle getIntentExtras() {
        // The fragment's arguments take the place of an activity's intent extras; null when no
        // arguments were set.
        return getArguments();
    }

    @Override
    @Nullable
    public TitleBar getTitleBar() {
        // Until isLoaded is true the search runs again on each call, because the view may not
        // exist yet or may have been rebuilt; the cast requires the root view to be a ViewGroup.
        if (titleBar == null || !isLoaded()) {
            titleBar = findTitleBar((ViewGroup) getView());
        }
        return titleBar;
    }

    @NonNull
    public ImmersionBar createImmersionBar() {
        // Same defaults as BaseActivity, but bound to this fragment rather than to its host
        // activity.
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarEnabled()).navigationBarColor(R.color.white).autoDarkModeEnable(true, 0.2f);
    }

    @NonNull
    public ImmersionBar getImmersionBar() {
        if (immersionBar == null) {
            // Built on first use and reused for the fragment's lifetime.
            immersionBar = createImmersionBar();
        }
        return immersionBar;
    }

    public boolean isStatusBarEnabled() {
        return true;
    }

    public boolean isImmersionEnabled() {
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        EventBus.register(this);
        // Reset on every view creation, so a rebuilt view gets its data loaded again on the next
        // resume.
        isLoaded = false;
        binding = inflateBinding();
        // Runs before the root is returned, so the binding's views exist but getView() is still
        // null during initViews.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isLoaded = false;
        removeCallbacks();
        EventBus.unregister(this);
        // ApiClient's disposables hold the requests of every screen, so they are disposed only
        // once no screen is left.
        if (!ActivityStack.getInstance().isEmpty()) return;
        ApiClient.getInstance().disposeDisposables();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment does not keep its host context after detaching.
        context = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            isLoaded = true;
            initData();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getView() is set by now, so the title-bar search can find a title bar in this fragment's
        // layout.
        if (getTitleBar() != null) {
            getTitleBar().setOnTitleBarListener(this);
        }
        if (isImmersionEnabled()) {
            getImmersionBar().init();
            if (getTitleBar() != null) ImmersionBar.setTitleBar(this, getTitleBar());
        }
    }

    public abstract void initViews();

    /**
     * Most overrides from here on forward to a static helper in an action class, passing this
     * fragment as the receiver.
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
    public void onTitleBarLeftClick(TitleBar titleBar) {
        // Unlike BaseActivity, the left button goes to TitleBarAction and not to onBackPressed.
        TitleBarAction.onTitleBarLeftClick(this, titleBar);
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
    public void setTitle(int id) {
        // Fragments have no window title of their own, so both setTitle overloads go to
        // TitleBarAction only.
        TitleBarAction.setTitle(this, id);
    }

    @Override
    public void setTitle(CharSequence title) {
        TitleBarAction.setTitle(this, title);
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
     * Shows a page status: 1 = error, 2 = empty, anything else hides the status view.
     */
    public void showStatus(int status) {
    }
}
