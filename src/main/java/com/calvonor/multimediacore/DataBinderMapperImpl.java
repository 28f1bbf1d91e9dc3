/*
 * Resolves this module's data-binding layouts to their generated binding classes, and answers
 * reverse lookups from tags and binding-variable ids. A layout resource id is first translated
 * through INTERNAL_LAYOUT_ID_LOOKUP into a local number from 1 to 26. A switch in getDataBinder
 * uses that number to pick the binding class after checking the root view's tag. getLayoutId maps
 * a tag back to a layout id through InnerLayoutIdLookup, and convertBrIdToString maps a variable
 * id to its name through InnerBrLookup. Each public method first offers its call to PatchProxy
 * with the shared static changeQuickRedirect.
 */
package com.calvonor.multimediacore;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.calvonor.multimediacore.databinding.ActivityAddProductsBindingImpl;
import com.calvonor.multimediacore.databinding.ActivityEditOrAddCompilationBindingImpl;
import com.calvonor.multimediacore.databinding.ActivityPasteTipsBindingImpl;
import com.calvonor.multimediacore.databinding.ActivitySearchTipsBindingImpl;
import com.calvonor.multimediacore.databinding.ActivitySelectCompilationsBindingImpl;
import com.calvonor.multimediacore.databinding.ActivitySelectLinksBindingImpl;
import com.calvonor.multimediacore.databinding.ActivitySelectLocationBindingImpl;
import com.calvonor.multimediacore.databinding.ActivitySelectTipsBindingImpl;
import com.calvonor.multimediacore.databinding.ActivitySelectTipsNewBindingImpl;
import com.calvonor.multimediacore.databinding.ActivitySelectTopicsBindingImpl;
import com.calvonor.multimediacore.databinding.ActivityTopicPublishingViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemCancelSelectLinksViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemCancelSelectLocationViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemCancelSelectTopicViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemClearTipsViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemLocationTagViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemProductCategoryBindingImpl;
import com.calvonor.multimediacore.databinding.ItemSelectCompilationBindingImpl;
import com.calvonor.multimediacore.databinding.ItemSelectLinksViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemSelectLocationViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemSelectTipsViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemSelectTopicsViewBindingImpl;
import com.calvonor.multimediacore.databinding.ItemSubTipsBindingImpl;
import com.calvonor.multimediacore.databinding.ItemTaobaoProductBindingImpl;
import com.calvonor.multimediacore.databinding.ItemTipsBindingImpl;
import com.calvonor.multimediacore.databinding.ItemTopicpublishingViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Four tables must stay in step here: a new layout needs a local constant, an entry in
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
 * InnerLayoutIdLookup. If any one is missing, lookups for that layout miss and return null or 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Static hook handed to every PatchProxy.proxy call below. Nothing in this class assigns it, so
   * its value is set from outside and is shared by all instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Local layout numbers run from 1 to 26 without gaps. They must stay above zero because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not know.
   */
  public static final int LAYOUT_ACTIVITYADDPRODUCTS = 1;

  public static final int LAYOUT_ACTIVITYEDITORADDCOMPILATION = 2;

  public static final int LAYOUT_ACTIVITYPASTETIPS = 3;

  public static final int LAYOUT_ACTIVITYSEARCHTIPS = 4;

  public static final int LAYOUT_ACTIVITYSELECTCOMPILATIONS = 5;

  public static final int LAYOUT_ACTIVITYSELECTLINKS = 6;

  public static final int LAYOUT_ACTIVITYSELECTLOCATION = 7;

  public static final int LAYOUT_ACTIVITYSELECTTIPS = 8;

  public static final int LAYOUT_ACTIVITYSELECTTIPSNEW = 9;

  public static final int LAYOUT_ACTIVITYSELECTTOPICS = 10;

  public static final int LAYOUT_ACTIVITYTOPICPUBLISHINGVIEW = 11;

  public static final int LAYOUT_ITEMCANCELSELECTLINKSVIEW = 12;

  public static final int LAYOUT_ITEMCANCELSELECTLOCATIONVIEW = 13;

  public static final int LAYOUT_ITEMCANCELSELECTTOPICVIEW = 14;

  public static final int LAYOUT_ITEMCLEARTIPSVIEW = 15;

  public static final int LAYOUT_ITEMLOCATIONTAGVIEW = 16;

  public static final int LAYOUT_ITEMPRODUCTCATEGORY = 17;

  public static final int LAYOUT_ITEMSELECTCOMPILATION = 18;

  public static final int LAYOUT_ITEMSELECTLINKSVIEW = 19;

  public static final int LAYOUT_ITEMSELECTLOCATIONVIEW = 20;

  public static final int LAYOUT_ITEMSELECTTIPSVIEW = 21;

  public static final int LAYOUT_ITEMSELECTTOPICSVIEW = 22;

  public static final int LAYOUT_ITEMSUBTIPS = 23;

  public static final int LAYOUT_ITEMTAOBAOPRODUCT = 24;

  public static final int LAYOUT_ITEMTIPS = 25;

  public static final int LAYOUT_ITEMTOPICPUBLISHINGVIEW = 26;

  /**
   * Maps R.layout resource ids, which the build assigns and which are not small or contiguous, to
   * the local numbers above so the switch can use compact constants. The capacity of 26 holds one
   * entry per layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a layout resource with its local constant. A layout missing here makes
    // getDataBinder return null for it even if a switch case exists for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_products, LAYOUT_ACTIVITYADDPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_or_add_compilation, LAYOUT_ACTIVITYEDITORADDCOMPILATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paste_tips, LAYOUT_ACTIVITYPASTETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_tips, LAYOUT_ACTIVITYSEARCHTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_compilations, LAYOUT_ACTIVITYSELECTCOMPILATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_links, LAYOUT_ACTIVITYSELECTLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_location, LAYOUT_ACTIVITYSELECTLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tips, LAYOUT_ACTIVITYSELECTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_tips_new, LAYOUT_ACTIVITYSELECTTIPSNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_topics, LAYOUT_ACTIVITYSELECTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_publishing_view, LAYOUT_ACTIVITYTOPICPUBLISHINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_select_links_view, LAYOUT_ITEMCANCELSELECTLINKSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_select_location_view, LAYOUT_ITEMCANCELSELECTLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cancel_select_topic_view, LAYOUT_ITEMCANCELSELECTTOPICVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_clear_tips_view, LAYOUT_ITEMCLEARTIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_location_tag_view, LAYOUT_ITEMLOCATIONTAGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_category, LAYOUT_ITEMPRODUCTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_compilation, LAYOUT_ITEMSELECTCOMPILATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_links_view, LAYOUT_ITEMSELECTLINKSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_location_view, LAYOUT_ITEMSELECTLOCATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_tips_view, LAYOUT_ITEMSELECTTIPSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_topics_view, LAYOUT_ITEMSELECTTOPICSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_tips, LAYOUT_ITEMSUBTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_taobao_product, LAYOUT_ITEMTAOBAOPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tips, LAYOUT_ITEMTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topicpublishing_view, LAYOUT_ITEMTOPICPUBLISHINGVIEW);
  }

  /**
   * Builds the binding for a single inflated root view. For example, layoutId R.layout.item_tips
   * gives local number 25 and the switch reaches LAYOUT_ITEMTIPS. If the view's tag is
   * "layout/item_tips_0", a new ItemTipsBindingImpl is returned; any other tag throws an
   * IllegalArgumentException naming item_tips and the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The arguments are boxed into an Object array, with their declared types listed alongside.
    // When the proxy reports isSupported, its result is returned and nothing below runs. Each
    // method passes its own distinct number to the proxy.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, view, new Integer(layoutId)}, this, changeQuickRedirect, false, 16843, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // A layout that is not in the table reads back 0, skips the block and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this mapper. Views from
      // layouts this class does not handle are therefore never required to carry a tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag is treated as an error rather than a miss, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls into the next one.
      // Only a local number outside 1..26, which the table never holds, would leave the switch
      // without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDPRODUCTS: {
          // The tag must match exactly, including the trailing _0. Because equals is called on the
          // literal, a null-safe check results, and a tag that is not a String simply fails the
          // test.
          if("layout/activity_add_products_0".equals(tag)) {
            return new ActivityAddProductsBindingImpl(component, view);
          }
          // The message names the expected layout and echoes the tag it received. This shows when
          // a view was inflated from a different layout than the id passed in.
          throw new IllegalArgumentException("The tag for activity_add_products is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITORADDCOMPILATION: {
          if("layout/activity_edit_or_add_compilation_0".equals(tag)) {
            return new ActivityEditOrAddCompilationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_or_add_compilation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPASTETIPS: {
          if("layout/activity_paste_tips_0".equals(tag)) {
            return new ActivityPasteTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paste_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHTIPS: {
          if("layout/activity_search_tips_0".equals(tag)) {
            return new ActivitySearchTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCOMPILATIONS: {
          if("layout/activity_select_compilations_0".equals(tag)) {
            return new ActivitySelectCompilationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_compilations is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLINKS: {
          if("layout/activity_select_links_0".equals(tag)) {
            return new ActivitySelectLinksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_links is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTLOCATION: {
          if("layout/activity_select_location_0".equals(tag)) {
            return new ActivitySelectLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_location is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIPS: {
          if("layout/activity_select_tips_0".equals(tag)) {
            return new ActivitySelectTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTIPSNEW: {
          if("layout/activity_select_tips_new_0".equals(tag)) {
            return new ActivitySelectTipsNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_tips_new is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTTOPICS: {
          if("layout/activity_select_topics_0".equals(tag)) {
            return new ActivitySelectTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICPUBLISHINGVIEW: {
          if("layout/activity_topic_publishing_view_0".equals(tag)) {
            return new ActivityTopicPublishingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_publishing_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELSELECTLINKSVIEW: {
          if("layout/item_cancel_select_links_view_0".equals(tag)) {
            return new ItemCancelSelectLinksViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_select_links_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELSELECTLOCATIONVIEW: {
          if("layout/item_cancel_select_location_view_0".equals(tag)) {
            return new ItemCancelSelectLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_select_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCANCELSELECTTOPICVIEW: {
          if("layout/item_cancel_select_topic_view_0".equals(tag)) {
            return new ItemCancelSelectTopicViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cancel_select_topic_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCLEARTIPSVIEW: {
          if("layout/item_clear_tips_view_0".equals(tag)) {
            return new ItemClearTipsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_clear_tips_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONTAGVIEW: {
          if("layout/item_location_tag_view_0".equals(tag)) {
            return new ItemLocationTagViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_tag_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCTCATEGORY: {
          if("layout/item_product_category_0".equals(tag)) {
            return new ItemProductCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTCOMPILATION: {
          if("layout/item_select_compilation_0".equals(tag)) {
            return new ItemSelectCompilationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_compilation is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLINKSVIEW: {
          if("layout/item_select_links_view_0".equals(tag)) {
            return new ItemSelectLinksViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_links_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTLOCATIONVIEW: {
          if("layout/item_select_location_view_0".equals(tag)) {
            return new ItemSelectLocationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_location_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTIPSVIEW: {
          if("layout/item_select_tips_view_0".equals(tag)) {
            return new ItemSelectTipsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_tips_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTOPICSVIEW: {
          if("layout/item_select_topics_view_0".equals(tag)) {
            return new ItemSelectTopicsViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_topics_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUBTIPS: {
          if("layout/item_sub_tips_0".equals(tag)) {
            return new ItemSubTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_sub_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTAOBAOPRODUCT: {
          if("layout/item_taobao_product_0".equals(tag)) {
            return new ItemTaobaoProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_taobao_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIPS: {
          if("layout/item_tips_0".equals(tag)) {
            return new ItemTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPICPUBLISHINGVIEW: {
          if("layout/item_topicpublishing_view_0".equals(tag)) {
            return new ItemTopicpublishingViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topicpublishing_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller that
    // this mapper does not handle the layout.
    return null;
  }

  /**
   * Overload for a layout bound over several root views. For a known layout it only checks that
   * the first view has a tag; no layout is matched after that, so even a tagged known layout
   * yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Same proxy pattern as the single-view overload, with View[] recorded as the parameter type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{component, views, new Integer(layoutId)}, this, changeQuickRedirect, false, 16844, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (proxyResult.isSupported) {
      return (ViewDataBinding) proxyResult.result;
    }
    // A null or empty array returns null before any lookup, which also keeps the views[0] access
    // below from failing.
    if(views == null || views.length == 0) {
      return null;
    }
    // As in the single-view overload, 0 means the layout is unknown here, and the tag check is
    // skipped.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this overload that does not throw ends here with null.
    return null;
  }

  /**
   * Does the reverse of the tag checks in getDataBinder, turning a root tag string into its
   * R.layout id. For example, "layout/item_sub_tips_0" returns R.layout.item_sub_tips.
   */
  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 16845, new Class[]{String.class}, int.class);
    if (proxyResult.isSupported) {
      // The proxy result is cast to Integer and auto-unboxed. A supported proxy must therefore
      // supply a non-null Integer, or the cast or unboxing fails.
      return (Integer) proxyResult.result;
    }
    // A null tag is answered with 0, the same value an unknown tag produces.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a tag not in the table. The ternary turns that into 0 instead
    // of unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. For example, 1 gives "viewModel" and 2 gives
   * "onClickListener".
   */
  @Override
  public String convertBrIdToString(int localId) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(localId)}, this, changeQuickRedirect, false, 16846, new Class[]{int.class}, String.class);
    if (proxyResult.isSupported) {
      return (String) proxyResult.result;
    }
    // SparseArray.get returns null for an absent key, so ids outside 0..2 come back as null rather
    // than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of the libraries this module's bindings build on, so the data-binding
   * framework can consult them for layouts and ids this class does not resolve. Each call builds a
   * new list holding two newly created mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // With no arguments, an empty Object array and an empty Class array are passed. A supported
    // result is cast unchecked to the list type.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16847, new Class[0], List.class);
    if (proxyResult.isSupported) {
      return (List<DataBinderMapper>) proxyResult.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The second dependency is the mapper generated for the com.mmall.jz.xf package; its layouts
    // are resolved by that mapper, not by the switch above.
    result.add(new com.mmall.jz.xf.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table behind convertBrIdToString. Id 0 is the reserved "_all" entry, and ids 1 and 2 are the
   * binding variables used by this module's layouts.
   */
  public static class InnerBrLookup {

    /**
     * The capacity of 4 is an initial size only; the array grows if more ids are put into it.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Table behind getLayoutId. Its keys must be spelled exactly like the string literals in the
   * switch cases of getDataBinder; otherwise a tag accepted there would map to 0 here.
   */
  public static class InnerLayoutIdLookup {

    /**
     * The capacity of 26 is a sizing hint for the 26 entries below, not a limit on how many
     * entries the map can hold.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      sKeys.put("layout/activity_add_products_0", R.layout.activity_add_products);
      sKeys.put("layout/activity_edit_or_add_compilation_0", R.layout.activity_edit_or_add_compilation);
      sKeys.put("layout/activity_paste_tips_0", R.layout.activity_paste_tips);
      sKeys.put("layout/activity_search_tips_0", R.layout.activity_search_tips);
      sKeys.put("layout/activity_select_compilations_0", R.layout.activity_select_compilations);
      sKeys.put("layout/activity_select_links_0", R.layout.activity_select_links);
      sKeys.put("layout/activity_select_location_0", R.layout.activity_select_location);
      sKeys.put("layout/activity_select_tips_0", R.layout.activity_select_tips);
      sKeys.put("layout/activity_select_tips_new_0", R.layout.activity_select_tips_new);
      sKeys.put("layout/activity_select_topics_0", R.layout.activity_select_topics);
      sKeys.put("layout/activity_topic_publishing_view_0", R.layout.activity_topic_publishing_view);
      sKeys.put("layout/item_cancel_select_links_view_0", R.layout.item_cancel_select_links_view);
      sKeys.put("layout/item_cancel_select_location_view_0", R.layout.item_cancel_select_location_view);
      sKeys.put("layout/item_cancel_select_topic_view_0", R.layout.item_cancel_select_topic_view);
      sKeys.put("layout/item_clear_tips_view_0", R.layout.item_clear_tips_view);
      sKeys.put("layout/item_location_tag_view_0", R.layout.item_location_tag_view);
      sKeys.put("layout/item_product_category_0", R.layout.item_product_category);
      sKeys.put("layout/item_select_compilation_0", R.layout.item_select_compilation);
      sKeys.put("layout/item_select_links_view_0", R.layout.item_select_links_view);
      sKeys.put("layout/item_select_location_view_0", R.layout.item_select_location_view);
      sKeys.put("layout/item_select_tips_view_0", R.layout.item_select_tips_view);
      sKeys.put("layout/item_select_topics_view_0", R.layout.item_select_topics_view);
      sKeys.put("layout/item_sub_tips_0", R.layout.item_sub_tips);
      sKeys.put("layout/item_taobao_product_0", R.layout.item_taobao_product);
      sKeys.put("layout/item_tips_0", R.layout.item_tips);
      sKeys.put("layout/item_topicpublishing_view_0", R.layout.item_topicpublishing_view);
    }
  }
}
