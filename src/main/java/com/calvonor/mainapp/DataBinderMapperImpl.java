/*
 * Maps this module's Android layout resources to their data-binding classes, in both directions.
 * getDataBinder takes a layout id and turns it into a dense index from 1 to 180 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It splits that index into four ranges of up to 50, and the
 * createBinding method for the range checks the root view's tag before it constructs the matching
 * BindingImpl. getLayoutId goes the other way, from a tag string to a layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString names binding variable ids through InnerBrLookup.
 * Each method first offers its call to PatchProxy and runs its own body only when the returned
 * result is not supported.
 */
package com.calvonor.mainapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.mainapp.databinding.ActivityAccountSafetyBindingImpl;
import com.calvonor.mainapp.databinding.ActivityAvaterPreviewBindingImpl;
import com.calvonor.mainapp.databinding.ActivityBottomCommentBindingImpl;
import com.calvonor.mainapp.databinding.ActivityBottomPopuCommentViewBindingImpl;
import com.calvonor.mainapp.databinding.ActivityCaseDetailsBindingImpl;
import com.calvonor.mainapp.databinding.ActivityCaseImgDetailBindingImpl;
import com.calvonor.mainapp.databinding.ActivityCaseImgListBindingImpl;
import com.calvonor.mainapp.databinding.ActivityCaseListBindingImpl;
import com.calvonor.mainapp.databinding.ActivityCompilationListBindingImpl;
import com.calvonor.mainapp.databinding.ActivityEditBriefBindingImpl;
import com.calvonor.mainapp.databinding.ActivityEditCompilationListBindingImpl;
import com.calvonor.mainapp.databinding.ActivityEditInfoBindingImpl;
import com.calvonor.mainapp.databinding.ActivityEditNicknameBindingImpl;
import com.calvonor.mainapp.databinding.ActivityGraphicDetailsBindingImpl;
import com.calvonor.mainapp.databinding.ActivityGuideChooseTagBindingImpl;
import com.calvonor.mainapp.databinding.ActivityLoginBindingImpl;
import com.calvonor.mainapp.databinding.ActivityMainBindingImpl;
import com.calvonor.mainapp.databinding.ActivityMarketDetailBindingImpl;
import com.calvonor.mainapp.databinding.ActivityMsgSettingBindingImpl;
import com.calvonor.mainapp.databinding.ActivityPicturePreviewBindingImpl;
import com.calvonor.mainapp.databinding.ActivityPortraitFrameBindingImpl;
import com.calvonor.mainapp.databinding.ActivityRecommendUserBindingImpl;
import com.calvonor.mainapp.databinding.ActivityRegisterBindingImpl;
import com.calvonor.mainapp.databinding.ActivityScreenShotShareBindingImpl;
import com.calvonor.mainapp.databinding.ActivitySearchBindingImpl;
import com.calvonor.mainapp.databinding.ActivitySearchClassifyBindingImpl;
import com.calvonor.mainapp.databinding.ActivitySelectUsersBindingImpl;
import com.calvonor.mainapp.databinding.ActivitySettingBindingImpl;
import com.calvonor.mainapp.databinding.ActivitySkinDetailsBindingImpl;
import com.calvonor.mainapp.databinding.ActivitySkinListBindingImpl;
import com.calvonor.mainapp.databinding.ActivityTopicDetailsBindingImpl;
import com.calvonor.mainapp.databinding.ActivityUserDetailBindingImpl;
import com.calvonor.mainapp.databinding.ActivityUserinsgniaPreviewViewBindingImpl;
import com.calvonor.mainapp.databinding.ActivityUserinsignialListDetailViewBindingImpl;
import com.calvonor.mainapp.databinding.ActivityUserinsignialWearViewBindingImpl;
import com.calvonor.mainapp.databinding.ActivityUserlevelDetailViewBindingImpl;
import com.calvonor.mainapp.databinding.ActivityVideoListBindingImpl;
import com.calvonor.mainapp.databinding.BannerLayoutBindingImpl;
import com.calvonor.mainapp.databinding.BannerLayoutGraphicDetailsBindingImpl;
import com.calvonor.mainapp.databinding.BottomBarBindingImpl;
import com.calvonor.mainapp.databinding.ContainerBottomBarBindingImpl;
import com.calvonor.mainapp.databinding.ContentEmptyViewBindingImpl;
import com.calvonor.mainapp.databinding.CustomAvatarListBindingImpl;
import com.calvonor.mainapp.databinding.CustomCompilationViewBindingImpl;
import com.calvonor.mainapp.databinding.CustomContentAssociatedUserAndGoodsViewBindingImpl;
import com.calvonor.mainapp.databinding.CustomDesignerInfoBindingImpl;
import com.calvonor.mainapp.databinding.CustomUserOperationBindingImpl;
import com.calvonor.mainapp.databinding.CustomerMessageTopBindingImpl;
import com.calvonor.mainapp.databinding.DialogAppointmentBindingImpl;
import com.calvonor.mainapp.databinding.EmptyPublish2BindingImpl;
import com.calvonor.mainapp.databinding.EmptyPublishBindingImpl;
import com.calvonor.mainapp.databinding.EmptyPublishNewBindingImpl;
import com.calvonor.mainapp.databinding.EmptySearchBindingImpl;
import com.calvonor.mainapp.databinding.EmptyTrackViewBindingImpl;
import com.calvonor.mainapp.databinding.EmptyViewCommentBindingImpl;
import com.calvonor.mainapp.databinding.EmptyViewTopicBindingImpl;
import com.calvonor.mainapp.databinding.EmptyWish2BindingImpl;
import com.calvonor.mainapp.databinding.EmptyWishBindingImpl;
import com.calvonor.mainapp.databinding.FollowEmptyViewBindingImpl;
import com.calvonor.mainapp.databinding.FragmentAttentionBindingImpl;
import com.calvonor.mainapp.databinding.FragmentHomeBindingImpl;
import com.calvonor.mainapp.databinding.FragmentHomeClassifyBindingImpl;
import com.calvonor.mainapp.databinding.FragmentHomeClassifyNewBindingImpl;
import com.calvonor.mainapp.databinding.FragmentHtmlBindingImpl;
import com.calvonor.mainapp.databinding.FragmentMarketBindingImpl;
import com.calvonor.mainapp.databinding.FragmentMarketNewBindingImpl;
import com.calvonor.mainapp.databinding.FragmentMessageBindingImpl;
import com.calvonor.mainapp.databinding.FragmentMineBindingImpl;
import com.calvonor.mainapp.databinding.FragmentMineNotLoginBindingImpl;
import com.calvonor.mainapp.databinding.FragmentRecommendBindingImpl;
import com.calvonor.mainapp.databinding.FragmentRecommendContainerBindingImpl;
import com.calvonor.mainapp.databinding.FragmentSearchBindingImpl;
import com.calvonor.mainapp.databinding.FragmentSearchClassifyBindingImpl;
import com.calvonor.mainapp.databinding.FragmentSearchResultBindingImpl;
import com.calvonor.mainapp.databinding.FragmentTopicDetailsDefaultBindingImpl;
import com.calvonor.mainapp.databinding.HeaderSearchWithBackBindingImpl;
import com.calvonor.mainapp.databinding.HolderSpinnerCaseItemBindingImpl;
import com.calvonor.mainapp.databinding.IncludeMarketDetailEnterBindingImpl;
import com.calvonor.mainapp.databinding.IncludeTitleCaseDesignerBindingImpl;
import com.calvonor.mainapp.databinding.ItemAttentionLayoutBindingImpl;
import com.calvonor.mainapp.databinding.ItemAttentionListBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseCommentBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseDeclarationBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseDescribeBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseDesignerBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseImgListBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseListBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseRecommendBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseRecommendTitleBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseSpaceImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseSpaceProductBindingImpl;
import com.calvonor.mainapp.databinding.ItemCaseTagsBindingImpl;
import com.calvonor.mainapp.databinding.ItemClassifyKeyListBindingImpl;
import com.calvonor.mainapp.databinding.ItemClassifyNewBindingImpl;
import com.calvonor.mainapp.databinding.ItemClassifySubNewBindingImpl;
import com.calvonor.mainapp.databinding.ItemCommentImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemCompanyDesignerBindingImpl;
import com.calvonor.mainapp.databinding.ItemCompanyIntroductioinHeaderBindingImpl;
import com.calvonor.mainapp.databinding.ItemCompilationBindingImpl;
import com.calvonor.mainapp.databinding.ItemCompilationsListBindingImpl;
import com.calvonor.mainapp.databinding.ItemContentAssociatedGoodBindingImpl;
import com.calvonor.mainapp.databinding.ItemContentAssociatedUserBindingImpl;
import com.calvonor.mainapp.databinding.ItemCurrencyCommentItemViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemCurrencyCommentReplyItemViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemDesignerIntroductioinHeaderBindingImpl;
import com.calvonor.mainapp.databinding.ItemDraftBindingImpl;
import com.calvonor.mainapp.databinding.ItemDynamicBindingImpl;
import com.calvonor.mainapp.databinding.ItemFansUserBindingImpl;
import com.calvonor.mainapp.databinding.ItemFlowAdBindingImpl;
import com.calvonor.mainapp.databinding.ItemFlowImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemFlowSpecialBindingImpl;
import com.calvonor.mainapp.databinding.ItemFlowTopicBindingImpl;
import com.calvonor.mainapp.databinding.ItemFlowVideoBindingImpl;
import com.calvonor.mainapp.databinding.ItemFlowWishSpecialBindingImpl;
import com.calvonor.mainapp.databinding.ItemFrameBindingImpl;
import com.calvonor.mainapp.databinding.ItemFrameHeaderBindingImpl;
import com.calvonor.mainapp.databinding.ItemGraphicDetailsContentBindingImpl;
import com.calvonor.mainapp.databinding.ItemGuideChooseBindingImpl;
import com.calvonor.mainapp.databinding.ItemGuideChooseTagBindingImpl;
import com.calvonor.mainapp.databinding.ItemHomeClassifyContentChildViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemHomeClassifyContentViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemHomeClassifyHistroyChildViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemHomeClassifyTabViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemIntroductioinCaseBindingImpl;
import com.calvonor.mainapp.databinding.ItemIntroductioinCaseHeaderBindingImpl;
import com.calvonor.mainapp.databinding.ItemIssueTagBindingImpl;
import com.calvonor.mainapp.databinding.ItemLargeImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemLargeImageLayoutBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketActiveBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketCaseBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketDynamicBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketMarqueeBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketTopBindingImpl;
import com.calvonor.mainapp.databinding.ItemMarketTopPilotBindingImpl;
import com.calvonor.mainapp.databinding.ItemMessageBindingImpl;
import com.calvonor.mainapp.databinding.ItemMineCommentPicBindingImpl;
import com.calvonor.mainapp.databinding.ItemMineDraftBindingImpl;
import com.calvonor.mainapp.databinding.ItemMineDynamicBindingImpl;
import com.calvonor.mainapp.databinding.ItemMineWishBindingImpl;
import com.calvonor.mainapp.databinding.ItemRecTabBindingImpl;
import com.calvonor.mainapp.databinding.ItemRecommendBindingImpl;
import com.calvonor.mainapp.databinding.ItemRelevanceTagBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchClassifyBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchClassifyContentBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchClassifySubBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchCompilationBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchImageBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchKeyBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchRecordBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchResultBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchTagBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchTypeBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchTypeContentBindingImpl;
import com.calvonor.mainapp.databinding.ItemSearchUserBindingImpl;
import com.calvonor.mainapp.databinding.ItemSkinListBindingImpl;
import com.calvonor.mainapp.databinding.ItemSubAttentionBindingImpl;
import com.calvonor.mainapp.databinding.ItemSubIssueBindingImpl;
import com.calvonor.mainapp.databinding.ItemSubIssueNewBindingImpl;
import com.calvonor.mainapp.databinding.ItemTalentBindingImpl;
import com.calvonor.mainapp.databinding.ItemTalentListBindingImpl;
import com.calvonor.mainapp.databinding.ItemTopicDetailsDefaultBindingImpl;
import com.calvonor.mainapp.databinding.ItemTopicListBindingImpl;
import com.calvonor.mainapp.databinding.ItemTrackBindingImpl;
import com.calvonor.mainapp.databinding.ItemUserBadgeBindingImpl;
import com.calvonor.mainapp.databinding.ItemUserinsigniaWearViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemUserinsignialistDetailContentViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemUserinsignialistDetailHeaderViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemUserlevelLevelfunctionViewBindingImpl;
import com.calvonor.mainapp.databinding.ItemUserlevelLeveltaskViewBindingImpl;
import com.calvonor.mainapp.databinding.LoginBannerLayoutBindingImpl;
import com.calvonor.mainapp.databinding.SkinHeadLayoutBindingImpl;
import com.calvonor.mainapp.databinding.ViewMineHeaderBindingImpl;
import com.calvonor.mainapp.databinding.ViewPortraitFrameBindingImpl;
import com.calvonor.mainapp.databinding.ViewSettingBindingImpl;
import com.calvonor.mainapp.databinding.ViewTopicItemBindingImpl;
import com.calvonor.mainapp.databinding.ViewUserHeaderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the androidx DataBinderMapper. The four per-layout structures must stay in step: the
 * index constants, INTERNAL_LAYOUT_ID_LOOKUP, the cases in the createBinding methods, and
 * InnerLayoutIdLookup. A layout added to only some of them resolves in one direction but not in
 * the other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Passed as the redirect argument to every PatchProxy.proxy call in this class. Nothing shown
   * here assigns it, so its value is whatever other code stores in this public static field.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  
  /**
   * Dense binding index, numbered from 1 in the character order of the layout names. 0 is left
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as
   * "not ours". Index 1 gives (1 - 1) / 50 = 0, so it is built by createBinding1To50.
   */
  public static final int ACTIVITY_ACCOUNT_SAFETY = 1;
  
  public static final int ACTIVITY_AVATER_PREVIEW = 2;
  
  public static final int ACTIVITY_BOTTOM_COMMENT = 3;
  
  public static final int ACTIVITY_BOTTOM_POPU_COMMENT_VIEW = 4;
  
  public static final int ACTIVITY_CASE_DETAILS = 5;
  
  public static final int ACTIVITY_CASE_IMG_DETAIL = 6;
  
  public static final int ACTIVITY_CASE_IMG_LIST = 7;
  
  public static final int ACTIVITY_CASE_LIST = 8;
  
  public static final int ACTIVITY_COMPILATION_LIST = 9;
  
  public static final int ACTIVITY_EDIT_BRIEF = 10;
  
  public static final int ACTIVITY_EDIT_COMPILATION_LIST = 11;
  
  public static final int ACTIVITY_EDIT_INFO = 12;
  
  public static final int ACTIVITY_EDIT_NICKNAME = 13;
  
  public static final int ACTIVITY_GRAPHIC_DETAILS = 14;
  
  public static final int ACTIVITY_GUIDE_CHOOSE_TAG = 15;
  
  public static final int ACTIVITY_LOGIN = 16;
  
  /**
   * Worked example: a lookup of R.layout.activity_main yields 17, and (17 - 1) / 50 = 0.
   * createBinding1To50 then builds ActivityMainBindingImpl, but only if the root view's tag equals
   * layout/activity_main_0.
   */
  public static final int ACTIVITY_MAIN = 17;
  
  public static final int ACTIVITY_MARKET_DETAIL = 18;
  
  public static final int ACTIVITY_MSG_SETTING = 19;
  
  public static final int ACTIVITY_PICTURE_PREVIEW = 20;
  
  public static final int ACTIVITY_PORTRAIT_FRAME = 21;
  
  public static final int ACTIVITY_RECOMMEND_USER = 22;
  
  public static final int ACTIVITY_REGISTER = 23;
  
  public static final int ACTIVITY_SCREEN_SHOT_SHARE = 24;
  
  public static final int ACTIVITY_SEARCH = 25;
  
  public static final int ACTIVITY_SEARCH_CLASSIFY = 26;
  
  public static final int ACTIVITY_SELECT_USERS = 27;
  
  public static final int ACTIVITY_SETTING = 28;
  
  public static final int ACTIVITY_SKIN_DETAILS = 29;
  
  public static final int ACTIVITY_SKIN_LIST = 30;
  
  public static final int ACTIVITY_TOPIC_DETAILS = 31;
  
  public static final int ACTIVITY_USER_DETAIL = 32;
  
  public static final int ACTIVITY_USERINSGNIA_PREVIEW_VIEW = 33;
  
  public static final int ACTIVITY_USERINSIGNIAL_LIST_DETAIL_VIEW = 34;
  
  public static final int ACTIVITY_USERINSIGNIAL_WEAR_VIEW = 35;
  
  public static final int ACTIVITY_USERLEVEL_DETAIL_VIEW = 36;
  
  public static final int ACTIVITY_VIDEO_LIST = 37;
  
  public static final int BANNER_LAYOUT = 38;
  
  public static final int BANNER_LAYOUT_GRAPHIC_DETAILS = 39;
  
  public static final int BOTTOM_BAR = 40;
  
  public static final int CONTAINER_BOTTOM_BAR = 41;
  
  public static final int CONTENT_EMPTY_VIEW = 42;
  
  public static final int CUSTOM_AVATAR_LIST = 43;
  
  public static final int CUSTOM_COMPILATION_VIEW = 44;
  
  public static final int CUSTOM_CONTENT_ASSOCIATED_USER_AND_GOODS_VIEW = 45;
  
  public static final int CUSTOM_DESIGNER_INFO = 46;
  
  public static final int CUSTOM_USER_OPERATION = 47;
  
  /**
   * customer_message_top sorts after custom_user_operation because '_' comes before 'e' in
   * character order, which is why it gets 48 and not a lower number.
   */
  public static final int CUSTOMER_MESSAGE_TOP = 48;
  
  public static final int DIALOG_APPOINTMENT = 49;
  
  /**
   * Last index of the first group: (50 - 1) / 50 = 0, so empty_publish is still handled by
   * createBinding1To50, as case 50 at the top of that switch.
   */
  public static final int EMPTY_PUBLISH = 50;
  
  /**
   * First index of the second group: (51 - 1) / 50 = 1, so getDataBinder sends empty_publish2 to
   * createBinding51To100. There it is the case that breaks out of the switch to the final tag
   * check.
   */
  public static final int EMPTY_PUBLISH2 = 51;
  
  /**
   * empty_publish, empty_publish2 and empty_publish_new get 50, 51 and 52 because '2' sorts before
   * '_'. The same ordering puts EMPTY_WISH at 57 before EMPTY_WISH2 at 58.
   */
  public static final int EMPTY_PUBLISH_NEW = 52;
  
  public static final int EMPTY_SEARCH = 53;
  
  public static final int EMPTY_TRACK_VIEW = 54;
  
  public static final int EMPTY_VIEW_COMMENT = 55;
  
  public static final int EMPTY_VIEW_TOPIC = 56;
  
  public static final int EMPTY_WISH = 57;
  
  public static final int EMPTY_WISH2 = 58;
  
  public static final int FOLLOW_EMPTY_VIEW = 59;
  
  public static final int FRAGMENT_ATTENTION = 60;
  
  public static final int FRAGMENT_HOME = 61;
  
  public static final int FRAGMENT_HOME_CLASSIFY = 62;
  
  public static final int FRAGMENT_HOME_CLASSIFY_NEW = 63;
  
  public static final int FRAGMENT_HTML = 64;
  
  public static final int FRAGMENT_MARKET = 65;
  
  public static final int FRAGMENT_MARKET_NEW = 66;
  
  public static final int FRAGMENT_MESSAGE = 67;
  
  public static final int FRAGMENT_MINE = 68;
  
  public static final int FRAGMENT_MINE_NOT_LOGIN = 69;
  
  public static final int FRAGMENT_RECOMMEND = 70;
  
  public static final int FRAGMENT_RECOMMEND_CONTAINER = 71;
  
  public static final int FRAGMENT_SEARCH = 72;
  
  public static final int FRAGMENT_SEARCH_CLASSIFY = 73;
  
  public static final int FRAGMENT_SEARCH_RESULT = 74;
  
  public static final int FRAGMENT_TOPIC_DETAILS_DEFAULT = 75;
  
  public static final int HEADER_SEARCH_WITH_BACK = 76;
  
  public static final int HOLDER_SPINNER_CASE_ITEM = 77;
  
  public static final int INCLUDE_MARKET_DETAIL_ENTER = 78;
  
  public static final int INCLUDE_TITLE_CASE_DESIGNER = 79;
  
  public static final int ITEM_ATTENTION_LAYOUT = 80;
  
  public static final int ITEM_ATTENTION_LIST = 81;
  
  public static final int ITEM_CASE_COMMENT = 82;
  
  public static final int ITEM_CASE_DECLARATION = 83;
  
  public static final int ITEM_CASE_DESCRIBE = 84;
  
  public static final int ITEM_CASE_DESIGNER = 85;
  
  public static final int ITEM_CASE_IMAGE = 86;
  
  public static final int ITEM_CASE_IMG_LIST = 87;
  
  public static final int ITEM_CASE_LIST = 88;
  
  public static final int ITEM_CASE_RECOMMEND = 89;
  
  public static final int ITEM_CASE_RECOMMEND_TITLE = 90;
  
  public static final int ITEM_CASE_SPACE_IMAGE = 91;
  
  public static final int ITEM_CASE_SPACE_PRODUCT = 92;
  
  public static final int ITEM_CASE_TAGS = 93;
  
  public static final int ITEM_CLASSIFY_KEY_LIST = 94;
  
  public static final int ITEM_CLASSIFY_NEW = 95;
  
  public static final int ITEM_CLASSIFY_SUB_NEW = 96;
  
  public static final int ITEM_COMMENT_IMAGE = 97;
  
  public static final int ITEM_COMPANY_DESIGNER = 98;
  
  public static final int ITEM_COMPANY_INTRODUCTIOIN_HEADER = 99;
  
  /**
   * Last index of the second group: (100 - 1) / 50 = 1, so item_compilation is built by
   * createBinding51To100 and is the first case in that switch.
   */
  public static final int ITEM_COMPILATION = 100;
  
  /**
   * First index of the third group: (101 - 1) / 50 = 2, so item_compilations_list goes to
   * createBinding101To150 and is handled after that method's switch breaks.
   */
  public static final int ITEM_COMPILATIONS_LIST = 101;
  
  public static final int ITEM_CONTENT_ASSOCIATED_GOOD = 102;
  
  public static final int ITEM_CONTENT_ASSOCIATED_USER = 103;
  
  public static final int ITEM_CURRENCY_COMMENT_ITEM_VIEW = 104;
  
  public static final int ITEM_CURRENCY_COMMENT_REPLY_ITEM_VIEW = 105;
  
  public static final int ITEM_DESIGNER_INTRODUCTIOIN_HEADER = 106;
  
  public static final int ITEM_DRAFT = 107;
  
  public static final int ITEM_DYNAMIC = 108;
  
  public static final int ITEM_FANS_USER = 109;
  
  public static final int ITEM_FLOW_AD = 110;
  
  public static final int ITEM_FLOW_IMAGE = 111;
  
  public static final int ITEM_FLOW_SPECIAL = 112;
  
  public static final int ITEM_FLOW_TOPIC = 113;
  
  public static final int ITEM_FLOW_VIDEO = 114;
  
  public static final int ITEM_FLOW_WISH_SPECIAL = 115;
  
  public static final int ITEM_FRAME = 116;
  
  public static final int ITEM_FRAME_HEADER = 117;
  
  public static final int ITEM_GRAPHIC_DETAILS_CONTENT = 118;
  
  public static final int ITEM_GUIDE_CHOOSE = 119;
  
  public static final int ITEM_GUIDE_CHOOSE_TAG = 120;
  
  public static final int ITEM_HOME_CLASSIFY_CONTENT_CHILD_VIEW = 121;
  
  public static final int ITEM_HOME_CLASSIFY_CONTENT_VIEW = 122;
  
  public static final int ITEM_HOME_CLASSIFY_HISTROY_CHILD_VIEW = 123;
  
  public static final int ITEM_HOME_CLASSIFY_TAB_VIEW = 124;
  
  public static final int ITEM_IMAGE = 125;
  
  public static final int ITEM_INTRODUCTIOIN_CASE = 126;
  
  public static final int ITEM_INTRODUCTIOIN_CASE_HEADER = 127;
  
  public static final int ITEM_ISSUE_TAG = 128;
  
  public static final int ITEM_LARGE_IMAGE = 129;
  
  public static final int ITEM_LARGE_IMAGE_LAYOUT = 130;
  
  public static final int ITEM_MARKET = 131;
  
  public static final int ITEM_MARKET_ACTIVE = 132;
  
  public static final int ITEM_MARKET_CASE = 133;
  
  public static final int ITEM_MARKET_DYNAMIC = 134;
  
  public static final int ITEM_MARKET_IMAGE = 135;
  
  public static final int ITEM_MARKET_MARQUEE = 136;
  
  public static final int ITEM_MARKET_TOP = 137;
  
  public static final int ITEM_MARKET_TOP_PILOT = 138;
  
  public static final int ITEM_MESSAGE = 139;
  
  public static final int ITEM_MINE_COMMENT_PIC = 140;
  
  public static final int ITEM_MINE_DRAFT = 141;
  
  public static final int ITEM_MINE_DYNAMIC = 142;
  
  public static final int ITEM_MINE_WISH = 143;
  
  public static final int ITEM_REC_TAB = 144;
  
  public static final int ITEM_RECOMMEND = 145;
  
  public static final int ITEM_RELEVANCE_TAG = 146;
  
  public static final int ITEM_SEARCH_CLASSIFY = 147;
  
  public static final int ITEM_SEARCH_CLASSIFY_CONTENT = 148;
  
  public static final int ITEM_SEARCH_CLASSIFY_SUB = 149;
  
  /**
   * Last index of the third group: (150 - 1) / 50 = 2, so createBinding101To150 builds
   * item_search_compilation.
   */
  public static final int ITEM_SEARCH_COMPILATION = 150;
  
  /**
   * First index of the fourth group: (151 - 1) / 50 = 3. This is the case 3 branch in
   * getDataBinder, which breaks out and calls createBinding151To180.
   */
  public static final int ITEM_SEARCH_IMAGE = 151;
  
  public static final int ITEM_SEARCH_KEY = 152;
  
  public static final int ITEM_SEARCH_RECORD = 153;
  
  public static final int ITEM_SEARCH_RESULT = 154;
  
  public static final int ITEM_SEARCH_TAG = 155;
  
  public static final int ITEM_SEARCH_TYPE = 156;
  
  public static final int ITEM_SEARCH_TYPE_CONTENT = 157;
  
  public static final int ITEM_SEARCH_USER = 158;
  
  public static final int ITEM_SKIN_LIST = 159;
  
  public static final int ITEM_SUB_ATTENTION = 160;
  
  public static final int ITEM_SUB_ISSUE = 161;
  
  public static final int ITEM_SUB_ISSUE_NEW = 162;
  
  public static final int ITEM_TALENT = 163;
  
  public static final int ITEM_TALENT_LIST = 164;
  
  public static final int ITEM_TOPIC_DETAILS_DEFAULT = 165;
  
  public static final int ITEM_TOPIC_LIST = 166;
  
  public static final int ITEM_TRACK = 167;
  
  public static final int ITEM_USER_BADGE = 168;
  
  public static final int ITEM_USERINSIGNIA_WEAR_VIEW = 169;
  
  public static final int ITEM_USERINSIGNIALIST_DETAIL_CONTENT_VIEW = 170;
  
  public static final int ITEM_USERINSIGNIALIST_DETAIL_HEADER_VIEW = 171;
  
  public static final int ITEM_USERLEVEL_LEVELFUNCTION_VIEW = 172;
  
  public static final int ITEM_USERLEVEL_LEVELTASK_VIEW = 173;
  
  public static final int LOGIN_BANNER_LAYOUT = 174;
  
  public static final int SKIN_HEAD_LAYOUT = 175;
  
  public static final int VIEW_MINE_HEADER = 176;
  
  public static final int VIEW_PORTRAIT_FRAME = 177;
  
  public static final int VIEW_SETTING = 178;
  
  public static final int VIEW_TOPIC_ITEM = 179;
  
  /**
   * Highest index: (180 - 1) / 50 = 3. A new layout numbered 181 also computes 3 and would reach
   * createBinding151To180, where the default returns null unless a case 181 is added. Index 201
   * would compute 4 and fall into getDataBinder's default.
   */
  public static final int VIEW_USER_HEADER = 180;
  
  /**
   * Maps each R.layout id to its dense index. The capacity of 180 matches the 180 entries put in
   * the static block below. A layout id that was never put reads back as 0, which getDataBinder
   * rejects.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(180);
  
  static {
    // Keys are resource ids from R.layout and values are the index constants above. The put order
    // follows the index order, but lookups depend only on the key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safety, ACTIVITY_ACCOUNT_SAFETY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_avater_preview, ACTIVITY_AVATER_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_comment, ACTIVITY_BOTTOM_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_popu_comment_view, ACTIVITY_BOTTOM_POPU_COMMENT_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_details, ACTIVITY_CASE_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_img_detail, ACTIVITY_CASE_IMG_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_img_list, ACTIVITY_CASE_IMG_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_case_list, ACTIVITY_CASE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compilation_list, ACTIVITY_COMPILATION_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_brief, ACTIVITY_EDIT_BRIEF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_compilation_list, ACTIVITY_EDIT_COMPILATION_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_info, ACTIVITY_EDIT_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_nickname, ACTIVITY_EDIT_NICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_graphic_details, ACTIVITY_GRAPHIC_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_choose_tag, ACTIVITY_GUIDE_CHOOSE_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, ACTIVITY_LOGIN);
    // Entry that lets getDataBinder turn the activity_main layout id into 17, the index handled by
    // case 17 of createBinding1To50.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, ACTIVITY_MAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_market_detail, ACTIVITY_MARKET_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_msg_setting, ACTIVITY_MSG_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture_preview, ACTIVITY_PICTURE_PREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_portrait_frame, ACTIVITY_PORTRAIT_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recommend_user, ACTIVITY_RECOMMEND_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, ACTIVITY_REGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_shot_share, ACTIVITY_SCREEN_SHOT_SHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, ACTIVITY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_classify, ACTIVITY_SEARCH_CLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_users, ACTIVITY_SELECT_USERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, ACTIVITY_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_details, ACTIVITY_SKIN_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_skin_list, ACTIVITY_SKIN_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_details, ACTIVITY_TOPIC_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_detail, ACTIVITY_USER_DETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinsgnia_preview_view, ACTIVITY_USERINSGNIA_PREVIEW_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinsignial_list_detail_view, ACTIVITY_USERINSIGNIAL_LIST_DETAIL_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinsignial_wear_view, ACTIVITY_USERINSIGNIAL_WEAR_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userlevel_detail_view, ACTIVITY_USERLEVEL_DETAIL_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, ACTIVITY_VIDEO_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout, BANNER_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_layout_graphic_details, BANNER_LAYOUT_GRAPHIC_DETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar, BOTTOM_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.container_bottom_bar, CONTAINER_BOTTOM_BAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_empty_view, CONTENT_EMPTY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_avatar_list, CUSTOM_AVATAR_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_compilation_view, CUSTOM_COMPILATION_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_content_associated_user_and_goods_view, CUSTOM_CONTENT_ASSOCIATED_USER_AND_GOODS_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_designer_info, CUSTOM_DESIGNER_INFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_user_operation, CUSTOM_USER_OPERATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.customer_message_top, CUSTOMER_MESSAGE_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_appointment, DIALOG_APPOINTMENT);
    // empty_publish maps to 50, the boundary value that keeps it in the first creation group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_publish, EMPTY_PUBLISH);
    // empty_publish2 maps to 51, the first value whose (index - 1) / 50 is 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_publish2, EMPTY_PUBLISH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_publish_new, EMPTY_PUBLISH_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search, EMPTY_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_track_view, EMPTY_TRACK_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_comment, EMPTY_VIEW_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_topic, EMPTY_VIEW_TOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_wish, EMPTY_WISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_wish2, EMPTY_WISH2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_empty_view, FOLLOW_EMPTY_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attention, FRAGMENT_ATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, FRAGMENT_HOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_classify, FRAGMENT_HOME_CLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_classify_new, FRAGMENT_HOME_CLASSIFY_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_html, FRAGMENT_HTML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market, FRAGMENT_MARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_market_new, FRAGMENT_MARKET_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, FRAGMENT_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, FRAGMENT_MINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_not_login, FRAGMENT_MINE_NOT_LOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend, FRAGMENT_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_container, FRAGMENT_RECOMMEND_CONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, FRAGMENT_SEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_classify, FRAGMENT_SEARCH_CLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result, FRAGMENT_SEARCH_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_details_default, FRAGMENT_TOPIC_DETAILS_DEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search_with_back, HEADER_SEARCH_WITH_BACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.holder_spinner_case_item, HOLDER_SPINNER_CASE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_market_detail_enter, INCLUDE_MARKET_DETAIL_ENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_case_designer, INCLUDE_TITLE_CASE_DESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_layout, ITEM_ATTENTION_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attention_list, ITEM_ATTENTION_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_comment, ITEM_CASE_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_declaration, ITEM_CASE_DECLARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_describe, ITEM_CASE_DESCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_designer, ITEM_CASE_DESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_image, ITEM_CASE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_img_list, ITEM_CASE_IMG_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_list, ITEM_CASE_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_recommend, ITEM_CASE_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_recommend_title, ITEM_CASE_RECOMMEND_TITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_space_image, ITEM_CASE_SPACE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_space_product, ITEM_CASE_SPACE_PRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_case_tags, ITEM_CASE_TAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_key_list, ITEM_CLASSIFY_KEY_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_new, ITEM_CLASSIFY_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify_sub_new, ITEM_CLASSIFY_SUB_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_image, ITEM_COMMENT_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_designer, ITEM_COMPANY_DESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_company_introductioin_header, ITEM_COMPANY_INTRODUCTIOIN_HEADER);
    // item_compilation maps to 100, the last value whose (index - 1) / 50 is 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compilation, ITEM_COMPILATION);
    // item_compilations_list maps to 101, which moves it to the third creation group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_compilations_list, ITEM_COMPILATIONS_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_associated_good, ITEM_CONTENT_ASSOCIATED_GOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_content_associated_user, ITEM_CONTENT_ASSOCIATED_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_comment_item_view, ITEM_CURRENCY_COMMENT_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency_comment_reply_item_view, ITEM_CURRENCY_COMMENT_REPLY_ITEM_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_designer_introductioin_header, ITEM_DESIGNER_INTRODUCTIOIN_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draft, ITEM_DRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic, ITEM_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_fans_user, ITEM_FANS_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_ad, ITEM_FLOW_AD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_image, ITEM_FLOW_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_special, ITEM_FLOW_SPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_topic, ITEM_FLOW_TOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_video, ITEM_FLOW_VIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_flow_wish_special, ITEM_FLOW_WISH_SPECIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame, ITEM_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_frame_header, ITEM_FRAME_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_graphic_details_content, ITEM_GRAPHIC_DETAILS_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_choose, ITEM_GUIDE_CHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_guide_choose_tag, ITEM_GUIDE_CHOOSE_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_classify_content_child_view, ITEM_HOME_CLASSIFY_CONTENT_CHILD_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_classify_content_view, ITEM_HOME_CLASSIFY_CONTENT_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_classify_histroy_child_view, ITEM_HOME_CLASSIFY_HISTROY_CHILD_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_classify_tab_view, ITEM_HOME_CLASSIFY_TAB_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, ITEM_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introductioin_case, ITEM_INTRODUCTIOIN_CASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_introductioin_case_header, ITEM_INTRODUCTIOIN_CASE_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_issue_tag, ITEM_ISSUE_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_image, ITEM_LARGE_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_image_layout, ITEM_LARGE_IMAGE_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market, ITEM_MARKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_active, ITEM_MARKET_ACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_case, ITEM_MARKET_CASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_dynamic, ITEM_MARKET_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_image, ITEM_MARKET_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_marquee, ITEM_MARKET_MARQUEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_top, ITEM_MARKET_TOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_market_top_pilot, ITEM_MARKET_TOP_PILOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, ITEM_MESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_comment_pic, ITEM_MINE_COMMENT_PIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_draft, ITEM_MINE_DRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_dynamic, ITEM_MINE_DYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mine_wish, ITEM_MINE_WISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rec_tab, ITEM_REC_TAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend, ITEM_RECOMMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relevance_tag, ITEM_RELEVANCE_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_classify, ITEM_SEARCH_CLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_classify_content, ITEM_SEARCH_CLASSIFY_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_classify_sub, ITEM_SEARCH_CLASSIFY_SUB);
    // item_search_compilation maps to 150, the last entry of the third group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_compilation, ITEM_SEARCH_COMPILATION);
    // item_search_image maps to 151, the first entry of the fourth group.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_image, ITEM_SEARCH_IMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_key, ITEM_SEARCH_KEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_record, ITEM_SEARCH_RECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_result, ITEM_SEARCH_RESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_tag, ITEM_SEARCH_TAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type, ITEM_SEARCH_TYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_type_content, ITEM_SEARCH_TYPE_CONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_user, ITEM_SEARCH_USER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_skin_list, ITEM_SKIN_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_attention, ITEM_SUB_ATTENTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_issue, ITEM_SUB_ISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_issue_new, ITEM_SUB_ISSUE_NEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talent, ITEM_TALENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_talent_list, ITEM_TALENT_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_details_default, ITEM_TOPIC_DETAILS_DEFAULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_list, ITEM_TOPIC_LIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track, ITEM_TRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_badge, ITEM_USER_BADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinsignia_wear_view, ITEM_USERINSIGNIA_WEAR_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinsignialist_detail_content_view, ITEM_USERINSIGNIALIST_DETAIL_CONTENT_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userinsignialist_detail_header_view, ITEM_USERINSIGNIALIST_DETAIL_HEADER_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlevel_levelfunction_view, ITEM_USERLEVEL_LEVELFUNCTION_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_userlevel_leveltask_view, ITEM_USERLEVEL_LEVELTASK_VIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_banner_layout, LOGIN_BANNER_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.skin_head_layout, SKIN_HEAD_LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_mine_header, VIEW_MINE_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_portrait_frame, VIEW_PORTRAIT_FRAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_setting, VIEW_SETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_topic_item, VIEW_TOPIC_ITEM);
    // Last entry, 180. Removing any put from this block makes its layout id read back as 0, so
    // getDataBinder returns null for that layout even though its case and tag check still exist.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_user_header, VIEW_USER_HEADER);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt) {
    // Boxes the arguments and passes them to PatchProxy along with this method's own constant and
    // signature types. If the result reports isSupported, its result replaces the whole method
    // body.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramInt) }, this, changeQuickRedirect, false, 10216, new Class[] { DataBindingComponent.class, View.class, int.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Converts the layout id into the dense index. An id never put into the table yields 0.
    int i = INTERNAL_LAYOUT_ID_LOOKUP.get(paramInt);
    // Handles layout ids that do not belong to this mapper, and any unknown id. Returning null
    // lets the caller try other mappers instead of failing here.
    if (i <= 0)
      return null; 
    // The root view's tag holds the string that the createBinding methods compare, for example
    // layout/activity_main_0.
    Object object = paramView.getTag();
    // A missing tag fails immediately with a RuntimeException, before any range is chosen. This
    // differs from a wrong tag, which the createBinding method reports with
    // IllegalArgumentException.
    if (object == null)
      throw new RuntimeException("view must have a tag"); 
    // bindings are created in groups of 50 layout ids each
    switch ((i - 1) / 50) {
      // For the 180 indices in the table, (index - 1) / 50 is 0 to 3, so this null is only reached
      // if an index above 200 is added.
      default:
        return null;
      // Indices 1 to 50, for example index 1: (1 - 1) / 50 = 0.
      case 0:
        return createBinding1To50(paramDataBindingComponent, paramView, i, object);
      // Indices 51 to 100: (51 - 1) / 50 = 1 and (100 - 1) / 50 = 1.
      case 1:
        return createBinding51To100(paramDataBindingComponent, paramView, i, object);
      // Indices 101 to 150: (101 - 1) / 50 = 2 and (150 - 1) / 50 = 2.
      case 2:
        return createBinding101To150(paramDataBindingComponent, paramView, i, object);
      // Indices 151 to 180 land here. The break leaves the switch, and the call after it does the
      // work.
      case 3:
        break;
    } 
    // Only reached through case 3, because the other cases and the default all return. The dense
    // index i is passed on, not the layout id.
    return createBinding151To180(paramDataBindingComponent, paramView, i, object);
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent paramDataBindingComponent, View[] paramArrayOfView, int paramInt) {
    // Same PatchProxy pattern as the single-view overload, with the view array as the second
    // argument and View[].class in the signature.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramArrayOfView, new Integer(paramInt) }, this, changeQuickRedirect, false, 10217, new Class[] { DataBindingComponent.class, View[].class, int.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Throws only when the array has at least one element, the layout id is known here, and the
    // first root has no tag. The length check keeps paramArrayOfView[0] from being read on an
    // empty array.
    if (paramArrayOfView != null && paramArrayOfView.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(paramInt) > 0 && paramArrayOfView[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    // Every other path returns null, so this mapper builds no binding from an array of root views.
    // Known layouts get a tag check and nothing more.
    return null;
  }
  
  @Override
  public int getLayoutId(String paramString) {
    // Same PatchProxy pattern. A supported result arrives boxed and is unboxed to int.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramString }, this, changeQuickRedirect, false, 10218, new Class[] { String.class }, int.class);
    if (patchProxyResult.isSupported)
      return ((Integer)patchProxyResult.result).intValue(); 
    // A null tag string gives 0, the same value as an unknown tag, so callers cannot tell the two
    // cases apart.
    if (paramString == null)
      return 0; 
    // Looks up the full tag string, for example layout/activity_main_0, and gets
    // R.layout.activity_main. A bare layout name without the layout/ prefix and _0 suffix is not a
    // key.
    Integer integer = InnerLayoutIdLookup.sKeys.get(paramString);
    // A missing key gives null here, which is turned into 0 so the method never hands back a null
    // int.
    return (integer != null) ? integer.intValue() : 0;
  }
  
  @Override
  public String convertBrIdToString(int paramInt) {
    // Unless PatchProxy supplies the answer, the id is read from InnerBrLookup: 0 gives _all, 1
    // gives viewModel, 2 gives onClickListener, and any other id gives null, which SparseArray.get
    // returns for a missing key.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { new Integer(paramInt) }, this, changeQuickRedirect, false, 10219, new Class[] { int.class }, String.class);
    return patchProxyResult.isSupported ? (String)patchProxyResult.result : InnerBrLookup.sKeys.get(paramInt);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No arguments, so PatchProxy receives empty argument and type arrays. A supported result is
    // cast to the list type without checking its elements.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 10220, new Class[0], List.class);
    if (patchProxyResult.isSupported)
      return (List<DataBinderMapper>)patchProxyResult.result; 
    // Capacity 4 matches the four mappers added below. A fresh list and fresh mapper instances are
    // built on each call.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(4);
    // The androidx base-adapters mapper comes first. The remaining three are the mapper classes of
    // other packages with the same simple name, told apart by their fully qualified names.
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new com.ralbetra.im.DataBinderMapperImpl());
    arrayList.add(new com.mmall.jz.xf.DataBinderMapperImpl());
    arrayList.add(new com.calvonor.multimediacore.DataBinderMapperImpl());
    // The caller owns the returned list. Nothing here keeps a reference to it.
    return arrayList;
  }
  
  /**
   * Builds the binding for indices 1 to 50. paramInt is the dense index, not the layout id, and
   * paramObject is the non-null root tag that getDataBinder already checked.
   */
  private ViewDataBinding createBinding1To50(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Object paramObject) {
    // Private methods go through PatchProxy too, each with its own constant, so a patch can
    // replace one range without touching the others.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramInt), paramObject }, this, changeQuickRedirect, false, 10212, new Class[] { DataBindingComponent.class, View.class, int.class, Object.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Cases are listed from the highest index down. Each case returns a new binding or throws, so
    // none falls into the next case.
    switch (paramInt) {
      // Reached only for indices outside 1 to 50. getDataBinder does not send such values here,
      // and case 1 is handled after the switch.
      default:
        return null;
      // Index 50, empty_publish. The tag must be exactly layout/empty_publish_0. A tag belonging
      // to a different layout, such as layout/empty_publish2_0, falls through to the throw.
      case 50:
        // The literal goes on the left of equals, so a tag of any type gives false instead of an
        // exception, and the message below shows that tag's string form.
        if ("layout/empty_publish_0".equals(paramObject))
          return new EmptyPublishBindingImpl(paramDataBindingComponent, paramView); 
        // A wrong tag means the root view does not come from this layout, so the method fails
        // loudly rather than returning null, which would let another mapper try.
        throw new IllegalArgumentException("The tag for empty_publish is invalid. Received: " + paramObject);
      case 49:
        if ("layout/dialog_appointment_0".equals(paramObject))
          return new DialogAppointmentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for dialog_appointment is invalid. Received: " + paramObject);
      case 48:
        if ("layout/customer_message_top_0".equals(paramObject))
          return new CustomerMessageTopBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for customer_message_top is invalid. Received: " + paramObject);
      case 47:
        if ("layout/custom_user_operation_0".equals(paramObject))
          return new CustomUserOperationBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for custom_user_operation is invalid. Received: " + paramObject);
      // Index 46, custom_designer_info: (46 - 1) / 50 = 0, so it lands in this group.
      case 46:
        if ("layout/custom_designer_info_0".equals(paramObject))
          return new CustomDesignerInfoBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for custom_designer_info is invalid. Received: " + paramObject);
      case 45:
        if ("layout/custom_content_associated_user_and_goods_view_0".equals(paramObject))
          return new CustomContentAssociatedUserAndGoodsViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for custom_content_associated_user_and_goods_view is invalid. Received: " + paramObject);
      case 44:
        if ("layout/custom_compilation_view_0".equals(paramObject))
          return new CustomCompilationViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for custom_compilation_view is invalid. Received: " + paramObject);
      case 43:
        if ("layout/custom_avatar_list_0".equals(paramObject))
          return new CustomAvatarListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for custom_avatar_list is invalid. Received: " + paramObject);
      case 42:
        if ("layout/content_empty_view_0".equals(paramObject))
          return new ContentEmptyViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for content_empty_view is invalid. Received: " + paramObject);
      // Index 41, container_bottom_bar, is a separate entry from index 40, bottom_bar. Each is
      // checked against its own tag string.
      case 41:
        if ("layout/container_bottom_bar_0".equals(paramObject))
          return new ContainerBottomBarBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for container_bottom_bar is invalid. Received: " + paramObject);
      case 40:
        if ("layout/bottom_bar_0".equals(paramObject))
          return new BottomBarBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for bottom_bar is invalid. Received: " + paramObject);
      case 39:
        if ("layout/banner_layout_graphic_details_0".equals(paramObject))
          return new BannerLayoutGraphicDetailsBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for banner_layout_graphic_details is invalid. Received: " + paramObject);
      // Index 38, banner_layout. The tag layout/banner_layout_graphic_details_0 belongs to index
      // 39 and does not match here, because equals compares the whole string.
      case 38:
        if ("layout/banner_layout_0".equals(paramObject))
          return new BannerLayoutBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for banner_layout is invalid. Received: " + paramObject);
      case 37:
        if ("layout/activity_video_list_0".equals(paramObject))
          return new ActivityVideoListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + paramObject);
      case 36:
        if ("layout/activity_userlevel_detail_view_0".equals(paramObject))
          return new ActivityUserlevelDetailViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_userlevel_detail_view is invalid. Received: " + paramObject);
      case 35:
        if ("layout/activity_userinsignial_wear_view_0".equals(paramObject))
          return new ActivityUserinsignialWearViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_userinsignial_wear_view is invalid. Received: " + paramObject);
      case 34:
        if ("layout/activity_userinsignial_list_detail_view_0".equals(paramObject))
          return new ActivityUserinsignialListDetailViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_userinsignial_list_detail_view is invalid. Received: " + paramObject);
      // Index 33 uses the name activity_userinsgnia_preview_view exactly as spelled in the tag,
      // the constant and the binding class. Changing one spelling alone breaks the match.
      case 33:
        if ("layout/activity_userinsgnia_preview_view_0".equals(paramObject))
          return new ActivityUserinsgniaPreviewViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_userinsgnia_preview_view is invalid. Received: " + paramObject);
      case 32:
        if ("layout/activity_user_detail_0".equals(paramObject))
          return new ActivityUserDetailBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + paramObject);
      case 31:
        if ("layout/activity_topic_details_0".equals(paramObject))
          return new ActivityTopicDetailsBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_topic_details is invalid. Received: " + paramObject);
      case 30:
        if ("layout/activity_skin_list_0".equals(paramObject))
          return new ActivitySkinListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_skin_list is invalid. Received: " + paramObject);
      case 29:
        if ("layout/activity_skin_details_0".equals(paramObject))
          return new ActivitySkinDetailsBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_skin_details is invalid. Received: " + paramObject);
      case 28:
        if ("layout/activity_setting_0".equals(paramObject))
          return new ActivitySettingBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + paramObject);
      case 27:
        if ("layout/activity_select_users_0".equals(paramObject))
          return new ActivitySelectUsersBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_select_users is invalid. Received: " + paramObject);
      case 26:
        if ("layout/activity_search_classify_0".equals(paramObject))
          return new ActivitySearchClassifyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_search_classify is invalid. Received: " + paramObject);
      case 25:
        if ("layout/activity_search_0".equals(paramObject))
          return new ActivitySearchBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + paramObject);
      case 24:
        if ("layout/activity_screen_shot_share_0".equals(paramObject))
          return new ActivityScreenShotShareBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_screen_shot_share is invalid. Received: " + paramObject);
      case 23:
        if ("layout/activity_register_0".equals(paramObject))
          return new ActivityRegisterBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + paramObject);
      case 22:
        if ("layout/activity_recommend_user_0".equals(paramObject))
          return new ActivityRecommendUserBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_recommend_user is invalid. Received: " + paramObject);
      case 21:
        if ("layout/activity_portrait_frame_0".equals(paramObject))
          return new ActivityPortraitFrameBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_portrait_frame is invalid. Received: " + paramObject);
      case 20:
        if ("layout/activity_picture_preview_0".equals(paramObject))
          return new ActivityPicturePreviewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_picture_preview is invalid. Received: " + paramObject);
      case 19:
        if ("layout/activity_msg_setting_0".equals(paramObject))
          return new ActivityMsgSettingBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_msg_setting is invalid. Received: " + paramObject);
      case 18:
        if ("layout/activity_market_detail_0".equals(paramObject))
          return new ActivityMarketDetailBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_market_detail is invalid. Received: " + paramObject);
      // Index 17, activity_main: the R.layout.activity_main entry put 17 into
      // INTERNAL_LAYOUT_ID_LOOKUP, so this is where that layout's binding is created.
      case 17:
        if ("layout/activity_main_0".equals(paramObject))
          return new ActivityMainBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + paramObject);
      case 16:
        if ("layout/activity_login_0".equals(paramObject))
          return new ActivityLoginBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + paramObject);
      case 15:
        if ("layout/activity_guide_choose_tag_0".equals(paramObject))
          return new ActivityGuideChooseTagBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_guide_choose_tag is invalid. Received: " + paramObject);
      case 14:
        if ("layout/activity_graphic_details_0".equals(paramObject))
          return new ActivityGraphicDetailsBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_graphic_details is invalid. Received: " + paramObject);
      case 13:
        if ("layout/activity_edit_nickname_0".equals(paramObject))
          return new ActivityEditNicknameBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_edit_nickname is invalid. Received: " + paramObject);
      case 12:
        if ("layout/activity_edit_info_0".equals(paramObject))
          return new ActivityEditInfoBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_edit_info is invalid. Received: " + paramObject);
      case 11:
        if ("layout/activity_edit_compilation_list_0".equals(paramObject))
          return new ActivityEditCompilationListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_edit_compilation_list is invalid. Received: " + paramObject);
      case 10:
        if ("layout/activity_edit_brief_0".equals(paramObject))
          return new ActivityEditBriefBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_edit_brief is invalid. Received: " + paramObject);
      case 9:
        if ("layout/activity_compilation_list_0".equals(paramObject))
          return new ActivityCompilationListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_compilation_list is invalid. Received: " + paramObject);
      case 8:
        if ("layout/activity_case_list_0".equals(paramObject))
          return new ActivityCaseListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_case_list is invalid. Received: " + paramObject);
      case 7:
        if ("layout/activity_case_img_list_0".equals(paramObject))
          return new ActivityCaseImgListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_case_img_list is invalid. Received: " + paramObject);
      case 6:
        if ("layout/activity_case_img_detail_0".equals(paramObject))
          return new ActivityCaseImgDetailBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_case_img_detail is invalid. Received: " + paramObject);
      case 5:
        if ("layout/activity_case_details_0".equals(paramObject))
          return new ActivityCaseDetailsBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_case_details is invalid. Received: " + paramObject);
      case 4:
        if ("layout/activity_bottom_popu_comment_view_0".equals(paramObject))
          return new ActivityBottomPopuCommentViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_bottom_popu_comment_view is invalid. Received: " + paramObject);
      case 3:
        if ("layout/activity_bottom_comment_0".equals(paramObject))
          return new ActivityBottomCommentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_bottom_comment is invalid. Received: " + paramObject);
      case 2:
        if ("layout/activity_avater_preview_0".equals(paramObject))
          return new ActivityAvaterPreviewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for activity_avater_preview is invalid. Received: " + paramObject);
      // Index 1 leaves the switch with break instead of returning inside it. The check after the
      // switch handles it.
      case 1:
        break;
    } 
    // Runs only for index 1, because every other case returns or throws and the default returns
    // null. The tag must be layout/activity_account_safety_0.
    if ("layout/activity_account_safety_0".equals(paramObject))
      return new ActivityAccountSafetyBindingImpl(paramDataBindingComponent, paramView); 
    // Index 1 with any other tag fails with the same kind of message as the other cases.
    throw new IllegalArgumentException("The tag for activity_account_safety is invalid. Received: " + paramObject);
  }
  
  /**
   * Builds the binding for indices 51 to 100, chosen by getDataBinder when (index - 1) / 50 is 1.
   * The same tag-then-construct rule applies to each case.
   */
  private ViewDataBinding createBinding51To100(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Object paramObject) {
    // Same PatchProxy hook as the other range methods, with this method's own constant.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramInt), paramObject }, this, changeQuickRedirect, false, 10213, new Class[] { DataBindingComponent.class, View.class, int.class, Object.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Cases run from 100 down to 52, and 51 is handled after the switch.
    switch (paramInt) {
      // Indices outside 51 to 100 give null here, although getDataBinder only passes values from
      // this range.
      default:
        return null;
      // Index 100, item_compilation, the top of this range. Its tag must be
      // layout/item_compilation_0, not layout/item_compilations_list_0, which belongs to 101 in
      // the next method.
      case 100:
        if ("layout/item_compilation_0".equals(paramObject))
          return new ItemCompilationBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_compilation is invalid. Received: " + paramObject);
      case 99:
        if ("layout/item_company_introductioin_header_0".equals(paramObject))
          return new ItemCompanyIntroductioinHeaderBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_company_introductioin_header is invalid. Received: " + paramObject);
      case 98:
        if ("layout/item_company_designer_0".equals(paramObject))
          return new ItemCompanyDesignerBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_company_designer is invalid. Received: " + paramObject);
      case 97:
        if ("layout/item_comment_image_0".equals(paramObject))
          return new ItemCommentImageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_comment_image is invalid. Received: " + paramObject);
      case 96:
        if ("layout/item_classify_sub_new_0".equals(paramObject))
          return new ItemClassifySubNewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_classify_sub_new is invalid. Received: " + paramObject);
      case 95:
        if ("layout/item_classify_new_0".equals(paramObject))
          return new ItemClassifyNewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_classify_new is invalid. Received: " + paramObject);
      case 94:
        if ("layout/item_classify_key_list_0".equals(paramObject))
          return new ItemClassifyKeyListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_classify_key_list is invalid. Received: " + paramObject);
      case 93:
        if ("layout/item_case_tags_0".equals(paramObject))
          return new ItemCaseTagsBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_tags is invalid. Received: " + paramObject);
      case 92:
        if ("layout/item_case_space_product_0".equals(paramObject))
          return new ItemCaseSpaceProductBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_space_product is invalid. Received: " + paramObject);
      // Indices 91 and 92 are item_case_space_image and item_case_space_product. Each tag is
      // compared in full, so a shared prefix does not make them interchangeable.
      case 91:
        if ("layout/item_case_space_image_0".equals(paramObject))
          return new ItemCaseSpaceImageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_space_image is invalid. Received: " + paramObject);
      case 90:
        if ("layout/item_case_recommend_title_0".equals(paramObject))
          return new ItemCaseRecommendTitleBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_recommend_title is invalid. Received: " + paramObject);
      case 89:
        if ("layout/item_case_recommend_0".equals(paramObject))
          return new ItemCaseRecommendBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_recommend is invalid. Received: " + paramObject);
      case 88:
        if ("layout/item_case_list_0".equals(paramObject))
          return new ItemCaseListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_list is invalid. Received: " + paramObject);
      case 87:
        if ("layout/item_case_img_list_0".equals(paramObject))
          return new ItemCaseImgListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_img_list is invalid. Received: " + paramObject);
      case 86:
        if ("layout/item_case_image_0".equals(paramObject))
          return new ItemCaseImageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_image is invalid. Received: " + paramObject);
      case 85:
        if ("layout/item_case_designer_0".equals(paramObject))
          return new ItemCaseDesignerBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_designer is invalid. Received: " + paramObject);
      case 84:
        if ("layout/item_case_describe_0".equals(paramObject))
          return new ItemCaseDescribeBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_describe is invalid. Received: " + paramObject);
      case 83:
        if ("layout/item_case_declaration_0".equals(paramObject))
          return new ItemCaseDeclarationBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_declaration is invalid. Received: " + paramObject);
      case 82:
        if ("layout/item_case_comment_0".equals(paramObject))
          return new ItemCaseCommentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_case_comment is invalid. Received: " + paramObject);
      case 81:
        if ("layout/item_attention_list_0".equals(paramObject))
          return new ItemAttentionListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_attention_list is invalid. Received: " + paramObject);
      // Index 80, item_attention_layout, and index 81, item_attention_list, are separate layouts
      // with separate binding classes.
      case 80:
        if ("layout/item_attention_layout_0".equals(paramObject))
          return new ItemAttentionLayoutBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_attention_layout is invalid. Received: " + paramObject);
      case 79:
        if ("layout/include_title_case_designer_0".equals(paramObject))
          return new IncludeTitleCaseDesignerBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for include_title_case_designer is invalid. Received: " + paramObject);
      case 78:
        if ("layout/include_market_detail_enter_0".equals(paramObject))
          return new IncludeMarketDetailEnterBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for include_market_detail_enter is invalid. Received: " + paramObject);
      case 77:
        if ("layout/holder_spinner_case_item_0".equals(paramObject))
          return new HolderSpinnerCaseItemBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for holder_spinner_case_item is invalid. Received: " + paramObject);
      case 76:
        if ("layout/header_search_with_back_0".equals(paramObject))
          return new HeaderSearchWithBackBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for header_search_with_back is invalid. Received: " + paramObject);
      case 75:
        if ("layout/fragment_topic_details_default_0".equals(paramObject))
          return new FragmentTopicDetailsDefaultBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_topic_details_default is invalid. Received: " + paramObject);
      case 74:
        if ("layout/fragment_search_result_0".equals(paramObject))
          return new FragmentSearchResultBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + paramObject);
      case 73:
        if ("layout/fragment_search_classify_0".equals(paramObject))
          return new FragmentSearchClassifyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_search_classify is invalid. Received: " + paramObject);
      case 72:
        if ("layout/fragment_search_0".equals(paramObject))
          return new FragmentSearchBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + paramObject);
      case 71:
        if ("layout/fragment_recommend_container_0".equals(paramObject))
          return new FragmentRecommendContainerBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_recommend_container is invalid. Received: " + paramObject);
      case 70:
        if ("layout/fragment_recommend_0".equals(paramObject))
          return new FragmentRecommendBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + paramObject);
      case 69:
        if ("layout/fragment_mine_not_login_0".equals(paramObject))
          return new FragmentMineNotLoginBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_mine_not_login is invalid. Received: " + paramObject);
      // Index 68, fragment_mine, and index 69, fragment_mine_not_login, are distinct entries. A
      // view inflated from one fails the tag check of the other.
      case 68:
        if ("layout/fragment_mine_0".equals(paramObject))
          return new FragmentMineBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + paramObject);
      case 67:
        if ("layout/fragment_message_0".equals(paramObject))
          return new FragmentMessageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + paramObject);
      case 66:
        if ("layout/fragment_market_new_0".equals(paramObject))
          return new FragmentMarketNewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_market_new is invalid. Received: " + paramObject);
      case 65:
        if ("layout/fragment_market_0".equals(paramObject))
          return new FragmentMarketBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_market is invalid. Received: " + paramObject);
      case 64:
        if ("layout/fragment_html_0".equals(paramObject))
          return new FragmentHtmlBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_html is invalid. Received: " + paramObject);
      case 63:
        if ("layout/fragment_home_classify_new_0".equals(paramObject))
          return new FragmentHomeClassifyNewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_home_classify_new is invalid. Received: " + paramObject);
      case 62:
        if ("layout/fragment_home_classify_0".equals(paramObject))
          return new FragmentHomeClassifyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_home_classify is invalid. Received: " + paramObject);
      // Index 61, fragment_home: (61 - 1) / 50 = 1, so it is built here and not in
      // createBinding1To50.
      case 61:
        if ("layout/fragment_home_0".equals(paramObject))
          return new FragmentHomeBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + paramObject);
      case 60:
        if ("layout/fragment_attention_0".equals(paramObject))
          return new FragmentAttentionBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for fragment_attention is invalid. Received: " + paramObject);
      case 59:
        if ("layout/follow_empty_view_0".equals(paramObject))
          return new FollowEmptyViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for follow_empty_view is invalid. Received: " + paramObject);
      // Index 58, empty_wish2, follows index 57, empty_wish, in the character order of the names.
      case 58:
        if ("layout/empty_wish2_0".equals(paramObject))
          return new EmptyWish2BindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for empty_wish2 is invalid. Received: " + paramObject);
      case 57:
        if ("layout/empty_wish_0".equals(paramObject))
          return new EmptyWishBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for empty_wish is invalid. Received: " + paramObject);
      case 56:
        if ("layout/empty_view_topic_0".equals(paramObject))
          return new EmptyViewTopicBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for empty_view_topic is invalid. Received: " + paramObject);
      case 55:
        if ("layout/empty_view_comment_0".equals(paramObject))
          return new EmptyViewCommentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for empty_view_comment is invalid. Received: " + paramObject);
      case 54:
        if ("layout/empty_track_view_0".equals(paramObject))
          return new EmptyTrackViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for empty_track_view is invalid. Received: " + paramObject);
      case 53:
        if ("layout/empty_search_0".equals(paramObject))
          return new EmptySearchBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + paramObject);
      case 52:
        if ("layout/empty_publish_new_0".equals(paramObject))
          return new EmptyPublishNewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for empty_publish_new is invalid. Received: " + paramObject);
      // Index 51 breaks out to the check below, like case 1 does in the previous method.
      case 51:
        break;
    } 
    // Runs only for index 51. The tag must be layout/empty_publish2_0.
    if ("layout/empty_publish2_0".equals(paramObject))
      return new EmptyPublish2BindingImpl(paramDataBindingComponent, paramView); 
    // Any other tag for index 51 raises IllegalArgumentException naming empty_publish2 and showing
    // the received tag.
    throw new IllegalArgumentException("The tag for empty_publish2 is invalid. Received: " + paramObject);
  }
  
  /**
   * Builds the binding for indices 101 to 150, chosen by getDataBinder when (index - 1) / 50 is 2.
   */
  private ViewDataBinding createBinding101To150(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Object paramObject) {
    // Same PatchProxy hook, with this method's own constant.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramInt), paramObject }, this, changeQuickRedirect, false, 10214, new Class[] { DataBindingComponent.class, View.class, int.class, Object.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Cases run from 150 down to 102, and 101 is handled after the switch.
    switch (paramInt) {
      // Null for any index outside 101 to 150. The calls in getDataBinder do not produce one.
      default:
        return null;
      // Index 150, item_search_compilation: (150 - 1) / 50 = 2 keeps it in this method, while 151
      // moves to createBinding151To180.
      case 150:
        if ("layout/item_search_compilation_0".equals(paramObject))
          return new ItemSearchCompilationBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_compilation is invalid. Received: " + paramObject);
      case 149:
        if ("layout/item_search_classify_sub_0".equals(paramObject))
          return new ItemSearchClassifySubBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_classify_sub is invalid. Received: " + paramObject);
      case 148:
        if ("layout/item_search_classify_content_0".equals(paramObject))
          return new ItemSearchClassifyContentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_classify_content is invalid. Received: " + paramObject);
      case 147:
        if ("layout/item_search_classify_0".equals(paramObject))
          return new ItemSearchClassifyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_classify is invalid. Received: " + paramObject);
      case 146:
        if ("layout/item_relevance_tag_0".equals(paramObject))
          return new ItemRelevanceTagBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_relevance_tag is invalid. Received: " + paramObject);
      // Index 145, item_recommend, and index 144, item_rec_tab: item_rec_tab sorts first because
      // '_' comes before 'o'.
      case 145:
        if ("layout/item_recommend_0".equals(paramObject))
          return new ItemRecommendBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_recommend is invalid. Received: " + paramObject);
      case 144:
        if ("layout/item_rec_tab_0".equals(paramObject))
          return new ItemRecTabBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_rec_tab is invalid. Received: " + paramObject);
      case 143:
        if ("layout/item_mine_wish_0".equals(paramObject))
          return new ItemMineWishBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_mine_wish is invalid. Received: " + paramObject);
      case 142:
        if ("layout/item_mine_dynamic_0".equals(paramObject))
          return new ItemMineDynamicBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_mine_dynamic is invalid. Received: " + paramObject);
      case 141:
        if ("layout/item_mine_draft_0".equals(paramObject))
          return new ItemMineDraftBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_mine_draft is invalid. Received: " + paramObject);
      case 140:
        if ("layout/item_mine_comment_pic_0".equals(paramObject))
          return new ItemMineCommentPicBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_mine_comment_pic is invalid. Received: " + paramObject);
      case 139:
        if ("layout/item_message_0".equals(paramObject))
          return new ItemMessageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + paramObject);
      case 138:
        if ("layout/item_market_top_pilot_0".equals(paramObject))
          return new ItemMarketTopPilotBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market_top_pilot is invalid. Received: " + paramObject);
      case 137:
        if ("layout/item_market_top_0".equals(paramObject))
          return new ItemMarketTopBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market_top is invalid. Received: " + paramObject);
      case 136:
        if ("layout/item_market_marquee_0".equals(paramObject))
          return new ItemMarketMarqueeBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market_marquee is invalid. Received: " + paramObject);
      case 135:
        if ("layout/item_market_image_0".equals(paramObject))
          return new ItemMarketImageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market_image is invalid. Received: " + paramObject);
      case 134:
        if ("layout/item_market_dynamic_0".equals(paramObject))
          return new ItemMarketDynamicBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market_dynamic is invalid. Received: " + paramObject);
      case 133:
        if ("layout/item_market_case_0".equals(paramObject))
          return new ItemMarketCaseBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market_case is invalid. Received: " + paramObject);
      case 132:
        if ("layout/item_market_active_0".equals(paramObject))
          return new ItemMarketActiveBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market_active is invalid. Received: " + paramObject);
      // Index 131, item_market, is the base name. Indices 132 to 138 are the item_market_
      // variants, and each is matched by its own full tag.
      case 131:
        if ("layout/item_market_0".equals(paramObject))
          return new ItemMarketBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_market is invalid. Received: " + paramObject);
      case 130:
        if ("layout/item_large_image_layout_0".equals(paramObject))
          return new ItemLargeImageLayoutBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_large_image_layout is invalid. Received: " + paramObject);
      case 129:
        if ("layout/item_large_image_0".equals(paramObject))
          return new ItemLargeImageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_large_image is invalid. Received: " + paramObject);
      case 128:
        if ("layout/item_issue_tag_0".equals(paramObject))
          return new ItemIssueTagBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_issue_tag is invalid. Received: " + paramObject);
      case 127:
        if ("layout/item_introductioin_case_header_0".equals(paramObject))
          return new ItemIntroductioinCaseHeaderBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_introductioin_case_header is invalid. Received: " + paramObject);
      case 126:
        if ("layout/item_introductioin_case_0".equals(paramObject))
          return new ItemIntroductioinCaseBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_introductioin_case is invalid. Received: " + paramObject);
      // Index 125, item_image, follows the item_home_classify entries at 121 to 124 in name order.
      case 125:
        if ("layout/item_image_0".equals(paramObject))
          return new ItemImageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + paramObject);
      case 124:
        if ("layout/item_home_classify_tab_view_0".equals(paramObject))
          return new ItemHomeClassifyTabViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_home_classify_tab_view is invalid. Received: " + paramObject);
      case 123:
        if ("layout/item_home_classify_histroy_child_view_0".equals(paramObject))
          return new ItemHomeClassifyHistroyChildViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_home_classify_histroy_child_view is invalid. Received: " + paramObject);
      case 122:
        if ("layout/item_home_classify_content_view_0".equals(paramObject))
          return new ItemHomeClassifyContentViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_home_classify_content_view is invalid. Received: " + paramObject);
      case 121:
        if ("layout/item_home_classify_content_child_view_0".equals(paramObject))
          return new ItemHomeClassifyContentChildViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_home_classify_content_child_view is invalid. Received: " + paramObject);
      case 120:
        if ("layout/item_guide_choose_tag_0".equals(paramObject))
          return new ItemGuideChooseTagBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_guide_choose_tag is invalid. Received: " + paramObject);
      case 119:
        if ("layout/item_guide_choose_0".equals(paramObject))
          return new ItemGuideChooseBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_guide_choose is invalid. Received: " + paramObject);
      case 118:
        if ("layout/item_graphic_details_content_0".equals(paramObject))
          return new ItemGraphicDetailsContentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_graphic_details_content is invalid. Received: " + paramObject);
      case 117:
        if ("layout/item_frame_header_0".equals(paramObject))
          return new ItemFrameHeaderBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_frame_header is invalid. Received: " + paramObject);
      case 116:
        if ("layout/item_frame_0".equals(paramObject))
          return new ItemFrameBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_frame is invalid. Received: " + paramObject);
      // Index 115, item_flow_wish_special, ends the item_flow group that starts at 110.
      case 115:
        if ("layout/item_flow_wish_special_0".equals(paramObject))
          return new ItemFlowWishSpecialBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_flow_wish_special is invalid. Received: " + paramObject);
      case 114:
        if ("layout/item_flow_video_0".equals(paramObject))
          return new ItemFlowVideoBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_flow_video is invalid. Received: " + paramObject);
      case 113:
        if ("layout/item_flow_topic_0".equals(paramObject))
          return new ItemFlowTopicBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_flow_topic is invalid. Received: " + paramObject);
      case 112:
        if ("layout/item_flow_special_0".equals(paramObject))
          return new ItemFlowSpecialBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_flow_special is invalid. Received: " + paramObject);
      case 111:
        if ("layout/item_flow_image_0".equals(paramObject))
          return new ItemFlowImageBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_flow_image is invalid. Received: " + paramObject);
      case 110:
        if ("layout/item_flow_ad_0".equals(paramObject))
          return new ItemFlowAdBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_flow_ad is invalid. Received: " + paramObject);
      case 109:
        if ("layout/item_fans_user_0".equals(paramObject))
          return new ItemFansUserBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_fans_user is invalid. Received: " + paramObject);
      case 108:
        if ("layout/item_dynamic_0".equals(paramObject))
          return new ItemDynamicBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_dynamic is invalid. Received: " + paramObject);
      case 107:
        if ("layout/item_draft_0".equals(paramObject))
          return new ItemDraftBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_draft is invalid. Received: " + paramObject);
      case 106:
        if ("layout/item_designer_introductioin_header_0".equals(paramObject))
          return new ItemDesignerIntroductioinHeaderBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_designer_introductioin_header is invalid. Received: " + paramObject);
      case 105:
        if ("layout/item_currency_comment_reply_item_view_0".equals(paramObject))
          return new ItemCurrencyCommentReplyItemViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_currency_comment_reply_item_view is invalid. Received: " + paramObject);
      case 104:
        if ("layout/item_currency_comment_item_view_0".equals(paramObject))
          return new ItemCurrencyCommentItemViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_currency_comment_item_view is invalid. Received: " + paramObject);
      case 103:
        if ("layout/item_content_associated_user_0".equals(paramObject))
          return new ItemContentAssociatedUserBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_content_associated_user is invalid. Received: " + paramObject);
      case 102:
        if ("layout/item_content_associated_good_0".equals(paramObject))
          return new ItemContentAssociatedGoodBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_content_associated_good is invalid. Received: " + paramObject);
      // Index 101 breaks out to the final check instead of returning inside the switch.
      case 101:
        break;
    } 
    // Runs only for index 101. The tag must be layout/item_compilations_list_0.
    if ("layout/item_compilations_list_0".equals(paramObject))
      return new ItemCompilationsListBindingImpl(paramDataBindingComponent, paramView); 
    // A wrong tag for index 101 fails with a message naming item_compilations_list.
    throw new IllegalArgumentException("The tag for item_compilations_list is invalid. Received: " + paramObject);
  }
  
  /**
   * Builds the binding for indices 151 to 180. getDataBinder calls it after case 3 breaks out,
   * when (index - 1) / 50 is 3.
   */
  private ViewDataBinding createBinding151To180(DataBindingComponent paramDataBindingComponent, View paramView, int paramInt, Object paramObject) {
    // Same PatchProxy hook, with this method's own constant.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[] { paramDataBindingComponent, paramView, new Integer(paramInt), paramObject }, this, changeQuickRedirect, false, 10215, new Class[] { DataBindingComponent.class, View.class, int.class, Object.class }, ViewDataBinding.class);
    if (patchProxyResult.isSupported)
      return (ViewDataBinding)patchProxyResult.result; 
    // Cases run from 180 down to 152, and 151 is handled after the switch.
    switch (paramInt) {
      // Null for indices outside 151 to 180. An index of 181 to 200 added to the lookup table
      // without a case here would end up at this return.
      default:
        return null;
      // Index 180, view_user_header, the last index in the table: (180 - 1) / 50 = 3.
      case 180:
        if ("layout/view_user_header_0".equals(paramObject))
          return new ViewUserHeaderBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for view_user_header is invalid. Received: " + paramObject);
      case 179:
        if ("layout/view_topic_item_0".equals(paramObject))
          return new ViewTopicItemBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for view_topic_item is invalid. Received: " + paramObject);
      case 178:
        if ("layout/view_setting_0".equals(paramObject))
          return new ViewSettingBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for view_setting is invalid. Received: " + paramObject);
      case 177:
        if ("layout/view_portrait_frame_0".equals(paramObject))
          return new ViewPortraitFrameBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for view_portrait_frame is invalid. Received: " + paramObject);
      case 176:
        if ("layout/view_mine_header_0".equals(paramObject))
          return new ViewMineHeaderBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for view_mine_header is invalid. Received: " + paramObject);
      case 175:
        if ("layout/skin_head_layout_0".equals(paramObject))
          return new SkinHeadLayoutBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for skin_head_layout is invalid. Received: " + paramObject);
      // Index 174, login_banner_layout, is the first name after the item_ layouts, so the
      // remaining indices 174 to 180 cover the login, skin and view_ layouts.
      case 174:
        if ("layout/login_banner_layout_0".equals(paramObject))
          return new LoginBannerLayoutBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for login_banner_layout is invalid. Received: " + paramObject);
      case 173:
        if ("layout/item_userlevel_leveltask_view_0".equals(paramObject))
          return new ItemUserlevelLeveltaskViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_userlevel_leveltask_view is invalid. Received: " + paramObject);
      case 172:
        if ("layout/item_userlevel_levelfunction_view_0".equals(paramObject))
          return new ItemUserlevelLevelfunctionViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_userlevel_levelfunction_view is invalid. Received: " + paramObject);
      case 171:
        if ("layout/item_userinsignialist_detail_header_view_0".equals(paramObject))
          return new ItemUserinsignialistDetailHeaderViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_userinsignialist_detail_header_view is invalid. Received: " + paramObject);
      case 170:
        if ("layout/item_userinsignialist_detail_content_view_0".equals(paramObject))
          return new ItemUserinsignialistDetailContentViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_userinsignialist_detail_content_view is invalid. Received: " + paramObject);
      case 169:
        if ("layout/item_userinsignia_wear_view_0".equals(paramObject))
          return new ItemUserinsigniaWearViewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_userinsignia_wear_view is invalid. Received: " + paramObject);
      // Index 168, item_user_badge, sorts before the item_userinsignia entries at 169 to 171
      // because '_' comes before 'i'.
      case 168:
        if ("layout/item_user_badge_0".equals(paramObject))
          return new ItemUserBadgeBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_user_badge is invalid. Received: " + paramObject);
      case 167:
        if ("layout/item_track_0".equals(paramObject))
          return new ItemTrackBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_track is invalid. Received: " + paramObject);
      case 166:
        if ("layout/item_topic_list_0".equals(paramObject))
          return new ItemTopicListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_topic_list is invalid. Received: " + paramObject);
      case 165:
        if ("layout/item_topic_details_default_0".equals(paramObject))
          return new ItemTopicDetailsDefaultBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_topic_details_default is invalid. Received: " + paramObject);
      case 164:
        if ("layout/item_talent_list_0".equals(paramObject))
          return new ItemTalentListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_talent_list is invalid. Received: " + paramObject);
      case 163:
        if ("layout/item_talent_0".equals(paramObject))
          return new ItemTalentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_talent is invalid. Received: " + paramObject);
      // Index 162, item_sub_issue_new, and index 161, item_sub_issue, are checked against
      // different tag strings, layout/item_sub_issue_new_0 and layout/item_sub_issue_0.
      case 162:
        if ("layout/item_sub_issue_new_0".equals(paramObject))
          return new ItemSubIssueNewBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_sub_issue_new is invalid. Received: " + paramObject);
      case 161:
        if ("layout/item_sub_issue_0".equals(paramObject))
          return new ItemSubIssueBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_sub_issue is invalid. Received: " + paramObject);
      case 160:
        if ("layout/item_sub_attention_0".equals(paramObject))
          return new ItemSubAttentionBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_sub_attention is invalid. Received: " + paramObject);
      case 159:
        if ("layout/item_skin_list_0".equals(paramObject))
          return new ItemSkinListBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_skin_list is invalid. Received: " + paramObject);
      case 158:
        if ("layout/item_search_user_0".equals(paramObject))
          return new ItemSearchUserBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_user is invalid. Received: " + paramObject);
      case 157:
        if ("layout/item_search_type_content_0".equals(paramObject))
          return new ItemSearchTypeContentBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_type_content is invalid. Received: " + paramObject);
      case 156:
        if ("layout/item_search_type_0".equals(paramObject))
          return new ItemSearchTypeBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_type is invalid. Received: " + paramObject);
      case 155:
        if ("layout/item_search_tag_0".equals(paramObject))
          return new ItemSearchTagBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_tag is invalid. Received: " + paramObject);
      case 154:
        if ("layout/item_search_result_0".equals(paramObject))
          return new ItemSearchResultBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_result is invalid. Received: " + paramObject);
      case 153:
        if ("layout/item_search_record_0".equals(paramObject))
          return new ItemSearchRecordBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_record is invalid. Received: " + paramObject);
      case 152:
        if ("layout/item_search_key_0".equals(paramObject))
          return new ItemSearchKeyBindingImpl(paramDataBindingComponent, paramView); 
        throw new IllegalArgumentException("The tag for item_search_key is invalid. Received: " + paramObject);
      // Index 151 breaks out to the check after the switch, like the first case of each range.
      case 151:
        break;
    } 
    // Runs only for index 151. The tag must be layout/item_search_image_0.
    if ("layout/item_search_image_0".equals(paramObject))
      return new ItemSearchImageBindingImpl(paramDataBindingComponent, paramView); 
    // A wrong tag for index 151 raises IllegalArgumentException naming item_search_image.
    throw new IllegalArgumentException("The tag for item_search_image is invalid. Received: " + paramObject);
  }
  
  /**
   * Table from binding variable id to variable name, read by convertBrIdToString. Ids not listed
   * give null.
   */
  public static class InnerBrLookup {
    /**
     * Filled once in the static block. Being public and mutable, later puts from other code would
     * change what convertBrIdToString returns.
     */
    public static final SparseArray<String> sKeys;
    
    static {
      // Capacity 4 for the three entries below. The local variable is assigned to the field first,
      // so the later puts through sKeys reach the same array.
      SparseArray<String> sparseArray = new SparseArray<String>(4);
      sKeys = sparseArray;
      // Id 0 is named _all, and ids 1 and 2 are the two named variables below.
      sparseArray.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "onClickListener");
    }
  }
  
  /**
   * Table from full tag string to R.layout id, read by getLayoutId. It is the reverse direction of
   * the tag checks in the createBinding methods.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Declared with String keys and Integer values and filled in the static block below. A tag
     * that is not a key makes getLayoutId return 0.
     */
    public static final HashMap<String, Integer> sKeys;
    
    static {
      // The map is created with Object type arguments and stored in sKeys through a raw cast. The
      // first put goes through the local and the rest through sKeys, but both names refer to one
      // map.
      HashMap<Object, Object> hashMap = new HashMap<Object, Object>(180);
      sKeys = (HashMap)hashMap;
      // Key format is layout/<name>_0, the same string that createBinding1To50 compares for index
      // 1. The value is the resource id, not the dense index.
      hashMap.put("layout/activity_account_safety_0", Integer.valueOf(R.layout.activity_account_safety));
      sKeys.put("layout/activity_avater_preview_0", Integer.valueOf(R.layout.activity_avater_preview));
      sKeys.put("layout/activity_bottom_comment_0", Integer.valueOf(R.layout.activity_bottom_comment));
      sKeys.put("layout/activity_bottom_popu_comment_view_0", Integer.valueOf(R.layout.activity_bottom_popu_comment_view));
      sKeys.put("layout/activity_case_details_0", Integer.valueOf(R.layout.activity_case_details));
      sKeys.put("layout/activity_case_img_detail_0", Integer.valueOf(R.layout.activity_case_img_detail));
      sKeys.put("layout/activity_case_img_list_0", Integer.valueOf(R.layout.activity_case_img_list));
      sKeys.put("layout/activity_case_list_0", Integer.valueOf(R.layout.activity_case_list));
      sKeys.put("layout/activity_compilation_list_0", Integer.valueOf(R.layout.activity_compilation_list));
      sKeys.put("layout/activity_edit_brief_0", Integer.valueOf(R.layout.activity_edit_brief));
      sKeys.put("layout/activity_edit_compilation_list_0", Integer.valueOf(R.layout.activity_edit_compilation_list));
      sKeys.put("layout/activity_edit_info_0", Integer.valueOf(R.layout.activity_edit_info));
      sKeys.put("layout/activity_edit_nickname_0", Integer.valueOf(R.layout.activity_edit_nickname));
      sKeys.put("layout/activity_graphic_details_0", Integer.valueOf(R.layout.activity_graphic_details));
      sKeys.put("layout/activity_guide_choose_tag_0", Integer.valueOf(R.layout.activity_guide_choose_tag));
      sKeys.put("layout/activity_login_0", Integer.valueOf(R.layout.activity_login));
      // getLayoutId("layout/activity_main_0") returns R.layout.activity_main. Passing that id to
      // getDataBinder gives index 17, which closes the round trip.
      sKeys.put("layout/activity_main_0", Integer.valueOf(R.layout.activity_main));
      sKeys.put("layout/activity_market_detail_0", Integer.valueOf(R.layout.activity_market_detail));
      sKeys.put("layout/activity_msg_setting_0", Integer.valueOf(R.layout.activity_msg_setting));
      sKeys.put("layout/activity_picture_preview_0", Integer.valueOf(R.layout.activity_picture_preview));
      sKeys.put("layout/activity_portrait_frame_0", Integer.valueOf(R.layout.activity_portrait_frame));
      sKeys.put("layout/activity_recommend_user_0", Integer.valueOf(R.layout.activity_recommend_user));
      sKeys.put("layout/activity_register_0", Integer.valueOf(R.layout.activity_register));
      sKeys.put("layout/activity_screen_shot_share_0", Integer.valueOf(R.layout.activity_screen_shot_share));
      sKeys.put("layout/activity_search_0", Integer.valueOf(R.layout.activity_search));
      sKeys.put("layout/activity_search_classify_0", Integer.valueOf(R.layout.activity_search_classify));
      sKeys.put("layout/activity_select_users_0", Integer.valueOf(R.layout.activity_select_users));
      sKeys.put("layout/activity_setting_0", Integer.valueOf(R.layout.activity_setting));
      sKeys.put("layout/activity_skin_details_0", Integer.valueOf(R.layout.activity_skin_details));
      sKeys.put("layout/activity_skin_list_0", Integer.valueOf(R.layout.activity_skin_list));
      sKeys.put("layout/activity_topic_details_0", Integer.valueOf(R.layout.activity_topic_details));
      sKeys.put("layout/activity_user_detail_0", Integer.valueOf(R.layout.activity_user_detail));
      sKeys.put("layout/activity_userinsgnia_preview_view_0", Integer.valueOf(R.layout.activity_userinsgnia_preview_view));
      sKeys.put("layout/activity_userinsignial_list_detail_view_0", Integer.valueOf(R.layout.activity_userinsignial_list_detail_view));
      sKeys.put("layout/activity_userinsignial_wear_view_0", Integer.valueOf(R.layout.activity_userinsignial_wear_view));
      sKeys.put("layout/activity_userlevel_detail_view_0", Integer.valueOf(R.layout.activity_userlevel_detail_view));
      sKeys.put("layout/activity_video_list_0", Integer.valueOf(R.layout.activity_video_list));
      sKeys.put("layout/banner_layout_0", Integer.valueOf(R.layout.banner_layout));
      sKeys.put("layout/banner_layout_graphic_details_0", Integer.valueOf(R.layout.banner_layout_graphic_details));
      sKeys.put("layout/bottom_bar_0", Integer.valueOf(R.layout.bottom_bar));
      sKeys.put("layout/container_bottom_bar_0", Integer.valueOf(R.layout.container_bottom_bar));
      sKeys.put("layout/content_empty_view_0", Integer.valueOf(R.layout.content_empty_view));
      sKeys.put("layout/custom_avatar_list_0", Integer.valueOf(R.layout.custom_avatar_list));
      sKeys.put("layout/custom_compilation_view_0", Integer.valueOf(R.layout.custom_compilation_view));
      sKeys.put("layout/custom_content_associated_user_and_goods_view_0", Integer.valueOf(R.layout.custom_content_associated_user_and_goods_view));
      sKeys.put("layout/custom_designer_info_0", Integer.valueOf(R.layout.custom_designer_info));
      sKeys.put("layout/custom_user_operation_0", Integer.valueOf(R.layout.custom_user_operation));
      sKeys.put("layout/customer_message_top_0", Integer.valueOf(R.layout.customer_message_top));
      sKeys.put("layout/dialog_appointment_0", Integer.valueOf(R.layout.dialog_appointment));
      // empty_publish and empty_publish2 on the next line are separate keys. HashMap matches whole
      // strings, so neither shadows the other.
      sKeys.put("layout/empty_publish_0", Integer.valueOf(R.layout.empty_publish));
      sKeys.put("layout/empty_publish2_0", Integer.valueOf(R.layout.empty_publish2));
      sKeys.put("layout/empty_publish_new_0", Integer.valueOf(R.layout.empty_publish_new));
      sKeys.put("layout/empty_search_0", Integer.valueOf(R.layout.empty_search));
      sKeys.put("layout/empty_track_view_0", Integer.valueOf(R.layout.empty_track_view));
      sKeys.put("layout/empty_view_comment_0", Integer.valueOf(R.layout.empty_view_comment));
      sKeys.put("layout/empty_view_topic_0", Integer.valueOf(R.layout.empty_view_topic));
      sKeys.put("layout/empty_wish_0", Integer.valueOf(R.layout.empty_wish));
      sKeys.put("layout/empty_wish2_0", Integer.valueOf(R.layout.empty_wish2));
      sKeys.put("layout/follow_empty_view_0", Integer.valueOf(R.layout.follow_empty_view));
      sKeys.put("layout/fragment_attention_0", Integer.valueOf(R.layout.fragment_attention));
      sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
      sKeys.put("layout/fragment_home_classify_0", Integer.valueOf(R.layout.fragment_home_classify));
      sKeys.put("layout/fragment_home_classify_new_0", Integer.valueOf(R.layout.fragment_home_classify_new));
      sKeys.put("layout/fragment_html_0", Integer.valueOf(R.layout.fragment_html));
      sKeys.put("layout/fragment_market_0", Integer.valueOf(R.layout.fragment_market));
      sKeys.put("layout/fragment_market_new_0", Integer.valueOf(R.layout.fragment_market_new));
      sKeys.put("layout/fragment_message_0", Integer.valueOf(R.layout.fragment_message));
      sKeys.put("layout/fragment_mine_0", Integer.valueOf(R.layout.fragment_mine));
      sKeys.put("layout/fragment_mine_not_login_0", Integer.valueOf(R.layout.fragment_mine_not_login));
      sKeys.put("layout/fragment_recommend_0", Integer.valueOf(R.layout.fragment_recommend));
      sKeys.put("layout/fragment_recommend_container_0", Integer.valueOf(R.layout.fragment_recommend_container));
      sKeys.put("layout/fragment_search_0", Integer.valueOf(R.layout.fragment_search));
      sKeys.put("layout/fragment_search_classify_0", Integer.valueOf(R.layout.fragment_search_classify));
      sKeys.put("layout/fragment_search_result_0", Integer.valueOf(R.layout.fragment_search_result));
      sKeys.put("layout/fragment_topic_details_default_0", Integer.valueOf(R.layout.fragment_topic_details_default));
      sKeys.put("layout/header_search_with_back_0", Integer.valueOf(R.layout.header_search_with_back));
      sKeys.put("layout/holder_spinner_case_item_0", Integer.valueOf(R.layout.holder_spinner_case_item));
      sKeys.put("layout/include_market_detail_enter_0", Integer.valueOf(R.layout.include_market_detail_enter));
      sKeys.put("layout/include_title_case_designer_0", Integer.valueOf(R.layout.include_title_case_designer));
      sKeys.put("layout/item_attention_layout_0", Integer.valueOf(R.layout.item_attention_layout));
      sKeys.put("layout/item_attention_list_0", Integer.valueOf(R.layout.item_attention_list));
      sKeys.put("layout/item_case_comment_0", Integer.valueOf(R.layout.item_case_comment));
      sKeys.put("layout/item_case_declaration_0", Integer.valueOf(R.layout.item_case_declaration));
      sKeys.put("layout/item_case_describe_0", Integer.valueOf(R.layout.item_case_describe));
      sKeys.put("layout/item_case_designer_0", Integer.valueOf(R.layout.item_case_designer));
      sKeys.put("layout/item_case_image_0", Integer.valueOf(R.layout.item_case_image));
      sKeys.put("layout/item_case_img_list_0", Integer.valueOf(R.layout.item_case_img_list));
      sKeys.put("layout/item_case_list_0", Integer.valueOf(R.layout.item_case_list));
      sKeys.put("layout/item_case_recommend_0", Integer.valueOf(R.layout.item_case_recommend));
      sKeys.put("layout/item_case_recommend_title_0", Integer.valueOf(R.layout.item_case_recommend_title));
      sKeys.put("layout/item_case_space_image_0", Integer.valueOf(R.layout.item_case_space_image));
      sKeys.put("layout/item_case_space_product_0", Integer.valueOf(R.layout.item_case_space_product));
      sKeys.put("layout/item_case_tags_0", Integer.valueOf(R.layout.item_case_tags));
      sKeys.put("layout/item_classify_key_list_0", Integer.valueOf(R.layout.item_classify_key_list));
      sKeys.put("layout/item_classify_new_0", Integer.valueOf(R.layout.item_classify_new));
      sKeys.put("layout/item_classify_sub_new_0", Integer.valueOf(R.layout.item_classify_sub_new));
      sKeys.put("layout/item_comment_image_0", Integer.valueOf(R.layout.item_comment_image));
      sKeys.put("layout/item_company_designer_0", Integer.valueOf(R.layout.item_company_designer));
      sKeys.put("layout/item_company_introductioin_header_0", Integer.valueOf(R.layout.item_company_introductioin_header));
      // item_compilation and item_compilations_list on the next line are distinct keys for index
      // 100 and index 101 on the binding side.
      sKeys.put("layout/item_compilation_0", Integer.valueOf(R.layout.item_compilation));
      sKeys.put("layout/item_compilations_list_0", Integer.valueOf(R.layout.item_compilations_list));
      sKeys.put("layout/item_content_associated_good_0", Integer.valueOf(R.layout.item_content_associated_good));
      sKeys.put("layout/item_content_associated_user_0", Integer.valueOf(R.layout.item_content_associated_user));
      sKeys.put("layout/item_currency_comment_item_view_0", Integer.valueOf(R.layout.item_currency_comment_item_view));
      sKeys.put("layout/item_currency_comment_reply_item_view_0", Integer.valueOf(R.layout.item_currency_comment_reply_item_view));
      sKeys.put("layout/item_designer_introductioin_header_0", Integer.valueOf(R.layout.item_designer_introductioin_header));
      sKeys.put("layout/item_draft_0", Integer.valueOf(R.layout.item_draft));
      sKeys.put("layout/item_dynamic_0", Integer.valueOf(R.layout.item_dynamic));
      sKeys.put("layout/item_fans_user_0", Integer.valueOf(R.layout.item_fans_user));
      sKeys.put("layout/item_flow_ad_0", Integer.valueOf(R.layout.item_flow_ad));
      sKeys.put("layout/item_flow_image_0", Integer.valueOf(R.layout.item_flow_image));
      sKeys.put("layout/item_flow_special_0", Integer.valueOf(R.layout.item_flow_special));
      sKeys.put("layout/item_flow_topic_0", Integer.valueOf(R.layout.item_flow_topic));
      sKeys.put("layout/item_flow_video_0", Integer.valueOf(R.layout.item_flow_video));
      sKeys.put("layout/item_flow_wish_special_0", Integer.valueOf(R.layout.item_flow_wish_special));
      sKeys.put("layout/item_frame_0", Integer.valueOf(R.layout.item_frame));
      sKeys.put("layout/item_frame_header_0", Integer.valueOf(R.layout.item_frame_header));
      sKeys.put("layout/item_graphic_details_content_0", Integer.valueOf(R.layout.item_graphic_details_content));
      sKeys.put("layout/item_guide_choose_0", Integer.valueOf(R.layout.item_guide_choose));
      sKeys.put("layout/item_guide_choose_tag_0", Integer.valueOf(R.layout.item_guide_choose_tag));
      sKeys.put("layout/item_home_classify_content_child_view_0", Integer.valueOf(R.layout.item_home_classify_content_child_view));
      sKeys.put("layout/item_home_classify_content_view_0", Integer.valueOf(R.layout.item_home_classify_content_view));
      sKeys.put("layout/item_home_classify_histroy_child_view_0", Integer.valueOf(R.layout.item_home_classify_histroy_child_view));
      sKeys.put("layout/item_home_classify_tab_view_0", Integer.valueOf(R.layout.item_home_classify_tab_view));
      sKeys.put("layout/item_image_0", Integer.valueOf(R.layout.item_image));
      sKeys.put("layout/item_introductioin_case_0", Integer.valueOf(R.layout.item_introductioin_case));
      sKeys.put("layout/item_introductioin_case_header_0", Integer.valueOf(R.layout.item_introductioin_case_header));
      sKeys.put("layout/item_issue_tag_0", Integer.valueOf(R.layout.item_issue_tag));
      sKeys.put("layout/item_large_image_0", Integer.valueOf(R.layout.item_large_image));
      sKeys.put("layout/item_large_image_layout_0", Integer.valueOf(R.layout.item_large_image_layout));
      sKeys.put("layout/item_market_0", Integer.valueOf(R.layout.item_market));
      sKeys.put("layout/item_market_active_0", Integer.valueOf(R.layout.item_market_active));
      sKeys.put("layout/item_market_case_0", Integer.valueOf(R.layout.item_market_case));
      sKeys.put("layout/item_market_dynamic_0", Integer.valueOf(R.layout.item_market_dynamic));
      sKeys.put("layout/item_market_image_0", Integer.valueOf(R.layout.item_market_image));
      sKeys.put("layout/item_market_marquee_0", Integer.valueOf(R.layout.item_market_marquee));
      sKeys.put("layout/item_market_top_0", Integer.valueOf(R.layout.item_market_top));
      sKeys.put("layout/item_market_top_pilot_0", Integer.valueOf(R.layout.item_market_top_pilot));
      sKeys.put("layout/item_message_0", Integer.valueOf(R.layout.item_message));
      sKeys.put("layout/item_mine_comment_pic_0", Integer.valueOf(R.layout.item_mine_comment_pic));
      sKeys.put("layout/item_mine_draft_0", Integer.valueOf(R.layout.item_mine_draft));
      sKeys.put("layout/item_mine_dynamic_0", Integer.valueOf(R.layout.item_mine_dynamic));
      sKeys.put("layout/item_mine_wish_0", Integer.valueOf(R.layout.item_mine_wish));
      sKeys.put("layout/item_rec_tab_0", Integer.valueOf(R.layout.item_rec_tab));
      sKeys.put("layout/item_recommend_0", Integer.valueOf(R.layout.item_recommend));
      sKeys.put("layout/item_relevance_tag_0", Integer.valueOf(R.layout.item_relevance_tag));
      sKeys.put("layout/item_search_classify_0", Integer.valueOf(R.layout.item_search_classify));
      sKeys.put("layout/item_search_classify_content_0", Integer.valueOf(R.layout.item_search_classify_content));
      sKeys.put("layout/item_search_classify_sub_0", Integer.valueOf(R.layout.item_search_classify_sub));
      sKeys.put("layout/item_search_compilation_0", Integer.valueOf(R.layout.item_search_compilation));
      // layout/item_search_image_0 maps to the layout whose dense index, 151, is the first of the
      // last creation group.
      sKeys.put("layout/item_search_image_0", Integer.valueOf(R.layout.item_search_image));
      sKeys.put("layout/item_search_key_0", Integer.valueOf(R.layout.item_search_key));
      sKeys.put("layout/item_search_record_0", Integer.valueOf(R.layout.item_search_record));
      sKeys.put("layout/item_search_result_0", Integer.valueOf(R.layout.item_search_result));
      sKeys.put("layout/item_search_tag_0", Integer.valueOf(R.layout.item_search_tag));
      sKeys.put("layout/item_search_type_0", Integer.valueOf(R.layout.item_search_type));
      sKeys.put("layout/item_search_type_content_0", Integer.valueOf(R.layout.item_search_type_content));
      sKeys.put("layout/item_search_user_0", Integer.valueOf(R.layout.item_search_user));
      sKeys.put("layout/item_skin_list_0", Integer.valueOf(R.layout.item_skin_list));
      sKeys.put("layout/item_sub_attention_0", Integer.valueOf(R.layout.item_sub_attention));
      sKeys.put("layout/item_sub_issue_0", Integer.valueOf(R.layout.item_sub_issue));
      sKeys.put("layout/item_sub_issue_new_0", Integer.valueOf(R.layout.item_sub_issue_new));
      sKeys.put("layout/item_talent_0", Integer.valueOf(R.layout.item_talent));
      sKeys.put("layout/item_talent_list_0", Integer.valueOf(R.layout.item_talent_list));
      sKeys.put("layout/item_topic_details_default_0", Integer.valueOf(R.layout.item_topic_details_default));
      sKeys.put("layout/item_topic_list_0", Integer.valueOf(R.layout.item_topic_list));
      sKeys.put("layout/item_track_0", Integer.valueOf(R.layout.item_track));
      sKeys.put("layout/item_user_badge_0", Integer.valueOf(R.layout.item_user_badge));
      sKeys.put("layout/item_userinsignia_wear_view_0", Integer.valueOf(R.layout.item_userinsignia_wear_view));
      sKeys.put("layout/item_userinsignialist_detail_content_view_0", Integer.valueOf(R.layout.item_userinsignialist_detail_content_view));
      sKeys.put("layout/item_userinsignialist_detail_header_view_0", Integer.valueOf(R.layout.item_userinsignialist_detail_header_view));
      sKeys.put("layout/item_userlevel_levelfunction_view_0", Integer.valueOf(R.layout.item_userlevel_levelfunction_view));
      sKeys.put("layout/item_userlevel_leveltask_view_0", Integer.valueOf(R.layout.item_userlevel_leveltask_view));
      sKeys.put("layout/login_banner_layout_0", Integer.valueOf(R.layout.login_banner_layout));
      sKeys.put("layout/skin_head_layout_0", Integer.valueOf(R.layout.skin_head_layout));
      sKeys.put("layout/view_mine_header_0", Integer.valueOf(R.layout.view_mine_header));
      sKeys.put("layout/view_portrait_frame_0", Integer.valueOf(R.layout.view_portrait_frame));
      sKeys.put("layout/view_setting_0", Integer.valueOf(R.layout.view_setting));
      sKeys.put("layout/view_topic_item_0", Integer.valueOf(R.layout.view_topic_item));
      // Last of the 180 entries, matching the 180 puts into INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added there needs a key here too, or getLayoutId returns 0 for its tag.
      sKeys.put("layout/view_user_header_0", Integer.valueOf(R.layout.view_user_header));
    }
  }
}
