/*
 * Offers a purchase choice in a centred dialog at a 0.8 width ratio. Cancel dismisses it, and
 * purchase forwards PURCHASE_ACTION to the inherited callback without closing.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogFreeTimesBinding;

public class FreeTimesDialog extends BaseDialog<DialogFreeTimesBinding> {

    /**
     * The value passed to callback.onSelect when the purchase view is clicked.
     */
    public static final int PURCHASE_ACTION = 1;

    public FreeTimesDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public DialogFreeTimesBinding createBinding() {
        return DialogFreeTimesBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        // super.initViews() runs before the listeners are registered, so any setup in the base
        // class happens first.
        setOnClickViews(binding.cancelButton, binding.purchaseButton);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_purchase) {
            // The dialog stays open here; only the cancel branch calls dismiss.
            callback.onSelect(PURCHASE_ACTION);
        }
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }
}
