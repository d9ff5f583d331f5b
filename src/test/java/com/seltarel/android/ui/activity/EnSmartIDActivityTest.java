/*
 * Walks the Smart ID flow end to end for a fresh user. The form picks document type and region
 * from popup lists, pays the fee and hands over to EnRealSmartIDActivity, where the front and back
 * photos are picked and uploaded. After submission the server's wallet detail reports
 * is_attestation 1. The account screen answers with the review toast until the server clock is
 * moved past REVIEW_TIME, and then shows the wisdom_id from getUser.
 */
package com.seltarel.android.ui.activity;

import static com.seltarel.android.ui.ScreenTestSupport.call;
import static com.seltarel.android.ui.ScreenTestSupport.fromSetting;
import static com.seltarel.android.ui.ScreenTestSupport.newUser;
import static com.seltarel.android.ui.ScreenTestSupport.tapForToast;
import static com.seltarel.android.ui.ScreenTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.seltarel.android.R;
import com.seltarel.android.bean.UserBean;
import com.seltarel.android.bean.WalletDetailBean;
import com.seltarel.android.net.api.ApiClient;
import com.seltarel.android.ui.ScreenTestSupport;
import com.seltarel.android.util.picture.PictureActivity;
import com.seltarel.server.StandInServer;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.ui.dialog.KycSubmitDialog;

/**
 * Document type and region, the fee with the pay password, both photos uploaded, submitted;
 * the account screen says it is under review until the review time has passed, then shows the Smart ID.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EnSmartIDActivityTest {

    @BeforeClass
    public static void server() {
        ScreenTestSupport.startServer();
    }

    @Test
    public void documentWithBothPhotosIsSubmittedForReview() throws Exception {
        String account = newUser("");
        // Two mining runs and a pay password are set up before the form opens; the fee step below
        // is paid with the pay password.
        ScreenTestSupport.mine();
        ScreenTestSupport.mine();
        ScreenTestSupport.setPayPass(account);
        Application app = RuntimeEnvironment.getApplication();
        EnSmartIDActivity form = Robolectric.buildActivity(EnSmartIDActivity.class,
                new Intent(app, EnSmartIDActivity.class).putExtra("extra_free", "10")).setup().get();
        form.binding.layerKycType.performClick();
        // null is passed as the earlier popup, since none has been shown yet.
        pickInPopup(null, 1);
        assertEquals(form.getString(R.string.kyc_type_national_id_card), form.binding.edIdType.getText().toString());
        form.binding.layerKycRegion.performClick();
        // Passing the type popup as before makes the wait skip it and hold until the region popup
        // replaces it.
        pickInPopup(shadowOf(app).getLatestPopupWindow(), 1);
        assertEquals("United States", form.binding.txtRegion.getText().toString());
        form.binding.edIdName.setText("Jane Roe");
        form.binding.edIdNumber.setText("X1234567");
        form.binding.btnNext.performClick();

        // The next screen starts only after the fee is answered, hence the wait on a started
        // activity.
        ScreenTestSupport.payFee();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);

        // The photo screen is built from the intent the form started, so it gets whatever extras
        // the form passed on.
        EnRealSmartIDActivity photos = Robolectric.buildActivity(EnRealSmartIDActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        // Granted ahead of the picks, so no permission request comes between a tap and its picker.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        pickPhoto(photos, photos.binding.frontLayer, photos.binding.editFrontImage);
        pickPhoto(photos, photos.binding.backLayer, photos.binding.editBackImage);
        photos.binding.submitButton.performClick();

        waitFor(() -> ShadowDialog.getLatestDialog() instanceof KycSubmitDialog);
        // Read straight from the server, so the submission is known to be recorded there before
        // the dialog is dismissed.
        assertEquals(1, call(WalletDetailBean.class, cb -> ApiClient.getInstance().getWalletDetail(cb)).getIs_attestation());
        ((KycSubmitDialog) ShadowDialog.getLatestDialog()).binding.confirmButton.performClick();
        // Confirming the submit dialog finishes the photo screen.
        assertTrue(photos.isFinishing());

        // A new account screen is opened after each server change, so each one loads the current
        // state.
        AccountActivity review = fromSetting(R.id.rl_account, AccountActivity.class);
        assertEquals(review.getString(R.string.review), tapForToast(review.binding.smartIdLayout));
        // Moves the server clock by exactly the review time, so a screen opened afterward sees the
        // review as finished.
        ScreenTestSupport.server.advanceClock(StandInServer.REVIEW_TIME);
        AccountActivity reviewed = fromSetting(R.id.rl_account, AccountActivity.class);
        assertEquals(call(UserBean.class, cb -> ApiClient.getInstance().getUser(cb)).getWisdom_id(), reviewed.binding.idText.getText().toString());
    }

    /** Waits for a popup other than the one given and taps its list's row at position. */
    private static void pickInPopup(PopupWindow before, int position) {
        Application app = RuntimeEnvironment.getApplication();
        // A popup counts only if it is not before, is showing and already has more than position
        // rows, since the list fills after the popup appears.
        waitFor(() -> {
            PopupWindow popup = shadowOf(app).getLatestPopupWindow();
            return popup != null && popup != before && popup.isShowing()
                    && ((RecyclerView) popup.getContentView().findViewById(R.id.rc_country)).getAdapter().getItemCount() > position;
        });
        RecyclerView list = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rc_country);
        // The holder is created and bound by hand for position instead of taken from the list's
        // children, which would depend on layout having run.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, position);
        row.itemView.performClick();
    }

    /** Taps a side, answers the picker with a gallery image and waits until that side is uploaded. */
    private static void pickPhoto(EnRealSmartIDActivity photos, View side, View uploaded) throws Exception {
        // Tapping a side starts PictureActivity, which is built here from that intent.
        side.performClick();
        PictureActivity picker = Robolectric.buildActivity(PictureActivity.class,
                shadowOf(photos).getNextStartedActivity()).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(picker).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        // A 320 x 200 grey JPEG gives the upload a real image that can be decoded.
        Bitmap image = Bitmap.createBitmap(320, 200, Bitmap.Config.ARGB_8888);
        image.eraseColor(Color.GRAY);
        // nanoTime in the name keeps the front and back files apart.
        File file = new File(photos.getCacheDir(), "document" + System.nanoTime() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            image.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(picker).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The loading dialog shown for the upload closes when the answer arrives.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // uploaded is that side's edit image, which is shown only once the upload has finished.
        assertEquals(View.VISIBLE, uploaded.getVisibility());
    }
}
