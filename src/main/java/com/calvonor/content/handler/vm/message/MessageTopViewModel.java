package com.calvonor.content.handler.vm.message;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;

import com.mmall.jz.handler.framework.viewmodel.ViewModel;
import com.calvonor.content.livedata.SingleLiveDataBus;
import com.calvonor.content.repository.bean.MessageCntBean;

public class MessageTopViewModel extends ViewModel {
    public ObservableInt mPraiseAndCollectNum;
    public ObservableInt mNewFollowNum;
    public ObservableInt mCommentNum;
    public ObservableBoolean mIsPushEnable;
    public SingleLiveDataBus<MessageCntBean> mMessageCntBean;

    {
        mPraiseAndCollectNum = new ObservableInt(0);
        mNewFollowNum = new ObservableInt(0);
        mCommentNum = new ObservableInt(0);
        mIsPushEnable = new ObservableBoolean(false);
        mMessageCntBean = new SingleLiveDataBus<>();
    }

    public void setMessageCntBean(MessageCntBean messageCntBean) {
        // A null bean is ignored, and the counters keep their previous values.
        if (messageCntBean != null) {
            mPraiseAndCollectNum.set(messageCntBean.getLaudCnt());
            mNewFollowNum.set(messageCntBean.getFollowCnt());
            mCommentNum.set(messageCntBean.getCommentCnt());
            // The bean is published after the counters are set, so observers already see the
            // updated counts.
            mMessageCntBean.setValue(messageCntBean);
        }
    }
}
