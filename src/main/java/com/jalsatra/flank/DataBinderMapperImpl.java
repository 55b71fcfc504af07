/*
 * Turns a layout resource id plus a view into a concrete ViewDataBinding object for 95 layouts,
 * and also maps tag strings back to layout ids and small integer ids to variable names. A call to
 * getDataBinder first translates the layout id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * number from 1 to 95. A switch then picks the case for that number, and the case builds the
 * binding only if the view's tag equals the expected "layout/<name>_0" string. getLayoutId works
 * in the opposite direction, from such a tag back to the layout id, through InnerLayoutIdLookup.
 * All tables are static, filled once in static initialisers and shared by every instance, and the
 * methods here only read them.
 */
package com.jalsatra.flank;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalsatra.flank.databinding.ActivityBindingBindingImpl;
import com.jalsatra.flank.databinding.ActivityForGetBindingImpl;
import com.jalsatra.flank.databinding.ActivityLoginBindingImpl;
import com.jalsatra.flank.databinding.ActivityLoginCodeBindingImpl;
import com.jalsatra.flank.databinding.ActivityMainBindingImpl;
import com.jalsatra.flank.databinding.ActivityNewLoginBindingImpl;
import com.jalsatra.flank.databinding.ActivityRegisterBindingImpl;
import com.jalsatra.flank.databinding.ActivityStartBindingImpl;
import com.jalsatra.flank.databinding.FragmentAboutBindingImpl;
import com.jalsatra.flank.databinding.FragmentAccountBindingImpl;
import com.jalsatra.flank.databinding.FragmentAskInviteCodeBindingImpl;
import com.jalsatra.flank.databinding.FragmentAskViewPhotosBindingImpl;
import com.jalsatra.flank.databinding.FragmentAuthManagerBindingImpl;
import com.jalsatra.flank.databinding.FragmentAuthManagerFaceBindingImpl;
import com.jalsatra.flank.databinding.FragmentAuthenticationFaMaleBindingImpl;
import com.jalsatra.flank.databinding.FragmentAuthenticationMaleBindingImpl;
import com.jalsatra.flank.databinding.FragmentAvatorBindingImpl;
import com.jalsatra.flank.databinding.FragmentBillingRecordBindingImpl;
import com.jalsatra.flank.databinding.FragmentBindAliBindingImpl;
import com.jalsatra.flank.databinding.FragmentBindBankBindingImpl;
import com.jalsatra.flank.databinding.FragmentBindWechatBindingImpl;
import com.jalsatra.flank.databinding.FragmentBirthdayBindingImpl;
import com.jalsatra.flank.databinding.FragmentBlackListBindingImpl;
import com.jalsatra.flank.databinding.FragmentCategoryBindingImpl;
import com.jalsatra.flank.databinding.FragmentChangeLoginBindingImpl;
import com.jalsatra.flank.databinding.FragmentChangePhoneBindingImpl;
import com.jalsatra.flank.databinding.FragmentChatBindingImpl;
import com.jalsatra.flank.databinding.FragmentChatListBindingImpl;
import com.jalsatra.flank.databinding.FragmentCityBindingImpl;
import com.jalsatra.flank.databinding.FragmentDestoyPhotoBindingImpl;
import com.jalsatra.flank.databinding.FragmentDynamicBindingImpl;
import com.jalsatra.flank.databinding.FragmentDynamicInfoBindingImpl;
import com.jalsatra.flank.databinding.FragmentDynamicListBindingImpl;
import com.jalsatra.flank.databinding.FragmentDynamicManagerBindingImpl;
import com.jalsatra.flank.databinding.FragmentEarningBindingImpl;
import com.jalsatra.flank.databinding.FragmentEditPwdBindingImpl;
import com.jalsatra.flank.databinding.FragmentFeedBackBindingImpl;
import com.jalsatra.flank.databinding.FragmentFriendBindingImpl;
import com.jalsatra.flank.databinding.FragmentGuide01BindingImpl;
import com.jalsatra.flank.databinding.FragmentGuide02BindingImpl;
import com.jalsatra.flank.databinding.FragmentGuide03BindingImpl;
import com.jalsatra.flank.databinding.FragmentGuide04BindingImpl;
import com.jalsatra.flank.databinding.FragmentGuideBindingImpl;
import com.jalsatra.flank.databinding.FragmentHomeBindingImpl;
import com.jalsatra.flank.databinding.FragmentHomeInfoBindingImpl;
import com.jalsatra.flank.databinding.FragmentInformationBindingImpl;
import com.jalsatra.flank.databinding.FragmentInvitarionFriendBindingImpl;
import com.jalsatra.flank.databinding.FragmentInvitarionFriendRulesBindingImpl;
import com.jalsatra.flank.databinding.FragmentInviteCodeBindingImpl;
import com.jalsatra.flank.databinding.FragmentLikeManagerBindingImpl;
import com.jalsatra.flank.databinding.FragmentListLikeBindingImpl;
import com.jalsatra.flank.databinding.FragmentListSeeBindingImpl;
import com.jalsatra.flank.databinding.FragmentManagerPhoneBindingImpl;
import com.jalsatra.flank.databinding.FragmentMapInfoBindingImpl;
import com.jalsatra.flank.databinding.FragmentMapSelectBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageAskBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageCommentBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageDynamicBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageLikeBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageSettingBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageSysBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageSystemBindingImpl;
import com.jalsatra.flank.databinding.FragmentMessageWalletBindingImpl;
import com.jalsatra.flank.databinding.FragmentMyselfBindingImpl;
import com.jalsatra.flank.databinding.FragmentNewInviteCodeBindingImpl;
import com.jalsatra.flank.databinding.FragmentNickBindingImpl;
import com.jalsatra.flank.databinding.FragmentPayPwdBindingImpl;
import com.jalsatra.flank.databinding.FragmentPhotosManagerBindingImpl;
import com.jalsatra.flank.databinding.FragmentPrivacyBindingImpl;
import com.jalsatra.flank.databinding.FragmentRecordsBindingImpl;
import com.jalsatra.flank.databinding.FragmentReportBindingImpl;
import com.jalsatra.flank.databinding.FragmentSearchLocationInfoBindingImpl;
import com.jalsatra.flank.databinding.FragmentSeeManagerBindingImpl;
import com.jalsatra.flank.databinding.FragmentSelectBindingImpl;
import com.jalsatra.flank.databinding.FragmentSettingBindingImpl;
import com.jalsatra.flank.databinding.FragmentSexBindingImpl;
import com.jalsatra.flank.databinding.FragmentSinglePhotoBindingImpl;
import com.jalsatra.flank.databinding.FragmentSubmitDynamicBindingImpl;
import com.jalsatra.flank.databinding.FragmentTaDynamicBindingImpl;
import com.jalsatra.flank.databinding.FragmentTopUpBindingImpl;
import com.jalsatra.flank.databinding.FragmentUserInfoBindingImpl;
import com.jalsatra.flank.databinding.FragmentVideoBindingImpl;
import com.jalsatra.flank.databinding.FragmentViewPhotosBindingImpl;
import com.jalsatra.flank.databinding.FragmentVipBottomBindingImpl;
import com.jalsatra.flank.databinding.FragmentVipHeadBindingImpl;
import com.jalsatra.flank.databinding.FragmentVipManageBindingImpl;
import com.jalsatra.flank.databinding.FragmentWalletBindingImpl;
import com.jalsatra.flank.databinding.FragmentWebViewBindingImpl;
import com.jalsatra.flank.databinding.FragmentWithdrawBindingImpl;
import com.jalsatra.flank.databinding.FragmentWithdrawManagerBindingImpl;
import com.jalsatra.flank.databinding.FragmentYoungBindingImpl;
import com.jalsatra.flank.databinding.FragmnetMultiplePhotosBindingImpl;
import com.jalsatra.flank.databinding.LayoutSystemMessageItemBindingImpl;
import com.jalsatra.flank.databinding.LayoutToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides five DataBinderMapper methods and has no instance fields, so an instance carries no
 * state of its own. INTERNAL_LAYOUT_ID_LOOKUP is filled when this class is initialised. The two
 * nested lookup classes are filled later, the first time their sKeys field is touched.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as "not in this table". A constant of 0 would make its layout look the
   * same as an unknown id and always produce null.
   */
  private static final int LAYOUT_ACTIVITYBINDING = 1;

  /**
   * Every constant must differ from all the others, because each one is a case label in
   * getDataBinder's switch. Java rejects a switch with two equal labels, so a duplicate stops the
   * class from compiling rather than quietly sending a layout to the wrong case.
   */
  private static final int LAYOUT_ACTIVITYFORGET = 2;

  /**
   * The numbers follow the alphabetical order of the layout names: activity_* first, then
   * fragment_*, then fragmnet_*, then layout_*. No lookup depends on that order. Only positivity
   * and uniqueness matter, so a new layout can take the next free number, 96.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  /**
   * Adding a layout takes several edits that must agree: a constant here, a put into
   * INTERNAL_LAYOUT_ID_LOOKUP, a case in the single-view getDataBinder, a tag entry in
   * InnerLayoutIdLookup, and the import of its binding class. Without the case, the switch falls
   * through and that layout's id returns null.
   */
  private static final int LAYOUT_ACTIVITYLOGINCODE = 4;

  /**
   * A worked example of the whole path: activity_main maps to 5. So getDataBinder(component, view,
   * R.layout.activity_main) reads 5 from INTERNAL_LAYOUT_ID_LOOKUP and enters the
   * LAYOUT_ACTIVITYMAIN case. That case returns a new ActivityMainBindingImpl when the view's tag
   * is "layout/activity_main_0".
   */
  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYNEWLOGIN = 6;

  private static final int LAYOUT_ACTIVITYREGISTER = 7;

  /**
   * Activities hold 1 to 8, fragment_* layouts hold 9 to 92 (84 of them), fragmnet_multiple_photos
   * holds 93, and the two layout_* names hold 94 and 95. That adds up to 95 in total.
   */
  private static final int LAYOUT_ACTIVITYSTART = 8;

  private static final int LAYOUT_FRAGMENTABOUT = 9;

  private static final int LAYOUT_FRAGMENTACCOUNT = 10;

  private static final int LAYOUT_FRAGMENTASKINVITECODE = 11;

  private static final int LAYOUT_FRAGMENTASKVIEWPHOTOS = 12;

  /**
   * fragment_auth_manager (13) and fragment_auth_manager_face (14) sort before the two
   * authentication layouts (15, 16). In ASCII the underscore comes before every lowercase letter,
   * so "auth_" comes before "authe".
   */
  private static final int LAYOUT_FRAGMENTAUTHMANAGER = 13;

  private static final int LAYOUT_FRAGMENTAUTHMANAGERFACE = 14;

  /**
   * fragment_authentication_fa_male sorts before fragment_authentication_male because "fa" comes
   * before "ma". Both names end in "male", but every table matches on the whole id or the whole
   * tag, so the shared ending never makes them collide.
   */
  private static final int LAYOUT_FRAGMENTAUTHENTICATIONFAMALE = 15;

  private static final int LAYOUT_FRAGMENTAUTHENTICATIONMALE = 16;

  private static final int LAYOUT_FRAGMENTAVATOR = 17;

  private static final int LAYOUT_FRAGMENTBILLINGRECORD = 18;

  private static final int LAYOUT_FRAGMENTBINDALI = 19;

  private static final int LAYOUT_FRAGMENTBINDBANK = 20;

  private static final int LAYOUT_FRAGMENTBINDWECHAT = 21;

  private static final int LAYOUT_FRAGMENTBIRTHDAY = 22;

  private static final int LAYOUT_FRAGMENTBLACKLIST = 23;

  private static final int LAYOUT_FRAGMENTCATEGORY = 24;

  private static final int LAYOUT_FRAGMENTCHANGELOGIN = 25;

  private static final int LAYOUT_FRAGMENTCHANGEPHONE = 26;

  private static final int LAYOUT_FRAGMENTCHAT = 27;

  private static final int LAYOUT_FRAGMENTCHATLIST = 28;

  private static final int LAYOUT_FRAGMENTCITY = 29;

  private static final int LAYOUT_FRAGMENTDESTOYPHOTO = 30;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 31;

  private static final int LAYOUT_FRAGMENTDYNAMICINFO = 32;

  private static final int LAYOUT_FRAGMENTDYNAMICLIST = 33;

  private static final int LAYOUT_FRAGMENTDYNAMICMANAGER = 34;

  private static final int LAYOUT_FRAGMENTEARNING = 35;

  private static final int LAYOUT_FRAGMENTEDITPWD = 36;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 37;

  private static final int LAYOUT_FRAGMENTFRIEND = 38;

  /**
   * fragment_guide takes 39 and the four numbered guide layouts take 40 to 43. When one name is a
   * prefix of another, the shorter name sorts first and gets the lower number.
   */
  private static final int LAYOUT_FRAGMENTGUIDE = 39;

  private static final int LAYOUT_FRAGMENTGUIDE01 = 40;

  private static final int LAYOUT_FRAGMENTGUIDE02 = 41;

  private static final int LAYOUT_FRAGMENTGUIDE03 = 42;

  private static final int LAYOUT_FRAGMENTGUIDE04 = 43;

  private static final int LAYOUT_FRAGMENTHOME = 44;

  private static final int LAYOUT_FRAGMENTHOMEINFO = 45;

  private static final int LAYOUT_FRAGMENTINFORMATION = 46;

  private static final int LAYOUT_FRAGMENTINVITARIONFRIEND = 47;

  private static final int LAYOUT_FRAGMENTINVITARIONFRIENDRULES = 48;

  /**
   * fragment_invite_code gets 49, after both invitarion layouts at 47 and 48, because "invita"
   * sorts before "invite". The names are used exactly as spelled in the resource, the tag literal
   * and the binding class.
   */
  private static final int LAYOUT_FRAGMENTINVITECODE = 49;

  private static final int LAYOUT_FRAGMENTLIKEMANAGER = 50;

  private static final int LAYOUT_FRAGMENTLISTLIKE = 51;

  private static final int LAYOUT_FRAGMENTLISTSEE = 52;

  private static final int LAYOUT_FRAGMENTMANAGERPHONE = 53;

  private static final int LAYOUT_FRAGMENTMAPINFO = 54;

  private static final int LAYOUT_FRAGMENTMAPSELECT = 55;

  /**
   * fragment_message (56) is a prefix of eight other names, numbered 57 to 64. Each still has its
   * own entry, because every table compares whole ids or whole tag strings.
   */
  private static final int LAYOUT_FRAGMENTMESSAGE = 56;

  private static final int LAYOUT_FRAGMENTMESSAGEASK = 57;

  private static final int LAYOUT_FRAGMENTMESSAGECOMMENT = 58;

  private static final int LAYOUT_FRAGMENTMESSAGEDYNAMIC = 59;

  private static final int LAYOUT_FRAGMENTMESSAGELIKE = 60;

  private static final int LAYOUT_FRAGMENTMESSAGESETTING = 61;

  private static final int LAYOUT_FRAGMENTMESSAGESYS = 62;

  /**
   * fragment_message_system (63) comes right after fragment_message_sys (62), because "sys" is a
   * prefix of "system". Their tags differ at the character after "sys" ('_' against 't'), so
   * neither tag matches the other's case.
   */
  private static final int LAYOUT_FRAGMENTMESSAGESYSTEM = 63;

  private static final int LAYOUT_FRAGMENTMESSAGEWALLET = 64;

  private static final int LAYOUT_FRAGMENTMYSELF = 65;

  private static final int LAYOUT_FRAGMENTNEWINVITECODE = 66;

  private static final int LAYOUT_FRAGMENTNICK = 67;

  private static final int LAYOUT_FRAGMENTPAYPWD = 68;

  private static final int LAYOUT_FRAGMENTPHOTOSMANAGER = 69;

  private static final int LAYOUT_FRAGMENTPRIVACY = 70;

  private static final int LAYOUT_FRAGMENTRECORDS = 71;

  private static final int LAYOUT_FRAGMENTREPORT = 72;

  private static final int LAYOUT_FRAGMENTSEARCHLOCATIONINFO = 73;

  private static final int LAYOUT_FRAGMENTSEEMANAGER = 74;

  private static final int LAYOUT_FRAGMENTSELECT = 75;

  /**
   * search_location_info, see_manager, select, setting and sex take 73 to 77 in that order, sorted
   * by their third letter after "se". The numbers are labels only and carry no meaning of their
   * own.
   */
  private static final int LAYOUT_FRAGMENTSETTING = 76;

  private static final int LAYOUT_FRAGMENTSEX = 77;

  private static final int LAYOUT_FRAGMENTSINGLEPHOTO = 78;

  private static final int LAYOUT_FRAGMENTSUBMITDYNAMIC = 79;

  private static final int LAYOUT_FRAGMENTTADYNAMIC = 80;

  private static final int LAYOUT_FRAGMENTTOPUP = 81;

  private static final int LAYOUT_FRAGMENTUSERINFO = 82;

  private static final int LAYOUT_FRAGMENTVIDEO = 83;

  private static final int LAYOUT_FRAGMENTVIEWPHOTOS = 84;

  private static final int LAYOUT_FRAGMENTVIPBOTTOM = 85;

  private static final int LAYOUT_FRAGMENTVIPHEAD = 86;

  private static final int LAYOUT_FRAGMENTVIPMANAGE = 87;

  private static final int LAYOUT_FRAGMENTWALLET = 88;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 89;

  private static final int LAYOUT_FRAGMENTWITHDRAW = 90;

  private static final int LAYOUT_FRAGMENTWITHDRAWMANAGER = 91;

  private static final int LAYOUT_FRAGMENTYOUNG = 92;

  /**
   * fragmnet_multiple_photos gets 93, after all fragment_* names, because "fragmn" sorts after
   * "fragme". Its spelling must stay the same in the constant's put, the tag literal, the error
   * text and the binding class for its lookups to line up.
   */
  private static final int LAYOUT_FRAGMNETMULTIPLEPHOTOS = 93;

  private static final int LAYOUT_LAYOUTSYSTEMMESSAGEITEM = 94;

  /**
   * 95 is both the highest local number and the number of layouts. It is also the initial capacity
   * given to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_LAYOUTTOOLBAR = 95;

  /**
   * Maps layout resource ids to the local numbers above. The capacity of 95 only sizes the backing
   * arrays in advance; SparseIntArray grows when full, so a 96th put still works. get uses a
   * binary search over keys that put keeps sorted, so the order of the put calls below has no
   * effect on lookups.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(95);

  static {
    // Runs once, while the class is being initialised, so the table is complete before any method
    // can read it. Each put pairs an R.layout value with its local number. A second put with the
    // same key would replace the first value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_binding, LAYOUT_ACTIVITYBINDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_for_get, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_login_code, LAYOUT_ACTIVITYLOGINCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_new_login, LAYOUT_ACTIVITYNEWLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    // The fragment layouts begin here at 9. Each entry in this block has a matching case label in
    // getDataBinder and a matching tag in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_ask_invite_code, LAYOUT_FRAGMENTASKINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_ask_view_photos, LAYOUT_FRAGMENTASKVIEWPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_auth_manager, LAYOUT_FRAGMENTAUTHMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_auth_manager_face, LAYOUT_FRAGMENTAUTHMANAGERFACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_authentication_fa_male, LAYOUT_FRAGMENTAUTHENTICATIONFAMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_authentication_male, LAYOUT_FRAGMENTAUTHENTICATIONMALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_avator, LAYOUT_FRAGMENTAVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_billing_record, LAYOUT_FRAGMENTBILLINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_bind_ali, LAYOUT_FRAGMENTBINDALI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_bind_bank, LAYOUT_FRAGMENTBINDBANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_bind_wechat, LAYOUT_FRAGMENTBINDWECHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_birthday, LAYOUT_FRAGMENTBIRTHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_black_list, LAYOUT_FRAGMENTBLACKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_change_login, LAYOUT_FRAGMENTCHANGELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_change_phone, LAYOUT_FRAGMENTCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_chat_list, LAYOUT_FRAGMENTCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_city, LAYOUT_FRAGMENTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_destoy_photo, LAYOUT_FRAGMENTDESTOYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_dynamic_info, LAYOUT_FRAGMENTDYNAMICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_dynamic_list, LAYOUT_FRAGMENTDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_dynamic_manager, LAYOUT_FRAGMENTDYNAMICMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_edit_pwd, LAYOUT_FRAGMENTEDITPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_feed_back, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_friend, LAYOUT_FRAGMENTFRIEND);
    // fragment_guide and fragment_guide_01 through fragment_guide_04 are five separate keys with
    // five separate local numbers, 39 to 43. A view from one guide layout therefore never reaches
    // another guide layout's case through this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_guide, LAYOUT_FRAGMENTGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_guide_01, LAYOUT_FRAGMENTGUIDE01);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_guide_02, LAYOUT_FRAGMENTGUIDE02);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_guide_03, LAYOUT_FRAGMENTGUIDE03);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_guide_04, LAYOUT_FRAGMENTGUIDE04);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_home_info, LAYOUT_FRAGMENTHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_invitarion_friend, LAYOUT_FRAGMENTINVITARIONFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_invitarion_friend_rules, LAYOUT_FRAGMENTINVITARIONFRIENDRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_invite_code, LAYOUT_FRAGMENTINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_like_manager, LAYOUT_FRAGMENTLIKEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_list_like, LAYOUT_FRAGMENTLISTLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_list_see, LAYOUT_FRAGMENTLISTSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_manager_phone, LAYOUT_FRAGMENTMANAGERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_map_info, LAYOUT_FRAGMENTMAPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_map_select, LAYOUT_FRAGMENTMAPSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_ask, LAYOUT_FRAGMENTMESSAGEASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_comment, LAYOUT_FRAGMENTMESSAGECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_dynamic, LAYOUT_FRAGMENTMESSAGEDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_like, LAYOUT_FRAGMENTMESSAGELIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_setting, LAYOUT_FRAGMENTMESSAGESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_sys, LAYOUT_FRAGMENTMESSAGESYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_system, LAYOUT_FRAGMENTMESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_message_wallet, LAYOUT_FRAGMENTMESSAGEWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_myself, LAYOUT_FRAGMENTMYSELF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_new_invite_code, LAYOUT_FRAGMENTNEWINVITECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_nick, LAYOUT_FRAGMENTNICK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_pay_pwd, LAYOUT_FRAGMENTPAYPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_photos_manager, LAYOUT_FRAGMENTPHOTOSMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_records, LAYOUT_FRAGMENTRECORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_search_location_info, LAYOUT_FRAGMENTSEARCHLOCATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_see_manager, LAYOUT_FRAGMENTSEEMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_select, LAYOUT_FRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_sex, LAYOUT_FRAGMENTSEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_single_photo, LAYOUT_FRAGMENTSINGLEPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_submit_dynamic, LAYOUT_FRAGMENTSUBMITDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_ta_dynamic, LAYOUT_FRAGMENTTADYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_top_up, LAYOUT_FRAGMENTTOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_user_info, LAYOUT_FRAGMENTUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_view_photos, LAYOUT_FRAGMENTVIEWPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_vip_bottom, LAYOUT_FRAGMENTVIPBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_vip_head, LAYOUT_FRAGMENTVIPHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_vip_manage, LAYOUT_FRAGMENTVIPMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_withdraw_manager, LAYOUT_FRAGMENTWITHDRAWMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragment_young, LAYOUT_FRAGMENTYOUNG);
    // The layout named fragmnet_multiple_photos is mapped to 93 here, so its id reaches the case
    // that builds FragmnetMultiplePhotosBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.fragmnet_multiple_photos, LAYOUT_FRAGMNETMULTIPLEPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.layout_system_message_item, LAYOUT_LAYOUTSYSTEMMESSAGEITEM);
    // This is the last put. The table now holds 95 entries, one for each constant from 1 to 95, so
    // every positive value that get can return has a case in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.jalsatra.flank.R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP. It throws RuntimeException when the view has no tag, and
   * IllegalArgumentException when the tag does not belong to the requested layout. Otherwise it
   * constructs a new binding object on every call, so two calls with the same view give two
   * distinct objects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id the table does not hold, 0 included, reads back as 0. That 0 fails the test below, and
    // the method ends at the final return with null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local number leads to the tag check. For an unknown id the view is never
    // touched, so even a null view with an unknown id returns null instead of throwing.
    if(localizedLayoutId > 0) {
      // The tag is read once and then reused for the null test, for the comparison in the chosen
      // case and for the error message.
      final Object tag = view.getTag();
      // A null tag is rejected before the switch, so every case below works with a non-null tag.
      // This message is the same for all 95 layouts and does not say which layout was asked for.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default branch. Each value from 1 to 95 has a case, and each case either
      // returns or throws, so control reaches the closing return only for ids that are not in the
      // table.
      switch(localizedLayoutId) {
        // Each case calls equals on the string literal, passing the tag. A tag that is not a
        // String, for example an Integer, simply fails the match and reaches the
        // IllegalArgumentException instead of causing a ClassCastException.
        case  LAYOUT_ACTIVITYBINDING: {
          // The match is exact and case-sensitive. "layout/activity_binding_0" passes, while
          // "layout/activity_binding" or "Layout/activity_binding_0" go to the throw below.
          if ("layout/activity_binding_0".equals(tag)) {
            return new ActivityBindingBindingImpl(component, view);
          }
          // String concatenation calls toString on the received tag. For example, passing a view
          // tagged "layout/activity_main_0" with activity_binding's id produces "The tag for
          // activity_binding is invalid. Received: layout/activity_main_0".
          throw new IllegalArgumentException("The tag for activity_binding is invalid. Received: " + tag);
        }
        // The layout id picks this case and the tag only confirms it. A view carrying a valid tag
        // for some other layout is still rejected here, because its tag is never looked up across
        // cases.
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_for_get_0".equals(tag)) {
            return new ActivityForGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_for_get is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGINCODE: {
          if ("layout/activity_login_code_0".equals(tag)) {
            return new ActivityLoginCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_code is invalid. Received: " + tag);
        }
        // The view passed to the constructor is the same object whose tag was just checked. No
        // other view from the hierarchy is consulted by this method.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEWLOGIN: {
          if ("layout/activity_new_login_0".equals(tag)) {
            return new ActivityNewLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_new_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new ActivityRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
        }
        // Both exceptions thrown in this switch are unchecked. IllegalArgumentException extends
        // RuntimeException, so the method signature declares neither, and callers are not forced
        // by the compiler to catch them.
        case  LAYOUT_ACTIVITYSTART: {
          if ("layout/activity_start_0".equals(tag)) {
            return new ActivityStartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
        }
        // The error text names the layout without the "layout/" prefix and the "_0" suffix, for
        // example "fragment_about", while the comparison itself uses the full tag string.
        case  LAYOUT_FRAGMENTABOUT: {
          if ("layout/fragment_about_0".equals(tag)) {
            return new FragmentAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        // The three invite-code layouts, ask_invite_code (11), invite_code (49) and
        // new_invite_code (66), end up far apart because their names start differently. Each case
        // builds only its own binding class.
        case  LAYOUT_FRAGMENTASKINVITECODE: {
          if ("layout/fragment_ask_invite_code_0".equals(tag)) {
            return new FragmentAskInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTASKVIEWPHOTOS: {
          if ("layout/fragment_ask_view_photos_0".equals(tag)) {
            return new FragmentAskViewPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ask_view_photos is invalid. Received: " + tag);
        }
        // This case accepts only "layout/fragment_auth_manager_0". A view tagged
        // "layout/fragment_auth_manager_face_0" that arrives with this id is rejected even though
        // it shares the prefix; it has to be requested with the fragment_auth_manager_face id.
        case  LAYOUT_FRAGMENTAUTHMANAGER: {
          if ("layout/fragment_auth_manager_0".equals(tag)) {
            return new FragmentAuthManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHMANAGERFACE: {
          if ("layout/fragment_auth_manager_face_0".equals(tag)) {
            return new FragmentAuthManagerFaceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_manager_face is invalid. Received: " + tag);
        }
        // This case needs the id for fragment_authentication_fa_male (15) together with the
        // fa_male tag. If the id of this layout and the id of the next one are swapped, the call
        // throws instead of building the wrong binding class.
        case  LAYOUT_FRAGMENTAUTHENTICATIONFAMALE: {
          if ("layout/fragment_authentication_fa_male_0".equals(tag)) {
            return new FragmentAuthenticationFaMaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_fa_male is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHENTICATIONMALE: {
          if ("layout/fragment_authentication_male_0".equals(tag)) {
            return new FragmentAuthenticationMaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_authentication_male is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAVATOR: {
          if ("layout/fragment_avator_0".equals(tag)) {
            return new FragmentAvatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_avator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBILLINGRECORD: {
          if ("layout/fragment_billing_record_0".equals(tag)) {
            return new FragmentBillingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_billing_record is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDALI: {
          if ("layout/fragment_bind_ali_0".equals(tag)) {
            return new FragmentBindAliBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_ali is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDBANK: {
          if ("layout/fragment_bind_bank_0".equals(tag)) {
            return new FragmentBindBankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_bank is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBINDWECHAT: {
          if ("layout/fragment_bind_wechat_0".equals(tag)) {
            return new FragmentBindWechatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bind_wechat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBIRTHDAY: {
          if ("layout/fragment_birthday_0".equals(tag)) {
            return new FragmentBirthdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_birthday is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLACKLIST: {
          if ("layout/fragment_black_list_0".equals(tag)) {
            return new FragmentBlackListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_black_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGELOGIN: {
          if ("layout/fragment_change_login_0".equals(tag)) {
            return new FragmentChangeLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPHONE: {
          if ("layout/fragment_change_phone_0".equals(tag)) {
            return new FragmentChangePhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHATLIST: {
          if ("layout/fragment_chat_list_0".equals(tag)) {
            return new FragmentChatListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCITY: {
          if ("layout/fragment_city_0".equals(tag)) {
            return new FragmentCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDESTOYPHOTO: {
          if ("layout/fragment_destoy_photo_0".equals(tag)) {
            return new FragmentDestoyPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_destoy_photo is invalid. Received: " + tag);
        }
        // fragment_dynamic (31) is the shortest of four dynamic layouts numbered 31 to 34. Its tag
        // "layout/fragment_dynamic_0" differs from "layout/fragment_dynamic_info_0" right after
        // "dynamic_", so the exact comparison keeps each of them in its own case.
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICINFO: {
          if ("layout/fragment_dynamic_info_0".equals(tag)) {
            return new FragmentDynamicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICLIST: {
          if ("layout/fragment_dynamic_list_0".equals(tag)) {
            return new FragmentDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMICMANAGER: {
          if ("layout/fragment_dynamic_manager_0".equals(tag)) {
            return new FragmentDynamicManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNING: {
          if ("layout/fragment_earning_0".equals(tag)) {
            return new FragmentEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITPWD: {
          if ("layout/fragment_edit_pwd_0".equals(tag)) {
            return new FragmentEditPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDBACK: {
          if ("layout/fragment_feed_back_0".equals(tag)) {
            return new FragmentFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFRIEND: {
          if ("layout/fragment_friend_0".equals(tag)) {
            return new FragmentFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_friend is invalid. Received: " + tag);
        }
        // "layout/fragment_guide_0" is a prefix of "layout/fragment_guide_01_0", so the comparison
        // here must stay an exact equals. A prefix test would let a first guide page's view pass
        // this case and build the wrong binding.
        case  LAYOUT_FRAGMENTGUIDE: {
          if ("layout/fragment_guide_0".equals(tag)) {
            return new FragmentGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide is invalid. Received: " + tag);
        }
        // Only the tag ending "_01_0" passes here, so a view tagged "layout/fragment_guide_0" and
        // sent with this id is rejected with the message naming fragment_guide_01.
        case  LAYOUT_FRAGMENTGUIDE01: {
          if ("layout/fragment_guide_01_0".equals(tag)) {
            return new FragmentGuide01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE02: {
          if ("layout/fragment_guide_02_0".equals(tag)) {
            return new FragmentGuide02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE03: {
          if ("layout/fragment_guide_03_0".equals(tag)) {
            return new FragmentGuide03BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_03 is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUIDE04: {
          if ("layout/fragment_guide_04_0".equals(tag)) {
            return new FragmentGuide04BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guide_04 is invalid. Received: " + tag);
        }
        // fragment_home (44) and fragment_home_info (45) have tags that differ at the character
        // after "home" ('_' followed by '0' against "_info"), so neither view can satisfy the
        // other's case.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEINFO: {
          if ("layout/fragment_home_info_0".equals(tag)) {
            return new FragmentHomeInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITARIONFRIEND: {
          if ("layout/fragment_invitarion_friend_0".equals(tag)) {
            return new FragmentInvitarionFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitarion_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITARIONFRIENDRULES: {
          if ("layout/fragment_invitarion_friend_rules_0".equals(tag)) {
            return new FragmentInvitarionFriendRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invitarion_friend_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINVITECODE: {
          if ("layout/fragment_invite_code_0".equals(tag)) {
            return new FragmentInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKEMANAGER: {
          if ("layout/fragment_like_manager_0".equals(tag)) {
            return new FragmentLikeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_like_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTLIKE: {
          if ("layout/fragment_list_like_0".equals(tag)) {
            return new FragmentListLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLISTSEE: {
          if ("layout/fragment_list_see_0".equals(tag)) {
            return new FragmentListSeeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list_see is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGERPHONE: {
          if ("layout/fragment_manager_phone_0".equals(tag)) {
            return new FragmentManagerPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manager_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPINFO: {
          if ("layout/fragment_map_info_0".equals(tag)) {
            return new FragmentMapInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAPSELECT: {
          if ("layout/fragment_map_select_0".equals(tag)) {
            return new FragmentMapSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_select is invalid. Received: " + tag);
        }
        // The shortest of the nine message layouts. Its tag "layout/fragment_message_0" is not a
        // prefix of any of the other eight tags, which all continue with a letter after
        // "message_".
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEASK: {
          if ("layout/fragment_message_ask_0".equals(tag)) {
            return new FragmentMessageAskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_ask is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGECOMMENT: {
          if ("layout/fragment_message_comment_0".equals(tag)) {
            return new FragmentMessageCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDYNAMIC: {
          if ("layout/fragment_message_dynamic_0".equals(tag)) {
            return new FragmentMessageDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGELIKE: {
          if ("layout/fragment_message_like_0".equals(tag)) {
            return new FragmentMessageLikeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_like is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESETTING: {
          if ("layout/fragment_message_setting_0".equals(tag)) {
            return new FragmentMessageSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_setting is invalid. Received: " + tag);
        }
        // fragment_message_sys and fragment_message_system build two different binding classes.
        // Because equals compares the whole string, "layout/fragment_message_system_0" does not
        // pass this case.
        case  LAYOUT_FRAGMENTMESSAGESYS: {
          if ("layout/fragment_message_sys_0".equals(tag)) {
            return new FragmentMessageSysBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_sys is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGESYSTEM: {
          if ("layout/fragment_message_system_0".equals(tag)) {
            return new FragmentMessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEWALLET: {
          if ("layout/fragment_message_wallet_0".equals(tag)) {
            return new FragmentMessageWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSELF: {
          if ("layout/fragment_myself_0".equals(tag)) {
            return new FragmentMyselfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_myself is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWINVITECODE: {
          if ("layout/fragment_new_invite_code_0".equals(tag)) {
            return new FragmentNewInviteCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_invite_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNICK: {
          if ("layout/fragment_nick_0".equals(tag)) {
            return new FragmentNickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_nick is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYPWD: {
          if ("layout/fragment_pay_pwd_0".equals(tag)) {
            return new FragmentPayPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pay_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHOTOSMANAGER: {
          if ("layout/fragment_photos_manager_0".equals(tag)) {
            return new FragmentPhotosManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_photos_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRIVACY: {
          if ("layout/fragment_privacy_0".equals(tag)) {
            return new FragmentPrivacyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECORDS: {
          if ("layout/fragment_records_0".equals(tag)) {
            return new FragmentRecordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_records is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREPORT: {
          if ("layout/fragment_report_0".equals(tag)) {
            return new FragmentReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHLOCATIONINFO: {
          if ("layout/fragment_search_location_info_0".equals(tag)) {
            return new FragmentSearchLocationInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_location_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEEMANAGER: {
          if ("layout/fragment_see_manager_0".equals(tag)) {
            return new FragmentSeeManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_see_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECT: {
          if ("layout/fragment_select_0".equals(tag)) {
            return new FragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select is invalid. Received: " + tag);
        }
        // The case bodies are wrapped in braces only to group each check with its throw. No
        // variables are declared inside them, so the braces change nothing about scope or flow.
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEX: {
          if ("layout/fragment_sex_0".equals(tag)) {
            return new FragmentSexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sex is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSINGLEPHOTO: {
          if ("layout/fragment_single_photo_0".equals(tag)) {
            return new FragmentSinglePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_single_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBMITDYNAMIC: {
          if ("layout/fragment_submit_dynamic_0".equals(tag)) {
            return new FragmentSubmitDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_submit_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTADYNAMIC: {
          if ("layout/fragment_ta_dynamic_0".equals(tag)) {
            return new FragmentTaDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ta_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPUP: {
          if ("layout/fragment_top_up_0".equals(tag)) {
            return new FragmentTopUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_top_up is invalid. Received: " + tag);
        }
        // Like every case, this one returns a newly constructed object, so nothing here keeps a
        // reference to the binding. Ownership passes entirely to the caller.
        case  LAYOUT_FRAGMENTUSERINFO: {
          if ("layout/fragment_user_info_0".equals(tag)) {
            return new FragmentUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEO: {
          if ("layout/fragment_video_0".equals(tag)) {
            return new FragmentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPHOTOS: {
          if ("layout/fragment_view_photos_0".equals(tag)) {
            return new FragmentViewPhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPBOTTOM: {
          if ("layout/fragment_vip_bottom_0".equals(tag)) {
            return new FragmentVipBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPHEAD: {
          if ("layout/fragment_vip_head_0".equals(tag)) {
            return new FragmentVipHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_head is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIPMANAGE: {
          if ("layout/fragment_vip_manage_0".equals(tag)) {
            return new FragmentVipManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        // fragment_withdraw (90) and fragment_withdraw_manager (91) are separate entries. Their
        // tags share "layout/fragment_withdraw_" and then differ ('0' against 'm'), so each view
        // reaches only its own case.
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWMANAGER: {
          if ("layout/fragment_withdraw_manager_0".equals(tag)) {
            return new FragmentWithdrawManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTYOUNG: {
          if ("layout/fragment_young_0".equals(tag)) {
            return new FragmentYoungBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_young is invalid. Received: " + tag);
        }
        // The tag literal, the error text and the class FragmnetMultiplePhotosBindingImpl all use
        // the fragmnet spelling. The layout's tag has to carry the same spelling for this case to
        // return a binding.
        case  LAYOUT_FRAGMNETMULTIPLEPHOTOS: {
          if ("layout/fragmnet_multiple_photos_0".equals(tag)) {
            return new FragmnetMultiplePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragmnet_multiple_photos is invalid. Received: " + tag);
        }
        // layout_system_message_item (94) goes through the same steps as every fragment: table
        // lookup, null-tag check, exact tag match, then construction of
        // LayoutSystemMessageItemBindingImpl.
        case  LAYOUT_LAYOUTSYSTEMMESSAGEITEM: {
          if ("layout/layout_system_message_item_0".equals(tag)) {
            return new LayoutSystemMessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_system_message_item is invalid. Received: " + tag);
        }
        // This is the last case, layout_toolbar at 95. After it the switch closes, and the only
        // path left is the final return.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, meaning this table does not know layoutId.
    // Returning null rather than throwing tells the caller that the id is not handled by this
    // mapper.
    return null;
  }

  /**
   * The overload for several root views. It returns null for a null or empty array. It throws
   * RuntimeException when the layout is in the table and views[0] has no tag. In every other case
   * it returns null, so no binding is built here for any of the 95 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the table lookup so that reading views[0] below cannot go out of
    // bounds. For example, a zero-length array returns null even when layoutId is known.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same translation as in the single-view method. An unknown id gives 0 and skips straight
    // to the return, without touching the array elements.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views[1] and later elements are never examined. For a
      // known id, views[0] must be non-null, because getTag is called on it directly.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Even a non-null tag ends here with null. For the layouts in this table, a binding can only
    // come from the single-view overload.
    return null;
  }

  /**
   * Looks up a layout resource id from a tag string through InnerLayoutIdLookup. It returns 0 for
   * a null tag or any tag not in the table. For example, "layout/fragment_home_0" yields
   * R.layout.fragment_home, while "layout/fragment_home" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return handles null before InnerLayoutIdLookup is touched, so a null tag neither
    // triggers that class's initialisation nor reaches the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initialiser. The 95 tag entries are
    // therefore built on the first non-null call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, and a missing key comes back as null. Testing for null before
    // unboxing avoids a NullPointerException, and 0 as the "unknown" result matches the 0 that
    // getDataBinder treats as absent.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in InnerBrLookup, or null for any id other than 0 to 3.
   * For example, 3 gives "viewModel" and 4 gives null. It neither falls back to a default nor
   * throws, so callers must handle null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it does not hold, which is why an out-of-range id
    // produces null here rather than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. Each call builds a new ArrayList and two new
   * mapper objects, so a caller can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list never needs to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library is added first. Anyone
    // iterating the list meets the mappers in the order they were added.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency, a mapper from the me.goldze.mvvmhabit package, is created by its
    // no-argument constructor, just like the first.
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    // The list is returned as the declared List type, and the shown code keeps no reference to it
    // after returning.
    return result;
  }

  /**
   * Holds the id-to-name table used by convertBrIdToString. As a private static nested class, it
   * is initialised only when sKeys is first used, which happens on the first convertBrIdToString
   * call.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 4 matches the four puts below, which use the keys 0 to 3 in sequence.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Key 0 is bound to "_all", so convertBrIdToString(0) returns that exact string.
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      // "viewMode" at key 2 and "viewModel" at key 3 are two separate entries. convertBrIdToString
      // returns each name exactly as stored here.
      sKeys.put(2, "viewMode");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the tag-to-layout-id table for getLayoutId. Its keys must be exactly the 95 strings that
   * the switch in getDataBinder compares against. An entry here without a matching case literal,
   * or the reverse, makes the two lookup directions disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A HashMap created with capacity 95 rounds its table up to 128 buckets. With the default 0.75
     * load factor the resize threshold is 96, so all 95 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(95);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same literal the corresponding
      // case checks. This first key, for example, belongs with the LAYOUT_ACTIVITYBINDING case.
      sKeys.put("layout/activity_binding_0", com.jalsatra.flank.R.layout.activity_binding);
      sKeys.put("layout/activity_for_get_0", com.jalsatra.flank.R.layout.activity_for_get);
      sKeys.put("layout/activity_login_0", com.jalsatra.flank.R.layout.activity_login);
      sKeys.put("layout/activity_login_code_0", com.jalsatra.flank.R.layout.activity_login_code);
      sKeys.put("layout/activity_main_0", com.jalsatra.flank.R.layout.activity_main);
      sKeys.put("layout/activity_new_login_0", com.jalsatra.flank.R.layout.activity_new_login);
      sKeys.put("layout/activity_register_0", com.jalsatra.flank.R.layout.activity_register);
      sKeys.put("layout/activity_start_0", com.jalsatra.flank.R.layout.activity_start);
      sKeys.put("layout/fragment_about_0", com.jalsatra.flank.R.layout.fragment_about);
      sKeys.put("layout/fragment_account_0", com.jalsatra.flank.R.layout.fragment_account);
      sKeys.put("layout/fragment_ask_invite_code_0", com.jalsatra.flank.R.layout.fragment_ask_invite_code);
      sKeys.put("layout/fragment_ask_view_photos_0", com.jalsatra.flank.R.layout.fragment_ask_view_photos);
      sKeys.put("layout/fragment_auth_manager_0", com.jalsatra.flank.R.layout.fragment_auth_manager);
      sKeys.put("layout/fragment_auth_manager_face_0", com.jalsatra.flank.R.layout.fragment_auth_manager_face);
      sKeys.put("layout/fragment_authentication_fa_male_0", com.jalsatra.flank.R.layout.fragment_authentication_fa_male);
      sKeys.put("layout/fragment_authentication_male_0", com.jalsatra.flank.R.layout.fragment_authentication_male);
      sKeys.put("layout/fragment_avator_0", com.jalsatra.flank.R.layout.fragment_avator);
      sKeys.put("layout/fragment_billing_record_0", com.jalsatra.flank.R.layout.fragment_billing_record);
      sKeys.put("layout/fragment_bind_ali_0", com.jalsatra.flank.R.layout.fragment_bind_ali);
      sKeys.put("layout/fragment_bind_bank_0", com.jalsatra.flank.R.layout.fragment_bind_bank);
      sKeys.put("layout/fragment_bind_wechat_0", com.jalsatra.flank.R.layout.fragment_bind_wechat);
      sKeys.put("layout/fragment_birthday_0", com.jalsatra.flank.R.layout.fragment_birthday);
      sKeys.put("layout/fragment_black_list_0", com.jalsatra.flank.R.layout.fragment_black_list);
      sKeys.put("layout/fragment_category_0", com.jalsatra.flank.R.layout.fragment_category);
      sKeys.put("layout/fragment_change_login_0", com.jalsatra.flank.R.layout.fragment_change_login);
      sKeys.put("layout/fragment_change_phone_0", com.jalsatra.flank.R.layout.fragment_change_phone);
      sKeys.put("layout/fragment_chat_0", com.jalsatra.flank.R.layout.fragment_chat);
      sKeys.put("layout/fragment_chat_list_0", com.jalsatra.flank.R.layout.fragment_chat_list);
      sKeys.put("layout/fragment_city_0", com.jalsatra.flank.R.layout.fragment_city);
      sKeys.put("layout/fragment_destoy_photo_0", com.jalsatra.flank.R.layout.fragment_destoy_photo);
      sKeys.put("layout/fragment_dynamic_0", com.jalsatra.flank.R.layout.fragment_dynamic);
      sKeys.put("layout/fragment_dynamic_info_0", com.jalsatra.flank.R.layout.fragment_dynamic_info);
      sKeys.put("layout/fragment_dynamic_list_0", com.jalsatra.flank.R.layout.fragment_dynamic_list);
      sKeys.put("layout/fragment_dynamic_manager_0", com.jalsatra.flank.R.layout.fragment_dynamic_manager);
      sKeys.put("layout/fragment_earning_0", com.jalsatra.flank.R.layout.fragment_earning);
      sKeys.put("layout/fragment_edit_pwd_0", com.jalsatra.flank.R.layout.fragment_edit_pwd);
      sKeys.put("layout/fragment_feed_back_0", com.jalsatra.flank.R.layout.fragment_feed_back);
      sKeys.put("layout/fragment_friend_0", com.jalsatra.flank.R.layout.fragment_friend);
      // "layout/fragment_guide_0" and "layout/fragment_guide_01_0" are separate keys. HashMap
      // compares whole strings, so the fact that one is a prefix of the other has no effect on
      // which id comes back.
      sKeys.put("layout/fragment_guide_0", com.jalsatra.flank.R.layout.fragment_guide);
      sKeys.put("layout/fragment_guide_01_0", com.jalsatra.flank.R.layout.fragment_guide_01);
      sKeys.put("layout/fragment_guide_02_0", com.jalsatra.flank.R.layout.fragment_guide_02);
      sKeys.put("layout/fragment_guide_03_0", com.jalsatra.flank.R.layout.fragment_guide_03);
      sKeys.put("layout/fragment_guide_04_0", com.jalsatra.flank.R.layout.fragment_guide_04);
      sKeys.put("layout/fragment_home_0", com.jalsatra.flank.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_info_0", com.jalsatra.flank.R.layout.fragment_home_info);
      sKeys.put("layout/fragment_information_0", com.jalsatra.flank.R.layout.fragment_information);
      sKeys.put("layout/fragment_invitarion_friend_0", com.jalsatra.flank.R.layout.fragment_invitarion_friend);
      sKeys.put("layout/fragment_invitarion_friend_rules_0", com.jalsatra.flank.R.layout.fragment_invitarion_friend_rules);
      sKeys.put("layout/fragment_invite_code_0", com.jalsatra.flank.R.layout.fragment_invite_code);
      sKeys.put("layout/fragment_like_manager_0", com.jalsatra.flank.R.layout.fragment_like_manager);
      sKeys.put("layout/fragment_list_like_0", com.jalsatra.flank.R.layout.fragment_list_like);
      sKeys.put("layout/fragment_list_see_0", com.jalsatra.flank.R.layout.fragment_list_see);
      sKeys.put("layout/fragment_manager_phone_0", com.jalsatra.flank.R.layout.fragment_manager_phone);
      sKeys.put("layout/fragment_map_info_0", com.jalsatra.flank.R.layout.fragment_map_info);
      sKeys.put("layout/fragment_map_select_0", com.jalsatra.flank.R.layout.fragment_map_select);
      sKeys.put("layout/fragment_message_0", com.jalsatra.flank.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_ask_0", com.jalsatra.flank.R.layout.fragment_message_ask);
      sKeys.put("layout/fragment_message_comment_0", com.jalsatra.flank.R.layout.fragment_message_comment);
      sKeys.put("layout/fragment_message_dynamic_0", com.jalsatra.flank.R.layout.fragment_message_dynamic);
      sKeys.put("layout/fragment_message_like_0", com.jalsatra.flank.R.layout.fragment_message_like);
      sKeys.put("layout/fragment_message_setting_0", com.jalsatra.flank.R.layout.fragment_message_setting);
      sKeys.put("layout/fragment_message_sys_0", com.jalsatra.flank.R.layout.fragment_message_sys);
      sKeys.put("layout/fragment_message_system_0", com.jalsatra.flank.R.layout.fragment_message_system);
      sKeys.put("layout/fragment_message_wallet_0", com.jalsatra.flank.R.layout.fragment_message_wallet);
      sKeys.put("layout/fragment_myself_0", com.jalsatra.flank.R.layout.fragment_myself);
      sKeys.put("layout/fragment_new_invite_code_0", com.jalsatra.flank.R.layout.fragment_new_invite_code);
      sKeys.put("layout/fragment_nick_0", com.jalsatra.flank.R.layout.fragment_nick);
      sKeys.put("layout/fragment_pay_pwd_0", com.jalsatra.flank.R.layout.fragment_pay_pwd);
      sKeys.put("layout/fragment_photos_manager_0", com.jalsatra.flank.R.layout.fragment_photos_manager);
      sKeys.put("layout/fragment_privacy_0", com.jalsatra.flank.R.layout.fragment_privacy);
      sKeys.put("layout/fragment_records_0", com.jalsatra.flank.R.layout.fragment_records);
      sKeys.put("layout/fragment_report_0", com.jalsatra.flank.R.layout.fragment_report);
      sKeys.put("layout/fragment_search_location_info_0", com.jalsatra.flank.R.layout.fragment_search_location_info);
      sKeys.put("layout/fragment_see_manager_0", com.jalsatra.flank.R.layout.fragment_see_manager);
      sKeys.put("layout/fragment_select_0", com.jalsatra.flank.R.layout.fragment_select);
      sKeys.put("layout/fragment_setting_0", com.jalsatra.flank.R.layout.fragment_setting);
      sKeys.put("layout/fragment_sex_0", com.jalsatra.flank.R.layout.fragment_sex);
      sKeys.put("layout/fragment_single_photo_0", com.jalsatra.flank.R.layout.fragment_single_photo);
      sKeys.put("layout/fragment_submit_dynamic_0", com.jalsatra.flank.R.layout.fragment_submit_dynamic);
      sKeys.put("layout/fragment_ta_dynamic_0", com.jalsatra.flank.R.layout.fragment_ta_dynamic);
      sKeys.put("layout/fragment_top_up_0", com.jalsatra.flank.R.layout.fragment_top_up);
      sKeys.put("layout/fragment_user_info_0", com.jalsatra.flank.R.layout.fragment_user_info);
      sKeys.put("layout/fragment_video_0", com.jalsatra.flank.R.layout.fragment_video);
      sKeys.put("layout/fragment_view_photos_0", com.jalsatra.flank.R.layout.fragment_view_photos);
      sKeys.put("layout/fragment_vip_bottom_0", com.jalsatra.flank.R.layout.fragment_vip_bottom);
      sKeys.put("layout/fragment_vip_head_0", com.jalsatra.flank.R.layout.fragment_vip_head);
      sKeys.put("layout/fragment_vip_manage_0", com.jalsatra.flank.R.layout.fragment_vip_manage);
      sKeys.put("layout/fragment_wallet_0", com.jalsatra.flank.R.layout.fragment_wallet);
      sKeys.put("layout/fragment_web_view_0", com.jalsatra.flank.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_withdraw_0", com.jalsatra.flank.R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_manager_0", com.jalsatra.flank.R.layout.fragment_withdraw_manager);
      sKeys.put("layout/fragment_young_0", com.jalsatra.flank.R.layout.fragment_young);
      // The fragmnet spelling in this key must match the tag literal in the
      // LAYOUT_FRAGMNETMULTIPLEPHOTOS case. Otherwise getLayoutId would return 0 for a tag that
      // getDataBinder accepts.
      sKeys.put("layout/fragmnet_multiple_photos_0", com.jalsatra.flank.R.layout.fragmnet_multiple_photos);
      sKeys.put("layout/layout_system_message_item_0", com.jalsatra.flank.R.layout.layout_system_message_item);
      // This is the last of 95 entries, matching the 95 puts into INTERNAL_LAYOUT_ID_LOOKUP. A tag
      // added here without a put there would make getLayoutId return an id that getDataBinder maps
      // to 0 and answers with null.
      sKeys.put("layout/layout_toolbar_0", com.jalsatra.flank.R.layout.layout_toolbar);
    }
  }
}
