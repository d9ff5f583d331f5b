/*
 * Collects a payment password through two channels. Navigation choices go through callback: the
 * forgot link reports forgotPwdCode, and cancel just dismisses. Confirm checks the field, then
 * hands the entered text to inputListener.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogVerifyPaymentPwdBinding;
import com.seltarel.android.util.FormValidator;

public class VerifyPaymentPwdDialog extends BaseDialog<DialogVerifyPaymentPwdBinding> {
    /**
     * This is the only code sent to callback. The password itself never travels through it.
     */
    public static final int forgotPwdCode = 1;

    public VerifyPaymentPwdDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogVerifyPaymentPwdBinding createBinding() {
        return DialogVerifyPaymentPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }

    @Override
    public void initViews() {
        setOnClickViews(binding.tvForgotPwd, binding.tvCancel, binding.tvConfirm);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_forgot_pwd) {
            callback.onSelect(forgotPwdCode);
        } else if (viewId == R.id.tv_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_confirm) {
            // A blank field shows the payment_password string as a prompt and returns early, so
            // inputListener is not called with a blank entry.
            if (FormValidator.isBlank(binding.etPwd.getText().toString())) {
                showResId(R.string.payment_password);
                return;
            }
            // The text is read again and passed on as typed, without trimming, and the dialog
            // stays open.
            inputListener.onInput(binding.etPwd.getText().toString());
        }
    }
}
