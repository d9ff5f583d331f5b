/*
 * A modal with two buttons that is shown at a 0.8 width ratio. Cancel closes it, and confirm
 * reports CONFIRM_ACTION to the inherited callback.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogClearChatBinding;

public class ClearChatDialog extends BaseDialog<DialogClearChatBinding> {

    /**
     * The code that callback.onSelect receives when the confirm view is tapped; callers compare
     * the selected value against it.
     */
    public static final int CONFIRM_ACTION = 1;

    public ClearChatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogClearChatBinding createBinding() {
        return DialogClearChatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        setOnClickViews(binding.cancelButton, binding.confirmButton);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_confirm) {
            // Unlike cancel, this branch does not dismiss, so the dialog is still showing when the
            // callback runs.
            callback.onSelect(CONFIRM_ACTION);
        }
    }

    @Override
    public float getDialogWidthRatio() {
        // The width ratio handed to the base dialog, so the dialog spans about four fifths of
        // whatever width the base class measures against.
        return 0.8f;
    }
}
