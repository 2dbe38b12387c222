package com.tellaro.smartdoor.property;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.DatePickerDialog;
import android.content.Intent;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.tellaro.smartdoor.AppTest;
import com.tellaro.smartdoor.R;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineActivity;
import com.tellaro.smartdoor.ui.wuye.CommonSingleLineModel;
import com.tellaro.smartdoor.ui.wuye.charge.AddChargeActivity;
import com.tellaro.smartdoor.ui.wuye.charge.AddChargeModel;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailActivity;
import com.tellaro.smartdoor.ui.wuye.charge.CommonDetailModel;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeActivity;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeItemViewModel;
import com.tellaro.smartdoor.ui.wuye.charge.ManagerChargeModel;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListActivity;
import com.tellaro.smartdoor.ui.wuye.charge.MyUserListModel;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainActivity;
import com.tellaro.smartdoor.ui.wuye.complain.ComplainModel;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepaireActivity;
import com.tellaro.smartdoor.ui.wuye.repair.ManagerMentRepairModel;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairActivity;
import com.tellaro.smartdoor.ui.wuye.repair.self.ManagerMentChooseRepairModel;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import androidx.databinding.ObservableList;

/** J29 property menu, J30 bills, J31 adding a bill, J32 complaints and praise, J33 repairs. */
public class PropertyTest extends AppTest {
    static <T> List<String> texts(ObservableList<T> rows, Function<T, String> text) {
        return rows.stream().map(text).collect(Collectors.toList());
    }

    static void selectTab(android.app.Activity screen, int tab) {
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(tab).select();
    }

    static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void propertyMenuOpensRepairsBillsAndComplaints() {
        loginAsManager();
        CommonSingleLineActivity menu = launch(CommonSingleLineActivity.class);
        CommonSingleLineModel vm = viewModel(menu);
        assertEquals("物业服务", vm.toolbarViewModel.titleText.get());
        assertEquals(List.of("维修服务", "物业缴费", "我要投诉"), texts(vm.observableList, r -> r.text.get()));
        Screens.row(vm, "维修服务").itemClick.execute();
        assertEquals(ManagerMentRepaireActivity.class.getName(), target(started(menu)));
        Screens.row(vm, "物业缴费").itemClick.execute();
        assertEquals(ManagerChargeActivity.class.getName(), target(started(menu)));
        Screens.row(vm, "我要投诉").itemClick.execute();
        assertEquals(ComplainActivity.class.getName(), target(started(menu)));

    }

    @Test
    public void billsListByTypeAndAreEditedInTheDetail() {
        loginAsManager();
        ManagerChargeActivity bills = launch(ManagerChargeActivity.class);
        ManagerChargeModel vm = viewModel(bills);
        waitFor(() -> vm.items.size() == 2 && !vm.items.get(0).observableList.isEmpty());
        assertEquals("物业费(3)", vm.pageTitles.getPageTitle(0, vm.items.get(0)));
        assertEquals(List.of("赵强", "李明", "李明"), texts(vm.items.get(0).observableList, r -> r.name.get()));
        selectTab(bills, 1);
        waitFor(() -> !vm.items.get(1).observableList.isEmpty());
        ManagerChargeItemViewModel parking = vm.items.get(1).observableList.stream().filter(r -> "￥300.00".equals(r.amount.get())).findFirst().get();
        assertEquals("未缴费", parking.state.get());

        parking.itemClick.execute();
        CommonDetailActivity detail = launch(CommonDetailActivity.class, started(bills));
        CommonDetailModel dvm = viewModel(detail);
        waitFor(() -> dvm.getObserViewModelByText("应付金额") != null);
        assertEquals("订单详情", dvm.toolbarViewModel.titleText.get());
        assertEquals("粤B12345", dvm.getObserViewModelByText("车牌号").location.get());
        dvm.getObserViewModelByText("支付方式").itemClick.execute();
        Screens.pick("线下支付");
        dvm.getObserViewModelByText("状态").itemClick.execute();
        Screens.pick("已缴费");
        dvm.getObserViewModelByText("应付金额").itemClick.execute();
        Screens.type("310.5");
        dvm.toolbarViewModel.rightTextOnClickCommand.execute();
        waitFor(detail::isFinishing);
        assertEquals("修改成功", Screens.toast());
        JsonObject bill = backend.byId("bills", "3004");
        assertEquals("310.5", bill.get("amount").getAsString());
        assertEquals("2", bill.get("payType").getAsString());
        assertEquals("2", bill.get("state").getAsString());
        waitFor(() -> vm.items.get(1).observableList.stream().anyMatch(r -> "￥310.5".equals(r.amount.get()) && "已缴费".equals(r.state.get())));
    }

    @Test
    public void billsPageTenAtATimeAndAPaidBillKeepsItsState() {
        for (int i = 0; i < 11; i++) {
            backend.insert("bills", Screens.record("villageId", "101", "houseId", "401", "name", "王经理", "phone", "13800000001", "type", "1",
                    "carNum", "", "month", "2025-" + (10 + i % 3), "amount", "100.00", "payType", "2", "state", "2", "billCode", "B" + i,
                    "addTime", "2025-01-01 00:00:0" + (i % 10)));
        }
        loginAsManager();
        ManagerChargeActivity bills = launch(ManagerChargeActivity.class);
        ManagerChargeModel vm = viewModel(bills);
        waitFor(() -> vm.items.size() == 2 && vm.items.get(0).observableList.size() == 10);
        vm.items.get(0).onLoadMoreCommand.execute();
        waitFor(() -> vm.items.get(0).observableList.size() == 14);
        vm.items.get(0).onLoadMoreCommand.execute();
        waitFor(() -> "没有更多数据了".equals(Screens.toast()));
        assertEquals(14, vm.items.get(0).observableList.size());

        vm.items.get(0).observableList.get(13).itemClick.execute();
        CommonDetailModel dvm = viewModel(launch(CommonDetailActivity.class, started(bills)));
        waitFor(() -> dvm.getObserViewModelByText("状态") != null);
        android.app.AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        dvm.getObserViewModelByText("状态").itemClick.execute();
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void aBillIsAddedForAChosenUserHouseAndCar() {
        loginAsManager();
        ManagerChargeActivity bills = launch(ManagerChargeActivity.class);
        ManagerChargeModel vm = viewModel(bills);
        waitFor(() -> vm.items.size() == 2 && !vm.items.get(0).observableList.isEmpty());
        vm.toolbarViewModel.rightIconOnClickCommand.execute();
        AddChargeActivity add = launch(AddChargeActivity.class, started(bills));
        AddChargeModel avm = viewModel(add);

        avm.onUserChooseClickCommand.execute();
        Intent pick = started(add);
        assertEquals("single", pick.getStringExtra("tag"));
        MyUserListActivity users = launch(MyUserListActivity.class, pick);
        MyUserListModel uvm = viewModel(users);
        waitFor(() -> uvm.observableList.size() == 3);
        uvm.observableList.stream().filter(r -> "13800000004".equals(r.mobile.get())).findFirst().get().onUserCheckCommand.execute(true);
        assertTrue(users.isFinishing());
        assertEquals("赵强", avm.name.get());

        avm.typeClickCommand.execute();
        Screens.pick("停车费");
        avm.actionClickCommand.execute();
        Screens.pick("1栋2单元201");
        avm.carClickCommand.execute();
        Screens.pick("粤B54321");
        avm.payTypeClickCommand.execute();
        Screens.pick("线下支付");
        avm.statusTypeClickCommand.execute();
        Screens.pick("未缴费");
        avm.dateClickCommand.execute();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().updateDate(2027, 0, 1);
        assertEquals("2027-01", avm.month.get());
        avm.onMoneyInputClickCommand.execute();
        Screens.type("200");
        avm.submitOnClickCommand.execute();
        waitFor(add::isFinishing);
        assertEquals("添加成功", Screens.toast());

        JsonObject bill = backend.find("bills", r -> "粤B54321".equals(r.get("carNum").getAsString())).get(0);
        assertEquals("403", bill.get("houseId").getAsString());
        assertEquals("2027-01", bill.get("month").getAsString());
        assertEquals("200", bill.get("amount").getAsString());
        selectTab(bills, 1);
        waitFor(() -> vm.items.get(1).observableList.stream().anyMatch(r -> "赵强".equals(r.name.get()) && "2027-01".equals(r.month.get())));
    }

    @Test
    public void addingABillToastsWhatIsMissing() {
        loginAsManager();
        AddChargeActivity add = launch(AddChargeActivity.class);
        AddChargeModel avm = viewModel(add);
        avm.actionClickCommand.execute();
        assertEquals("请选择用户", Screens.toast());
        avm.submitOnClickCommand.execute();
        assertEquals("请选择用户", Screens.toast());
        avm.onUserChooseClickCommand.execute();
        MyUserListModel uvm = viewModel(launch(MyUserListActivity.class, started(add)));
        waitFor(() -> uvm.observableList.size() == 3);
        uvm.observableList.stream().filter(r -> "13800000002".equals(r.mobile.get())).findFirst().get().onUserCheckCommand.execute(true);
        avm.onMoneyInputClickCommand.execute();
        Screens.type("");
        assertEquals("请输入金额", Screens.toast());
        avm.submitOnClickCommand.execute();
        assertEquals("请输入金额", Screens.toast());
        avm.onMoneyInputClickCommand.execute();
        Screens.type("50");
        avm.submitOnClickCommand.execute();
        assertEquals("请选择缴费方式", Screens.toast());
        avm.payTypeClickCommand.execute();
        Screens.pick("线上支付");
        avm.submitOnClickCommand.execute();
        assertEquals("请选择状态", Screens.toast());
        avm.statusTypeClickCommand.execute();
        Screens.pick("已缴费");
        avm.submitOnClickCommand.execute();
        assertEquals("请选择楼栋", Screens.toast());
        avm.actionClickCommand.execute();
        Screens.pick("1栋1单元102");
        avm.typeClickCommand.execute();
        Screens.pick("停车费");
        avm.submitOnClickCommand.execute();
        assertEquals("请选择车号", Screens.toast());
        assertTrue(!add.isFinishing());
    }

    @Test
    public void complaintsAndPraiseListAndOpen() {
        loginAsManager();
        ComplainActivity screen = launch(ComplainActivity.class);
        ComplainModel vm = viewModel(screen);
        waitFor(() -> vm.items.size() == 2 && !vm.items.get(0).observableList.isEmpty());
        assertEquals("表扬(1)", vm.pageTitles.getPageTitle(0, vm.items.get(0)));
        assertEquals("投诉(2)", vm.pageTitles.getPageTitle(1, vm.items.get(1)));
        assertEquals(List.of("维修及时，服务态度好"), texts(vm.items.get(0).observableList, r -> r.content.get()));
        selectTab(screen, 1);
        waitFor(() -> !vm.items.get(1).observableList.isEmpty());
        assertEquals(List.of("2栋垃圾未及时清理", "夜间外来车辆随意进出"), texts(vm.items.get(1).observableList, r -> r.content.get()));

        vm.items.get(1).observableList.get(0).itemClick.execute();
        CommonDetailModel dvm = viewModel(launch(CommonDetailActivity.class, started(screen)));
        waitFor(() -> dvm.getObserViewModelByText("图片") != null);
        assertEquals("投诉详情", dvm.toolbarViewModel.titleText.get());
        assertEquals("李明", dvm.getObserViewModelByText("姓名").location.get());
        assertEquals("保洁", dvm.getObserViewModelByText("被投诉人").location.get());
        assertEquals(2, dvm.getObserViewModelByText("图片").imageList.size());

        selectTab(screen, 0);
        vm.items.get(0).observableList.get(0).itemClick.execute();
        CommonDetailModel praise = viewModel(launch(CommonDetailActivity.class, started(screen)));
        waitFor(() -> praise.getObserViewModelByText("表扬内容") != null);
        assertEquals("刘师傅", praise.getObserViewModelByText("被表扬人").location.get());
    }

    @Test
    public void aRepairGetsARepairerAndAStatus() {
        loginAsManager();
        ManagerMentRepaireActivity screen = launch(ManagerMentRepaireActivity.class);
        ManagerMentRepairModel vm = viewModel(screen);
        waitFor(() -> vm.items.size() == 2 && !vm.items.get(0).observableList.isEmpty());
        assertEquals("已维修(1)", vm.pageTitles.getPageTitle(0, vm.items.get(0)));
        assertEquals("未维修(2)", vm.pageTitles.getPageTitle(1, vm.items.get(1)));
        selectTab(screen, 1);
        waitFor(() -> vm.items.get(1).observableList.size() == 2);
        assertEquals("1栋2单元楼道灯不亮", vm.items.get(1).observableList.get(0).content.get());

        vm.items.get(1).observableList.get(0).itemClick.execute();
        CommonDetailActivity detail = launch(CommonDetailActivity.class, started(screen));
        CommonDetailModel dvm = viewModel(detail);
        waitFor(() -> dvm.getObserViewModelByText("状态") != null);
        assertEquals("公共设施", dvm.getObserViewModelByText("类目").location.get());
        dvm.toolbarViewModel.rightTextOnClickCommand.execute();
        assertEquals("请选择维修人员", Screens.toast());
        dvm.getObserViewModelByText("维修人员").itemClick.execute();
        ManagerMentChooseRepairActivity choose = launch(ManagerMentChooseRepairActivity.class, started(detail));
        ManagerMentChooseRepairModel cvm = viewModel(choose);
        waitFor(() -> cvm.observableList.size() == 2);
        cvm.observableList.get(1).itemClick.execute();
        assertTrue(choose.isFinishing());
        assertEquals("陈师傅", dvm.getObserViewModelByText("维修人员").location.get());
        dvm.getObserViewModelByText("状态").itemClick.execute();
        Screens.pick("已维修");
        dvm.toolbarViewModel.rightTextOnClickCommand.execute();
        waitFor(detail::isFinishing);
        assertEquals("操作成功", Screens.toast());

        vm.items.get(1).onRefreshCommand.execute();
        waitFor(() -> vm.items.get(1).observableList.size() == 1);
        selectTab(screen, 0);
        waitFor(() -> vm.items.get(0).observableList.size() == 2);
        assertEquals("已维修", vm.items.get(0).observableList.get(0).state.get());
        assertEquals("1栋2单元楼道灯不亮", vm.items.get(0).observableList.get(0).content.get());
    }
}
