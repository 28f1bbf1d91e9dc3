/*
 * Holds the header state of a topic details page. The id, title, description and cover are copied
 * from a DetailParamsBean, while the follow flag and follower count are observable so bound views
 * follow toggleFollow. The status, progress and message fields are observables, and message starts
 * at a fixed text.
 */
package com.calvonor.content.handler.vm.topic;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.repository.bean.DetailParamsBean;

public class TopicDetailsViewModel extends ViewModel {
    /**
     * 话题id
     */
    public String mTopicId;
    /**
     * 话题标题
     */
    public String title;
    /**
     * 话题描述
     */
    public String description;

    public String labels;

    public int mAnswerNumber;

    public ObservableField<String> cover = new ObservableField<>();

    public ObservableInt mFollowNumber = new ObservableInt();

    public ObservableBoolean mFollowed = new ObservableBoolean(false);

    public final ObservableField<String> imageUrl = new ObservableField<>();

    public final ObservableInt status = new ObservableInt(0);

    public final ObservableInt progress = new ObservableInt();

    public final ObservableField<String> message = new ObservableField<>("正在发布");

    public void setDataFromIntent(DetailParamsBean data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 7969, new Class[]{DetailParamsBean.class}, Void.TYPE).isSupported) {
            return;
        }

        // A null bean leaves every field unchanged; otherwise the bean's feedId becomes the topic
        // id.
        if (data != null) {
            mTopicId = data.feedId;
            cover.set(data.imageUrl);
            title = data.title;
            description = data.desc;
        }
    }

    public void toggleFollow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7968, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The flag flips first, so the branch below sees the new state.
        mFollowed.set(!mFollowed.get());
        if (mFollowed.get()) {
            mFollowNumber.set(mFollowNumber.get() + 1);
        } else {
            // Unfollowing never drops the count below zero: 0 stays 0, and 5 becomes 4.
            mFollowNumber.set(Math.max(mFollowNumber.get() - 1, 0));
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;
}
