/*
 * Turns a layout resource id and an inflated root view of this module into the matching binding
 * object, and turns a root tag string back into a layout resource id. getDataBinder first maps the
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, then switches on that
 * constant and checks that the root view's tag equals the expected string before constructing the
 * binding. getLayoutId goes the other way through InnerLayoutIdLookup, and convertBrIdToString
 * maps variable ids to names through InnerBrLookup. The three tables are static and filled in
 * static initializers, so each is complete before its first use, and this class only reads them
 * afterwards. Adding or removing a layout means changing its constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case and its InnerLayoutIdLookup tag together.
 */
package com.ralbetra.im;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ralbetra.im.databinding.ActivityChatBindingImpl;
import com.ralbetra.im.databinding.ActivityChatHistoryBindingImpl;
import com.ralbetra.im.databinding.ActivityTestChatBindingImpl;
import com.ralbetra.im.databinding.EaseMessageHistoryBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedCouponBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedFileBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedGoodsBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedLocationBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedMessageBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedOrderBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedPictureBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedSwitchGuideBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedSystemGreetingWordsBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedVideoBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedVideoCallBindingImpl;
import com.ralbetra.im.databinding.EaseRowReceivedVoiceBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentCouponBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentFileBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentGoodsBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentOrderBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentPictureBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentSystemGreetingWordsBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentVideoBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentVideoCallBindingImpl;
import com.ralbetra.im.databinding.EaseRowSentVoiceBindingImpl;
import com.ralbetra.im.databinding.HeaderSearchWithCancelBindingImpl;
import com.ralbetra.im.databinding.IncludeMessageStatusBindingImpl;
import com.ralbetra.im.databinding.IncludeMessageStatusNotPronumBindingImpl;
import com.ralbetra.im.databinding.ItemImWelWordsMsgGoodsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layout resource ids and root tags to their generated binding classes. The
 * mainapp mapper lists it in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys for the switch in getDataBinder, numbered 1 to 29 with no gaps; they have meaning
   * only inside this class and are not the R.layout ids they stand for.
   */
  public static final int LAYOUT_ACTIVITYCHAT = 1;

  public static final int LAYOUT_ACTIVITYCHATHISTORY = 2;

  public static final int LAYOUT_ACTIVITYTESTCHAT = 3;

  public static final int LAYOUT_EASEMESSAGEHISTORY = 4;

  public static final int LAYOUT_EASEROWRECEIVEDCOUPON = 5;

  public static final int LAYOUT_EASEROWRECEIVEDFILE = 6;

  public static final int LAYOUT_EASEROWRECEIVEDGOODS = 7;

  public static final int LAYOUT_EASEROWRECEIVEDLOCATION = 8;

  public static final int LAYOUT_EASEROWRECEIVEDMESSAGE = 9;

  public static final int LAYOUT_EASEROWRECEIVEDORDER = 10;

  public static final int LAYOUT_EASEROWRECEIVEDPICTURE = 11;

  public static final int LAYOUT_EASEROWRECEIVEDSWITCHGUIDE = 12;

  public static final int LAYOUT_EASEROWRECEIVEDSYSTEMGREETINGWORDS = 13;

  public static final int LAYOUT_EASEROWRECEIVEDVIDEO = 14;

  public static final int LAYOUT_EASEROWRECEIVEDVIDEOCALL = 15;

  public static final int LAYOUT_EASEROWRECEIVEDVOICE = 16;

  public static final int LAYOUT_EASEROWSENTCOUPON = 17;

  public static final int LAYOUT_EASEROWSENTFILE = 18;

  public static final int LAYOUT_EASEROWSENTGOODS = 19;

  public static final int LAYOUT_EASEROWSENTORDER = 20;

  public static final int LAYOUT_EASEROWSENTPICTURE = 21;

  public static final int LAYOUT_EASEROWSENTSYSTEMGREETINGWORDS = 22;

  public static final int LAYOUT_EASEROWSENTVIDEO = 23;

  public static final int LAYOUT_EASEROWSENTVIDEOCALL = 24;

  public static final int LAYOUT_EASEROWSENTVOICE = 25;

  public static final int LAYOUT_HEADERSEARCHWITHCANCEL = 26;

  public static final int LAYOUT_INCLUDEMESSAGESTATUS = 27;

  public static final int LAYOUT_INCLUDEMESSAGESTATUSNOTPRONUM = 28;

  /**
   * The highest constant, 29, is also the entry count given as starting capacity to both lookup
   * tables, so a new layout would take 30 and both counts would go up by one.
   */
  public static final int LAYOUT_ITEMIMWELWORDSMSGGOODS = 29;

  /**
   * SparseIntArray.get returns 0 for a missing key, so the local layout constants start at 1 and 0
   * means the layout is not from this module.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(29);

  static {
    // Each put pairs one resource id with its local constant; SparseIntArray.put replaces an
    // existing key, so a resource id listed twice would keep only the later constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat_history, LAYOUT_ACTIVITYCHATHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_chat, LAYOUT_ACTIVITYTESTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_message_history, LAYOUT_EASEMESSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_coupon, LAYOUT_EASEROWRECEIVEDCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_file, LAYOUT_EASEROWRECEIVEDFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_goods, LAYOUT_EASEROWRECEIVEDGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_location, LAYOUT_EASEROWRECEIVEDLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_message, LAYOUT_EASEROWRECEIVEDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_order, LAYOUT_EASEROWRECEIVEDORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_picture, LAYOUT_EASEROWRECEIVEDPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_switch_guide, LAYOUT_EASEROWRECEIVEDSWITCHGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_system_greeting_words, LAYOUT_EASEROWRECEIVEDSYSTEMGREETINGWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_video, LAYOUT_EASEROWRECEIVEDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_video_call, LAYOUT_EASEROWRECEIVEDVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_received_voice, LAYOUT_EASEROWRECEIVEDVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_coupon, LAYOUT_EASEROWSENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_file, LAYOUT_EASEROWSENTFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_goods, LAYOUT_EASEROWSENTGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_order, LAYOUT_EASEROWSENTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_picture, LAYOUT_EASEROWSENTPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_system_greeting_words, LAYOUT_EASEROWSENTSYSTEMGREETINGWORDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_video, LAYOUT_EASEROWSENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_video_call, LAYOUT_EASEROWSENTVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ease_row_sent_voice, LAYOUT_EASEROWSENTVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_search_with_cancel, LAYOUT_HEADERSEARCHWITHCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_message_status, LAYOUT_INCLUDEMESSAGESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_message_status_not_pronum, LAYOUT_INCLUDEMESSAGESTATUSNOTPRONUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_im_wel_words_msg_goods, LAYOUT_ITEMIMWELWORDSMSGGOODS);
  }

  /**
   * Returns a new list holding new instances of the two mapper classes on every call; the data
   * binding library adds these mappers to the ones it asks, which is how layouts outside this
   * table are still resolved when this class returns null or 0.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The im screens use widgets of the xf module, so its mapper is listed with the base adapters'.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mmall.jz.xf.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.ease_row_sent_order yields 20 and R.layout.activity_chat yields 1,
    // while a resource id that is not in the table yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id outside the table skips the tag check entirely, so an untagged view from another
    // module never throws here and simply gets null.
    if(localizedLayoutId > 0) {
      // The root of a binding layout carries the tag "layout/<name>_0".
      final Object tag = view.getTag();
      // A missing tag fails with RuntimeException before any case runs, so every case below can
      // compare against a non-null tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value the table can yield, 1 to 29, has a case, so no default is needed; each case
      // either returns a new binding or throws, and none falls through to the next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHAT: {
          // The literal is compared with String.equals, so a tag that is not a String, or a string
          // with any other suffix such as layout/activity_chat_1, does not match. Trace:
          // R.layout.activity_chat gives 1, the tag layout/activity_chat_0 matches, and an
          // ActivityChatBindingImpl is built around the view.
          if("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          // Reaching this throw means the layout id was known but the root tag belongs to some
          // other layout or variant; the message includes the received tag.
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHATHISTORY: {
          if("layout/activity_chat_history_0".equals(tag)) {
            return new ActivityChatHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTCHAT: {
          if("layout/activity_test_chat_0".equals(tag)) {
            return new ActivityTestChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEMESSAGEHISTORY: {
          if("layout/ease_message_history_0".equals(tag)) {
            return new EaseMessageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_message_history is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDCOUPON: {
          if("layout/ease_row_received_coupon_0".equals(tag)) {
            return new EaseRowReceivedCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDFILE: {
          if("layout/ease_row_received_file_0".equals(tag)) {
            return new EaseRowReceivedFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_file is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDGOODS: {
          if("layout/ease_row_received_goods_0".equals(tag)) {
            return new EaseRowReceivedGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDLOCATION: {
          if("layout/ease_row_received_location_0".equals(tag)) {
            return new EaseRowReceivedLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_location is invalid. Received: " + tag);
        }
        // Several received layouts, this one and the location and switch-guide rows among them,
        // have no sent case in this switch, so the code does not assume received and sent layouts
        // come in pairs.
        case  LAYOUT_EASEROWRECEIVEDMESSAGE: {
          if("layout/ease_row_received_message_0".equals(tag)) {
            return new EaseRowReceivedMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_message is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDORDER: {
          if("layout/ease_row_received_order_0".equals(tag)) {
            return new EaseRowReceivedOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDPICTURE: {
          if("layout/ease_row_received_picture_0".equals(tag)) {
            return new EaseRowReceivedPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDSWITCHGUIDE: {
          if("layout/ease_row_received_switch_guide_0".equals(tag)) {
            return new EaseRowReceivedSwitchGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_switch_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDSYSTEMGREETINGWORDS: {
          if("layout/ease_row_received_system_greeting_words_0".equals(tag)) {
            return new EaseRowReceivedSystemGreetingWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_system_greeting_words is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDVIDEO: {
          if("layout/ease_row_received_video_0".equals(tag)) {
            return new EaseRowReceivedVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_video is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDVIDEOCALL: {
          if("layout/ease_row_received_video_call_0".equals(tag)) {
            return new EaseRowReceivedVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWRECEIVEDVOICE: {
          if("layout/ease_row_received_voice_0".equals(tag)) {
            return new EaseRowReceivedVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_received_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTCOUPON: {
          if("layout/ease_row_sent_coupon_0".equals(tag)) {
            return new EaseRowSentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTFILE: {
          if("layout/ease_row_sent_file_0".equals(tag)) {
            return new EaseRowSentFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_file is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTGOODS: {
          if("layout/ease_row_sent_goods_0".equals(tag)) {
            return new EaseRowSentGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_goods is invalid. Received: " + tag);
        }
        // Trace for the row class EaseRowSentOrderBinding: R.layout.ease_row_sent_order maps to
        // 20, this case matches layout/ease_row_sent_order_0, and the EaseRowSentOrderBindingImpl
        // built here is what that class's inflate and bind methods end up returning.
        case  LAYOUT_EASEROWSENTORDER: {
          if("layout/ease_row_sent_order_0".equals(tag)) {
            return new EaseRowSentOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_order is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTPICTURE: {
          if("layout/ease_row_sent_picture_0".equals(tag)) {
            return new EaseRowSentPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTSYSTEMGREETINGWORDS: {
          if("layout/ease_row_sent_system_greeting_words_0".equals(tag)) {
            return new EaseRowSentSystemGreetingWordsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_system_greeting_words is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTVIDEO: {
          if("layout/ease_row_sent_video_0".equals(tag)) {
            return new EaseRowSentVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_video is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTVIDEOCALL: {
          if("layout/ease_row_sent_video_call_0".equals(tag)) {
            return new EaseRowSentVideoCallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_video_call is invalid. Received: " + tag);
        }
        case  LAYOUT_EASEROWSENTVOICE: {
          if("layout/ease_row_sent_voice_0".equals(tag)) {
            return new EaseRowSentVoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ease_row_sent_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERSEARCHWITHCANCEL: {
          if("layout/header_search_with_cancel_0".equals(tag)) {
            return new HeaderSearchWithCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_search_with_cancel is invalid. Received: " + tag);
        }
        // The two status layouts keep separate constants and tags; because equals compares whole
        // strings, layout/include_message_status_0 never matches the longer not_pronum tag, and
        // the reverse holds too.
        case  LAYOUT_INCLUDEMESSAGESTATUS: {
          if("layout/include_message_status_0".equals(tag)) {
            return new IncludeMessageStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_message_status is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDEMESSAGESTATUSNOTPRONUM: {
          if("layout/include_message_status_not_pronum_0".equals(tag)) {
            return new IncludeMessageStatusNotPronumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_message_status_not_pronum is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMWELWORDSMSGGOODS: {
          if("layout/item_im_wel_words_msg_goods_0".equals(tag)) {
            return new ItemImWelWordsMsgGoodsBindingImpl(component, view);
          }
          // Like every case, this one needs its tag literal to equal the matching key in
          // InnerLayoutIdLookup, or getLayoutId and getDataBinder would disagree about the same
          // root view.
          throw new IllegalArgumentException("The tag for item_im_wel_words_msg_goods is invalid. Received: " + tag);
        }
      }
    }
    // Layouts of other modules are left to their mappers.
    return null;
  }

  /**
   * Builds a binding from several root views. It returns null for a null or empty array and for a
   * layout id outside the table; for a layout id of this module it only checks that the first view
   * has a tag, throwing if not, and then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a <merge> root, so there is no multi-view binding to return.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as the single-view method; only views[0] is examined, and the other views
    // are never read.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root tag back to its R.layout id, e.g. layout/ease_row_sent_voice_0 gives
   * R.layout.ease_row_sent_voice; a null or unknown tag gives 0, the same no-match value
   * INTERNAL_LAYOUT_ID_LOOKUP uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // The early return keeps a null tag out of the map and answers with the no-match value
    // directly.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map returns a boxed Integer, so the null check must come before unboxing; without it an
    // unknown tag would throw NullPointerException instead of giving 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a variable id, e.g. 1 gives viewModel and 2 gives
   * clickListener; SparseArray.get returns null for any other id, and that null is passed straight
   * back.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * The keys mirror the BR ids 0, 1 and 2 under their main names.
   */
  public static class InnerBrLookup {
    /**
     * Starting capacity 4 for the three entries below; SparseArray grows as needed, so the number
     * is not a limit.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      // These names match the bindable variables set through setViewModel and setClickListener in
      // binding classes such as EaseRowSentOrderBinding.
      sKeys.put(1, "viewModel");
      sKeys.put(2, "clickListener");
    }
  }

  /**
   * The keys are the tag strings compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * The 29 is a starting capacity, not a bound; the map resizes itself as entries are added.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(29);

    static {
      // Each key here must be identical to the literal in the matching getDataBinder case, since
      // both methods describe the same root views.
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_chat_history_0", R.layout.activity_chat_history);
      sKeys.put("layout/activity_test_chat_0", R.layout.activity_test_chat);
      sKeys.put("layout/ease_message_history_0", R.layout.ease_message_history);
      sKeys.put("layout/ease_row_received_coupon_0", R.layout.ease_row_received_coupon);
      sKeys.put("layout/ease_row_received_file_0", R.layout.ease_row_received_file);
      sKeys.put("layout/ease_row_received_goods_0", R.layout.ease_row_received_goods);
      sKeys.put("layout/ease_row_received_location_0", R.layout.ease_row_received_location);
      sKeys.put("layout/ease_row_received_message_0", R.layout.ease_row_received_message);
      sKeys.put("layout/ease_row_received_order_0", R.layout.ease_row_received_order);
      sKeys.put("layout/ease_row_received_picture_0", R.layout.ease_row_received_picture);
      sKeys.put("layout/ease_row_received_switch_guide_0", R.layout.ease_row_received_switch_guide);
      sKeys.put("layout/ease_row_received_system_greeting_words_0", R.layout.ease_row_received_system_greeting_words);
      sKeys.put("layout/ease_row_received_video_0", R.layout.ease_row_received_video);
      sKeys.put("layout/ease_row_received_video_call_0", R.layout.ease_row_received_video_call);
      sKeys.put("layout/ease_row_received_voice_0", R.layout.ease_row_received_voice);
      sKeys.put("layout/ease_row_sent_coupon_0", R.layout.ease_row_sent_coupon);
      sKeys.put("layout/ease_row_sent_file_0", R.layout.ease_row_sent_file);
      sKeys.put("layout/ease_row_sent_goods_0", R.layout.ease_row_sent_goods);
      sKeys.put("layout/ease_row_sent_order_0", R.layout.ease_row_sent_order);
      sKeys.put("layout/ease_row_sent_picture_0", R.layout.ease_row_sent_picture);
      sKeys.put("layout/ease_row_sent_system_greeting_words_0", R.layout.ease_row_sent_system_greeting_words);
      sKeys.put("layout/ease_row_sent_video_0", R.layout.ease_row_sent_video);
      sKeys.put("layout/ease_row_sent_video_call_0", R.layout.ease_row_sent_video_call);
      sKeys.put("layout/ease_row_sent_voice_0", R.layout.ease_row_sent_voice);
      sKeys.put("layout/header_search_with_cancel_0", R.layout.header_search_with_cancel);
      sKeys.put("layout/include_message_status_0", R.layout.include_message_status);
      sKeys.put("layout/include_message_status_not_pronum_0", R.layout.include_message_status_not_pronum);
      sKeys.put("layout/item_im_wel_words_msg_goods_0", R.layout.item_im_wel_words_msg_goods);
    }
  }
}
