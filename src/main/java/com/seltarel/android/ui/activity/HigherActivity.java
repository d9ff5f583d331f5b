/*
 * Lets the user bind an invitation code. onClick rejects an empty code with a toast; otherwise
 * submitInvitation sends the code to the server. On success it shows the server's message, posts
 * an event with code 1005 on the event bus and closes the screen. On error it shows the mapped
 * HTTP message and the screen stays open.
 */
package com.seltarel.android.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.databinding.ActivityHigherBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.util.ErrorMessages;

import callback.ApiCallback;
import event.EventBus;
import event.EventMessage;

/**
 *    desc   : higher
 */
public class HigherActivity extends BaseActivity<ActivityHigherBinding> {

    @Override
    public ActivityHigherBinding inflateBinding() {
        return ActivityHigherBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListeners() {
        setOnClickViews(binding.btnBind);
    }

    @Override
    public void initData() {

    }

    /**
     * Only btnBind is registered, so the view id is not checked.
     */
    @SingleClick
    @Override
    public void onClick(View view) {
        // Only a zero-length code is rejected, so a code made of spaces is still sent.
        if (TextUtils.isEmpty(binding.etInviteCode.getText().toString())) {
            showResId(R.string.invitation_code);
            return;
        }
        submitInvitation();
    }

    public void submitInvitation() {
        // The code is read from the field again at send time, so it matches what the user sees
        // when the request goes out.
        ApiClient.getInstance().bindInviter(binding.etInviteCode.getText().toString(), new ApiCallback<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                showText(bean.getMessage());
                EventBus.post(new EventMessage<>(1005));
                finish();
            }

            @Override
            public void onError(Throwable e) {
                showText(ErrorMessages.httpErrorMessage(e));
            }
        });
    }

}
