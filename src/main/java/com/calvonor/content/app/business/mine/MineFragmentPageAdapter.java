/*
 * Supplies a fragment pager from two parallel lists, where titles.get(i) labels fragments.get(i).
 * Items are identified by their title string: getItemData returns the title, areDataEqual compares
 * two titles, and getPositionForItem finds a title's index. updateData replaces both lists
 * together and then calls notifyDataSetChanged so the pager reads the new count and items. Every
 * method except the constructor and reindexItems first offers the call to PatchProxy and returns
 * the proxy's result whenever isSupported is true.
 */
package com.calvonor.content.app.business.mine;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.List;

public class MineFragmentPageAdapter extends FixedFragmentStatePagerAdapter {
    /**
     * Must match fragments in order and length; getCount uses fragments alone, so with 3 fragments
     * and 2 titles getPageTitle(2) throws IndexOutOfBoundsException.
     */
    public List<String> titles;
    public List<Fragment> fragments;

    /**
     * Static hook passed to every PatchProxy.proxy call here; when the returned isSupported is
     * false, the local logic below runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Stores both lists by reference without null checks, unlike updateData; only getCount
     * tolerates a null fragments list.
     */
    public MineFragmentPageAdapter(FragmentManager fm, List<String> titles, List<Fragment> fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public boolean areDataEqual(Object viewObject, Object dataObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{viewObject, dataObject}, this, changeQuickRedirect, false, 5735, new Class[]{Object.class, Object.class}, Boolean.TYPE);
        // Both objects are cast to String, the type getItemData returns; a null viewObject throws
        // inside isSameItem.
        return proxyResult.isSupported ? (boolean) proxyResult.result : isSameItem((String) viewObject, (String) dataObject);
    }

    @Override
    public Object getItemData(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5736, new Class[]{Integer.TYPE}, Object.class);
        // Using the title as the item's data makes the title string the identity the other
        // callbacks compare.
        return proxyResult.isSupported ? proxyResult.result : getTitleAt(position);
    }

    @Override
    public int getCount() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5732, new Class[0], Integer.TYPE);
        // A null fragments list reports zero pages instead of throwing.
        return proxyResult.isSupported ? (int) proxyResult.result : fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5727, new Class[]{Integer.TYPE}, Fragment.class);
        // No bounds check: a position outside fragments throws IndexOutOfBoundsException.
        return proxyResult.isSupported ? (Fragment) proxyResult.result : fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5731, new Class[]{Integer.TYPE}, CharSequence.class);
        return proxyResult.isSupported ? (CharSequence) proxyResult.result : titles.get(position);
    }

    @Override
    public int getPositionForItem(Object dataObject) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{dataObject}, this, changeQuickRedirect, false, 5734, new Class[]{Object.class}, Integer.TYPE);
        // Yields -1 for an unknown title and the first match for repeats, e.g. titles [A, B, A]
        // with "A" gives 0.
        return proxyResult.isSupported ? (int) proxyResult.result : indexOfTitle((String) dataObject);
    }

    public String getTitleAt(int position) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5728, new Class[]{Integer.TYPE}, String.class);
        return proxyResult.isSupported ? (String) proxyResult.result : titles.get(position);
    }

    public boolean isSameItem(String title1, String title2) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title1, title2}, this, changeQuickRedirect, false, 5729, new Class[]{String.class, String.class}, Boolean.TYPE);
        // A null title1 throws NullPointerException; a null title2 just gives false.
        return proxyResult.isSupported ? (boolean) proxyResult.result : title1.equals(title2);
    }

    /**
     * Returns the live list itself, so changes to it alter the adapter's pages without
     * notification.
     */
    public List<Fragment> reindexItems() {
        return fragments;
    }

    public int indexOfTitle(String title) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 5730, new Class[]{String.class}, Integer.TYPE);
        return proxyResult.isSupported ? (int) proxyResult.result : titles.indexOf(title);
    }

    public void updateData(List<String> titles, List<Fragment> fragments) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{titles, fragments}, this, changeQuickRedirect, false, 5733, new Class[]{List.class, List.class}, Void.TYPE);
        if (proxyResult.isSupported) {
            return;
        }
        // If either list is null, nothing changes and no notification is sent, keeping titles and
        // fragments aligned.
        if (titles == null || fragments == null) {
            return;
        }
        this.titles = titles;
        this.fragments = fragments;
        // Notifies only after both fields are assigned, so the pager never sees a new count with
        // old titles.
        notifyDataSetChanged();
    }
}
