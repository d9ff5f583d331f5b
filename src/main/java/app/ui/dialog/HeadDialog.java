/*
 * A full-width sheet that slides up from the bottom with album, photo and cancel choices. Each tap
 * dismisses the dialog. Album and photo then pass their action code to the inherited callback, and
 * any other registered view only closes it.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;

import com.seltarel.android.R;
import com.seltarel.android.aop.SingleClick;
import com.seltarel.android.base.BaseDialog;
import com.seltarel.android.databinding.DialogHeadBinding;

public class HeadDialog extends BaseDialog<DialogHeadBinding> {

    public static final int ALBUM_ACTION = 1; // 从相册选择
    public static final int PHOTO_ACTION = 2; // 拍照

    public HeadDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initWindow(Window window) {
        super.initWindow(window);
        // The null guard follows the super call, so the base window setup still runs even when
        // there is no window to adjust.
        if (window == null) return;

        window.setGravity(Gravity.BOTTOM); // 底部
        window.setWindowAnimations(R.style.BottomAnimStyle); // 从底部弹出
    }

    @Override
    public DialogHeadBinding createBinding() {
        return DialogHeadBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initViews() {
        super.initViews();
        setOnClickViews(binding.albumText, binding.photoText, binding.cancelText);
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // In both action branches, dismiss comes before the callback, so the sheet is already
        // closing when the caller handles the choice.
        if (id == R.id.tv_alubm) {
            dismiss();
            callback.onSelect(ALBUM_ACTION);
        } else if (id == R.id.tv_photo) {
            dismiss();
            callback.onSelect(PHOTO_ACTION);
        } else {
            dismiss();
        }
    }

    @Override
    public float getDialogWidthRatio() {
        // A ratio of 1.0 lets the bottom-anchored sheet span the full width.
        return 1.0f;
    }
}
