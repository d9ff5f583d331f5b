/*
 * A single-button dialog at a 0.8 width ratio. Its only registered view is the confirm button, and
 * tapping it sends CONFIRM_ACTION to the inherited callback.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogKycSubmitBinding;

public class KycSubmitDialog extends BaseDialog<DialogKycSubmitBinding> {

    /**
     * The code delivered to callback.onSelect when confirm is clicked.
     */
    public static final int CONFIRM_ACTION = 1;

    public KycSubmitDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogKycSubmitBinding createBinding() {
        return DialogKycSubmitBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        // Only the confirm view gets a listener, so the code itself offers no dismiss path.
        setOnClickViews(binding.confirmButton);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Confirm does not dismiss, so the dialog remains visible while the callback runs.
        if (id == R.id.tv_confirm) {
            callback.onSelect(CONFIRM_ACTION);
        }
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }
}
