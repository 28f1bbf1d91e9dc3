/*
 * Renders the info panel under a video: author avatar and name, follow button, title, expandable
 * description with @-mention spans, topic tags, plain tip tags, location, a product link and a
 * compilation row. Construction runs initViews, which inflates the layout, caches every child view
 * and wires the click, follow and expand listeners. setVideoInfo is then called for each bean; it
 * stores the bean in mVideoBean, fills or hides each section, and installs the tag adapters and
 * tag click listeners. onClick and the tag listeners read the stored bean to open user,
 * compilation, topic, search or product pages and to send a tracking event. Almost every method
 * first asks PatchProxy whether changeQuickRedirect takes over the call.
 */
package com.calvonor.content.app.business.video

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.DynamicLayout
import android.text.Layout
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.bumptech.glide.Glide
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.mmall.jz.app.framework.widget.flowlayout.FlowLayout
import com.mmall.jz.app.framework.widget.flowlayout.TagAdapter
import com.mmall.jz.app.framework.widget.flowlayout.TagFlowLayout
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.xf.utils.ActivityUtil
import com.mmall.jz.xf.utils.CollectionUtils
import com.mmall.jz.xf.utils.DeviceUtil
import com.mmall.jz.xf.utils.ResourceUtil
import com.calvonor.communication_core.contract.UserService
import com.calvonor.content.app.business.block.LoginBlock
import com.calvonor.content.app.business.compilations.CompilationListActivity
import com.calvonor.content.app.business.mine.UserDetailActivity
import com.calvonor.content.app.business.search.SearchActivity
import com.calvonor.content.app.business.topic.TopicDetailsActivity
import com.calvonor.content.app.view.FollowButton
import com.calvonor.content.repository.bean.TopicTagBean
import com.calvonor.content.widget.ExpandableTextView
import com.calvonor.content.widget.ShapeButton
import com.calvonor.content.widget.textview.attext.AtUtils
import com.calvonor.mainapp.R

/**
 * 视频详情动态区域
 */
class VideoInfoView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) : RelativeLayout(context, attrs), View.OnClickListener {

    /**
     * Root content container found in initViews; setVideoInfo changes its bottom padding depending
     * on whether the compilation row is shown.
     */
    private lateinit var mContentView: View
    private lateinit var mIvPortrait: ImageView
    private lateinit var mTvName: TextView
    /**
     * Follow toggle; setVideoInfo gives it the owner id, state, booking data and visibility, and
     * its checked-change listener keeps the checked field in sync with user taps.
     */
    private lateinit var sbFollow: FollowButton
    /**
     * Follow state of the bound bean, set by setVideoInfo and updated on each user tap on
     * sbFollow.
     */
    private var checked = false
    private lateinit var mTvTitle: TextView
    private lateinit var mTvDescribe: ExpandableTextView
    /**
     * Holds the topic-tag chips built from videoBean.topicTags; tapping one opens the topic page.
     */
    private lateinit var mTagFlowLayout: TagFlowLayout
    /**
     * Holds the plain string tips from videoBean.tips; it is distinct from mTagFlowLayout, and the
     * description's expand listener shows or hides it.
     */
    private lateinit var mTagLayout: TagFlowLayout
    /**
     * 位置
     */
    private lateinit var mLocation: ShapeButton
    private lateinit var mllCompilations: View
    private lateinit var mTvCompilations: TextView
    /**
     * Product link button; its max width is capped in initViews and its text and icons come from
     * videoBean.good.
     */
    private lateinit var mSbGood: ShapeButton
    /**
     * Last bean passed to setVideoInfo, null until the first call; onClick, the follow listener
     * and resetDescription all read it and do nothing, or less, while it is null.
     */
    private var mVideoBean: VideoInfo.VideoBean? = null
    private var pendingCount = 0

    /**
     * Views are inflated and cached at construction, so every lateinit view field is set before
     * any other method can run.
     */
    init {
        initViews()
    }

    /**
     * tag布局适配器
     */
    private fun setTagLayoutAdapter(videoBean: VideoInfo.VideoBean) {
        // When changeQuickRedirect is set and PatchProxy reports the call as supported, the
        // redirect replaces this body and the method returns at once; the same gate opens every
        // method below.
        if (PatchProxy.proxy(arrayOf(videoBean) as Array<Any>, this, changeQuickRedirect, false, 6215, arrayOf(VideoInfo.VideoBean::class.java) as Array<Class<*>>, Void.TYPE).isSupported) {
            return
        }
        // A new adapter is built on each call, with one chip per entry in videoBean.tips.
        mTagLayout.adapter = object : TagAdapter<String?>(videoBean.tips) {
            public override fun getView(parent: FlowLayout?, position: Int, s: String?): View {
                // The gate's result, when supported, replaces the created chip; otherwise
                // createTagView builds it.
                val result = PatchProxy.proxy(arrayOf(parent, position, s) as Array<Any>, this, changeQuickRedirect, false, 6228, arrayOf(FlowLayout::class.java, Int::class.javaPrimitiveType, Any::class.java) as Array<Class<*>>, View::class.java)
                return if (result.isSupported) {
                    result.result as View
                } else createTagView(parent, position, s)
            }

            private fun createTagView(parent: FlowLayout?, position: Int, s: String?): View {
                val result = PatchProxy.proxy(arrayOf(parent, position, s) as Array<Any>, this, changeQuickRedirect, false, 6227, arrayOf(FlowLayout::class.java, Int::class.javaPrimitiveType, String::class.java) as Array<Class<*>>, View::class.java)
                if (result.isSupported) {
                    return result.result as View
                }
                // Inflated with attachToRoot false so the flow layout can add the chip itself; the
                // cast requires the item layout's root to be a ShapeButton.
                val tvTag = LayoutInflater.from(parent?.context).inflate(R.layout.item_tag_flow_layout2, parent, false) as ShapeButton
                tvTag.text = s
                // Chips get a translucent gray background and white text so they stay readable
                // over the video.
                tvTag.setBackgroundColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333_80))
                tvTag.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.white))
                return tvTag
            }
        }
    }

    /**
     * Shared click handler for the avatar, name, compilation row, product button and the view
     * itself; each branch needs a bound bean and sends one tracking event after navigating.
     */
    override fun onClick(v: View) {
        if (PatchProxy.proxy(arrayOf(v) as Array<Any>, this, changeQuickRedirect, false, 6216, arrayOf(View::class.java) as Array<Class<*>>, Void.TYPE).isSupported) {
            return
        }
        when (v.id) {
            // Avatar and name both open the owner's profile using ownerOpenId and status, then log
            // the owner id.
            R.id.ivPortrait, R.id.tvName -> {
                if (mVideoBean != null) {
                    UserDetailActivity.startWithRole(mVideoBean!!.ownerOpenId, mVideoBean!!.status)
                    BuryingPointUtils.create(VideoListActivity::class.java, 9085).withId(mVideoBean!!.ownerOpenId).send()
                }
            }
            // Only runs when the bean has folderInfo; the folder id is passed as a string to the
            // compilation list and logged with the note id.
            R.id.llCompilations -> {
                if (mVideoBean != null && mVideoBean!!.folderInfo != null) {
                    CompilationListActivity.Companion.start(mVideoBean!!.folderInfo.folderId.toString())
                    BuryingPointUtils.create(VideoListActivity::class.java, 10250)
                            .withExtra(mVideoBean!!.noteId).withId(mVideoBean!!.folderInfo.folderId).send()
                }
            }
            // Opens the product through ActivityUtil.openLink with both the native and the web
            // link, then logs the link with the note id.
            R.id.sbGood -> {
                if (mVideoBean != null && mVideoBean!!.good != null) {
                    ActivityUtil.openLink(context, mVideoBean!!.good.getGoodsNative(), mVideoBean!!.good.getGoodsLink())
                    BuryingPointUtils.create(VideoListActivity::class.java, 10243).withExtra(mVideoBean!!.good.getGoodsLink()).withId(mVideoBean!!.noteId).send()
                }
            }
        }
    }

    /**
     * 给视图设置数据
     */
    fun setVideoInfo(videoBean: VideoInfo.VideoBean) {
        // Binds one bean to every section and can be called again for a new bean; each section is
        // shown or set to GONE on every call so no state from the previous bean is left visible.
        if (PatchProxy.proxy(arrayOf(videoBean) as Array<Any>, this, changeQuickRedirect, false, 6212, arrayOf(VideoInfo.VideoBean::class.java) as Array<Class<*>>, Void.TYPE).isSupported) {
            return
        }
        // The description is hidden when content is empty and shown otherwise, before its text is
        // built.
        mTvDescribe.visibility = if (TextUtils.isEmpty(videoBean.content)) View.GONE else View.VISIBLE
        if (!TextUtils.isEmpty(videoBean.content)) {
            // Builds the description with @-mention spans drawn in bold white; tapping a mention
            // opens that user's profile by openId.
            val content: SpannableString? = AtUtils.buildAtSpannableWithTypeface(
                    videoBean.content, videoBean.atSpans, ResourceUtil.getColor(com.ralbetra.im.R.color.white),
                    Typeface.DEFAULT_BOLD) { openId -> UserService.getInstance().navigateToUserDetails(openId) }
            // bindText is posted because it needs mTvDescribe.width, which stays 0 until the view
            // has been laid out; running it directly on a fresh view would measure against a width
            // of 0.
            mTvDescribe.post {
                if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6229, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
                    return@post
                }
                mTvDescribe.bindText(content, mTvDescribe.width, 0, "")
            }
        }
        // Stored before the rest of the binding so the click handlers act on this bean even while
        // later sections are still being filled.
        mVideoBean = videoBean
        // Loads the avatar from shareUrl with Glide, cropped to a circle; default_header shows
        // while loading and on error.
        Glide.with(mIvPortrait).load(videoBean.shareUrl).error(com.ralbetra.im.R.drawable.default_header).placeholder(com.ralbetra.im.R.drawable.default_header).circleCrop().into(mIvPortrait)
        mTvName.text = videoBean.shareTitle
        bindTitle(mTvTitle, videoBean)
        // The follow button gets the owner id, initial state, pending flag and booking bean;
        // checked mirrors the initial state so topic-tag events report it before any tap.
        sbFollow.setTargetId(videoBean.ownerOpenId)
        sbFollow.setChecked(videoBean.checked.get())
        checked = videoBean.checked.get()
        sbFollow.setBook(videoBean.pending)
        sbFollow.designerBookingBean = videoBean.designerBooking
        // The product button is shown only when good exists and has a non-empty title; return@run
        // skips the GONE line below in that case.
        run {
            if (videoBean.good != null && !TextUtils.isEmpty(videoBean.good.getGoodsTitle())) {
                mSbGood.text = videoBean.good.getGoodsTitle()
                mSbGood.visibility = View.VISIBLE
                // 商品
                if (videoBean.good.getLinkType() == 0) {
                    mSbGood.setCompoundDrawables(getIconDrawable(com.ralbetra.im.R.drawable.ic_good_red), null, getIconDrawable(com.ralbetra.im.R.drawable.ic_more), null)
                } else {
                    mSbGood.setCompoundDrawables(getIconDrawable(com.ralbetra.im.R.drawable.icon_shop), null, getIconDrawable(com.ralbetra.im.R.drawable.ic_more), null)
                }
                return@run
            }
            mSbGood.visibility = View.GONE
        }
        // Topic chips are shown only for a non-empty topicTags list; otherwise the whole flow
        // layout is GONE.
        if (CollectionUtils.isNotEmpty(videoBean.topicTags)) {
            mTagFlowLayout.visibility = View.VISIBLE
            // The adapter and listener capture this videoBean, so a later setVideoInfo must
            // replace them, which it does whenever topicTags is non-empty.
            mTagFlowLayout.setAdapter(object : TagAdapter<TopicTagBean?>(videoBean.topicTags) {
                public override fun getView(parent: FlowLayout, position: Int, topicTagBean: TopicTagBean?): View {
                    val result = PatchProxy.proxy(arrayOf(parent, position, topicTagBean) as Array<Any>, this, changeQuickRedirect, false, 6231, arrayOf(FlowLayout::class.java, Int::class.javaPrimitiveType, Any::class.java) as Array<Class<*>>, View::class.java)
                    return if (result.isSupported) {
                        result.result as View
                    } else createTagView(parent, position, topicTagBean)
                }

                private fun createTagView(parent: FlowLayout, position: Int, topicTagBean: TopicTagBean?): View {
                    val result = PatchProxy.proxy(arrayOf(parent, position, topicTagBean) as Array<Any>, this, changeQuickRedirect, false, 6230, arrayOf(FlowLayout::class.java, Int::class.javaPrimitiveType, TopicTagBean::class.java) as Array<Class<*>>, View::class.java)
                    if (result.isSupported) {
                        return result.result as View
                    }
                    val tv = LayoutInflater.from(parent.context).inflate(R.layout.item_video_tag, parent, false) as ShapeButton
                    tv.text = topicTagBean?.getTitle()
                    // The chip style follows the product button: with a product title, the white
                    // tag icon with 0 padding; without one, the normal tag icon with 5dp padding.
                    if (videoBean.good != null && !TextUtils.isEmpty(videoBean.good.getGoodsTitle())) {
                        tv.setCompoundDrawablePadding(0)
                        tv.setCompoundDrawablesRelative(getIconDrawable(com.ralbetra.im.R.drawable.icon_issue_tag_white), null, null, null)
                    } else {
                        tv.setCompoundDrawablePadding(DeviceUtil.dpToPx(5f))
                        tv.setCompoundDrawablesRelative(getIconDrawable(com.ralbetra.im.R.drawable.icon_issue_tag), null, null, null)
                    }
                    (tv.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
                    (tv.layoutParams as ViewGroup.MarginLayoutParams).marginEnd = 0
                    // The margins above are zeroed on the inflated layout params, so chips sit
                    // flush with no top or end gap.
                    tv.setBackgroundColor(ResourceUtil.getColor(com.ralbetra.im.R.color.gray_333333_80))
                    tv.setTextColor(ResourceUtil.getColor(com.ralbetra.im.R.color.white))
                    return tv
                }
            })
            // A tap opens the topic page by id and act flag, then logs the tag id with 1 when the
            // owner is not followed and 0 when followed.
            mTagFlowLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                public override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    val result = PatchProxy.proxy(arrayOf(view, position, parent) as Array<Any>, this, changeQuickRedirect, false, 6232, arrayOf(View::class.java, Int::class.javaPrimitiveType, FlowLayout::class.java) as Array<Class<*>>, Boolean::class.javaPrimitiveType)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                    // Guards against a stale position: for example, with 2 topics, position 2
                    // fails size > position and the tap returns false.
                    if (CollectionUtils.isNotEmpty(videoBean.topicTags) && videoBean.topicTags.size > position) {
                        val topicTagBean = videoBean.topicTags[position]
                        // A null entry at a valid position is not handled and returns false.
                        return if (topicTagBean != null) {
                            TopicDetailsActivity.launchByFeedId(topicTagBean.getId().toString(), topicTagBean.isAct())
                            BuryingPointUtils.create(VideoListActivity::class.java, 9087).withExtra(if (!checked) 1 else 0).withId(topicTagBean.getId()).send()
                            true
                        } else {
                            false
                        }
                    }
                    return false
                }
            })
        } else {
            mTagFlowLayout.visibility = View.GONE
        }
        //判断当前用户是否是自己 若是隐藏关注按钮
        val isSelf = TextUtils.equals(videoBean.ownerOpenId, LoginBlock.getOpenId())
        // The follow button is hidden when the owner's openId equals the logged-in user's openId
        // from LoginBlock.
        sbFollow.visibility = if (isSelf) View.GONE else View.VISIBLE
        //标签默认不显示
        mTagLayout.visibility = View.GONE
        // Tips stay GONE here even when present; only the description's onShrink callback makes
        // them visible.
        if (CollectionUtils.isNotEmpty(videoBean.tips)) {
            //标签数据
            setTagLayoutAdapter(videoBean)
            // A tap on a tip logs it and opens search with the tip text, but always returns false.
            mTagLayout.setOnTagClickListener(object : TagFlowLayout.OnTagClickListener {
                public override fun onTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
                    val result = PatchProxy.proxy(arrayOf(view, position, parent) as Array<Any>, this, changeQuickRedirect, false, 6233, arrayOf(View::class.java, Int::class.javaPrimitiveType, FlowLayout::class.java) as Array<Class<*>>, Boolean::class.javaPrimitiveType)
                    if (result.isSupported) {
                        return result.result as Boolean
                    }
                    if (CollectionUtils.isNotEmpty(videoBean.tips) && videoBean.tips.size > position) {
                        BuryingPointUtils.create(VideoListActivity::class.java, 9429).withId(videoBean.tips[position]).send()
                        SearchActivity.startSearchWithResult(videoBean.tips[position])
                    }
                    return false
                }
            })
        }
        //位置信息
        if (!TextUtils.isEmpty(videoBean.locationName)) {
            // The location button shows locationName, and a tap logs poiId and searches by that
            // name.
            mLocation.visibility = View.VISIBLE
            mLocation.setText(videoBean.locationName)
            mLocation.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if (PatchProxy.proxy(arrayOf(view) as Array<Any>, this, changeQuickRedirect, false, 6234, arrayOf(View::class.java) as Array<Class<*>>, Void.TYPE).isSupported) {
                        return
                    }
                    BuryingPointUtils.create(VideoListActivity::class.java, 9430).withId(videoBean.poiId).send()
                    SearchActivity.startSearchWithResult(videoBean.locationName)
                }
            })
            //有标签时, 位置信息去掉上边距
            if (CollectionUtils.isNotEmpty(videoBean.tips) && mLocation.layoutParams is ViewGroup.MarginLayoutParams) {
                // When tips exist the location's top margin is set to 0; reassigning layoutParams
                // makes the view lay out again.
                val params = mLocation.layoutParams as ViewGroup.MarginLayoutParams
                params.topMargin = 0
                mLocation.layoutParams = params
            }
        } else {
            mLocation.visibility = View.GONE
        }
        //系列笔记
        if (videoBean.folderInfo == null || videoBean.fromTopic) {
            // With no folder, or when opened from a topic, the compilation row is hidden and the
            // content keeps a 17dp bottom padding.
            mllCompilations.visibility = View.GONE
            mContentView.setPaddingRelative(DeviceUtil.dpToPx(16f), DeviceUtil.dpToPx(15f), DeviceUtil.dpToPx(16f), DeviceUtil.dpToPx(17f))
        } else {
            // With a folder the row shows its title and the bottom padding drops to 0, because the
            // row sits directly below the content.
            mllCompilations.visibility = View.VISIBLE
            mTvCompilations.text = videoBean.folderInfo.folderTitleText
            mContentView.setPaddingRelative(DeviceUtil.dpToPx(16f), DeviceUtil.dpToPx(15f), DeviceUtil.dpToPx(16f), DeviceUtil.dpToPx(0f))
        }
    }

    /**
     * 初始化布局
     */
    private fun initViews() {
        // Runs once from init; it must run before setVideoInfo, since every view field is assigned
        // here.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6211, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        // attachToRoot is true, so the inflated layout becomes a child of this RelativeLayout and
        // the returned view is this layout.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_video_cotent_view, this, true)
        mContentView = view.findViewById<View>(R.id.contentView)!!
        mIvPortrait = view.findViewById<ImageView>(R.id.ivPortrait)!!
        mTvName = view.findViewById<TextView>(R.id.tvName)!!
        sbFollow = view.findViewById<FollowButton>(R.id.sbFollow)!!
        mTvTitle = view.findViewById<TextView>(com.ralbetra.im.R.id.tvTitle)!!
        mTvDescribe = view.findViewById<ExpandableTextView>(R.id.tvDescribe)!!
        mTagFlowLayout = view.findViewById<TagFlowLayout>(R.id.tagLayout)!!
        mTagLayout = view.findViewById<TagFlowLayout>(R.id.tlTags)!!
        mLocation = view.findViewById<ShapeButton>(R.id.sbLocation)!!
        mllCompilations = view.findViewById<View>(R.id.llCompilations)!!
        mTvCompilations = view.findViewById<TextView>(R.id.tvCompilationsTitle)!!
        mSbGood = view.findViewById<ShapeButton>(R.id.sbGood)!!
        // Caps the product button at half the screen minus the content's start padding at inflate
        // time: on a 1080px screen with 48px padding, 540 − 48 = 492px.
        mSbGood.maxWidth = (DeviceUtil.getScreenWidthPx() * 0.5f).toInt() - mContentView.paddingStart
        mIvPortrait.setOnClickListener(this)
        mTvName.setOnClickListener(this)
        //关注
        sbFollow.setOnCheckedChangeListener { buttonView, isChecked ->
            if (PatchProxy.proxy(arrayOf<Any>(buttonView, isChecked) as Array<Any>, this, changeQuickRedirect, false, 6224, arrayOf(CompoundButton::class.java, Boolean::class.javaPrimitiveType) as Array<Class<*>>, Void.TYPE).isSupported) {
                return@setOnCheckedChangeListener
            }
            // Ignores changes that come without a press, so the setChecked call in setVideoInfo
            // neither overwrites checked nor sends an event; only user taps get through.
            if (buttonView != null && !buttonView.isPressed) {
                return@setOnCheckedChangeListener
            }
            // Stores the new state for the topic-tag event, and logs 1 on unfollow and 0 on follow
            // with the note id.
            checked = isChecked
            if (mVideoBean != null) {
                BuryingPointUtils.create(VideoListActivity::class.java, 9086)
                        .withExtra(if (!isChecked) 1 else 0).withId(mVideoBean!!.noteId).send()
            }
        }
        mIvPortrait.setOnClickListener(this)
        setOnClickListener(this)
        //展开收缩监听
        mTvDescribe.setExpandListener(object : ExpandableTextView.OnExpandListener {
            // The expand listener alone decides whether tips show: shrinking the description makes
            // mTagLayout VISIBLE.
            override fun onShrink(view: ExpandableTextView?) {
                if (PatchProxy.proxy(arrayOf(view) as Array<Any>, this, changeQuickRedirect, false, 6225, arrayOf(ExpandableTextView::class.java) as Array<Class<*>>, Void.TYPE).isSupported) {
                    return
                }
                //收起时,显示标签
                mTagLayout.visibility = View.VISIBLE
            }

            // Expanding hides mTagLayout so the full description takes its space.
            override fun onExpand(view: ExpandableTextView?) {
                if (PatchProxy.proxy(arrayOf(view) as Array<Any>, this, changeQuickRedirect, false, 6226, arrayOf(ExpandableTextView::class.java) as Array<Class<*>>, Void.TYPE).isSupported) {
                    return
                }
                //展开时,隐藏标签
                mTagLayout.visibility = View.GONE
            }
        })
        // The compilation row and product button share onClick, which tells them apart by view id.
        mllCompilations.setOnClickListener(this)
        mSbGood.setOnClickListener(this)
    }

    /**
     * 重置介绍
     */
    fun resetDescription() {
        // Returns the description to its initial state, but only when the bound bean has non-empty
        // content; before any bean is bound, content is null and nothing happens.
        if (PatchProxy.proxy(arrayOf<Any>(), this, changeQuickRedirect, false, 6213, arrayOf<Class<*>>(), Void.TYPE).isSupported) {
            return
        }
        if (!TextUtils.isEmpty(mVideoBean?.content)) {
            mTvDescribe.resetState()
        }
    }

    /**
     * 获取设置了边界的图标
     */
    fun getIconDrawable(resId: Int): Drawable? {
        // When the gate supports the call, its Drawable is returned in place of the resource.
        val result = PatchProxy.proxy(arrayOf(resId) as Array<Any>, this, changeQuickRedirect, false, 6214, arrayOf(Int::class.javaPrimitiveType) as Array<Class<*>>, Drawable::class.java)
        if (result.isSupported) {
            return result.result as Drawable
        }
        val drawable = ResourceUtil.getDrawableById(resId)
        // Bounds are set to the intrinsic size because setCompoundDrawables and
        // setCompoundDrawablesRelative draw with the drawable's own bounds; without them the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        return drawable
    }

    /**
     * 设置最大行数
     */
    private fun setLinesLimit(lineNum: Int, textView: TextView, propertyNum: Int) {
        if (PatchProxy.proxy(arrayOf(lineNum, textView, propertyNum) as Array<Any>, this, changeQuickRedirect, false, 6217, arrayOf(Int::class.javaPrimitiveType, TextView::class.java, Int::class.javaPrimitiveType) as Array<Class<*>>, Void.TYPE).isSupported) {
            return
        }
        if (lineNum > 4) {
            textView.maxLines = Math.max(propertyNum, 1)
        } else {
            textView.maxLines = Int.MAX_VALUE
        }
    }

    /**
     * 计算内容行数
     */
    private fun countLines(content: String, textView: TextView): Int {
        val result = PatchProxy.proxy(arrayOf(content, textView) as Array<Any>, this, changeQuickRedirect, false, 6218, arrayOf(String::class.java, TextView::class.java) as Array<Class<*>>, Int::class.javaPrimitiveType)
        return if (result.isSupported) {
            result.result as Int
        } else DynamicLayout(content, textView.paint, textView.width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, false).lineCount
    }

    /**
     * 绑定title和desc行数
     */
    private fun bindTitle(tvTitle: TextView?, videoBean: VideoInfo.VideoBean?) {
        // Shows the title when present and sets how many lines the description keeps when shrunk,
        // so title and description share the space.
        if (PatchProxy.proxy(arrayOf(tvTitle, videoBean) as Array<Any>, this, changeQuickRedirect, false, 6219, arrayOf(TextView::class.java, VideoInfo.VideoBean::class.java) as Array<Class<*>>, Void.TYPE).isSupported) {
            return
        }
        // With no bean or an empty title, the title is hidden and the shrunk description may use 2
        // lines.
        if (videoBean == null || TextUtils.isEmpty(videoBean.title)) {
            tvTitle!!.visibility = View.GONE
            mTvDescribe.maxLinesOnShrink = 2
        } else {
            // With a title, it is shown and the shrunk description is limited to 1 line.
            tvTitle!!.text = videoBean.title
            tvTitle.visibility = View.VISIBLE
            mTvDescribe.maxLinesOnShrink = 1
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        const val MODE_NORMAL = 0x0
        const val MODE_COMPACT = 0x1
        const val FLAG_16 = 0x10
        const val FLAG_256 = 0x100
        const val FLAG_4096 = 0x1000
        const val FLAG_65536 = 0x10000
    }
}
