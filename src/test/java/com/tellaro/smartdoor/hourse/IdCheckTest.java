/*
 * Drives the ID-check screen in two modes. Opened from a resident's detail, it records an ID type,
 * a number and front and back photos; opened from the user-choice list's right icon, it adds a new
 * resident to a house. The photo helpers fake what outside apps return: photo writes a small JPEG,
 * takePhoto answers the camera intent with the ID-card camera's result code and path, and
 * fromAlbum answers the picker and then the crop intent after copying the photo to the crop's
 * output file. Uploaded photos land in an object store whose URLs the backend keeps on the user
 * row, and download reads them back for byte comparison.
 */
package com.tellaro.smartdoor.hourse;

import static com.tellaro.smartdoor.hourse.HousesTest.pick;
import static com.tellaro.smartdoor.hourse.HousesTest.titles;
import static com.tellaro.smartdoor.hourse.VisitorsTest.value;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckActivity;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckModel;
import com.tellaro.smartdoor.ui.relation.idright.IdRightCheckViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.utils.UploadHelper;
import com.wildma.idcardcamera.camera.IDCardCamera;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import backend.BackendServer;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/** J27: verifying a resident's ID with two photos; J28: adding a resident. */
public class IdCheckTest extends AppTest {

    @Before
    public void logIn() {
        loginAsManager();
        // The photo flows use the camera and storage, so these permissions are granted before
        // every test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** A small JPEG as a camera or the album would hand over. */
    static File photo(int rgb) throws IOException {
        // Only one pixel per column gets the colour, on a diagonal that wraps every 40 rows (e.g.
        // x 45 lands on row 5) and leaves the rest black, so two colours give two files with
        // different bytes.
        BufferedImage image = new BufferedImage(64, 40, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            image.setRGB(x, x % 40, rgb);
        }
        File file = File.createTempFile("photo", ".jpg");
        // The temp file's path is what the screen later receives as the photo's path.
        ImageIO.write(image, "jpg", file);
        return file;
    }

    /** Taps a photo, chooses 拍照 and answers as the ID card camera does. */
    static void takePhoto(Activity activity, BindingCommand tap, File photo) {
        tap.execute();
        pick("拍照");
        // The screen starts the camera for a result; the reply uses IDCardCamera.RESULT_CODE and
        // IMAGE_PATH the way that library's camera returns a picture.
        IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, IDCardCamera.RESULT_CODE, new Intent().putExtra(IDCardCamera.IMAGE_PATH, photo.getPath()));
    }

    /** Taps a photo, chooses 相册, picks the photo and lets the cropper write its output. */
    static void fromAlbum(Activity activity, BindingCommand tap, File photo) throws IOException {
        tap.execute();
        pick("相册");
        IntentForResult album = shadowOf(activity).getNextStartedActivityForResult();
        // The album reply only hands over the file's URI; the screen then asks the system cropper
        // for a result.
        shadowOf(activity).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
        Uri out = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // No cropper runs under test, so the photo is written to the crop's output file here
        // before the crop result arrives without data; the screen then reads the picture from that
        // file.
        Files.copy(photo.toPath(), new File(out.getPath()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, null);
    }

    static IdRightCheckViewModel row(IdRightCheckModel vm, String label) {
        // Finds the row by its left label; get fails the test if no row has that label.
        return vm.observableList.stream().filter(r -> label.equals(r.leftInfo.get())).findFirst().get();
    }

    static byte[] download(String url) throws IOException {
        // Reads the whole response body, and try-with-resources closes the stream.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /** The resident's detail, as the residents list (已审核) opens it. */
    static CommonDetailActivity detailOf(String name) {
        // The resident list is filtered to entry 1, 已审核, where the named resident appears.
        return ResidentsTest.open(ResidentsTest.residents(1), name);
    }

    /** The ID check page as the detail's 身份认证 row opens it. */
    static IdRightCheckActivity idCheck(CommonDetailActivity detail) {
        CommonDetailModel detailVm = viewModel(detail);
        // The detail must show 未完善 first; the verification test later expects 已完善 on the same row.
        assertEquals("未完善", value(detailVm, "身份认证"));
        ResidentsTest.row(detailVm, "身份认证").itemClick.execute();
        IdRightCheckActivity check = launch(IdRightCheckActivity.class, started(detail));
        IdRightCheckModel vm = viewModel(check);
        // The check page is ready once its three rows exist: 姓名, 类型 and 证件号码 are the ones the
        // tests use.
        waitFor(() -> vm.observableList.size() == 3);
        return check;
    }

    /** 开卡's choice of users without a card in 1栋, as its screen opens it. */
    static MyHourseDetailActivity userChoice() {
        // Opened directly with the tag and building id that the 开卡 screen passes, without going
        // through that screen.
        return launch(MyHourseDetailActivity.class, new Intent().putExtra("tag", "userChoose").putExtra("buildingId", "201"));
    }

    /** The add-user page, from the right icon of the user choice. */
    static IdRightCheckActivity addUser(MyHourseDetailActivity choice) {
        ((MyHourseDetailModel) viewModel(choice)).rightIconOnClickCommand.execute();
        Intent open = started(choice);
        // The right icon starts the ID-check activity with tag addUser, which gives it the
        // add-resident form.
        assertEquals("addUser", open.getStringExtra("tag"));
        return launch(IdRightCheckActivity.class, open);
    }

    @Test
    public void managerVerifiesAResidentsIdWithTwoPhotos() throws IOException {
        CommonDetailActivity detail = detailOf("李明");
        IdRightCheckActivity check = idCheck(detail);
        IdRightCheckModel vm = viewModel(check);
        assertEquals("李明", row(vm, "姓名").rightInfo.get());
        row(vm, "类型").onClickCommand.execute();
        pick("身份证");
        // The number is set on the row's editable text, as typing would set it.
        row(vm, "证件号码").rightText.set("110101199003071233");
        File front = photo(0xff0000);
        File back = photo(0x0000ff);
        takePhoto(check, vm.onIdFrontBindingCommand, front);
        fromAlbum(check, vm.onIdBackBindingCommand, back);
        // The back photo arrives through the crop result, so the test waits for its URL; the front
        // URL is exactly the path the camera returned.
        waitFor(() -> vm.idBackUrl.get() != null);
        assertEquals(front.getPath(), vm.idFrontUrl.get());

        vm.submitOnClickCommand.execute();
        waitFor(check::isFinishing);
        // User 1002 is the user row behind 李明; the submit stored the number and idType 1 for 身份证.
        JsonObject user = backend.find("users", u -> BackendServer.eq(u, "id", "1002")).get(0);
        assertEquals("110101199003071233", user.get("identity").getAsString());
        assertEquals("1", user.get("idType").getAsString());
        // both photos are in the object store under the URLs sent
        assertArrayEquals(Files.readAllBytes(front.toPath()), download(user.get("identityIs").getAsString()));
        assertTrue(download(user.get("identityThe").getAsString()).length > 0);
        assertEquals("已完善", value(viewModel(detail), "身份认证"));
    }

    @Test
    public void aPhotoTheStoreRefusesIsToastedAndNothingIsSaved() throws IOException {
        IdRightCheckActivity check = idCheck(detailOf("李明"));
        IdRightCheckModel vm = viewModel(check);
        row(vm, "类型").onClickCommand.execute();
        pick("身份证");
        row(vm, "证件号码").rightText.set("110101199003071233");
        takePhoto(check, vm.onIdFrontBindingCommand, photo(0xff0000));
        takePhoto(check, vm.onIdBackBindingCommand, photo(0x0000ff));
        // Both photos are chosen while the normal store is still in use, before its address is
        // changed.
        waitFor(() -> vm.idCardUrl.size() == 2);
        // smartdoor.oss points uploads at a local address where the upload fails; clearing the
        // property in finally keeps the other tests on the working store.
        System.setProperty("smartdoor.oss", "http://localhost:1/oss");
        try {
            vm.submitOnClickCommand.execute();
            // The failed front upload is reported by toast, and the submit goes no further.
            waitFor(() -> "身份证正面没有上传成功".equals(toast()));
        } finally {
            System.clearProperty("smartdoor.oss");
        }
        assertFalse(check.isFinishing());
        // The user row still has no identity field, so nothing is saved after a failed upload.
        assertFalse(backend.find("users", u -> BackendServer.eq(u, "id", "1002")).get(0).has("identity"));
    }

    @Test
    public void oneUploadHelperUploadsAgainAndKeysBytesByTheirContent() throws IOException {
        // A single helper instance makes all four uploads, so repeat calls on one instance are
        // covered.
        UploadHelper helper = new UploadHelper();
        String front = photo(0xff0000).getPath();
        String back = photo(0x0000ff).getPath();
        // An upload by path returns a map from each path to its result.
        assertTrue(helper.upload(RuntimeEnvironment.getApplication(), front).get(front).isSuccess());
        assertTrue(helper.upload(RuntimeEnvironment.getApplication(), back).get(back).isSuccess());
        byte[] red = Files.readAllBytes(new File(front).toPath());
        byte[] blue = Files.readAllBytes(new File(back).toPath());
        // An upload of raw bytes returns one result whose URL depends on the content, so red and
        // blue get their own URLs, and each serves back its own bytes.
        String redUrl = helper.upload(RuntimeEnvironment.getApplication(), red).getUrl();
        String blueUrl = helper.upload(RuntimeEnvironment.getApplication(), blue).getUrl();
        assertArrayEquals(red, download(redUrl));
        assertArrayEquals(blue, download(blueUrl));
    }

    @Test
    public void idCheckNeedsANumberOfAtMost18AndBothPhotos() throws IOException {
        IdRightCheckActivity check = idCheck(detailOf("王经理"));
        IdRightCheckModel vm = viewModel(check);
        row(vm, "类型").onClickCommand.execute();
        pick("护照");
        // Picking 护照 changes the photo titles, and the later toasts also name 护照.
        assertEquals("护照正面照", vm.frontTitle.get());
        vm.submitOnClickCommand.execute();
        assertEquals("请输入证件号码", toast());
        // A 20-character number is refused as wrong; the 9-character one below passes, within the
        // 18-character limit.
        row(vm, "证件号码").rightText.set("E1234567890123456789");
        vm.submitOnClickCommand.execute();
        assertEquals("请输入正确的证件号码", toast());
        row(vm, "证件号码").rightText.set("E12345678");
        vm.submitOnClickCommand.execute();
        assertEquals("请上传护照正面", toast());
        // Only the front photo is given, so the missing back is reported and the page stays open.
        takePhoto(check, vm.onIdFrontBindingCommand, photo(0xff0000));
        vm.submitOnClickCommand.execute();
        assertEquals("请上传护照反面", toast());
        assertFalse(check.isFinishing());
    }

    @Test
    public void managerAddsAResidentWhoThenShowsInTheLists() {
        MyHourseDetailActivity choice = userChoice();
        IdRightCheckActivity add = addUser(choice);
        IdRightCheckModel vm = viewModel(add);
        // In add mode the form has exactly these six rows, in this order.
        assertEquals(Arrays.asList("姓名", "身份证", "手机号", "单元选择", "房号选择", "类型"),
                vm.observableList.stream().map(r -> r.leftInfo.get()).collect(Collectors.toList()));
        row(vm, "姓名").rightText.set("钱进");
        row(vm, "身份证").rightText.set("440300198805050019");
        row(vm, "手机号").rightText.set("13800000021");
        row(vm, "单元选择").onClickCommand.execute();
        pick("1单元");
        row(vm, "房号选择").onClickCommand.execute();
        pick("101");
        row(vm, "类型").onClickCommand.execute();
        pick("家属");
        vm.submitOnClickCommand.execute();
        waitFor(add::isFinishing);
        assertTrue(ShadowToast.showedToast("操作成功"));
        JsonObject user = backend.find("users", u -> BackendServer.eq(u, "mobile", "13800000021")).get(0);
        assertEquals("440300198805050019", user.get("identity").getAsString());
        JsonObject resident = backend.find("residents", r -> BackendServer.eq(r, "userId", user.get("id").getAsString())).get(0);
        // 1单元 house 101 in this building is stored as house 401, and 家属 is stored as type 2.
        assertEquals("401", resident.get("houseId").getAsString());
        assertEquals("2", resident.get("type").getAsString());
        MyHourseDetailModel choiceVm = viewModel(choice);
        // The open choice list refreshes to include the new user, and the 已审核 resident list shows
        // them as name plus type.
        waitFor(() -> titles(choiceVm).contains("钱进"));
        assertTrue(titles(viewModel(ResidentsTest.residents(1))).contains("钱进   家属"));
    }

    @Test
    public void addingAResidentChecksEachField() {
        IdRightCheckModel vm = viewModel(addUser(userChoice()));
        // Checks run in the order type, mobile, name, ID number, house, and each submit reports
        // only the first failure.
        vm.submitOnClickCommand.execute();
        assertEquals("请选择类型", toast());
        row(vm, "类型").onClickCommand.execute();
        pick("业主");
        vm.submitOnClickCommand.execute();
        assertEquals("请输入手机号", toast());
        // Ten digits fail the mobile format check.
        row(vm, "手机号").rightText.set("1380000002");
        vm.submitOnClickCommand.execute();
        assertEquals("手机格式不正确", toast());
        row(vm, "手机号").rightText.set("13800000022");
        vm.submitOnClickCommand.execute();
        assertEquals("请输入姓名", toast());
        row(vm, "姓名").rightText.set("孙丽");
        // This number differs from the valid one only in its final check character, so the ID
        // number check fails.
        row(vm, "身份证").rightText.set("440300198805050018");
        vm.submitOnClickCommand.execute();
        assertEquals("请输入正确的身份证号", toast());
        row(vm, "身份证").rightText.set("440300198805050019");
        vm.submitOnClickCommand.execute();
        assertEquals("请选择房号", toast());
        row(vm, "房号选择").onClickCommand.execute();
        // The house picker needs a unit first, so it toasts instead of opening.
        assertEquals("请选择单元", toast());
        // a house picked in one unit is dropped when the unit changes
        row(vm, "单元选择").onClickCommand.execute();
        pick("1单元");
        row(vm, "房号选择").onClickCommand.execute();
        pick("101");
        // Changing the unit drops the house chosen under the old one, so the next submit asks for
        // a house again.
        row(vm, "单元选择").onClickCommand.execute();
        pick("2单元");
        vm.submitOnClickCommand.execute();
        assertEquals("请选择房号", toast());
    }
}
