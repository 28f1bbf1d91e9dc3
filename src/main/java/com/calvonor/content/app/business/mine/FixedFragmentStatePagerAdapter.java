/*
 * Runs a ViewPager whose pages are fragments, each wrapped in an ItemInfo with the data it was
 * built from and the slot it should occupy. ViewPager calls startUpdate, then instantiateItem and
 * destroyItem, which queue adds and removes on the shared curTransaction, then setPrimaryItem and
 * finishUpdate, which commits at once and calls reindexItems. When the data set changes,
 * getItemPosition compares each page's stored data with the current data and writes any new
 * position into the ItemInfo. The next reindexItems then moves that ItemInfo to its new slot.
 * saveState and restoreState keep the saved fragment states and the attached fragments across
 * recreation.
 */
package com.calvonor.content.app.business.mine;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.util.ArrayList;

/**
 * 用ItemInfo记录每页fragment及其数据的FragmentStatePagerAdapter:
 * finishUpdate时立即提交事务; 数据变化后按新位置重新整理fragment.
 */
public abstract class FixedFragmentStatePagerAdapter<T> extends PagerAdapter {
    /**
     * Robust hot-patch hook: when a patch is loaded for a method, the PatchProxy.proxy check at
     * the top of that method returns the patched result and the body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final String TAG = "FragmentStatePagerAdapt";
    public static final boolean DEBUG = false;

    public final FragmentManager fragmentManager;
    public FragmentTransaction curTransaction = null;

    /**
     * Indexed by page position; holds the state saved when a page was destroyed, or null, and is
     * applied the next time that position is created.
     */
    public ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    /**
     * Indexed by page position, with null for slots that have no live page; an entry's own
     * position field may differ from its index until reindexItems runs.
     */
    public ArrayList<ItemInfo<T>> itemInfos = new ArrayList<>();
    public Fragment currentPrimaryItem = null;

    public FixedFragmentStatePagerAdapter(FragmentManager fragmentManager) {
        super();
        this.fragmentManager = fragmentManager;
    }

    /** 按位置创建fragment */
    public abstract Fragment getItem(int position);
    /**
     * Data a position currently shows; stored in the ItemInfo when the page is created and later
     * compared through areDataEqual.
     */
    public abstract T getItemData(int position);
    /**
     * New index of an item after a data change; a negative result is turned into POSITION_NONE, so
     * the page is dropped.
     */
    public abstract int getPositionForItem(T item);
    public abstract boolean areDataEqual(T old, T newData);

    /**
     * Rebuilds itemInfos so that each entry sits at the index given by its own position field.
     * Entries with a negative position are dropped, and if two share a position the later one
     * wins. For example, [A(0), B(2), C(1)] becomes [A, C, B], and if B instead holds 4 the list
     * grows to [A, C, null, null, B].
     */
    private void reindexItems() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArrayList<ItemInfo<T>> array = new ArrayList<>(itemInfos.size());
        for(int i = 0; i < itemInfos.size(); i++) {
            array.add(null);
        }
        for(ItemInfo<T> info: itemInfos) {
            if(info != null && info.position >= 0) {
                while(array.size() <= info.position) {
                    array.add(null);
                }
                array.set(info.position, info);
            }
        }
        itemInfos = array;
    }

    public Fragment getFragmentAt(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5620, new Class[]{Integer.TYPE}, Fragment.class);
        if (proxy.isSupported) {
            return (Fragment) proxy.result;
        }
        return itemInfos.size() > position && itemInfos.get(position) != null ? itemInfos.get(position).fragment : null;
    }

    /**
     * Same lookup as getFragmentAt, but this one also returns null for a negative position instead
     * of indexing the list.
     */
    public Fragment findFragment(int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 5631, new Class[]{Integer.TYPE}, Fragment.class);
        if (proxy.isSupported) {
            return (Fragment) proxy.result;
        }
        Fragment fragment = null;
        if (position >= 0 && position < itemInfos.size()) {
            ItemInfo<T> info = itemInfos.get(position);
            if (info != null) {
                fragment = info.fragment;
            }
        }
        return fragment;
    }

    /** 获取current primary item */
    public Fragment getCurrentPrimaryItem() {
        return currentPrimaryItem;
    }

    public ArrayList<ItemInfo<T>> getItemInfos() {
        return itemInfos;
    }

    /**
     * Fragments are added into container.getId(), so a container without an id is rejected before
     * any page is built.
     */
    @Override
    public void startUpdate(ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 5621, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    /**
     * The ItemInfo itself is the page key handed to ViewPager. An entry already in the slot with a
     * matching position is returned as is. On a mismatch the list is reindexed, and the code still
     * goes on to build a fresh fragment for this position.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 5622, new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
        if (proxy.isSupported) {
            return proxy.result;
        }
        if(itemInfos.size() > position) {
            ItemInfo<T> info = itemInfos.get(position);
            if(info != null) {
                if(info.position == position) {
                    return info;
                } else {
                    /** 位置不一致, 重新整理列表 */
                    reindexItems();
                }
            }
        }
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        Fragment fragment = getItem(position);

        // The saved state has to be set before the fragment is added; it comes from destroyItem or
        // restoreState for the same position.
        if (savedStates.size() > position) {
            Fragment.SavedState fss = savedStates.get(position);
            if (fss != null) {
                fragment.setInitialSavedState(fss);
            }
        }
        // Pads with nulls so that set(position) does not throw when the position is past the end.
        while(itemInfos.size() <= position) {
            itemInfos.add(null);
        }
        // New pages start hidden; setPrimaryItem turns menu visibility and the visible hint on
        // only for the current page.
        fragment.setMenuVisibility(false);
        fragment.setUserVisibleHint(false);
        ItemInfo<T> info = new ItemInfo<>(fragment, getItemData(position), position);
        itemInfos.set(position, info);
        // Only queued here; the add runs when finishUpdate commits.
        curTransaction.add(container.getId(), fragment);

        return info;
    }

    /**
     * Saves the fragment's state under its position so it can be recreated later, and queues its
     * removal. saveFragmentInstanceState is asked only for fragments still added; otherwise null
     * is stored, which replaces any older state at that position.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object info_) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), info_}, this, changeQuickRedirect, false, 5623, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ItemInfo<T> info = (ItemInfo<T>) info_;
        if (curTransaction == null) {
            curTransaction = fragmentManager.beginTransaction();
        }

        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        Fragment fragment = info != null ? info.fragment : null;
        if (fragment != null) {
            savedStates.set(position, fragment.isAdded()
                    ? fragmentManager.saveFragmentInstanceState(fragment) : null);
            /* -- 注意, 在create fragment阶段会判断这个数据,这里不能去掉 -- */
            int index = itemInfos.indexOf(info);
            // Searched by reference rather than by position, because the entry may have moved;
            // ItemInfo does not override equals.
            if(index >= 0) {
                itemInfos.set(index, null);
            }
            curTransaction.remove(fragment);
        }
    }

    /**
     * Acts only when the primary fragment changes: the old fragment loses menu visibility and the
     * visible hint, and the new one gains them. A null info leaves the current primary fragment
     * unchanged.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object info_) {
        if (PatchProxy.proxy(new Object[]{container, new Integer(position), info_}, this, changeQuickRedirect, false, 5624, new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
            return;
        }
        ItemInfo<T> info = (ItemInfo<T>) info_;
        if (info != null) {
            Fragment fragment = info.fragment;
            if (fragment != currentPrimaryItem) {
                if (currentPrimaryItem != null) {
                    currentPrimaryItem.setMenuVisibility(false);
                    currentPrimaryItem.setUserVisibleHint(false);
                }
                if (fragment != null) {
                    fragment.setMenuVisibility(true);
                    fragment.setUserVisibleHint(true);
                }
                currentPrimaryItem = fragment;
            }
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (PatchProxy.proxy(new Object[]{container}, this, changeQuickRedirect, false, 5625, new Class[]{ViewGroup.class}, Void.TYPE).isSupported) {
            return;
        }
        // Running the queued adds and removes now means the new fragments and their views exist
        // before this method returns, even after the host state has been saved.
        if (curTransaction != null) {
            /* commit must be executed right now*/
            curTransaction.commitNowAllowingStateLoss();
            curTransaction = null;
        }
        // Moves entries whose position was changed in getItemPosition into their new slots and
        // drops those marked POSITION_NONE.
        reindexItems();
    }

    /**
     * The object is always an ItemInfo returned by instantiateItem; the match is by view identity
     * with the wrapped fragment's view.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view, object}, this, changeQuickRedirect, false, 5626, new Class[]{View.class, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean)proxy.result).booleanValue();
        }
        return ((ItemInfo)object).fragment.getView() == view;
    }

    /**
     * If an entry at index 1 still holds data equal to getItemData(1), the page stays. If not, and
     * getPositionForItem returns 3, the entry's position becomes 3 and 3 is returned, so ViewPager
     * moves the page and the next reindexItems puts the entry in slot 3. A negative result becomes
     * POSITION_NONE (-2), so the page is destroyed. An object not found in itemInfos is reported
     * as unchanged.
     */
    @Override
    public int getItemPosition(Object object) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{object}, this, changeQuickRedirect, false, 5627, new Class[]{Object.class}, Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        @SuppressWarnings("unchecked")
        ItemInfo<T> info = (ItemInfo<T>)object;
        int position = itemInfos.indexOf(info);
        if(position >= 0) {
            if(areDataEqual(info.item, getItemData(position))) {
                /* -1表示数据没变化 */
                return PagerAdapter.POSITION_UNCHANGED;
            } else {
                /* 数据变化后 */
                ItemInfo<T> now = itemInfos.get(position);
                // The entry at that index is the same object as info, since indexOf found it
                // there, so this updates the page's own position.
                int newPosition = getPositionForItem(info.item);
                newPosition = newPosition < 0? PagerAdapter.POSITION_NONE: newPosition;
                if(now != null) {
                    now.position = newPosition;
                }
                return newPosition;
            }
        }
        /* -1表示数据没变化 */
        return PagerAdapter.POSITION_UNCHANGED;
    }

    /**
     * Returns null when there is nothing to save. Saved states go in as one array under "states",
     * and each added fragment is stored through the FragmentManager under "f" plus its index; for
     * example, slot 2 is stored as "f2".
     */
    @Override
    public Parcelable saveState() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 5628, new Class[0], Parcelable.class);
        if (proxy.isSupported) {
            return (Parcelable)proxy.result;
        }
        Bundle state = null;
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i=0; i<itemInfos.size(); i++) {
            ItemInfo<T> info = itemInfos.get(i);
            Fragment f = info == null ? null : info.fragment;
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                String key = "f" + i;
                fragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    /**
     * Replaces both lists with the bundle's contents. Each key "fN" is parsed back to position N,
     * and the fragment is wrapped with the current getItemData(N), so later getItemPosition calls
     * compare against the data present at restore time. "states" is skipped because it does not
     * start with "f".
     */
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (PatchProxy.proxy(new Object[]{state, loader}, this, changeQuickRedirect, false, 5629, new Class[]{Parcelable.class, ClassLoader.class}, Void.TYPE).isSupported) {
            return;
        }
        if (state != null) {
            Bundle bundle = (Bundle)state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            savedStates.clear();
            itemInfos.clear();
            if (fss != null) {
                for (int i=0; i<fss.length; i++) {
                    savedStates.add((Fragment.SavedState)fss[i]);
                }
            }
            Iterable<String> keys = bundle.keySet();
            for (String key: keys) {
                if (key.startsWith("f")) {
                    int position = Integer.parseInt(key.substring(1));
                    Fragment f = fragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while(itemInfos.size() <= position) {
                            itemInfos.add(null);
                        }
                        f.setMenuVisibility(false);
                        ItemInfo<T> info = new ItemInfo<>(f, getItemData(position), position);
                        itemInfos.set(position, info);
                    } else {
                        Log.w(TAG, "Bad fragment at key " + key);
                    }
                }
            }
        }
    }

    /**
     * Page key handed to ViewPager: the fragment, the data it was created for, and the slot it
     * belongs in, which becomes negative once the page is to be removed.
     */
    public static class ItemInfo<D> {
        public Fragment fragment;
        public D item;
        public int position;

        public ItemInfo(Fragment fragment, D item, int position) {
            this.fragment = fragment;
            this.item = item;
            this.position = position;
        }
    }
}
