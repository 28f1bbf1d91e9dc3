/*
 * Maps this module's layouts to their binding classes for the data binding library. A layout
 * resource id is first turned into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, then a
 * switch checks the root view's tag and builds the matching binding. getLayoutId goes the other
 * way, from a tag string to the resource id, and convertBrIdToString turns a BR id into its
 * variable name. Each public method first offers the call to the patch redirect in
 * changeQuickRedirect and returns the redirect's result when it reports the method as supported.
 */
package com.mmall.jz.xf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.mmall.jz.xf.databinding.XfActivityFragmentCotainerBindingImpl;
import com.mmall.jz.xf.databinding.XfActivityHeaderWithTabBindingImpl;
import com.mmall.jz.xf.databinding.XfEmptyViewBindingImpl;
import com.mmall.jz.xf.databinding.XfFragmentTabViewBindingImpl;
import com.mmall.jz.xf.databinding.XfHeaderBindingImpl;
import com.mmall.jz.xf.databinding.XfItemStyleBindingImpl;
import com.mmall.jz.xf.databinding.XfListBindingImpl;
import com.mmall.jz.xf.databinding.XfListWithEndBindingImpl;
import com.mmall.jz.xf.databinding.XfListWithHeaderAndSearchBindingImpl;
import com.mmall.jz.xf.databinding.XfListWithHeaderBindingImpl;
import com.mmall.jz.xf.databinding.XfListWithSearchBindingImpl;
import com.mmall.jz.xf.databinding.XfNoNetworkViewBindingImpl;
import com.mmall.jz.xf.databinding.XfSearchBindingImpl;
import com.mmall.jz.xf.databinding.XfServerErrorViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 14; they start at 1 because SparseIntArray.get returns 0 for a
   * key it lacks, and 0 must mean the layout is not one of this module's.
   */
  public static final int LAYOUT_XFACTIVITYFRAGMENTCOTAINER = 1;

  public static final int LAYOUT_XFACTIVITYHEADERWITHTAB = 2;

  public static final int LAYOUT_XFEMPTYVIEW = 3;

  /**
   * Patch redirect read by every PatchProxy.proxy call in this class; each call passes it together
   * with that method's own numeric id.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  public static final int LAYOUT_XFFRAGMENTTABVIEW = 4;

  public static final int LAYOUT_XFHEADER = 5;

  public static final int LAYOUT_XFITEMSTYLE = 6;

  public static final int LAYOUT_XFLIST = 7;

  public static final int LAYOUT_XFLISTWITHEND = 8;

  public static final int LAYOUT_XFLISTWITHHEADER = 9;

  public static final int LAYOUT_XFLISTWITHHEADERANDSEARCH = 10;

  public static final int LAYOUT_XFLISTWITHSEARCH = 11;

  public static final int LAYOUT_XFNONETWORKVIEW = 12;

  public static final int LAYOUT_XFSEARCH = 13;

  public static final int LAYOUT_XFSERVERERRORVIEW = 14;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; filled once in the static
   * block when the class loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each layout needs an entry here, a case in getDataBinder and a tag in InnerLayoutIdLookup;
    // without an entry here getDataBinder returns null for that layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_activity_fragment_cotainer, LAYOUT_XFACTIVITYFRAGMENTCOTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_activity_header_with_tab, LAYOUT_XFACTIVITYHEADERWITHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_empty_view, LAYOUT_XFEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_fragment_tab_view, LAYOUT_XFFRAGMENTTABVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_header, LAYOUT_XFHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_item_style, LAYOUT_XFITEMSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_list, LAYOUT_XFLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_list_with_end, LAYOUT_XFLISTWITHEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_list_with_header, LAYOUT_XFLISTWITHHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_list_with_header_and_search, LAYOUT_XFLISTWITHHEADERANDSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_list_with_search, LAYOUT_XFLISTWITHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_no_network_view, LAYOUT_XFNONETWORKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_search, LAYOUT_XFSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.xf_server_error_view, LAYOUT_XFSERVERERRORVIEW);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // If the redirect handles this method, its list is returned as is and the base adapters mapper
    // below is not added.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 703, new Class[]{}, List.class);
    if (patchProxyResult.isSupported) {
      return (List<DataBinderMapper>) patchProxyResult.result;
    }
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Returned so the data binding library also consults the base adapters module's mapper for
    // layouts and BR ids this mapper does not know.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, view, layoutId}, this, changeQuickRedirect, false, 699, new Class[]{DataBindingComponent.class, View.class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding) patchProxyResult.result;
    }
    // Example: R.layout.xf_list gives 7 (LAYOUT_XFLIST); a layout from another module gives 0 and
    // falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout of this module must arrive with a tag on its root view; a missing tag throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the single tag string for its layout, for example
      // "layout/xf_list_0" for LAYOUT_XFLIST, and otherwise throws IllegalArgumentException naming
      // the layout and the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_XFACTIVITYFRAGMENTCOTAINER: {
          // The string literal is the receiver of equals, so a tag that is not a String fails the
          // test and reaches the throw.
          if("layout/xf_activity_fragment_cotainer_0".equals(tag)) {
            return new XfActivityFragmentCotainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_activity_fragment_cotainer is invalid. Received: " + tag);
        }
        case  LAYOUT_XFACTIVITYHEADERWITHTAB: {
          if("layout/xf_activity_header_with_tab_0".equals(tag)) {
            return new XfActivityHeaderWithTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_activity_header_with_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_XFEMPTYVIEW: {
          if("layout/xf_empty_view_0".equals(tag)) {
            return new XfEmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_empty_view is invalid. Received: " + tag);
        }
        case  LAYOUT_XFFRAGMENTTABVIEW: {
          if("layout/xf_fragment_tab_view_0".equals(tag)) {
            return new XfFragmentTabViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_fragment_tab_view is invalid. Received: " + tag);
        }
        case  LAYOUT_XFHEADER: {
          if("layout/xf_header_0".equals(tag)) {
            return new XfHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_header is invalid. Received: " + tag);
        }
        case  LAYOUT_XFITEMSTYLE: {
          if("layout/xf_item_style_0".equals(tag)) {
            return new XfItemStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_item_style is invalid. Received: " + tag);
        }
        case  LAYOUT_XFLIST: {
          if("layout/xf_list_0".equals(tag)) {
            return new XfListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_list is invalid. Received: " + tag);
        }
        case  LAYOUT_XFLISTWITHEND: {
          if("layout/xf_list_with_end_0".equals(tag)) {
            return new XfListWithEndBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_list_with_end is invalid. Received: " + tag);
        }
        case  LAYOUT_XFLISTWITHHEADER: {
          if("layout/xf_list_with_header_0".equals(tag)) {
            return new XfListWithHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_list_with_header is invalid. Received: " + tag);
        }
        case  LAYOUT_XFLISTWITHHEADERANDSEARCH: {
          if("layout/xf_list_with_header_and_search_0".equals(tag)) {
            return new XfListWithHeaderAndSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_list_with_header_and_search is invalid. Received: " + tag);
        }
        case  LAYOUT_XFLISTWITHSEARCH: {
          if("layout/xf_list_with_search_0".equals(tag)) {
            return new XfListWithSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_list_with_search is invalid. Received: " + tag);
        }
        case  LAYOUT_XFNONETWORKVIEW: {
          if("layout/xf_no_network_view_0".equals(tag)) {
            return new XfNoNetworkViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_no_network_view is invalid. Received: " + tag);
        }
        case  LAYOUT_XFSEARCH: {
          if("layout/xf_search_0".equals(tag)) {
            return new XfSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_search is invalid. Received: " + tag);
        }
        case  LAYOUT_XFSERVERERRORVIEW: {
          if("layout/xf_server_error_view_0".equals(tag)) {
            return new XfServerErrorViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xf_server_error_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known local id
    // either returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{component, views, layoutId}, this, changeQuickRedirect, false, 700, new Class[]{DataBindingComponent.class, View[].class, int.class}, ViewDataBinding.class);
    if (patchProxyResult.isSupported) {
      return (ViewDataBinding) patchProxyResult.result;
    }
    // A null or empty array returns null before the lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    // Layouts of this module still require a tag on the first view, but no case builds a binding
    // from several root views, so the method ends in null either way.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{tag}, this, changeQuickRedirect, false, 701, new Class[]{String.class}, int.class);
    if (patchProxyResult.isSupported) {
      return (int) patchProxyResult.result;
    }
    // 0 is the not-found result, and getDataBinder treats an id of 0 as an unknown layout.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/xf_list_0" returns R.layout.xf_list; an unknown tag, such as one without
    // the "_0" ending, gives null from the map and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{localId}, this, changeQuickRedirect, false, 702, new Class[]{int.class}, String.class);
    if (patchProxyResult.isSupported) {
      return (String) patchProxyResult.result;
    }
    // SparseArray.get returns null for an id without an entry; for example 1 gives "viewModel" and
    // 5 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Names for the BR ids 0 to 2, matching the _all, viewModel and onClickListener constants in BR.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each tag accepted there maps here to the same
   * layout's resource id, so a change to one table needs the same change in the other.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Keyed by the full tag string; the values are R.layout ids, not the local ids of
     * INTERNAL_LAYOUT_ID_LOOKUP.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/xf_activity_fragment_cotainer_0", R.layout.xf_activity_fragment_cotainer);
      sKeys.put("layout/xf_activity_header_with_tab_0", R.layout.xf_activity_header_with_tab);
      sKeys.put("layout/xf_empty_view_0", R.layout.xf_empty_view);
      sKeys.put("layout/xf_fragment_tab_view_0", R.layout.xf_fragment_tab_view);
      sKeys.put("layout/xf_header_0", R.layout.xf_header);
      sKeys.put("layout/xf_item_style_0", R.layout.xf_item_style);
      sKeys.put("layout/xf_list_0", R.layout.xf_list);
      sKeys.put("layout/xf_list_with_end_0", R.layout.xf_list_with_end);
      sKeys.put("layout/xf_list_with_header_0", R.layout.xf_list_with_header);
      sKeys.put("layout/xf_list_with_header_and_search_0", R.layout.xf_list_with_header_and_search);
      sKeys.put("layout/xf_list_with_search_0", R.layout.xf_list_with_search);
      sKeys.put("layout/xf_no_network_view_0", R.layout.xf_no_network_view);
      sKeys.put("layout/xf_search_0", R.layout.xf_search);
      sKeys.put("layout/xf_server_error_view_0", R.layout.xf_server_error_view);
    }
  }
}
