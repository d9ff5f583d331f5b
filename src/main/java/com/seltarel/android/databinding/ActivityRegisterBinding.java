/*
 * Binds the activity_register layout to nine required child views held in public final fields.
 * inflate builds the tree from that layout and calls bind. bind checks each id in field order and
 * either returns a binding with all nine views and the LinearLayout root, or throws a
 * NullPointerException naming the first missing id. The input views keep their own widget classes,
 * so callers reach those classes' methods without casting.
 */
package com.seltarel.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.seltarel.android.R;
import com.seltarel.android.widget.ClearEditText;
import com.seltarel.android.widget.CountdownView;
import com.seltarel.android.widget.PasswordEditText;
import com.seltarel.android.widget.RegexEditText;

/**
 * 注册
 *
 */
public final class ActivityRegisterBinding implements ViewBinding {
     /**
      * Root of the inflated layout, returned by getRoot as a LinearLayout.
      */
     @NonNull private final LinearLayout rootView;
     @NonNull public final ShapeButton btnRegister;
     @NonNull public final ClearEditText etAccount;
     /**
      * etAgainPwd and etPwd are both PasswordEditText; each comes from its own id, et_again_pwd
      * and et_pwd.
      */
     @NonNull public final PasswordEditText etAgainPwd;
     /**
      * Typed as RegexEditText rather than a plain text view, so that class's methods are available
      * on this field.
      */
     @NonNull public final RegexEditText etCode;
     @NonNull public final ClearEditText etInvitationCode;
     @NonNull public final PasswordEditText etPwd;
     @NonNull public final ShapeLinearLayout llCode;
     @NonNull public final TitleBar titleBar;
     /**
      * Stored as a CountdownView under the tv_get_code id.
      */
     @NonNull public final CountdownView tvGetCode;

    /**
     * Private; only bind calls it, after every argument has passed its null check.
     */
    private ActivityRegisterBinding(@NonNull LinearLayout rootView,
             @NonNull ShapeButton btnRegister, @NonNull ClearEditText etAccount,
             @NonNull PasswordEditText etAgainPwd, @NonNull RegexEditText etCode,
             @NonNull ClearEditText etInvitationCode, @NonNull PasswordEditText etPwd,
             @NonNull ShapeLinearLayout llCode, @NonNull TitleBar titleBar,
             @NonNull CountdownView tvGetCode) {
        this.rootView = rootView;
        this.btnRegister = btnRegister;
        this.etAccount = etAccount;
        this.etAgainPwd = etAgainPwd;
        this.etCode = etCode;
        this.etInvitationCode = etInvitationCode;
        this.etPwd = etPwd;
        this.llCode = llCode;
        this.titleBar = titleBar;
        this.tvGetCode = tvGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; the addView below does it, and it needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so after a break it names the view that was not found.
        int id;
        // Nine lookups in field order; the first null breaks out. For example, if et_code and
        // ll_code are both missing, the break happens at et_code, and ll_code is never searched.
        missingId: {
            id = R.id.btn_register;
            ShapeButton btnRegister = ViewBindings.findChildViewById(rootView, id);
            if (btnRegister == null) {
                break missingId;
            }

            id = R.id.et_account;
            ClearEditText etAccount = ViewBindings.findChildViewById(rootView, id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.et_again_pwd;
            PasswordEditText etAgainPwd = ViewBindings.findChildViewById(rootView, id);
            if (etAgainPwd == null) {
                break missingId;
            }

            id = R.id.et_code;
            // The generic result is cast to RegexEditText; a view of another class with this id
            // throws ClassCastException instead of breaking out.
            RegexEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_invitation_code;
            ClearEditText etInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (etInvitationCode == null) {
                break missingId;
            }

            id = R.id.et_pwd;
            PasswordEditText etPwd = ViewBindings.findChildViewById(rootView, id);
            if (etPwd == null) {
                break missingId;
            }

            id = R.id.ll_code;
            ShapeLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
            if (llCode == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_get_code;
            // Last of the nine checks; passing it means every field can be filled.
            CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout.
            return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, etAccount,
                etAgainPwd, etCode, etInvitationCode, etPwd, llCode, titleBar, tvGetCode);
        }
        // Maps the numeric id that failed to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
