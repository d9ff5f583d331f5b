/*
 * Lets the user pick the app language from four entries: English, Chinese, Japanese and Korean, at
 * list positions 0 to 3. Picking one shows a loading dialog, stores the choice through
 * LanguageHelper and recreates the activities on the stack. After 2 s it hides the dialog and
 * finishes. initListeners fills the list and initData marks the current language by index, so the
 * list must be filled before initData runs.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import config.AppConfig;
import event.EventBus;
import event.EventMessage;
import manager.ActivityStack;

import com.seltarel.android.R;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.LanguageBean;
import com.seltarel.android.databinding.ActivityLanguageBinding;
import com.seltarel.android.ui.adapter.LanguageAdapter;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.PageStatusManager;

import java.util.ArrayList;
import java.util.List;

public class LanguageActivity extends BaseActivity<ActivityLanguageBinding> {
    /**
     * Extra key written by start and read back in initData.
     */
    private static final String typeKey = "type";
    /**
     * Launch type from the intent; finishWithResult checks it for the value 1.
     */
    private int type;

    private LanguageAdapter adapter;
    private List<LanguageBean> languages = new ArrayList<>();

    private void finishWithResult() {
        hideLoading();
        // Only type 1, passed through start, also closes SettingActivity and posts an event with
        // code 1014; any other type just finishes this screen.
        if (type==1) {
            ActivityStack.getInstance().finishActivity(SettingActivity.class);
            EventBus.post(new EventMessage<>(1014));
        }
        finish();
    }

    private void selectLanguage(LanguageBean languageBean, int position) {
        showLoading();
        LanguageHelper.getInstance(LanguageActivity.this).setMode(1);
        // Positions follow the order in which initListeners adds entries. A position outside 0 to
        // 3 sets no language, but the screens still recreate and this activity still closes.
        switch (position) {
            case 0:
                LanguageHelper.getInstance(LanguageActivity.this).setEnglish();
                break;
            case 1:
                LanguageHelper.getInstance(LanguageActivity.this).setChinese();
                break;
            case 2:
                LanguageHelper.getInstance(LanguageActivity.this).setJapanese();
                break;
            case 3:
                LanguageHelper.getInstance(LanguageActivity.this).setKorean();
                break;
        }
        ActivityStack.getInstance().recreateAll();
        // Finishing is deferred by 2000 ms, and the loading dialog shown above stays up until
        // then.
        postDelayed(this::finishWithResult, 2000);
    }

    public static void start(Context context, int type, boolean isQuit) {
        Intent intent = new Intent(context, LanguageActivity.class);
        intent.putExtra(typeKey, type);
        context.startActivity(intent);
        // With isQuit true the caller is finished, so context must then be an Activity or the cast
        // throws ClassCastException.
        if (isQuit) {((Activity)context).finish();}
    }

    @Override
    public ActivityLanguageBinding inflateBinding() {
        return ActivityLanguageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        type = getIntValue(typeKey);
        adapter = new LanguageAdapter(this, languages, (languageBean,position) -> selectLanguage(languageBean,position));
        binding.recyclerView.setAdapter(adapter);
        // Example: a stored LANG_JA maps to index 2, the Japanese entry. A value matching none of
        // the four cases leaves no entry marked.
        switch (AppConfig.getLanguage()) {
            case LanguageHelper.LANG_ZH:
                adapter.selectItemSilently(languages.get(1));
                break;
            case LanguageHelper.LANG_EN:
                adapter.selectItemSilently(languages.get(0));
                break;
            case LanguageHelper.LANG_JA:
                adapter.selectItemSilently(languages.get(2));
                break;
            case LanguageHelper.LANG_KO:
                adapter.selectItemSilently(languages.get(3));
                break;
        }
    }

    /**
     * Dismisses the dialog opened by showLoading; finishWithResult calls it just before finishing.
     */
    @Override
    public void hideLoading() {
        PageStatusManager.getInstance().dismissLoading();
    }

    @Override
    public void initListeners() {
        languages.clear();
        languages.add(new LanguageBean(0, getString(R.string.english)));
        languages.add(new LanguageBean(1, getString(R.string.chinese)));
        languages.add(new LanguageBean(2, getString(R.string.japanese)));
        languages.add(new LanguageBean(3, getString(R.string.korean)));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Left out of recreateAll: a new instance would lose the delayed finishWithResult posted by
     * selectLanguage, and this screen closes 2 s later anyway.
     */
    @Override
    public void recreate() {
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoadingDialogNotCanceledOnTouch(this);
    }
}
