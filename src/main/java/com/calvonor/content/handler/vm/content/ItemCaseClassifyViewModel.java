/*
 * Represents one option in a case classify list, with a selection flag, an id and a name. Value
 * equality and hashing are built from the superclass result, the id, the name and the selection
 * ObservableBoolean object.
 */
package com.calvonor.content.handler.vm.content;

import androidx.databinding.ObservableBoolean;

import com.mmall.jz.handler.framework.viewmodel.XItemViewModel;

/**
 * @desc：图纸分类ViewModel
 */
public class ItemCaseClassifyViewModel extends XItemViewModel {

    public ObservableBoolean mIsSelected = new ObservableBoolean();

    public int objectId;

    public String name;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Comparing exact classes means a subclass instance never equals an instance of this
        // class.
        if (o == null || ItemCaseClassifyViewModel.class != o.getClass()) return false;
        if (!super.equals(o)) return false;

        ItemCaseClassifyViewModel that = (ItemCaseClassifyViewModel) o;

        if (objectId != that.objectId) return false;
        if (name != null ? !name.equals(that.name) : that.name != null) return false;
        // The selection is compared by calling equals on the ObservableBoolean objects themselves.
        return mIsSelected != null ? mIsSelected.equals(that.mIsSelected) : that.mIsSelected == null;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, mixed with the usual multiplier of 31. Changing the id,
        // name or selection object after the item is placed in a hash-based collection changes its
        // hash.
        int result = super.hashCode();
        result = 31 * result + objectId;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (mIsSelected != null ? mIsSelected.hashCode() : 0);
        return result;
    }

    public ObservableBoolean getIsSelected() {
        return mIsSelected;
    }

    /**
     * This replaces the flag object. Bindings to the old instance, and any equality based on it,
     * no longer follow this item.
     */
    public void setIsSelected(ObservableBoolean isSelected) {
        mIsSelected = isSelected;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
