/*
 * Asks the user to confirm a payment, showing a message built from the pay_wdc string resource
 * with the amount given at construction. Cancel closes the dialog directly, while confirm only
 * reports confirmCode to the callback and leaves dismissal to that handler.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogPayWdcBinding;

public class PayWdcDialog extends BaseDialog<DialogPayWdcBinding> {
    public static final int confirmCode = 1;

    private Context context;
    /**
     * The amount is kept as a String and only read in initData.
     */
    private String wdcAmount;

    public PayWdcDialog(@NonNull Context context,String wdcAmount) {
        super(context);
        this.context = context;
        this.wdcAmount = wdcAmount;
    }

    @Override
    public DialogPayWdcBinding createBinding() {
        return DialogPayWdcBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        // The amount is inserted exactly as given, with no number formatting, so the caller must
        // supply it ready to display.
        binding.tvMessage.setText(context.getString(R.string.pay_wdc,wdcAmount));
    }

    @Override
    public void initViews() {
        setOnClickViews(binding.tvCancel, binding.tvConfirm);
    }

    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.tv_cancel) {
            dismiss();
        } else if (viewId == R.id.tv_confirm) {
            callback.onSelect(confirmCode);
        }
    }
}
