/*
 * A two-button prompt with a title, an optional message and cancel/confirm buttons, set up through
 * chained setters that each write straight into the inflated binding and return the same instance.
 * Either button press is reported to the callback as a code.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogMessageBinding;

public final class MessageDialog extends BaseDialog<DialogMessageBinding> {
    /**
     * These are distinct codes handed to callback.onSelect so a handler can tell which button was
     * pressed.
     */
    public static final int cancelCode = 1;
    public static final int confirmCode = 2;

    public MessageDialog(@NonNull Context context) {
        super(context);
    }

    public MessageDialog setCancelText(CharSequence text) {
        binding.tvCancel.setText(text);
        // The divider is hidden for a null or empty label. For example, "" gives GONE and "No"
        // gives VISIBLE, while a label of spaces still counts as non-empty.
        binding.lineview.setVisibility(text == null || "".equals(text.toString()) ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * TextView.setTextSize(float) reads the value as scaled pixels (sp).
     */
    public MessageDialog setMessageTextSize(float sp) {
        binding.tvMessage.setTextSize(sp);
        return this;
    }


    public MessageDialog hideMessage() {
        binding.tvMessage.setVisibility(View.GONE);
        return this;
    }

    public MessageDialog setConfirmText(int str_res) {
        binding.tvConfirm.setText(str_res);
        return this;
    }

    public MessageDialog setContentRes(int str_res) {
        // This writes to the title view, not tvMessage. setMessage is the setter that fills the
        // message body.
        binding.tvTitle.setText(getString(str_res));
        return this;
    }

    public MessageDialog setContent(String content) {
        binding.tvTitle.setText(content);
        return this;
    }

    public MessageDialog setMessage(CharSequence message) {
        binding.tvMessage.setText(message);
        return this;
    }

    public MessageDialog setMessageColor(int color) {
        // The argument goes through getColor before being applied, so callers pass what that
        // lookup takes rather than a final color value.
        binding.tvMessage.setTextColor(getColor(color));
        return this;
    }

    @Override
    public DialogMessageBinding createBinding() {
        return DialogMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        setOnClickViews(binding.tvCancel, binding.tvConfirm);
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        // Neither branch dismisses the dialog. Cancel reports cancelCode instead of closing, so
        // the handler decides what happens next.
        if (viewId == R.id.tv_cancel) {
            callback.onSelect(cancelCode);
        } else if (viewId == R.id.tv_confirm) {
            callback.onSelect(confirmCode);
        }
    }
}
