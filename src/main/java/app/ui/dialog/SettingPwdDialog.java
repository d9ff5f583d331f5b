/*
 * Prompts the user to go and set a password. Cancel closes the dialog without notifying anyone,
 * and the setting button reports confirmCode to the callback without dismissing.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogSettingPwdBinding;

public class SettingPwdDialog extends BaseDialog<DialogSettingPwdBinding> {
    /**
     * This is the only code this dialog sends, since cancel dismisses instead of reporting.
     */
    public static final int confirmCode = 1;

    public SettingPwdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogSettingPwdBinding createBinding() {
        return DialogSettingPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }

    @Override
    public void initViews() {
        setOnClickViews(binding.tvCancel, binding.tvSetting);
    }


    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            // Nothing is sent to the callback on cancel.
            dismiss();
        } else if (viewId == R.id.tv_setting) {
            callback.onSelect(confirmCode);
        }
    }
}
