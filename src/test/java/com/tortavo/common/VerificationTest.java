package com.tortavo.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.tortavo.common.activity.car.VeryCarActivity;
import com.tortavo.common.activity.carrier.VeryCarrierActivity;
import com.tortavo.common.activity.common.PicActivity;
import com.tortavo.common.activity.common.PicUploadActivity;
import com.tortavo.common.activity.common.WelcomeActivity;
import com.tortavo.common.activity.owner.VeryActivity;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import stubserver.User;

import static com.tortavo.common.AppDriver.fill;
import static com.tortavo.common.AppDriver.tap;
import static com.tortavo.common.AppDriver.tapInPopup;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * B15, C14, D10: the verification of each role with its photos (picked through the image picker or taken with
 * the camera), uploaded to the server, which serves them back; the profile is stored with auth_status "1"
 * and the screens show it and lock.
 */
@RunWith(Enclosed.class)
public class VerificationTest {
    private static int photos;

    /** The personal centre of a new account, reached as a user does: the app starts with the stored login. */
    static Activity personalCentre(String phone) {
        AppDriver.signIn(phone, "secret1");
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Activity home = AppDriver.follow();
        AppDriver.grantAsked();
        tap(home, R.id.rb_3);
        return home;
    }

    /** Picks a photo for the form's slot: PicUploadActivity, the picker stand-in, the platform's picker. */
    static void pickFromGallery(Activity form, int slot) {
        tap(form, slot);
        PicUploadActivity pic = AppDriver.follow();
        tap(pic, R.id.tv_getPic);
        Activity gallery = AppDriver.follow();
        Intent picker = AppDriver.nextStarted(1000);
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(gallery).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo(form))));
        returnPhoto(form, pic);
        ImageView shown = form.findViewById(slot);
        // the form draws the picked photo: Glide's drawable of the decoded file takes the placeholder's place
        AppDriver.waitUntil("the picked photo drawn", () -> shown.getDrawable() instanceof GlideDrawable);
    }

    /** Takes a photo for the form's slot: PicUploadActivity, the camera once Acp has the permissions. */
    static void takeWithCamera(Activity form, int slot) {
        tap(form, slot);
        PicUploadActivity pic = AppDriver.follow();
        tap(pic, R.id.tv_paizhao);
        Intent camera = AppDriver.nextStarted(1000);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // the camera writes the full-size photo to the given output and returns no thumbnail
        try (OutputStream out = pic.getContentResolver().openOutputStream((Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            bitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        shadowOf(pic).receiveResult(camera, Activity.RESULT_OK, null);
        returnPhoto(form, pic);
    }

    private static void returnPhoto(Activity form, Activity pic) {
        assertTrue(pic.isFinishing());
        shadowOf(form).receiveResult(pic.getIntent(), shadowOf(pic).getResultCode(), shadowOf(pic).getResultIntent());
    }

    private static Bitmap bitmap() {
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        return bitmap;
    }

    private static File photo(Activity activity) {
        File file = new File(activity.getCacheDir(), "photo" + (++photos) + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap().compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    /** The texts of the views, joined. */
    static String texts(Activity form, int... ids) {
        StringBuilder b = new StringBuilder();
        for (int id : ids) {
            b.append(AppDriver.text(form, id));
        }
        return b.toString();
    }

    /** Confirms the submit and waits for the form to close with the app's toast. */
    static void submit(Activity form) {
        tap(form, R.id.tv_btn);
        tapInPopup(R.id.tv_pop_ok);
        AppDriver.waitUntil("the verification", form::isFinishing);
        assertEquals("认证申请已提交，正在审核！", ShadowToast.getTextOfLatestToast());
    }

    /** The photo at a URL the server gave: served back by it. */
    static void assertServed(String url) {
        assertTrue(url, url.startsWith(Backend.server().baseUrl() + "files/"));
        assertArrayEquals(Backend.server().file(url.substring(url.lastIndexOf('/') + 1)), Backend.get(url));
    }

    /** The header shows "认证中" once the form reports back, and the form opens locked. */
    static void assertPendingAndLocked(Activity home, Activity form) {
        shadowOf(home).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        View header = home.findViewById(R.id.lay_user);
        assertEquals("认证中", ((TextView) header.findViewById(R.id.tv_goVery)).getText().toString());
        tap(home, R.id.lay_user);
        Activity again = AppDriver.follow();
        assertEquals(View.GONE, again.findViewById(R.id.tv_btn).getVisibility());
        assertFalse(again.findViewById(R.id.et_name).isEnabled());
    }

    @RunWith(AppRunner.class)
    @AppRunner.AppId("com.zenvemex.owner")
    public static class Owner {

        /** B15: ID photo from the picker, licence from the camera; PicActivity shows the stored photo. */
        @Test
        public void ownerVerifies() {
            String phone = "13300000001";
            Activity home = personalCentre(phone);
            tap(home, R.id.lay_user);
            VeryActivity form = AppDriver.follow();
            assertEquals("", texts(form, R.id.et_name, R.id.et_card, R.id.et_commpany)); // a new profile is empty
            pickFromGallery(form, R.id.iv_pic_id);
            takeWithCamera(form, R.id.iv_pic_company);
            fill(form, R.id.et_name, "王五");
            fill(form, R.id.et_card, "110101199001011234");
            fill(form, R.id.et_commpany, "王五物流有限公司");
            submit(form);

            User user = Backend.server().user("0", phone);
            assertEquals("1", user.auth_status);
            assertEquals("王五", user.user_name);
            assertEquals("王五物流有限公司", user.company_name);
            assertServed(user.user_photo);
            assertServed(user.company_pic);
            assertPendingAndLocked(home, form);

            PicActivity pic = AppDriver.open(new Intent(home, PicActivity.class).putExtra("path", user.user_photo));
            ImageView photo = pic.findViewById(R.id.iv);
            AppDriver.waitUntil("the photo", () -> photo.getDrawable() != null);
        }

        /** A missing photo stops the submit before anything is sent. */
        @Test
        public void missingPhotoIsRefused() {
            String phone = "13300000002";
            tap(personalCentre(phone), R.id.lay_user);
            VeryActivity form = AppDriver.follow();
            fill(form, R.id.et_name, "王五");
            tap(form, R.id.tv_btn);
            assertEquals("请上传个人头像", ShadowToast.getTextOfLatestToast());
            assertEquals("0", Backend.server().user("0", phone).auth_status);
        }
    }

    @RunWith(AppRunner.class)
    @AppRunner.AppId("com.zenvemex.carrier")
    public static class Carrier {

        /** C14: four photos, company address and main route from the area popups. */
        @Test
        public void carrierVerifies() {
            String phone = "13300000011";
            Activity home = personalCentre(phone);
            tap(home, R.id.lay_user);
            VeryCarrierActivity form = AppDriver.follow();
            pickFromGallery(form, R.id.iv_pic_id);
            pickFromGallery(form, R.id.iv_pic_company);
            pickFromGallery(form, R.id.iv_pic_place);
            pickFromGallery(form, R.id.iv_pic_company_very);
            fillCarrierForm(form);
            submit(form);

            User user = Backend.server().user("1", phone);
            assertEquals("1", user.auth_status);
            assertEquals("赵六运输公司", user.company_name);
            assertEquals(((TextView) form.findViewById(R.id.tv_address)).getText().toString(), user.location_name);
            assertEquals(user.location_p_id, MainApplication.getInstance().getUser_2().getLocation_p_id());
            for (String url : new String[]{user.user_photo, user.company_pic, user.company_pic2, user.company_pic3}) {
                assertServed(url);
            }
            assertPendingAndLocked(home, form);
        }

        /** C14: photos 3 and 4 are not asked for; their empty paths fail the upload, and sending again with them succeeds. */
        @Test
        public void carrierSendsAgainAfterAFailedUpload() {
            String phone = "13300000012";
            tap(personalCentre(phone), R.id.lay_user);
            VeryCarrierActivity form = AppDriver.follow();
            pickFromGallery(form, R.id.iv_pic_id);
            pickFromGallery(form, R.id.iv_pic_company);
            fillCarrierForm(form);
            tap(form, R.id.tv_btn);
            tapInPopup(R.id.tv_pop_ok);
            AppDriver.waitForToast(" (No such file or directory)");

            pickFromGallery(form, R.id.iv_pic_place);
            pickFromGallery(form, R.id.iv_pic_company_very);
            submit(form);
            assertServed(Backend.server().user("1", phone).company_pic3);
        }

        private static void fillCarrierForm(VeryCarrierActivity form) {
            fill(form, R.id.et_name, "赵六");
            fill(form, R.id.et_card, "110101199001015678");
            fill(form, R.id.et_commpany, "赵六运输公司");
            for (int id : new int[]{R.id.tv_address, R.id.tv_primary_path_from, R.id.tv_primary_path_to}) {
                tap(form, id);
                tapInPopup(R.id.tv_area_ok);
            }
        }
    }

    @RunWith(AppRunner.class)
    public static class Driver {

        /** D10: four photos, vehicle data, car length/type from the dictionary popup, usual route. */
        @Test
        public void driverVerifies() {
            String phone = "13300000021";
            Activity home = personalCentre(phone);
            tap(home, R.id.lay_user);
            VeryCarActivity form = AppDriver.follow();
            assertEquals("", texts(form, R.id.et_name, R.id.et_card, R.id.et_1, R.id.et_2, R.id.et_3, R.id.et_4,
                    R.id.tv_type, R.id.tv_from, R.id.tv_to));
            for (int id : new int[]{R.id.iv_pic_id, R.id.iv_pic1, R.id.iv_pic2, R.id.iv_pic3}) {
                pickFromGallery(form, id);
            }
            fill(form, R.id.et_name, "孙七");
            fill(form, R.id.et_card, "110101199001019999");
            fill(form, R.id.et_1, "孙七");
            fill(form, R.id.et_2, "京A12345");
            fill(form, R.id.et_3, "10");
            fill(form, R.id.et_4, "2018");
            tap(form, R.id.tv_type);
            tapInPopup(R.id.tv_date_ok);
            tap(form, R.id.tv_from);
            tapInPopup(R.id.tv_area_ok);
            tap(form, R.id.tv_to);
            tapInPopup(R.id.tv_area_ok);
            submit(form);

            User user = Backend.server().user("2", phone);
            assertEquals("1", user.auth_status);
            assertEquals("京A12345", user.car_no);
            assertEquals(MainApplication.getInstance().getUser_2().getCar_type(), user.car_type);
            assertEquals(((TextView) form.findViewById(R.id.tv_from)).getText().toString(), user.familar_path_from);
            for (String url : new String[]{user.user_photo, user.driver_card_pic, user.driving_card_pic, user.car_pic}) {
                assertServed(url);
            }
            assertPendingAndLocked(home, form);
        }
    }
}
