/*
 * Maps each layout resource in this package to the binding class that wraps an inflated view of
 * it, and maps binding tags back to layout ids. A layout id enters getDataBinder, and
 * INTERNAL_LAYOUT_ID_LOOKUP turns it into a private number from 1 to 93. A switch on that number
 * checks the root view's tag string before it constructs the matching binding. getLayoutId runs
 * the reverse path through InnerLayoutIdLookup, from tag string to layout id, and
 * convertBrIdToString names bindable variable ids. All tables are static, filled once in static
 * initializers and only read afterwards, and collectDependencies returns two further mappers for
 * layouts this class does not know.
 */
package com.tellaro.smartdoor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellaro.smartdoor.databinding.ActivityAddChargeBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityAddHourseBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityAddRelationBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityCaptureSingleLineBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityCloudBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityCommonDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityCommonDoubleLineRecodeBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityCommonSingleSwitchBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityComplainBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityDemoBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityDoorGuardListBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityForgetPasswordBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityHomeBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityIdRightCheckBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityLaunchBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityLoginBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerChargeBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentChooseRepairBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentRepairAddBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentRepairBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityManagerMentSelfReportBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMessageBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyHourseBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyHourseDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyRelationBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyRelationDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyUserListBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityMyVisitAddBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityOpenDoorBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRegisteBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRelationDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityRepaireBindingImpl;
import com.tellaro.smartdoor.databinding.ActivitySplashBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityStatisticsBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityTabBarBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityUserRemoveAccountBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchAddBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityVideoWatchDetailBindingImpl;
import com.tellaro.smartdoor.databinding.ActivityWebBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentBasePagerBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentDetailBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentFormBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentHomeBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentManagerRepaireBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentMultiRvBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentMyBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentNetworkBindingImpl;
import com.tellaro.smartdoor.databinding.FragmentTabBar3BindingImpl;
import com.tellaro.smartdoor.databinding.FragmentTabBar4BindingImpl;
import com.tellaro.smartdoor.databinding.FragmentViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.ItemChargeListTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemCloudTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemCommonDetailDoubleTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemComplainTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemComplainViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.ItemDeliveryBindingImpl;
import com.tellaro.smartdoor.databinding.ItemDeliveryTitleBindingImpl;
import com.tellaro.smartdoor.databinding.ItemDeviceChooseLayoutBindingImpl;
import com.tellaro.smartdoor.databinding.ItemDoorGuardHeaderViewBindingImpl;
import com.tellaro.smartdoor.databinding.ItemDoorGuardListViewBindingImpl;
import com.tellaro.smartdoor.databinding.ItemDoubleLineTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemEmptyLayoutBindingImpl;
import com.tellaro.smartdoor.databinding.ItemFragmentManagmentSelectTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemFragmentManagmentTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemFragmentMyTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemHomeInfoViewTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemIdRightCheckViewModelBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagerImageviewBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagerReportTbBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagerchargeViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagermentRepairTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagermentRepairViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.ItemManagmentSelfRepaireTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMessageTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMessageViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMultiHeadBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMultiRvLeftBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMultiRvRightBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyHourseDetailTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyHourseTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyRealationListTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyUserListTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemMyVisitTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemNetworkBindingImpl;
import com.tellaro.smartdoor.databinding.ItemTabHomeTabBindingImpl;
import com.tellaro.smartdoor.databinding.ItemVideoWatchModelBindingImpl;
import com.tellaro.smartdoor.databinding.ItemVideoWatchModelTwoBindingImpl;
import com.tellaro.smartdoor.databinding.ItemViewpagerBindingImpl;
import com.tellaro.smartdoor.databinding.LayoutToolbarBindingImpl;
import com.tellaro.smartdoor.databinding.MyVisiterTabBindingImpl;
import com.tellaro.smartdoor.databinding.SearchLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers the four DataBinderMapper lookups for this package's layouts. State lives only in static
 * tables, so every instance behaves the same and no call must come before another. For a layout id
 * it has no entry for, getDataBinder returns null and getLayoutId returns 0 instead of throwing,
 * which leaves that id to other mappers, such as the two returned by collectDependencies. A tag
 * that is present but wrong for a known layout is treated as an error instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The switch cases use these small constants rather than the R.layout values;
   * INTERNAL_LAYOUT_ID_LOOKUP converts one into the other. Numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, so 0 must mean "not one of this mapper's
   * layouts". A constant of 0 could never pass the > 0 test in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYADDCHARGE = 1;

  /**
   * Values must be distinct, since each one is a case label in getDataBinder's switch and Java
   * rejects duplicate labels.
   */
  private static final int LAYOUT_ACTIVITYADDHOURSE = 2;

  private static final int LAYOUT_ACTIVITYADDRELATION = 3;

  private static final int LAYOUT_ACTIVITYCAPTURESINGLELINE = 4;

  private static final int LAYOUT_ACTIVITYCLOUD = 5;

  private static final int LAYOUT_ACTIVITYCOMMONDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMMONDOUBLELINERECODE = 7;

  private static final int LAYOUT_ACTIVITYCOMMONSINGLESWITCH = 8;

  private static final int LAYOUT_ACTIVITYCOMPLAIN = 9;

  private static final int LAYOUT_ACTIVITYDEMO = 10;

  private static final int LAYOUT_ACTIVITYDETAIL = 11;

  private static final int LAYOUT_ACTIVITYDOORGUARDLIST = 12;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 13;

  private static final int LAYOUT_ACTIVITYHOME = 14;

  private static final int LAYOUT_ACTIVITYIDRIGHTCHECK = 15;

  /**
   * Activity layouts take 1 through 41, in the alphabetical order of their layout names.
   * Renumbering is harmless as long as the constant, its put call and its case all refer to the
   * name rather than a literal number.
   */
  private static final int LAYOUT_ACTIVITYLAUNCH = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMANAGERCHARGE = 18;

  private static final int LAYOUT_ACTIVITYMANAGERMENTCHOOSEREPAIR = 19;

  private static final int LAYOUT_ACTIVITYMANAGERMENTREPAIR = 20;

  private static final int LAYOUT_ACTIVITYMANAGERMENTREPAIRADD = 21;

  private static final int LAYOUT_ACTIVITYMANAGERMENTSELFREPORT = 22;

  private static final int LAYOUT_ACTIVITYMESSAGE = 23;

  private static final int LAYOUT_ACTIVITYMYHOURSE = 24;

  private static final int LAYOUT_ACTIVITYMYHOURSEDETAIL = 25;

  private static final int LAYOUT_ACTIVITYMYRELATION = 26;

  private static final int LAYOUT_ACTIVITYMYRELATIONDETAIL = 27;

  private static final int LAYOUT_ACTIVITYMYUSERLIST = 28;

  private static final int LAYOUT_ACTIVITYMYVISITADD = 29;

  private static final int LAYOUT_ACTIVITYOPENDOOR = 30;

  private static final int LAYOUT_ACTIVITYREGISTE = 31;

  private static final int LAYOUT_ACTIVITYRELATIONDETAIL = 32;

  private static final int LAYOUT_ACTIVITYREPAIRE = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSTATISTICS = 35;

  private static final int LAYOUT_ACTIVITYTABBAR = 36;

  private static final int LAYOUT_ACTIVITYUSERREMOVEACCOUNT = 37;

  private static final int LAYOUT_ACTIVITYVIDEOWATCH = 38;

  private static final int LAYOUT_ACTIVITYVIDEOWATCHADD = 39;

  private static final int LAYOUT_ACTIVITYVIDEOWATCHDETAIL = 40;

  private static final int LAYOUT_ACTIVITYWEB = 41;

  /**
   * Fragment layouts take 42 through 52, directly after the last activity constant.
   */
  private static final int LAYOUT_FRAGMENTBASEPAGER = 42;

  private static final int LAYOUT_FRAGMENTDETAIL = 43;

  private static final int LAYOUT_FRAGMENTFORM = 44;

  private static final int LAYOUT_FRAGMENTHOME = 45;

  private static final int LAYOUT_FRAGMENTMANAGERREPAIRE = 46;

  private static final int LAYOUT_FRAGMENTMULTIRV = 47;

  private static final int LAYOUT_FRAGMENTMY = 48;

  private static final int LAYOUT_FRAGMENTNETWORK = 49;

  private static final int LAYOUT_FRAGMENTTABBAR3 = 50;

  private static final int LAYOUT_FRAGMENTTABBAR4 = 51;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 52;

  /**
   * Layouts whose names start with item take 53 through 90, the largest block with 38 entries.
   */
  private static final int LAYOUT_ITEMCHARGELISTTAB = 53;

  private static final int LAYOUT_ITEMCLOUDTAB = 54;

  private static final int LAYOUT_ITEMCOMMONDETAILDOUBLETAB = 55;

  private static final int LAYOUT_ITEMCOMPLAINTAB = 56;

  private static final int LAYOUT_ITEMCOMPLAINVIEWPAGER = 57;

  private static final int LAYOUT_ITEMDELIVERY = 58;

  private static final int LAYOUT_ITEMDELIVERYTITLE = 59;

  private static final int LAYOUT_ITEMDEVICECHOOSELAYOUT = 60;

  private static final int LAYOUT_ITEMDOORGUARDHEADERVIEW = 61;

  private static final int LAYOUT_ITEMDOORGUARDLISTVIEW = 62;

  private static final int LAYOUT_ITEMDOUBLELINETAB = 63;

  private static final int LAYOUT_ITEMEMPTYLAYOUT = 64;

  private static final int LAYOUT_ITEMFRAGMENTMANAGMENTSELECTTAB = 65;

  private static final int LAYOUT_ITEMFRAGMENTMANAGMENTTAB = 66;

  private static final int LAYOUT_ITEMFRAGMENTMYTAB = 67;

  private static final int LAYOUT_ITEMHOMEINFOVIEWTAB = 68;

  private static final int LAYOUT_ITEMIDRIGHTCHECKVIEWMODEL = 69;

  /**
   * From here the declaration order and the value order part: this constant is 72, the next is 70,
   * and 71 comes three declarations further down. Nothing depends on that order. Only uniqueness
   * within 1 to 93 matters, because the put call and the case label both go through the name.
   */
  private static final int LAYOUT_ITEMMANAGERCHARGEVIEWPAGER = 72;

  private static final int LAYOUT_ITEMMANAGERIMAGEVIEW = 70;

  private static final int LAYOUT_ITEMMANAGERMENTREPAIRTAB = 73;

  private static final int LAYOUT_ITEMMANAGERMENTREPAIRVIEWPAGER = 74;

  private static final int LAYOUT_ITEMMANAGERREPORTTB = 71;

  private static final int LAYOUT_ITEMMANAGMENTSELFREPAIRETAB = 75;

  private static final int LAYOUT_ITEMMESSAGETAB = 76;

  private static final int LAYOUT_ITEMMESSAGEVIEWPAGER = 77;

  private static final int LAYOUT_ITEMMULTIHEAD = 78;

  private static final int LAYOUT_ITEMMULTIRVLEFT = 79;

  private static final int LAYOUT_ITEMMULTIRVRIGHT = 80;

  private static final int LAYOUT_ITEMMYHOURSEDETAILTAB = 81;

  private static final int LAYOUT_ITEMMYHOURSETAB = 82;

  private static final int LAYOUT_ITEMMYREALATIONLISTTAB = 83;

  private static final int LAYOUT_ITEMMYUSERLISTTAB = 84;

  private static final int LAYOUT_ITEMMYVISITTAB = 85;

  private static final int LAYOUT_ITEMNETWORK = 86;

  /**
   * The two video-watch item layouts differ only by the _two suffix. Their numbers 88 and 89 are
   * independent, and each is matched only by its own case.
   */
  private static final int LAYOUT_ITEMTABHOMETAB = 87;

  private static final int LAYOUT_ITEMVIDEOWATCHMODEL = 88;

  private static final int LAYOUT_ITEMVIDEOWATCHMODELTWO = 89;

  private static final int LAYOUT_ITEMVIEWPAGER = 90;

  /**
   * The last three constants cover layouts outside the activity, fragment and item prefixes,
   * numbered 91 to 93.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 91;

  private static final int LAYOUT_MYVISITERTAB = 92;

  /**
   * 93 is the highest number and equals both the layout count and the initial capacity of both
   * lookup tables. A new layout needs four things: a new constant, a put in the static block, a
   * case in getDataBinder and a tag entry in InnerLayoutIdLookup. Without all four, one of the
   * paths misses it.
   */
  private static final int LAYOUT_SEARCHLAYOUT = 93;

  /**
   * Keyed by R.layout id and valued by the private constant; SparseIntArray holds int keys without
   * boxing. The capacity of 93 equals the entry count. The static block below is the only writer,
   * and both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(93);

  static {
    // The static block runs once when the class is initialized, before any of its methods can run,
    // so lookups never see a half-filled table. Each line ties one layout resource to its
    // constant; for example, R.layout.activity_add_charge maps to 1, so that resource id reaches
    // case LAYOUT_ACTIVITYADDCHARGE. A layout left out here gets 0 from get and is treated as
    // unknown, even if it has a case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_charge, LAYOUT_ACTIVITYADDCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_hourse, LAYOUT_ACTIVITYADDHOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_relation, LAYOUT_ACTIVITYADDRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_capture_single_line, LAYOUT_ACTIVITYCAPTURESINGLELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cloud, LAYOUT_ACTIVITYCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_detail, LAYOUT_ACTIVITYCOMMONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_double_line_recode, LAYOUT_ACTIVITYCOMMONDOUBLELINERECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_single_switch, LAYOUT_ACTIVITYCOMMONSINGLESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_complain, LAYOUT_ACTIVITYCOMPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_demo, LAYOUT_ACTIVITYDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detail, LAYOUT_ACTIVITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_door_guard_list, LAYOUT_ACTIVITYDOORGUARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_id_right_check, LAYOUT_ACTIVITYIDRIGHTCHECK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_charge, LAYOUT_ACTIVITYMANAGERCHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_choose_repair, LAYOUT_ACTIVITYMANAGERMENTCHOOSEREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_repair, LAYOUT_ACTIVITYMANAGERMENTREPAIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_repair_add, LAYOUT_ACTIVITYMANAGERMENTREPAIRADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_manager_ment_self_report, LAYOUT_ACTIVITYMANAGERMENTSELFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    // activity_my_hourse and activity_my_hourse_detail are separate resources with separate
    // numbers, 24 and 25. A view from either must be passed with its own resource id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hourse, LAYOUT_ACTIVITYMYHOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_hourse_detail, LAYOUT_ACTIVITYMYHOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_relation, LAYOUT_ACTIVITYMYRELATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_relation_detail, LAYOUT_ACTIVITYMYRELATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_user_list, LAYOUT_ACTIVITYMYUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_visit_add, LAYOUT_ACTIVITYMYVISITADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_door, LAYOUT_ACTIVITYOPENDOOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registe, LAYOUT_ACTIVITYREGISTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_relation_detail, LAYOUT_ACTIVITYRELATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_repaire, LAYOUT_ACTIVITYREPAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics, LAYOUT_ACTIVITYSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tab_bar, LAYOUT_ACTIVITYTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_remove_account, LAYOUT_ACTIVITYUSERREMOVEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_watch, LAYOUT_ACTIVITYVIDEOWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_watch_add, LAYOUT_ACTIVITYVIDEOWATCHADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_watch_detail, LAYOUT_ACTIVITYVIDEOWATCHDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // From here to fragment_viewpager the fragment layouts are registered with 42 through 52. A
    // view inflated from fragment_home, for instance, maps to 45 and is bound by
    // FragmentHomeBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_pager, LAYOUT_FRAGMENTBASEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form, LAYOUT_FRAGMENTFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager_repaire, LAYOUT_FRAGMENTMANAGERREPAIRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multi_rv, LAYOUT_FRAGMENTMULTIRV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_network, LAYOUT_FRAGMENTNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_3, LAYOUT_FRAGMENTTABBAR3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar_4, LAYOUT_FRAGMENTTABBAR4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    // Item layouts follow with 53 through 90; item_charge_list_tab maps to 53 and item_viewpager
    // to 90.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_charge_list_tab, LAYOUT_ITEMCHARGELISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cloud_tab, LAYOUT_ITEMCLOUDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_common_detail_double_tab, LAYOUT_ITEMCOMMONDETAILDOUBLETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_tab, LAYOUT_ITEMCOMPLAINTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_complain_viewpager, LAYOUT_ITEMCOMPLAINVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery, LAYOUT_ITEMDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_delivery_title, LAYOUT_ITEMDELIVERYTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_device_choose_layout, LAYOUT_ITEMDEVICECHOOSELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_door_guard_header_view, LAYOUT_ITEMDOORGUARDHEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_door_guard_list_view, LAYOUT_ITEMDOORGUARDLISTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_double_line_tab, LAYOUT_ITEMDOUBLELINETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty_layout, LAYOUT_ITEMEMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_managment_select_tab, LAYOUT_ITEMFRAGMENTMANAGMENTSELECTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_managment_tab, LAYOUT_ITEMFRAGMENTMANAGMENTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fragment_my_tab, LAYOUT_ITEMFRAGMENTMYTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_info_view_tab, LAYOUT_ITEMHOMEINFOVIEWTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_id_right_check_view_model, LAYOUT_ITEMIDRIGHTCHECKVIEWMODEL);
    // These three lines assign 70, 71 and 72 in value order, whatever order the constants are
    // declared in. SparseIntArray keeps its keys sorted by resource id, so the order of put calls
    // never affects a lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_imageview, LAYOUT_ITEMMANAGERIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_manager_report_tb, LAYOUT_ITEMMANAGERREPORTTB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_managercharge_viewpager, LAYOUT_ITEMMANAGERCHARGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_managerment_repair_tab, LAYOUT_ITEMMANAGERMENTREPAIRTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_managerment_repair_viewpager, LAYOUT_ITEMMANAGERMENTREPAIRVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_managment_self_repaire_tab, LAYOUT_ITEMMANAGMENTSELFREPAIRETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_tab, LAYOUT_ITEMMESSAGETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_viewpager, LAYOUT_ITEMMESSAGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_head, LAYOUT_ITEMMULTIHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_left, LAYOUT_ITEMMULTIRVLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_rv_right, LAYOUT_ITEMMULTIRVRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_hourse_detail_tab, LAYOUT_ITEMMYHOURSEDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_hourse_tab, LAYOUT_ITEMMYHOURSETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_realation_list_tab, LAYOUT_ITEMMYREALATIONLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_user_list_tab, LAYOUT_ITEMMYUSERLISTTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_visit_tab, LAYOUT_ITEMMYVISITTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_network, LAYOUT_ITEMNETWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_home_tab, LAYOUT_ITEMTABHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_watch_model, LAYOUT_ITEMVIDEOWATCHMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_watch_model_two, LAYOUT_ITEMVIDEOWATCHMODELTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    // The last three entries, 91 to 93, register the layouts without an activity, fragment or item
    // prefix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_visiter_tab, LAYOUT_MYVISITERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. It maps the resource id to a
   * private constant, requires a non-null tag on the view, then compares that tag with the one
   * expected for the layout and constructs the binding from the component and view. An unknown
   * layout id gives null. A known id with a null tag throws RuntimeException. Any other wrong tag
   * throws IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss in SparseIntArray.get yields 0. For example, R.layout.activity_login yields 17
    // (LAYOUT_ACTIVITYLOGIN), while a layout id that no put call registered yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values name a case; 0 skips the whole block and falls through to the null
    // return. A layout from another mapper therefore costs one lookup and no tag read.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so views of unknown layouts never need
      // one. The tag is compared, not cast, so any object type is accepted at this point.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string,
      // so the method fails here rather than build a binding unchecked.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case below either returns a new binding or throws, and there is a case for every
      // value from 1 to 93. Control leaves the switch normally only for a value with no case, and
      // the static block puts no such value.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDCHARGE: {
          // The literal is the receiver of equals, so a tag of another type simply compares false
          // instead of failing a cast. The tag must be exactly this string, including letter case
          // and the trailing suffix.
          if ("layout/activity_add_charge_0".equals(tag)) {
            // Each call makes a new binding and nothing is cached, so two calls with the same view
            // give two distinct binding objects.
            return new ActivityAddChargeBindingImpl(component, view);
          }
          // Reached when the view carries a tag that is not this layout's, for example
          // "layout/activity_login_0" on a view passed with R.layout.activity_add_charge. The
          // message repeats the received tag, which shows which layout the view was really
          // inflated from.
          throw new IllegalArgumentException("The tag for activity_add_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDHOURSE: {
          if ("layout/activity_add_hourse_0".equals(tag)) {
            return new ActivityAddHourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_hourse is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDRELATION: {
          if ("layout/activity_add_relation_0".equals(tag)) {
            return new ActivityAddRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAPTURESINGLELINE: {
          if ("layout/activity_capture_single_line_0".equals(tag)) {
            return new ActivityCaptureSingleLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture_single_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOUD: {
          if ("layout/activity_cloud_0".equals(tag)) {
            return new ActivityCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cloud is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONDETAIL: {
          if ("layout/activity_common_detail_0".equals(tag)) {
            return new ActivityCommonDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONDOUBLELINERECODE: {
          if ("layout/activity_common_double_line_recode_0".equals(tag)) {
            return new ActivityCommonDoubleLineRecodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_double_line_recode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSINGLESWITCH: {
          if ("layout/activity_common_single_switch_0".equals(tag)) {
            return new ActivityCommonSingleSwitchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_single_switch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLAIN: {
          if ("layout/activity_complain_0".equals(tag)) {
            return new ActivityComplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_complain is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEMO: {
          if ("layout/activity_demo_0".equals(tag)) {
            return new ActivityDemoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_demo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAIL: {
          if ("layout/activity_detail_0".equals(tag)) {
            return new ActivityDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDOORGUARDLIST: {
          if ("layout/activity_door_guard_list_0".equals(tag)) {
            return new ActivityDoorGuardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_door_guard_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ActivityForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        // Same two-step check as every case: the resource id chose this branch, and the tag
        // confirms that the view really came from activity_home before ActivityHomeBindingImpl is
        // built.
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIDRIGHTCHECK: {
          if ("layout/activity_id_right_check_0".equals(tag)) {
            return new ActivityIdRightCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_id_right_check is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCH: {
          if ("layout/activity_launch_0".equals(tag)) {
            return new ActivityLaunchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
        }
        // Worked path: getDataBinder(component, view, R.layout.activity_login) finds 17 in the
        // lookup and lands here. With the tag "layout/activity_login_0" it returns an
        // ActivityLoginBindingImpl. With the tag "layout/activity_home_0" it throws
        // IllegalArgumentException and builds neither binding.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERCHARGE: {
          if ("layout/activity_manager_charge_0".equals(tag)) {
            return new ActivityManagerChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTCHOOSEREPAIR: {
          if ("layout/activity_manager_ment_choose_repair_0".equals(tag)) {
            return new ActivityManagerMentChooseRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_choose_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTREPAIR: {
          if ("layout/activity_manager_ment_repair_0".equals(tag)) {
            return new ActivityManagerMentRepairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_repair is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTREPAIRADD: {
          if ("layout/activity_manager_ment_repair_add_0".equals(tag)) {
            return new ActivityManagerMentRepairAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_repair_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMANAGERMENTSELFREPORT: {
          if ("layout/activity_manager_ment_self_report_0".equals(tag)) {
            return new ActivityManagerMentSelfReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_manager_ment_self_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGE: {
          if ("layout/activity_message_0".equals(tag)) {
            return new ActivityMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYHOURSE: {
          if ("layout/activity_my_hourse_0".equals(tag)) {
            return new ActivityMyHourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hourse is invalid. Received: " + tag);
        }
        // This tag extends activity_my_hourse's tag with _detail. equals compares whole strings,
        // so the shorter tag never matches here and the longer one never matches the case above.
        case  LAYOUT_ACTIVITYMYHOURSEDETAIL: {
          if ("layout/activity_my_hourse_detail_0".equals(tag)) {
            return new ActivityMyHourseDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_hourse_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRELATION: {
          if ("layout/activity_my_relation_0".equals(tag)) {
            return new ActivityMyRelationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_relation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYRELATIONDETAIL: {
          if ("layout/activity_my_relation_detail_0".equals(tag)) {
            return new ActivityMyRelationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_relation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYUSERLIST: {
          if ("layout/activity_my_user_list_0".equals(tag)) {
            return new ActivityMyUserListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_user_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYVISITADD: {
          if ("layout/activity_my_visit_add_0".equals(tag)) {
            return new ActivityMyVisitAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_visit_add is invalid. Received: " + tag);
        }
        // Renaming the activity_open_door layout means changing this tag, the put call and the
        // InnerLayoutIdLookup key together; otherwise the forward and reverse lookups stop
        // agreeing.
        case  LAYOUT_ACTIVITYOPENDOOR: {
          if ("layout/activity_open_door_0".equals(tag)) {
            return new ActivityOpenDoorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_open_door is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTE: {
          if ("layout/activity_registe_0".equals(tag)) {
            return new ActivityRegisteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_registe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELATIONDETAIL: {
          if ("layout/activity_relation_detail_0".equals(tag)) {
            return new ActivityRelationDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_relation_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPAIRE: {
          if ("layout/activity_repaire_0".equals(tag)) {
            return new ActivityRepaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_repaire is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTATISTICS: {
          if ("layout/activity_statistics_0".equals(tag)) {
            return new ActivityStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABBAR: {
          if ("layout/activity_tab_bar_0".equals(tag)) {
            return new ActivityTabBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERREMOVEACCOUNT: {
          if ("layout/activity_user_remove_account_0".equals(tag)) {
            return new ActivityUserRemoveAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_remove_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWATCH: {
          if ("layout/activity_video_watch_0".equals(tag)) {
            return new ActivityVideoWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWATCHADD: {
          if ("layout/activity_video_watch_add_0".equals(tag)) {
            return new ActivityVideoWatchAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_watch_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOWATCHDETAIL: {
          if ("layout/activity_video_watch_detail_0".equals(tag)) {
            return new ActivityVideoWatchDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_watch_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEB: {
          if ("layout/activity_web_0".equals(tag)) {
            return new ActivityWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
        }
        // First fragment case, value 42. Fragment layouts are checked exactly like activity
        // layouts, with the same tag form.
        case  LAYOUT_FRAGMENTBASEPAGER: {
          if ("layout/fragment_base_pager_0".equals(tag)) {
            return new FragmentBasePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORM: {
          if ("layout/fragment_form_0".equals(tag)) {
            return new FragmentFormBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_form is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERREPAIRE: {
          if ("layout/fragment_manager_repaire_0".equals(tag)) {
            return new FragmentManagerRepaireBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_repaire is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMULTIRV: {
          if ("layout/fragment_multi_rv_0".equals(tag)) {
            return new FragmentMultiRvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_multi_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNETWORK: {
          if ("layout/fragment_network_0".equals(tag)) {
            return new FragmentNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_network is invalid. Received: " + tag);
        }
        // Digits in the layout name stay in the tag, so fragment_tab_bar_3 expects
        // "layout/fragment_tab_bar_3_0". fragment_tab_bar_4 below expects the same form with 4.
        // The two tags differ only in that digit, so a view from one passed with the other's id
        // throws.
        case  LAYOUT_FRAGMENTTABBAR3: {
          if ("layout/fragment_tab_bar_3_0".equals(tag)) {
            return new FragmentTabBar3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_3 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTABBAR4: {
          if ("layout/fragment_tab_bar_4_0".equals(tag)) {
            return new FragmentTabBar4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tab_bar_4 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        // Item layouts start here at 53. Their cases use the same tag check, so each inflated copy
        // of an item layout must carry the tag for the id it is passed with.
        case  LAYOUT_ITEMCHARGELISTTAB: {
          if ("layout/item_charge_list_tab_0".equals(tag)) {
            return new ItemChargeListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_charge_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLOUDTAB: {
          if ("layout/item_cloud_tab_0".equals(tag)) {
            return new ItemCloudTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cloud_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMONDETAILDOUBLETAB: {
          if ("layout/item_common_detail_double_tab_0".equals(tag)) {
            return new ItemCommonDetailDoubleTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_common_detail_double_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINTAB: {
          if ("layout/item_complain_tab_0".equals(tag)) {
            return new ItemComplainTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMPLAINVIEWPAGER: {
          if ("layout/item_complain_viewpager_0".equals(tag)) {
            return new ItemComplainViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_complain_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERY: {
          if ("layout/item_delivery_0".equals(tag)) {
            return new ItemDeliveryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDELIVERYTITLE: {
          if ("layout/item_delivery_title_0".equals(tag)) {
            return new ItemDeliveryTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICECHOOSELAYOUT: {
          if ("layout/item_device_choose_layout_0".equals(tag)) {
            return new ItemDeviceChooseLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_choose_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOORGUARDHEADERVIEW: {
          if ("layout/item_door_guard_header_view_0".equals(tag)) {
            return new ItemDoorGuardHeaderViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_door_guard_header_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOORGUARDLISTVIEW: {
          if ("layout/item_door_guard_list_view_0".equals(tag)) {
            return new ItemDoorGuardListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_door_guard_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOUBLELINETAB: {
          if ("layout/item_double_line_tab_0".equals(tag)) {
            return new ItemDoubleLineTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_double_line_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTYLAYOUT: {
          if ("layout/item_empty_layout_0".equals(tag)) {
            return new ItemEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMANAGMENTSELECTTAB: {
          if ("layout/item_fragment_managment_select_tab_0".equals(tag)) {
            return new ItemFragmentManagmentSelectTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_managment_select_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMANAGMENTTAB: {
          if ("layout/item_fragment_managment_tab_0".equals(tag)) {
            return new ItemFragmentManagmentTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_managment_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFRAGMENTMYTAB: {
          if ("layout/item_fragment_my_tab_0".equals(tag)) {
            return new ItemFragmentMyTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fragment_my_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEINFOVIEWTAB: {
          if ("layout/item_home_info_view_tab_0".equals(tag)) {
            return new ItemHomeInfoViewTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_info_view_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIDRIGHTCHECKVIEWMODEL: {
          if ("layout/item_id_right_check_view_model_0".equals(tag)) {
            return new ItemIdRightCheckViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_id_right_check_view_model is invalid. Received: " + tag);
        }
        // Cases are listed by name, not by value: this case is 70, the next 71 and the one after
        // 72, although the constants are declared in another order. A switch dispatches by value,
        // so the order of cases has no effect on which one runs.
        case  LAYOUT_ITEMMANAGERIMAGEVIEW: {
          if ("layout/item_manager_imageview_0".equals(tag)) {
            return new ItemManagerImageviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_imageview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERREPORTTB: {
          if ("layout/item_manager_report_tb_0".equals(tag)) {
            return new ItemManagerReportTbBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_manager_report_tb is invalid. Received: " + tag);
        }
        // The tag follows the layout file name item_managercharge_viewpager exactly, with no
        // underscore between manager and charge. That spelling differs from
        // activity_manager_charge above, and a view must carry this spelling to match.
        case  LAYOUT_ITEMMANAGERCHARGEVIEWPAGER: {
          if ("layout/item_managercharge_viewpager_0".equals(tag)) {
            return new ItemManagerchargeViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_managercharge_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERMENTREPAIRTAB: {
          if ("layout/item_managerment_repair_tab_0".equals(tag)) {
            return new ItemManagermentRepairTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_managerment_repair_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGERMENTREPAIRVIEWPAGER: {
          if ("layout/item_managerment_repair_viewpager_0".equals(tag)) {
            return new ItemManagermentRepairViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_managerment_repair_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMANAGMENTSELFREPAIRETAB: {
          if ("layout/item_managment_self_repaire_tab_0".equals(tag)) {
            return new ItemManagmentSelfRepaireTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_managment_self_repaire_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGETAB: {
          if ("layout/item_message_tab_0".equals(tag)) {
            return new ItemMessageTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGEVIEWPAGER: {
          if ("layout/item_message_viewpager_0".equals(tag)) {
            return new ItemMessageViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIHEAD: {
          if ("layout/item_multi_head_0".equals(tag)) {
            return new ItemMultiHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_head is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVLEFT: {
          if ("layout/item_multi_rv_left_0".equals(tag)) {
            return new ItemMultiRvLeftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_left is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMULTIRVRIGHT: {
          if ("layout/item_multi_rv_right_0".equals(tag)) {
            return new ItemMultiRvRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_multi_rv_right is invalid. Received: " + tag);
        }
        // item_my_hourse_detail_tab and item_my_hourse_tab (next case) share most of their tag.
        // Only an exact match counts, so each view is bound only by its own case.
        case  LAYOUT_ITEMMYHOURSEDETAILTAB: {
          if ("layout/item_my_hourse_detail_tab_0".equals(tag)) {
            return new ItemMyHourseDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_hourse_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYHOURSETAB: {
          if ("layout/item_my_hourse_tab_0".equals(tag)) {
            return new ItemMyHourseTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_hourse_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYREALATIONLISTTAB: {
          if ("layout/item_my_realation_list_tab_0".equals(tag)) {
            return new ItemMyRealationListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_realation_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYUSERLISTTAB: {
          if ("layout/item_my_user_list_tab_0".equals(tag)) {
            return new ItemMyUserListTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_user_list_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYVISITTAB: {
          if ("layout/item_my_visit_tab_0".equals(tag)) {
            return new ItemMyVisitTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_visit_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNETWORK: {
          if ("layout/item_network_0".equals(tag)) {
            return new ItemNetworkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_network is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABHOMETAB: {
          if ("layout/item_tab_home_tab_0".equals(tag)) {
            return new ItemTabHomeTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_home_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOWATCHMODEL: {
          if ("layout/item_video_watch_model_0".equals(tag)) {
            return new ItemVideoWatchModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_watch_model is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIDEOWATCHMODELTWO: {
          // This tag is longer than item_video_watch_model's tag by _two. Because equals needs a
          // full match, neither of the two cases accepts the other's view.
          if ("layout/item_video_watch_model_two_0".equals(tag)) {
            return new ItemVideoWatchModelTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_video_watch_model_two is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIEWPAGER: {
          if ("layout/item_viewpager_0".equals(tag)) {
            return new ItemViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_viewpager is invalid. Received: " + tag);
        }
        // layout_toolbar is one of the three layouts outside the activity, fragment and item
        // groups. Its tag contains the word layout twice, once as the prefix and once from the
        // file name.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_MYVISITERTAB: {
          if ("layout/my_visiter_tab_0".equals(tag)) {
            return new MyVisiterTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_visiter_tab is invalid. Received: " + tag);
        }
        // Last case, value 93. A constant and put call added without a case like this one would
        // find no match, and the method would return null instead of a binding.
        case  LAYOUT_SEARCHLAYOUT: {
          if ("layout/search_layout_0".equals(tag)) {
            return new SearchLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup returned 0, that is, when layoutId is not one of the 93. The caller
    // receives null rather than an exception, which leaves the id to other mappers.
    return null;
  }

  /**
   * Overload for several root views. It reads the tag of the first view only and switches on the
   * same private constant, but the switch has no cases. Every call that passes the tag check
   * therefore returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload; an unknown id gives 0 and a null result.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      final Object tag = views[0].getTag();
      // For a known layout, a missing tag on views[0] still throws, even though no case would
      // build a binding afterwards.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case listed, each of the 93 known layouts whose first view has a tag passes
      // straight through to the null return.
      switch(localizedLayoutId) {
      }
    }
    // Returned both for an unknown id and for a known id whose first view has a tag.
    return null;
  }

  /**
   * Reverse of getDataBinder's tag check: it maps a tag such as "layout/activity_login_0" to
   * R.layout.activity_login. 0 means "no layout", which matches the miss value of the forward
   * lookup.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, so that nested class is not
    // initialized for it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its 93 puts
    // run on the first call with a non-null tag, not when this class loads. The stored value is
    // boxed, and a missing key gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only when a value is present and turns a miss into 0. For example,
    // "layout/activity_login_0" gives R.layout.activity_login, while "layout/activity_login_1"
    // gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name recorded for a bindable variable id, or null when the id is not in
   * InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null on a miss, and that null is passed through unchanged. For
    // example, 4 gives "viewModel", 0 gives "_all", and 5 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers whose layouts this class does not cover, which a caller can ask when the
   * methods above return null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a fresh list holding two fresh mapper instances; the capacity of 2 matches
    // the two adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data-binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Second dependency mapper, from another library package; it sits after the base adapters
    // mapper in the returned list.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the bindable-id names. As a nested class it is initialized on the first read of
   * sKeys, in convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 6 against 5 entries; SparseArray grows on its own, so the figure only sets the
     * first allocation.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // Id 0 is named "_all", and ids 1 to 4 below name the variables that the layouts' bindings
      // use.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "adapter");
      sKeys.put(3, "searchViewModel");
      // The highest id is 4, so convertBrIdToString has no name for any id above it.
      sKeys.put(4, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is filled on
   * first use, so its 93 string keys are built only if getLayoutId is called with a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds 93 up to a table of 128 slots, with a threshold of 96 at the default load
     * factor of 0.75, so the 93 puts fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(93);

    static {
      // Each key is the exact tag that getDataBinder compares against, and each value is a
      // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a constant. So
      // getLayoutId("layout/activity_add_charge_0") gives an id that getDataBinder turns into 1,
      // which leads back to the same tag check. That round trip holds only while the three tables
      // agree.
      sKeys.put("layout/activity_add_charge_0", com.tellaro.smartdoor.R.layout.activity_add_charge);
      sKeys.put("layout/activity_add_hourse_0", com.tellaro.smartdoor.R.layout.activity_add_hourse);
      sKeys.put("layout/activity_add_relation_0", com.tellaro.smartdoor.R.layout.activity_add_relation);
      sKeys.put("layout/activity_capture_single_line_0", com.tellaro.smartdoor.R.layout.activity_capture_single_line);
      sKeys.put("layout/activity_cloud_0", com.tellaro.smartdoor.R.layout.activity_cloud);
      sKeys.put("layout/activity_common_detail_0", com.tellaro.smartdoor.R.layout.activity_common_detail);
      sKeys.put("layout/activity_common_double_line_recode_0", com.tellaro.smartdoor.R.layout.activity_common_double_line_recode);
      sKeys.put("layout/activity_common_single_switch_0", com.tellaro.smartdoor.R.layout.activity_common_single_switch);
      sKeys.put("layout/activity_complain_0", com.tellaro.smartdoor.R.layout.activity_complain);
      sKeys.put("layout/activity_demo_0", com.tellaro.smartdoor.R.layout.activity_demo);
      sKeys.put("layout/activity_detail_0", com.tellaro.smartdoor.R.layout.activity_detail);
      sKeys.put("layout/activity_door_guard_list_0", com.tellaro.smartdoor.R.layout.activity_door_guard_list);
      sKeys.put("layout/activity_forget_password_0", com.tellaro.smartdoor.R.layout.activity_forget_password);
      sKeys.put("layout/activity_home_0", com.tellaro.smartdoor.R.layout.activity_home);
      sKeys.put("layout/activity_id_right_check_0", com.tellaro.smartdoor.R.layout.activity_id_right_check);
      sKeys.put("layout/activity_launch_0", com.tellaro.smartdoor.R.layout.activity_launch);
      sKeys.put("layout/activity_login_0", com.tellaro.smartdoor.R.layout.activity_login);
      sKeys.put("layout/activity_manager_charge_0", com.tellaro.smartdoor.R.layout.activity_manager_charge);
      sKeys.put("layout/activity_manager_ment_choose_repair_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_choose_repair);
      sKeys.put("layout/activity_manager_ment_repair_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_repair);
      sKeys.put("layout/activity_manager_ment_repair_add_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_repair_add);
      sKeys.put("layout/activity_manager_ment_self_report_0", com.tellaro.smartdoor.R.layout.activity_manager_ment_self_report);
      sKeys.put("layout/activity_message_0", com.tellaro.smartdoor.R.layout.activity_message);
      sKeys.put("layout/activity_my_hourse_0", com.tellaro.smartdoor.R.layout.activity_my_hourse);
      sKeys.put("layout/activity_my_hourse_detail_0", com.tellaro.smartdoor.R.layout.activity_my_hourse_detail);
      sKeys.put("layout/activity_my_relation_0", com.tellaro.smartdoor.R.layout.activity_my_relation);
      sKeys.put("layout/activity_my_relation_detail_0", com.tellaro.smartdoor.R.layout.activity_my_relation_detail);
      sKeys.put("layout/activity_my_user_list_0", com.tellaro.smartdoor.R.layout.activity_my_user_list);
      sKeys.put("layout/activity_my_visit_add_0", com.tellaro.smartdoor.R.layout.activity_my_visit_add);
      sKeys.put("layout/activity_open_door_0", com.tellaro.smartdoor.R.layout.activity_open_door);
      sKeys.put("layout/activity_registe_0", com.tellaro.smartdoor.R.layout.activity_registe);
      sKeys.put("layout/activity_relation_detail_0", com.tellaro.smartdoor.R.layout.activity_relation_detail);
      sKeys.put("layout/activity_repaire_0", com.tellaro.smartdoor.R.layout.activity_repaire);
      sKeys.put("layout/activity_splash_0", com.tellaro.smartdoor.R.layout.activity_splash);
      sKeys.put("layout/activity_statistics_0", com.tellaro.smartdoor.R.layout.activity_statistics);
      sKeys.put("layout/activity_tab_bar_0", com.tellaro.smartdoor.R.layout.activity_tab_bar);
      sKeys.put("layout/activity_user_remove_account_0", com.tellaro.smartdoor.R.layout.activity_user_remove_account);
      sKeys.put("layout/activity_video_watch_0", com.tellaro.smartdoor.R.layout.activity_video_watch);
      sKeys.put("layout/activity_video_watch_add_0", com.tellaro.smartdoor.R.layout.activity_video_watch_add);
      sKeys.put("layout/activity_video_watch_detail_0", com.tellaro.smartdoor.R.layout.activity_video_watch_detail);
      sKeys.put("layout/activity_web_0", com.tellaro.smartdoor.R.layout.activity_web);
      sKeys.put("layout/fragment_base_pager_0", com.tellaro.smartdoor.R.layout.fragment_base_pager);
      sKeys.put("layout/fragment_detail_0", com.tellaro.smartdoor.R.layout.fragment_detail);
      sKeys.put("layout/fragment_form_0", com.tellaro.smartdoor.R.layout.fragment_form);
      sKeys.put("layout/fragment_home_0", com.tellaro.smartdoor.R.layout.fragment_home);
      sKeys.put("layout/fragment_manager_repaire_0", com.tellaro.smartdoor.R.layout.fragment_manager_repaire);
      sKeys.put("layout/fragment_multi_rv_0", com.tellaro.smartdoor.R.layout.fragment_multi_rv);
      sKeys.put("layout/fragment_my_0", com.tellaro.smartdoor.R.layout.fragment_my);
      sKeys.put("layout/fragment_network_0", com.tellaro.smartdoor.R.layout.fragment_network);
      // Keys for the numbered tab-bar fragments keep the digit before the suffix, the same as the
      // tags checked in their cases.
      sKeys.put("layout/fragment_tab_bar_3_0", com.tellaro.smartdoor.R.layout.fragment_tab_bar_3);
      sKeys.put("layout/fragment_tab_bar_4_0", com.tellaro.smartdoor.R.layout.fragment_tab_bar_4);
      sKeys.put("layout/fragment_viewpager_0", com.tellaro.smartdoor.R.layout.fragment_viewpager);
      sKeys.put("layout/item_charge_list_tab_0", com.tellaro.smartdoor.R.layout.item_charge_list_tab);
      sKeys.put("layout/item_cloud_tab_0", com.tellaro.smartdoor.R.layout.item_cloud_tab);
      sKeys.put("layout/item_common_detail_double_tab_0", com.tellaro.smartdoor.R.layout.item_common_detail_double_tab);
      sKeys.put("layout/item_complain_tab_0", com.tellaro.smartdoor.R.layout.item_complain_tab);
      sKeys.put("layout/item_complain_viewpager_0", com.tellaro.smartdoor.R.layout.item_complain_viewpager);
      sKeys.put("layout/item_delivery_0", com.tellaro.smartdoor.R.layout.item_delivery);
      sKeys.put("layout/item_delivery_title_0", com.tellaro.smartdoor.R.layout.item_delivery_title);
      sKeys.put("layout/item_device_choose_layout_0", com.tellaro.smartdoor.R.layout.item_device_choose_layout);
      sKeys.put("layout/item_door_guard_header_view_0", com.tellaro.smartdoor.R.layout.item_door_guard_header_view);
      sKeys.put("layout/item_door_guard_list_view_0", com.tellaro.smartdoor.R.layout.item_door_guard_list_view);
      sKeys.put("layout/item_double_line_tab_0", com.tellaro.smartdoor.R.layout.item_double_line_tab);
      sKeys.put("layout/item_empty_layout_0", com.tellaro.smartdoor.R.layout.item_empty_layout);
      sKeys.put("layout/item_fragment_managment_select_tab_0", com.tellaro.smartdoor.R.layout.item_fragment_managment_select_tab);
      sKeys.put("layout/item_fragment_managment_tab_0", com.tellaro.smartdoor.R.layout.item_fragment_managment_tab);
      sKeys.put("layout/item_fragment_my_tab_0", com.tellaro.smartdoor.R.layout.item_fragment_my_tab);
      sKeys.put("layout/item_home_info_view_tab_0", com.tellaro.smartdoor.R.layout.item_home_info_view_tab);
      sKeys.put("layout/item_id_right_check_view_model_0", com.tellaro.smartdoor.R.layout.item_id_right_check_view_model);
      sKeys.put("layout/item_manager_imageview_0", com.tellaro.smartdoor.R.layout.item_manager_imageview);
      sKeys.put("layout/item_manager_report_tb_0", com.tellaro.smartdoor.R.layout.item_manager_report_tb);
      // Same spelling as the tag in the item_managercharge_viewpager case. Keys match only as
      // exact strings, so a difference of one letter makes getLayoutId return 0 for that tag.
      sKeys.put("layout/item_managercharge_viewpager_0", com.tellaro.smartdoor.R.layout.item_managercharge_viewpager);
      sKeys.put("layout/item_managerment_repair_tab_0", com.tellaro.smartdoor.R.layout.item_managerment_repair_tab);
      sKeys.put("layout/item_managerment_repair_viewpager_0", com.tellaro.smartdoor.R.layout.item_managerment_repair_viewpager);
      sKeys.put("layout/item_managment_self_repaire_tab_0", com.tellaro.smartdoor.R.layout.item_managment_self_repaire_tab);
      sKeys.put("layout/item_message_tab_0", com.tellaro.smartdoor.R.layout.item_message_tab);
      sKeys.put("layout/item_message_viewpager_0", com.tellaro.smartdoor.R.layout.item_message_viewpager);
      sKeys.put("layout/item_multi_head_0", com.tellaro.smartdoor.R.layout.item_multi_head);
      sKeys.put("layout/item_multi_rv_left_0", com.tellaro.smartdoor.R.layout.item_multi_rv_left);
      sKeys.put("layout/item_multi_rv_right_0", com.tellaro.smartdoor.R.layout.item_multi_rv_right);
      sKeys.put("layout/item_my_hourse_detail_tab_0", com.tellaro.smartdoor.R.layout.item_my_hourse_detail_tab);
      sKeys.put("layout/item_my_hourse_tab_0", com.tellaro.smartdoor.R.layout.item_my_hourse_tab);
      sKeys.put("layout/item_my_realation_list_tab_0", com.tellaro.smartdoor.R.layout.item_my_realation_list_tab);
      sKeys.put("layout/item_my_user_list_tab_0", com.tellaro.smartdoor.R.layout.item_my_user_list_tab);
      sKeys.put("layout/item_my_visit_tab_0", com.tellaro.smartdoor.R.layout.item_my_visit_tab);
      sKeys.put("layout/item_network_0", com.tellaro.smartdoor.R.layout.item_network);
      sKeys.put("layout/item_tab_home_tab_0", com.tellaro.smartdoor.R.layout.item_tab_home_tab);
      sKeys.put("layout/item_video_watch_model_0", com.tellaro.smartdoor.R.layout.item_video_watch_model);
      sKeys.put("layout/item_video_watch_model_two_0", com.tellaro.smartdoor.R.layout.item_video_watch_model_two);
      sKeys.put("layout/item_viewpager_0", com.tellaro.smartdoor.R.layout.item_viewpager);
      sKeys.put("layout/layout_toolbar_0", com.tellaro.smartdoor.R.layout.layout_toolbar);
      sKeys.put("layout/my_visiter_tab_0", com.tellaro.smartdoor.R.layout.my_visiter_tab);
      // Last of the 93 keys. This map and INTERNAL_LAYOUT_ID_LOOKUP both hold 93 entries, one per
      // layout constant.
      sKeys.put("layout/search_layout_0", com.tellaro.smartdoor.R.layout.search_layout);
    }
  }
}
