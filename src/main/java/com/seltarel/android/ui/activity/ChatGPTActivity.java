/*
 * Runs a chat screen that lists the server's chat history, sends the typed text and shows a
 * placeholder reply that is later filled with the answer. initListeners builds the adapter over
 * the shared messages list, and loadHistory, sendMessage and clearHistory change that list and
 * then notify the adapter, so the adapter must exist before any of their callbacks run. The
 * requesting flag allows one send in flight at a time. A global layout listener tracks whether the
 * soft keyboard is showing, and sendMessage reads that flag to decide whether it must scroll
 * itself.
 */
package com.seltarel.android.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gyf.immersionbar.ImmersionBar;
import com.hjq.bar.TitleBar;
import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseActivity;
import com.seltarel.android.bean.ChatInfoBean;
import com.seltarel.android.bean.ChatPostBean;
import com.seltarel.android.bean.PublicBean;
import com.seltarel.android.databinding.ActivityChatGptBinding;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.adapter.ChatGPTAdapter;
import com.seltarel.android.util.ErrorMessages;
import com.seltarel.android.util.NetworkUtils;
import com.seltarel.android.util.PageStatusManager;

import app.ui.dialog.ClearChatDialog;
import app.ui.dialog.FreeTimesDialog;

import callback.ApiCallback;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import config.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天
 */
public class ChatGPTActivity extends BaseActivity<ActivityChatGptBinding> {

    /**
     * Extra key written by start and read back in initData.
     */
    private static final String messageKey = "message";
    /**
     * Handed to ChatGPTAdapter in initListeners; every add or clear below is followed by a notify
     * call on the adapter.
     */
    private List<ChatInfoBean.DataBean> messages = new ArrayList<>();
    private ChatGPTAdapter adapter;
    /**
     * Written only by globalLayoutListener; true while the visible window is shorter than its
     * first measured height.
     */
    private boolean keyboardVisible;
    /**
     * Text passed in through start; it is only placed in the input field, never sent
     * automatically.
     */
    private String pendingMessage;
    private String inputText;
    /**
     * Set when a send starts and cleared by postChat's callbacks; while it is true further sends
     * only show a toast.
     */
    private boolean requesting = false;

    @Override
    public void initData() {
        pendingMessage = getStringValue(messageKey);
        if (!TextUtils.isEmpty(pendingMessage)) {
            binding.messageInput.setText(pendingMessage);
            binding.messageInput.requestFocus();
            // The keyboard is requested 500 ms after focus, not at once.
            postDelayed(this::showKeyboard, 500);
        }
        // Both gestures are disabled, so the two listeners below only fire if these are enabled
        // again.
        binding.includedBinding.refreshLayout.setEnableRefresh(false);
        binding.includedBinding.refreshLayout.setEnableLoadMore(false);
        loadHistory(false);
        binding.includedBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadHistory(false);
            }
        });
        binding.includedBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadHistory(true);
            }
        });
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // The clear dialog opens only when there is history to clear.
        if (viewId == R.id.iv_delete) {
            if (messages.size() > 0) {
                ClearChatDialog dialog = new ClearChatDialog(this);
                dialog.show();
                // Any callback value from the dialog clears the history.
                dialog.setCallback(which -> onDeleteConfirmed(dialog, which));
            }
        } else if (viewId == R.id.tv_send) {
            trySend();
        }
    }

    @Override
    public void onRightClick(TitleBar titleBar) {
        // The title bar's right button opens MyCollectionActivity.
        startActivityByClass(MyCollectionActivity.class);
    }

    @NonNull
    @Override
    public ImmersionBar createImmersionBar() {
        return ImmersionBar.with(this)
                .statusBarDarkFont(isStatusBarEnabled())
                .navigationBarColor(R.color.white)
                .autoDarkModeEnable(true, 0.2f)
                .keyboardEnable(true);
    }

    /**
     * With finished true the context must be an Activity, or the cast below throws
     * ClassCastException.
     */
    public static void start(Context context, String message, boolean finished) {
        Intent intent = new Intent(context, ChatGPTActivity.class);
        intent.putExtra(messageKey, message);
        context.startActivity(intent);
        if (finished) {
            ((Activity) context).finish();
        }
    }

    private void onDeleteConfirmed(ClearChatDialog dialog, int which) {
        dialog.dismiss();
        clearHistory();
    }

    /**
     * Both the first load and the load-more listener send the same request. The response is
     * appended to messages rather than replacing it, so a repeated call adds the same rows again.
     * Both callbacks dismiss the loading dialog shown in initListeners.
     */
    public void loadHistory(boolean more) {
        ApiClient.getInstance().getChatInfo(new ApiCallback<ChatInfoBean>() {
            @Override
            public void onError(Throwable error) {
                hideLoading();
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(ChatInfoBean bean) {
                hideLoading();
                // Null or empty data leaves the list and the scroll position unchanged.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    messages.addAll(bean.getData());
                    adapter.notifyDataSetChanged();
                    scrollToLatest();
                }
            }
        });
    }

    /**
     * Appends two rows: the prompt, read from the input field rather than from message (the same
     * text when called from trySend), and a "thinking" placeholder, both with id -1. With 4 rows
     * already present they land at 4 and 5, and notifyItemRangeInserted(4, 2) shows both.
     */
    public void sendMessage(String message) {
        if (!requesting) {
            requesting = true;
            messages.add(new ChatInfoBean.DataBean(-1, binding.messageInput.getText().toString(), 1, AppConfig.getAvatar()));
            messages.add(new ChatInfoBean.DataBean(-1, getString(R.string.ai_is_thinking), 2, null));
            adapter.notifyItemRangeInserted(messages.size() - 2, 2);
            // The field is cleared only after the prompt row has read its text.
            binding.messageInput.setText("");
            // While the keyboard is up, globalLayoutListener already scrolls on each layout pass.
            if (!keyboardVisible) {
                scrollToBottomLater();
            }
            ApiClient.getInstance().postChat(message, new ApiCallback<ChatPostBean>() {
                @Override
                public void onError(Throwable error) {
                    requesting = false;
                    String message = error.getMessage();
                    if (!TextUtils.isEmpty(message)) {
                        // Only socket, connection and "Unsatisfiable" errors rewrite the
                        // placeholder, which must still be the last row. Other errors leave
                        // "thinking" on screen, but requesting is reset so a new send is possible.
                        if (message.contains("Socket")) {//请求超时
                            int last = messages.size() - 1;
                            adapter.updateContent(last, getString(R.string.access_timeout));
                        } else if (message.contains("ConnectException") || message.contains("Unsatisfiable")) {
                            int last = messages.size() - 1;
                            adapter.updateContent(last, getString(R.string.common_network_hint));
                        }
                    }
                }

                @Override
                public void onSuccess(ChatPostBean data) {
                    if (data != null) {
                        requesting = false;
                        // A code of 0 turns the placeholder into the free-count message and offers
                        // the VIP dialog instead of an answer.
                        if (data.getCode() == 0) {//免费次数为0
                            adapter.updateIdAndContent(messages.size() - 1, -1, getString(R.string.free_frequency));
                            FreeTimesDialog dialog = new FreeTimesDialog(ChatGPTActivity.this);
                            dialog.show();
                            dialog.setCallback(which -> onPurchaseConfirmed(dialog, which));

                        } else {
                            // The prompt at size-2 and the placeholder at size-1 receive their
                            // server ids, and the placeholder's text becomes the answer.
                            adapter.updateId(messages.size() - 2, data.getNow_prompt().getId());
                            adapter.updateIdAndContent(messages.size() - 1, data.getNow_answer().getId(), data.getNow_answer().getContent());
                            scrollToLatest();
                        }
                    }
                }

                private void onPurchaseConfirmed(FreeTimesDialog dialog, int which) {
                    startActivityByClass(VipCenterActivity.class);
                    dialog.dismiss();
                }
            });
        } else {
            // A second send while one is pending only shows a toast, and the input text stays in
            // place.
            showResId(R.string.ai_is_thinking);
        }
    }

    /**
     * The local list is cleared only after the server confirms the delete; on error the history
     * stays and the error text is shown.
     */
    public void clearHistory() {
        ApiClient.getInstance().deleteAllChats(new ApiCallback<PublicBean>() {
            @Override
            public void onError(Throwable error) {
                showText(ErrorMessages.httpErrorMessage(error));
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onSuccess(PublicBean bean) {
                showText(bean.getMessage());
                messages.clear();
                adapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public ActivityChatGptBinding inflateBinding() {
        return ActivityChatGptBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposes ApiClient's retry subscriptions and resets the shared page-status singleton.
        disposeRetryRequests();
        PageStatusManager.getInstance().reset();
    }

    @Override
    public void hideLoading() {
        PageStatusManager.getInstance().dismissLoading();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initListeners() {
        // This dialog is dismissed by loadHistory's callbacks through hideLoading.
        showLoading();
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
        setOnClickViews(binding.deleteIcon, binding.sendButton);
        binding.includedBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is created here, so loadHistory's success callback needs this method to have
        // run first.
        adapter = new ChatGPTAdapter(this, messages);
        binding.includedBinding.recyclerView.setAdapter(adapter);
        binding.includedBinding.recyclerView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
                // Any touch on the list hides the keyboard. Returning false lets the list scroll
                // and handle the touch as usual.
                hideKeyboard(getCurrentFocus());
                return false;
            }

            @Override
            public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        });
        binding.messageInput.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
    }

    @Override
    public void showLoading() {
        PageStatusManager.getInstance().showLoadingDialog(this);
    }


    /**
     * Rejects empty input, then sends only when NetworkUtils reports a network and otherwise shows
     * the network hint.
     */
    public void trySend() {
        String content = binding.messageInput.getText().toString();
        if (TextUtils.isEmpty(content)) {
            showResId(R.string.please_enter_content);
            return;
        }
        inputText = binding.messageInput.getText().toString();
        if (NetworkUtils.isNetworkAvailable(this)) {
            sendMessage(inputText);
        } else {
            showResId(R.string.common_network_hint);
        }
    }

    private void showKeyboard() {
        showSoftKeyboard(binding.messageInput);
    }

    private void showSoftKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public void scrollToBottomLater() {
        // Posting runs after the pending layout, so the item count read in scrollToBottom includes
        // rows just inserted.
        binding.includedBinding.recyclerView.post(this::scrollToBottom);
    }

    private void scrollToBottom() {
        binding.includedBinding.recyclerView.getLayoutManager().scrollToPosition(binding.includedBinding.recyclerView.getAdapter().getItemCount() - 1);
    }

    /**
     * First puts the last item's top at the top of the list. After layout, it measures the item
     * and scrolls again with offset equal to list height minus item height, which aligns the
     * item's bottom with the list's bottom. For example, a 1600 px list and a 400 px item give
     * offset 1200. If the view is not found, the first scroll stands.
     */
    public void scrollToLatest() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.includedBinding.recyclerView.getLayoutManager();
        int lastPosition = binding.includedBinding.recyclerView.getAdapter().getItemCount() - 1;
        layoutManager.scrollToPositionWithOffset(lastPosition, 0);
        binding.includedBinding.recyclerView.post(new Runnable() {
            @Override
            public void run() {
                View itemView = layoutManager.findViewByPosition(lastPosition);
                if (itemView != null) {
                    int offset = binding.includedBinding.recyclerView.getMeasuredHeight() - itemView.getMeasuredHeight();
                    layoutManager.scrollToPositionWithOffset(lastPosition, offset);
                }
            }
        });
    }

    private boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        // Only the keyboard's Send action is consumed. Other actions return false and keep their
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_SEND) {
            trySend();
            return true;
        }
        return false;
    }

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        private final Rect visibleFrame = new Rect();

        // Set once on the first layout and never updated, so later heights are always compared
        // with that first baseline.
        private int previousHeight;

        @Override
        public void onGlobalLayout() {
            binding.getRoot().getWindowVisibleDisplayFrame(visibleFrame);

            int visibleHeight = visibleFrame.height();

            if (previousHeight == 0) {
                previousHeight = visibleHeight;
            } else if (previousHeight > visibleHeight) {
                keyboardVisible = true;
                scrollToLatest();
            } else {
                keyboardVisible = false;
            }
        }
    };

    public void disposeRetryRequests() {
        ApiClient.getInstance().disposeRetryDisposables();
    }

}
