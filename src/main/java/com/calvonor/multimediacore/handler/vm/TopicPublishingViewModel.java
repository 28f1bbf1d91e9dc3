/*
 * Holds the state of a topic publishing form. It covers title and body text, topic, tags,
 * compilation, links, goods and location, a visibility label that starts as "公开", and a
 * suggested-location list with its own visibility flag. Most members are observable fields exposed
 * through getters and setters for data binding. from records which page type opened the form,
 * using the three PAGE_TYPE constants. getRelUserBeans turns the DataBindingSpan marks found in
 * edited text into AtUserBean entries.
 */
package com.calvonor.multimediacore.handler.vm;

import android.text.Editable;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.mmall.jz.handler.framework.viewmodel.ListViewModel;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.widget.textview.attext.AtUserBean;
import com.calvonor.content.widget.textview.attext.DataBindingSpan;
import com.calvonor.multimediacore.handler.vm.item.ItemSelectLocationViewModel;
import com.calvonor.multimediacore.handler.vm.item.ItemTopicPublishingListViewModel;

import java.util.ArrayList;
import java.util.List;

public class TopicPublishingViewModel extends ViewModel {

    public static final int PAGE_TYPE_DEFAULT = 0;
    public static final int PAGE_TYPE_EDIT_VIDEO = 1;
    public static final int PAGE_TYPE_EDIT_GRAPH = 2;
    /**
     * Defaults to PAGE_TYPE_DEFAULT. setFrom stores any int without checking it against the three
     * constants.
     */
    public int from = PAGE_TYPE_DEFAULT;

    public ListViewModel<ItemTopicPublishingListViewModel> itemTopicPublishingListViewModels = new ListViewModel<>();
    public ListViewModel<ItemSelectLocationViewModel> mSuggestLocations = new ListViewModel<>();

    public ObservableField<String> content_title = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();

    public ObservableField<String> topic = new ObservableField<>();
    public ObservableField<String> tips = new ObservableField<>();
    public ObservableField<String> compilation = new ObservableField<>();

    public ObservableField<String> links = new ObservableField<>();
    public ObservableField<String> goods = new ObservableField<>();
    public ObservableField<String> locations = new ObservableField<>();

    public ObservableBoolean showSuggestLocations = new ObservableBoolean(false);
    public ObservableField<String> visibilityScope = new ObservableField<>("公开");

    public boolean[] getIsAddShow() {
        return isAddShow;
    }

    /**
     * Writes index 0 only and never replaces the array, so references from getIsAddShow see the
     * new value.
     */
    public void setIsAddShow(boolean isAddShow) {
        this.isAddShow[0] = isAddShow;
    }

    /**
     * getIsAddShow returns this array itself, not a copy of its value, so anyone holding it sees
     * later writes made by setIsAddShow.
     */
    public boolean[] isAddShow = {true};
    public String hint;

    public boolean isFromTopicDetails;
    public String mFeedId;
    public ObservableBoolean mTitleShow = new ObservableBoolean(true);

    public TopicPublishingViewModel() {
        // End info is turned off for both lists this view model owns.
        itemTopicPublishingListViewModels.setHasEndInfo(false);
        mSuggestLocations.setHasEndInfo(false);
    }

    public ObservableField<String> getContent_title() {
        return content_title;
    }

    public ObservableField<String> getContent() {
        return content;
    }

    public ObservableField<String> getCompilation() {
        return compilation;
    }

    public ObservableField<String> getTips() {
        return tips;
    }

    public ObservableField<String> getTopic() {
        return topic;
    }

    public ListViewModel<ItemTopicPublishingListViewModel> getItemTopicPublishingListViewModels() {
        return itemTopicPublishingListViewModels;
    }

    public ObservableField<String> getLinks() {
        return links;
    }

    public void setCompilation(String compilation) {
        this.compilation.set(compilation);
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public ObservableField<String> getGoods() {
        return goods;
    }

    public ObservableField<String> getLocations() {
        return locations;
    }

    public int getFrom() {
        return from;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setFromTopicDetails(boolean fromTopicDetails) {
        isFromTopicDetails = fromTopicDetails;
    }

    public boolean isFromTopicDetails() {
        return isFromTopicDetails;
    }

    public ListViewModel<ItemSelectLocationViewModel> getSuggestLocations() {
        return mSuggestLocations;
    }

    public ObservableBoolean getShowSuggestLocations() {
        return showSuggestLocations;
    }

    public ObservableField<String> getVisibilityScope() {
        return visibilityScope;
    }

    public void setVisibilityScope(String visibilityScope) {
        this.visibilityScope.set(visibilityScope);
    }

    public String getFeedId() {
        return mFeedId;
    }

    public void setFeedId(String mFeedId) {
        this.mFeedId = mFeedId;
    }

    public void setTitleShow(boolean show) {
        mTitleShow.set(show);
    }

    public ObservableBoolean getTitleShow() {
        return mTitleShow;
    }


    /**
     * Collects the mentioned users from the text's DataBindingSpans.
     */
    public List<AtUserBean> getRelUserBeans(Editable way) {
        List<AtUserBean> list = new ArrayList<>();
        // Null or empty text yields an empty list, never null.
        if (TextUtils.isEmpty(way)) {
            return list;
        }
        // Spans are looked up over the whole text, from 0 to its length, so every DataBindingSpan
        // anywhere in it is included.
        DataBindingSpan[] spans = way.getSpans(0, way.length(), DataBindingSpan.class);
        if (spans != null) {
            for (DataBindingSpan span : spans) {
                AtUserBean bean = new AtUserBean();
                // Each span becomes one bean: its source text is stored as the related word and
                // its bound data, as a string, as the user open id.
                bean.setRelWord(String.valueOf(span.getSourceText()));
                bean.setUserOpenId(String.valueOf(span.bindingData()));
                list.add(bean);
            }
        }
        return list;
    }

}
