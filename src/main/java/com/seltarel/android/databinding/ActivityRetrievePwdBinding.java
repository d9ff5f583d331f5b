/*
 * Binds the activity_retrieve_pwd layout to eight required child views: account, code and two
 * password fields, a code row, the title bar, a CountdownView and a save button. inflate builds
 * the tree and hands its root to bind. bind resolves the ids in field order and returns the
 * binding only when none is null; otherwise it throws a NullPointerException naming the first
 * missing id. It has the same field set as the register binding, except that etInvitationCode is
 * absent and the button is btnSave.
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
 * 重置密码
 *
 */
public final class ActivityRetrievePwdBinding implements ViewBinding {
     /**
      * Returned by getRoot; kept private while the child views are public.
      */
     @NonNull private final LinearLayout rootView;
     /**
      * Every public field is final and non-null once bind has returned.
      */
     @NonNull public final ShapeButton btnSave;
     @NonNull public final ClearEditText etAccount;
     @NonNull public final PasswordEditText etAgainPwd;
     @NonNull public final RegexEditText etCode;
     @NonNull public final PasswordEditText etPwd;
     @NonNull public final ShapeLinearLayout llCode;
     @NonNull public final TitleBar titleBar;
     @NonNull public final CountdownView tvGetCode;

    /**
     * Only bind calls it, and bind has rejected every null, so no check is needed here.
     */
    private ActivityRetrievePwdBinding(@NonNull LinearLayout rootView,
             @NonNull ShapeButton btnSave, @NonNull ClearEditText etAccount,
             @NonNull PasswordEditText etAgainPwd, @NonNull RegexEditText etCode,
             @NonNull PasswordEditText etPwd, @NonNull ShapeLinearLayout llCode,
             @NonNull TitleBar titleBar, @NonNull CountdownView tvGetCode) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etAccount = etAccount;
        this.etAgainPwd = etAgainPwd;
        this.etCode = etCode;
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
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRetrievePwdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; a true attachToParent requires a non-null parent for the
        // addView below.
        View root = inflater.inflate(R.layout.activity_retrieve_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRetrievePwdBinding bind(@NonNull View rootView) {
        // Overwritten before every lookup, so its value after a break identifies the failed view.
        int id;
        // Eight checks in field order inside the labeled block; a null at any of them skips the
        // rest. If et_account is missing, the check stops there, so et_again_pwd and the later ids
        // are never searched.
        missingId: {
            id = R.id.btn_save;
            ShapeButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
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
            // A child with id et_code that is not a RegexEditText fails the cast with
            // ClassCastException, not with the missing-view error.
            RegexEditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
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
            // Final lookup; getting past it means all eight views were found.
            CountdownView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type throws ClassCastException
            // here.
            return new ActivityRetrievePwdBinding((LinearLayout) rootView, btnSave, etAccount,
                etAgainPwd, etCode, etPwd, llCode, titleBar, tvGetCode);
        }
        // Reads id as it was left by the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name from getResourceName, such as
        // com.seltarel.android:id/et_code.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
