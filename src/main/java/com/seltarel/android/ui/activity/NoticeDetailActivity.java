/*
 * Shows one notice's title, date and content, fetched by the id that start() puts in the launching
 * Intent. initListeners reads that id into messageId and initData then calls loadDetail, which
 * sends it to the server, so the id has to be read before loadDetail runs. A non-null reply fills
 * the three text views and posts event 1007 on EventBus.
 */
package com.seltarel.android.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import event.EventBus;
import event.EventMessage;

import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.AnListsDetailBean;
import com.seltarel.android.databinding.ActivityNoticeDetailBinding;
import com.seltarel.android.net.api.ApiClient;
import callback.ApiCallback;

/**
 * 公告
 */
public class NoticeDetailActivity extends BaseActivity<ActivityNoticeDetailBinding> {

    private static final String MESSAGE_ID_EXTRA = "message_id";
    private int messageId;

    public static void start(Context context, int messageId, boolean shouldFinish) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra(MESSAGE_ID_EXTRA, messageId);
        context.startActivity(intent);
        // A true shouldFinish casts the context to Activity, so it needs an Activity context.
        if (shouldFinish) ((Activity) context).finish();
    }

    @Override
    public ActivityNoticeDetailBinding inflateBinding() {
        return ActivityNoticeDetailBinding.inflate(getLayoutInflater());
    }



    @Override
    public void initData() {
        loadDetail();
    }

    @Override
    public void initListeners() {
        messageId = getIntValue(MESSAGE_ID_EXTRA);
    }

    public void loadDetail() {
        ApiClient.getInstance().getAnDetailList(messageId, new ApiCallback<AnListsDetailBean>() {
            @Override
            public void onSuccess(AnListsDetailBean data) {
                if (data != null) {
                    binding.titleText.setText(data.getTitle());
                    binding.timeText.setText(data.getDate());
                    binding.contentText.setText(data.getContent());
                    // The event is posted only after a non-null detail has been shown; failures
                    // post nothing.
                    EventBus.post(new EventMessage<>(1007));
                }
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }
}
