/*
 * Shows a centered purchase dialog that fills in its time, description and price texts from a
 * BuyVipBean when one is given. Neither the close view nor the use view dismisses the dialog here.
 * Each click is handed to the callback as TYPE_CLOSE or TYPE_USE, so the receiver decides what
 * happens next. The window sits centered, 50dp above the middle of the screen, with the same
 * animation style as the balance dialog.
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
import com.seltarel.android.bean.BuyVipBean;
import com.seltarel.android.databinding.DialogBuyVipBinding;
import com.seltarel.android.util.ViewUtils;

public class BuyVipSuccessDialog extends BaseDialog<DialogBuyVipBinding> {

    /**
     * Used only to convert the -50dp window offset to pixels.
     */
    private Context context;
    private BuyVipBean buyVipBean;
    /**
     * Values passed to callback.onSelect: TYPE_USE for the use id and TYPE_CLOSE for the close id.
     */
    public final static int TYPE_USE = 1;
    public final static int TYPE_CLOSE = 2;


    /**
     * This constructor leaves buyVipBean null, so the dialog shows its layout's texts.
     */
    public BuyVipSuccessDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public BuyVipSuccessDialog(@NonNull Context context, BuyVipBean buyVipBean) {
        super(context);
        this.context = context;
        this.buyVipBean = buyVipBean;
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // A negative y with CENTER gravity lifts the window 50dp above the screen center.
        layoutParams.y = ViewUtils.dpToPx(context, -50.0F);
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.IOSAnimStyle);
    }

    /**
     * With no bean (the context-only constructor) the texts are left as they are; otherwise its
     * data must be non-null here.
     */
    @Override
    public void initData() {
        if (buyVipBean == null) {
            return;
        }
        // 时长
        binding.timeText.setText(buyVipBean.getData().getTime());
        // 描述
        binding.descriptionText.setText(buyVipBean.getData().getDescription());
        // 价格
        binding.priceText.setText(buyVipBean.getData().getAmount());
    }

    @Override
    public void initViews() {
        // 添加点击事件
        setOnClickViews(binding.closeButton, binding.useButton);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Only these two ids are handled, and a click on any other view does nothing.
        if (v.getId() == R.id.iv_close) {
            callback.onSelect(TYPE_CLOSE);
        } else if (v.getId() == R.id.tv_to_use) {
            callback.onSelect(TYPE_USE);
        }

    }

    @Override
    public DialogBuyVipBinding createBinding() {
        return DialogBuyVipBinding.inflate(getLayoutInflater());
    }


    @Override
    public float getDialogWidthRatio() {
        return 0.8f;
    }
}
