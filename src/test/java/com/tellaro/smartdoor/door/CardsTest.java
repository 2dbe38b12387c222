/*
 * Exercises door cards as the manager: the card list and its detail with unbinding, binding an
 * unknown swiped card to a resident, and issuing cards from the 开卡 screen. Screens are driven
 * through their view models, so commands are executed directly and choices are made by setting row
 * check flags rather than tapping. Each step launches the activity that the previous step started,
 * taken from started(...), so the order of steps follows the real navigation. Results are checked
 * both in the view models and in the fake backend's card records, where residentId links a card to
 * a resident.
 */
package com.tellaro.smartdoor.door;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailActivity;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailModel;
import com.tellaro.smartdoor.ui.hourse.MyHourseDetailViewModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineActivity;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeModel;
import com.tellaro.smartdoor.ui.opendoor.CommonDoubleLineRecodeViewModel;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListActivity;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** J21 door cards (list, detail, unbind, binding a swiped unknown card) and J22 issuing cards. */
public class CardsTest extends AppTest {
    @Before
    public void logIn() {
        loginAsManager();
    }

    /** The card list as the home tile 门卡管理 opens it. */
    private static CommonDoubleLineActivity cardList() {
        // The "menka" tag makes the shared double-line screen list cards.
        CommonDoubleLineActivity screen = launch(CommonDoubleLineActivity.class, new Intent().putExtra("tag", "menka"));
        CommonDoubleLineRecodeModel list = viewModel(screen);
        waitFor(() -> !list.observableList.isEmpty());
        return screen;
    }

    private static CommonDoubleLineRecodeViewModel card(CommonDoubleLineRecodeModel list, String cardId) {
        // Returns null when no row has this card id, so callers that read fields from it rely on
        // the card being listed.
        return list.observableList.stream().filter(r -> cardId.equals(r.name.get())).findFirst().orElse(null);
    }

    private static CommonSingleLineViewModel menuRow(CommonSingleLineModel vm, String text) {
        // get() throws if no row has this text, which makes a missing menu row fail the test
        // immediately.
        return vm.observableList.stream().filter(r -> text.equals(r.text.get())).findFirst().get();
    }

    private static MyHourseDetailViewModel listed(MyHourseDetailModel vm, String title) {
        return vm.observableList.stream().filter(r -> title.equals(r.title.get())).findFirst().get();
    }

    @Test
    public void aCardIsShownAndUnbound() {
        CommonDoubleLineActivity screen = cardList();
        CommonDoubleLineRecodeModel list = viewModel(screen);
        CommonDoubleLineRecodeViewModel held = card(list, "A1000001");
        assertEquals("李明(13800000002)", held.location.get());
        // locationSub carries the card's assignment state, which unbinding flips below.
        assertEquals("已分配", held.locationSub.get());

        held.itemClick.execute();
        CommonDetailActivity detailScreen = launch(CommonDetailActivity.class, started(screen));
        CommonDetailModel detail = viewModel(detailScreen);
        waitFor(() -> !detail.observableList.isEmpty());
        assertEquals("1栋1单元102", detail.getObserRightInfoText("房号"));
        assertEquals("解绑", detail.positiveText.get());
        detail.submitOnClickCommand.execute();
        // Unbinding is confirmed through the alert dialog's positive button; without it nothing is
        // sent.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> "解绑成功".equals(toast()));
        assertTrue(detailScreen.isFinishing());
        // The card list opened first must refresh by itself and show the card as unassigned.
        waitFor(() -> "未分配".equals(card(list, "A1000001").locationSub.get()));
        // An unbound card keeps its record; only its residentId is cleared, to an empty string.
        assertEquals("", backend.byId("cards", "601").get("residentId").getAsString());
    }

    @Test
    public void aSwipedUnknownCardIsBoundToAUserWithoutCard() {
        // The "doorRecode" tag opens the records menu, from which the swipe records are reached.
        CommonSingleLineActivity menu = launch(CommonSingleLineActivity.class, new Intent().putExtra("tag", "doorRecode"));
        menuRow(viewModel(menu), "刷卡记录").itemClick.execute();
        CommonDoubleLineActivity records = launch(CommonDoubleLineActivity.class, started(menu));
        CommonDoubleLineRecodeModel swipes = viewModel(records);
        waitFor(() -> !swipes.observableList.isEmpty());
        // Picks the first swipe whose card is not assigned; opening it leads to the user list for
        // binding.
        swipes.observableList.stream().filter(r -> "该卡未分配".equals(r.locationSub.get())).findFirst().get().itemClick.execute();

        MyUserListActivity users = launch(MyUserListActivity.class, started(records));
        MyUserListModel usersVm = viewModel(users);
        waitFor(() -> !usersVm.observableList.isEmpty());
        // Tapping a user's row binds the swiped card to them at once, with no separate submit
        // step.
        usersVm.observableList.stream().filter(r -> "赵强".equals(r.name.get())).findFirst().get().containerClickCommand.execute();
        waitFor(() -> "绑定成功".equals(toast()));
        assertTrue(users.isFinishing());
        // After binding, the swipe row's name changes to the user with their phone number in
        // brackets.
        waitFor(() -> swipes.observableList.stream().anyMatch(r -> "赵强(13800000004)".equals(r.name.get())));
    }

    /** The card-issuing screen as the home tile 开卡 opens it, with a building picked. */
    private static CommonSingleLineActivity kaika(String building) {
        // The "kaika" tag opens the card-issuing form. Users and cards are both scoped to the
        // building picked first.
        CommonSingleLineActivity kaika = launch(CommonSingleLineActivity.class, new Intent().putExtra("tag", "kaika"));
        CommonSingleLineModel vm = viewModel(kaika);
        menuRow(vm, "楼栋选择").itemClick.execute();
        pick(building);
        assertEquals(building, menuRow(vm, "楼栋选择").rightText.get());
        return kaika;
    }

    /** Taps a picker row of the issuing screen, checks the listed rows with these titles and confirms. */
    private static MyHourseDetailModel choose(CommonSingleLineActivity kaika, String row, String... titles) {
        menuRow(viewModel(kaika), row).itemClick.execute();
        MyHourseDetailModel picker = viewModel(launch(MyHourseDetailActivity.class, started(kaika)));
        waitFor(() -> !picker.observableList.isEmpty());
        for (String title : titles) {
            // Sets the row's check flag directly, the same state a tap on its checkbox would set.
            listed(picker, title).check.set(true);
        }
        picker.submitOnClickCommand.execute();
        return picker;
    }

    @Test
    public void aCardIsIssuedToAUserWithoutOneAndShowsInTheCardList() {
        CommonSingleLineActivity kaika = kaika("1栋");
        CommonSingleLineModel vm = viewModel(kaika);
        choose(kaika, "用户选择", "王经理");
        // Row 2 of the form shows the chosen users. The chosen cards are appended at the end, as
        // the check below on the last row shows.
        assertEquals("王经理", vm.observableList.get(2).text.get());

        menuRow(vm, "卡号选择").itemClick.execute();
        MyHourseDetailActivity cardScreen = launch(MyHourseDetailActivity.class, started(kaika));
        MyHourseDetailModel cards = viewModel(cardScreen);
        waitFor(() -> !cards.observableList.isEmpty());
        // The right icon opens a dialog for adding a card number that is not yet listed.
        cards.rightIconOnClickCommand.execute();
        androidx.appcompat.app.AlertDialog add = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.searchTextView)).setText("A1000009");
        add.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The typed card is added to the list asynchronously and must appear before it can be
        // checked.
        waitFor(() -> cards.observableList.stream().anyMatch(r -> "A1000009".equals(r.title.get())));
        listed(cards, "A1000009").check.set(true);
        cards.submitOnClickCommand.execute();
        assertEquals("A1000009", vm.observableList.get(vm.observableList.size() - 1).text.get());

        vm.submitOnClickCommand.execute();
        waitFor(() -> "开卡成功".equals(toast()));
        assertTrue(kaika.isFinishing());
        CommonDoubleLineRecodeModel list = viewModel(cardList());
        // The issued card appears in the card list held by the chosen user.
        assertEquals("王经理(13800000001)", card(list, "A1000009").location.get());
    }

    @Test
    public void eachChosenUserNeedsOneChosenCard() {
        CommonSingleLineActivity kaika = kaika("1栋");
        CommonSingleLineModel vm = viewModel(kaika);
        choose(kaika, "用户选择", "赵强");
        vm.submitOnClickCommand.execute();
        // With one user and no card, submitting asks for a card first.
        assertEquals("请选择卡号", toast());
        choose(kaika, "卡号选择", "A1000002", "A1000003");
        vm.submitOnClickCommand.execute();
        // One user against two cards is refused because the counts must match.
        assertEquals("用户数与卡数不一致", toast());

        // Deleting the A1000002 row leaves one user and one card (A1000003), so the next submit
        // goes through.
        vm.observableList.stream().filter(r -> "A1000002".equals(r.text.get())).findFirst().get().itemDeleteClick.execute();
        vm.submitOnClickCommand.execute();
        waitFor(() -> "开卡成功".equals(toast()));
        // Card 603 (A1000003) now points at the chosen resident, 2005, while 602 (the deleted
        // A1000002) stays unassigned.
        assertEquals("2005", backend.byId("cards", "603").get("residentId").getAsString());
        assertEquals("", backend.byId("cards", "602").get("residentId").getAsString());
    }

    @Test
    public void selectingAllWhenNoCardIsFreeChoosesNone() {
        CommonSingleLineActivity kaika = kaika("1栋");
        menuRow(viewModel(kaika), "卡号选择").itemClick.execute();
        MyHourseDetailActivity cardScreen = launch(MyHourseDetailActivity.class, started(kaika));
        MyHourseDetailModel cards = viewModel(cardScreen);
        waitFor(() -> !cards.observableList.isEmpty());
        cards.searchText.set("无此卡");
        // A search matching nothing leaves a single placeholder row of type "empty" at the top of
        // the list.
        waitFor(() -> "empty".equals(cards.observableList.get(0).getItemType()));
        // Check-all over only the placeholder selects no card, and submitting still just closes
        // the picker.
        cards.onCheckChangeCommand.execute(true);
        cards.submitOnClickCommand.execute();
        assertTrue(cardScreen.isFinishing());
    }

    @Test
    public void issuingNeedsABuildingUsersAndCards() {
        CommonSingleLineModel vm = viewModel(launch(CommonSingleLineActivity.class, new Intent().putExtra("tag", "kaika")));
        vm.submitOnClickCommand.execute();
        // With nothing chosen, submitting reports the missing users first.
        assertEquals("请选择用户", toast());
        menuRow(vm, "用户选择").itemClick.execute();
        // Opening the user picker before a building is chosen is refused with a toast.
        waitFor(() -> "请选择楼栋".equals(toast()));
    }
}
