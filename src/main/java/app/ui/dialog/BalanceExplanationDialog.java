/*
 * Shows a centered dialog that holds a message text, a close control and an apply button, all
 * built from an inflated view binding. The constructor stores the context, the message, the mode
 * and the account id. initData copies the message into the text and hides the apply button when
 * mode is 1 or 2. A click on the close id only dismisses the dialog. A click on the apply id
 * dismisses it and then starts one of two activities with the stored account id, chosen by the app
 * language.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogBalanceExplanationBinding;
import com.seltarel.android.ui.activity.EnSmartIDActivity;
import com.seltarel.android.ui.activity.SmartIDActivity;
import com.seltarel.android.util.LanguageHelper;
import com.seltarel.android.util.ViewUtils;

import config.AppConfig;

public class BalanceExplanationDialog extends BaseDialog<DialogBalanceExplanationBinding> {

    /**
     * Kept for the dp conversion in initWindow and for starting the activity from onClick.
     */
    private Context context;
    private String content;
    private int mode;
    private String accountId;

    public BalanceExplanationDialog(@NonNull Context context, String content, int mode, String accountId) {
        super(context);
        this.context = context;
        this.content = content;
        this.mode = mode;
        this.accountId = accountId;
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // With CENTER gravity the y offset moves the window away from the center, so -50dp,
        // converted to pixels, places it 50dp above the middle of the screen.
        layoutParams.y = ViewUtils.dpToPx(context, -50.0F);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.IOSAnimStyle);
    }

    @Override
    public void initData() {
        binding.messageText.setText(content);
        // Any other mode, including 0 or a negative value, leaves the apply button visible.
        if (mode == 1 || mode == 2) {
            binding.applyButton.setVisibility(View.GONE);
        } else {
            binding.applyButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initViews() {
        // 添加点击事件
        setOnClickViews(binding.closeIcon, binding.applyButton);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_apply) {
            dismiss();
            // LANG_ZH opens SmartIDActivity. Any other value opens EnSmartIDActivity. Both
            // get accountId.
            if (AppConfig.getLanguage() == LanguageHelper.LANG_ZH) {
                SmartIDActivity.start(context, accountId, false);
            } else {
                EnSmartIDActivity.start(context, accountId, false);
            }
        }
    }

    @Override
    public DialogBalanceExplanationBinding createBinding() {
        return DialogBalanceExplanationBinding.inflate(getLayoutInflater());
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }
}
