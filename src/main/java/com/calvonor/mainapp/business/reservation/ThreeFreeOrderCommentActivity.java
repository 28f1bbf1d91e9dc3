/*
 * Drives a screen for rating a finished order. initValue reads the order number from the launching
 * intent, and initData uses it to load the order's comment info. That info then fills the header
 * and starts loading the comment labels, keyed by its comment key. Each star rating swaps the tag
 * list to the labels stored under that score. Submit sends the comment key, order number, free
 * text, checked labels and rating, and a successful submit posts a refresh event and closes the
 * screen. initData relies on orderNo, so initValue must run before it.
 */
package com.calvonor.mainapp.business.reservation;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.CustomRatingbar;
import com.calvonor.library.frame.utils.ImageUtil;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.frame.view.IBusinessMvpView;
import com.calvonor.library.frame.view.taglayout.FlowLayout;
import com.calvonor.library.frame.view.taglayout.TagFlowLayout;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.reservation.adapter.ThreeOrderTagAdapter;
import com.calvonor.mainapp.frame.bean.appointment.DesignCommentInfoBean;
import com.calvonor.mainapp.frame.bean.common.CommentLabelBean;
import com.calvonor.mainapp.frame.presenters.comment.CommentLabelPresenter;
import com.calvonor.mainapp.frame.presenters.comment.view.ICommentLabelView;
import com.calvonor.mainapp.frame.presenters.design.DesignCommentInfoPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.CommentOrderPresenter;
import com.calvonor.mainapp.frame.presenters.mine.comment.view.ICommentOrderView;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ThreeFreeOrderCommentActivity extends HxBaseActivity implements ICommentOrderView, IBusinessMvpView {

	public static final String ORDER_ID_KEY = "order_id";
	public static final String ORDER_NO_KEY = "order_no";
	public static final String ORDER_TYPE_KEY = "order_type";
	public static final String ORDER_SERVICE_CONTENT_KEY = "order_service_content";
	public static final String ORDER_DESIGN_IMG_KEY = "order_design_img";
	public static final String ORDER_DESIGN_NAME_KEY = "order_design_name";

	private TextView tv_service_company;//设计师名称（or 其他）
	private TextView tv_service_type;//服务项目（服务种类）
	private CustomRatingbar ratingbar_design_score;//评分
	private EditText et_extra_comment;//附加评论
	private TagFlowLayout tagFlowLayout;
	private ThreeOrderTagAdapter flowLayoutAdapter;
	private TextView tv_index;//输入框已输入字数
	private TextView tv_comment;//提交评论
	private SimpleDraweeView sdv_avatar;

	/**
	 * Labels grouped by score as a string key, such as "4" for four stars. It stays null until
	 * showLabels runs, and while it is null rating changes leave the tags untouched.
	 */
	private Map<String, List<CommentLabelBean.CommentLabelItemBean>> labelMap;
	private String orderNo;
	private CommentOrderPresenter commentOrderPresenter;
	private DesignCommentInfoPresenter designCommentPresenter;
	/**
	 * Null until comment info arrives; the submit click refuses to send while it is null, because
	 * the comment key comes from here.
	 */
	private DesignCommentInfoBean commentInfo;
	private CommentLabelPresenter commentLabelPresenter;

	@Override
	public void initData(Bundle savedInstanceState) {
		super.initData(savedInstanceState);
		// The loading dialog opened here is closed in showCommentInfo or onError.
		showDialog();
		designCommentPresenter = new DesignCommentInfoPresenter(mContext, this);
		designCommentPresenter.loadCommentInfo(orderNo);
		// The label view only stores the map; single-label results are ignored.
		commentLabelPresenter = new CommentLabelPresenter(mContext, new ICommentLabelView() {
			@Override
			public void onLabelsLoadFailed() {
				ToastUtil.makeToast(mContext, "获取评论标签失败~");
			}

			@Override
			public void showLabels(Map<String, List<CommentLabelBean.CommentLabelItemBean>> labelMaps) {
				labelMap = labelMaps;
			}

			@Override
			public void showLabel(CommentLabelBean commentLabelBean) {

			}
		});
	}

	@Override
	public void initListener(Bundle savedInstanceState) {
		super.initListener(savedInstanceState);
		ratingbar_design_score.setOnRatingBarChangeListener(new CustomRatingbar.OnRatingBarChangeListener() {
			@Override
			public void onRatingChanged(int score) {
				if (labelMap != null) {
					List<CommentLabelBean.CommentLabelItemBean> labelList = flowLayoutAdapter.getDataList();
					if (labelList != null && labelList.size() > 0) {
						// The items are the same objects held in labelMap, so they are unchecked
						// before the swap. Otherwise, returning to an earlier score would show its
						// old picks still checked.
						for (int i = 0; i < labelList.size(); i++) {
							labelList.get(i).setChecked(false);
						}
						flowLayoutAdapter.notifyDataChanged();
					}
					// The score becomes the map key, so score 3 looks up "3". A score with no
					// entry hands the adapter a null list.
					List<CommentLabelBean.CommentLabelItemBean> labels = labelMap.get(score + "");
					flowLayoutAdapter.setDataList(labels);
				}
			}
		});

		et_extra_comment.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Shows the full text length, so "abc" shows 3 and empty input shows 0.
				if (!TextUtils.isEmpty(et_extra_comment.getText())) {
					tv_index.setText(et_extra_comment.getText().length() + "");
				} else {
					tv_index.setText("0");
				}

			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
			@Override
			public boolean onTagClick(View view, int position, FlowLayout parent) {
				// Toggles the checked flag on the data item itself, which is what
				// getSelectedLabels later reads.
				CommentLabelBean.CommentLabelItemBean labelItemBean = (CommentLabelBean.CommentLabelItemBean) flowLayoutAdapter.getDataList().get(position);
				labelItemBean.setChecked(!labelItemBean.isChecked());
				flowLayoutAdapter.notifyDataChanged();
				return false;
			}
		});
		tv_comment.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (commentInfo == null) {
					ToastUtil.makeToast(mContext, "获取评论信息失败");
					return;
				}
				showDialog();
				List<CommentLabelBean.CommentLabelItemBean> selectedLabels = flowLayoutAdapter.getSelectedLabels();
				// The star rating is sent as a string, so a rating of 4 is sent as "4".
				commentOrderPresenter.submitComment(commentInfo.getCommentKey(), orderNo,
						et_extra_comment.getText().toString(), selectedLabels, ratingbar_design_score.getStarRating() + "");
			}
		});
	}

	@Override
	public int getContentLayoutId() {
		return R.layout.activity_comment_threefree;
	}

	@Override
	public void initValue(Bundle savedInstanceState) {
		super.initValue(savedInstanceState);
		// Created here rather than in initData, because only the submit click needs it.
		commentOrderPresenter = new CommentOrderPresenter(mContext, this);
		if (getIntent() != null && getIntent().getExtras() != null) {
			orderNo = getIntent().getExtras().getString(ORDER_NO_KEY);
		}
	}

	@Override
	public void initWidget(Bundle savedInstanceState) {
		super.initWidget(savedInstanceState);
		setTitle("我的评价");
		showOrHideDriver(false);
		setHeaderColor(R.color.gray_f5f5f5);
		sdv_avatar = (SimpleDraweeView) findViewById(R.id.sdv_avatar);
		tv_service_company = (TextView) findViewById(R.id.service_company);
		tv_service_type = (TextView) findViewById(R.id.service_type);
		ratingbar_design_score = (CustomRatingbar) findViewById(R.id.service_score);
		et_extra_comment = (EditText) findViewById(R.id.extra_comment);
		tv_index = (TextView) findViewById(R.id.index);
		tv_comment = (TextView) findViewById(R.id.comment);
		tagFlowLayout = (TagFlowLayout) findViewById(R.id.tag_flowlayout);
		// Starts with no data; tags appear after the first rating change once labels are loaded.
		flowLayoutAdapter = new ThreeOrderTagAdapter(mContext, null);
		tagFlowLayout.setAdapter(flowLayoutAdapter);
	}

	@Override
	public void showOrderEmpty() {
		// Called when the submit succeeds: it closes the dialog, tells event subscribers to
		// refresh, and leaves the screen.
		dismissDialog();
		EventBus.getDefault().post(DesignOrderEvent.REFRESH);
		finish();
		ToastUtil.makeToast(mContext, "评价成功");
	}

	@Override
	public void showOrderError() {
		ToastUtil.makeToast(mContext, "评价失败");
	}

	@Override
	public void onError(String errorCode, String msg) {
		// Shared failure path for presenters given this view: it closes the dialog and shows the
		// message it receives.
		dismissDialog();
		ToastUtil.makeToast(mContext, msg);
	}

	@Override
	public void onSuccess(Object result) {
		// Casts every result to comment info; the design comment presenter is the one given this
		// business view.
		showCommentInfo((DesignCommentInfoBean) result);
	}

	public void showCommentInfo(DesignCommentInfoBean designCommentInfoBean) {
		commentInfo = designCommentInfoBean;
		dismissDialog();
		if (designCommentInfoBean != null) {
			// The avatar is first set from the service URL at 60 by 60. If that URL is empty,
			// order type 5 gets the maintenance icon and types 3 or 4 get the other icon; other
			// types keep the first image.
			sdv_avatar.setImageURI(ImageUtil.getDPUri(designCommentInfoBean.getServiceObjUrl(), 60, 60));
			if (TextUtils.isEmpty(designCommentInfoBean.getServiceObjUrl())) {
				if(designCommentInfoBean.getOrderType() == 5){
					sdv_avatar.setImageURI(JzUtils.getResourceUri(R.mipmap.icon_order_maintenance));
				} else if(designCommentInfoBean.getOrderType() == 3 ||
						designCommentInfoBean.getOrderType() == 4) {
					sdv_avatar.setImageURI(JzUtils.getResourceUri(R.mipmap.icon_sanmian));
				}
			}
			// Labels are requested only here, because they depend on the comment key in this info.
			commentLabelPresenter.loadLabels(designCommentInfoBean.getCommentKey());
			// An empty name hides the view, though the empty text is still set below; the service
			// content is handled the same way.
			if (TextUtils.isEmpty(designCommentInfoBean.getServiceObjName())) {
				tv_service_company.setVisibility(View.GONE);
			}
			tv_service_company.setText(designCommentInfoBean.getServiceObjName());
			tv_service_type.setText(designCommentInfoBean.getServiceContent());
			if (TextUtils.isEmpty(designCommentInfoBean.getServiceContent())) {
				tv_service_type.setVisibility(View.GONE);
			}
		}
	}

}
