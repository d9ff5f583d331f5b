/*
 * Help screen with two buttons. One opens the question list screen; the other builds an intent
 * with the imported customer-service SDK and starts its chat screen. initListeners wires the
 * clicks, and onClick routes them by view id under the SingleClick aspect.
 */
package com.seltarel.android.ui.activity;

import android.content.Intent;
import android.view.View;

import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.databinding.ActivityHelpCenterBinding;

/**
 *    desc   : help center
 */
public class HelpCenterActivity extends BaseActivity<ActivityHelpCenterBinding> {

    @Override
    public ActivityHelpCenterBinding inflateBinding() {
        return ActivityHelpCenterBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.btnQuestion, binding.btnService);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_question) {
            startActivityByClass(QuestionActivity.class);
        } else if (id == R.id.btn_service) {
            // The SDK builder produces a ready-to-start intent from the current context.
            Intent intent = new MQIntentBuilder(getContext()).build();
            startActivity(intent);
        }
    }
}
