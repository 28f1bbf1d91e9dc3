/*
 * Hosts a ViewPager of tabbed pages whose tabs come from tags loaded by the presenter.
 * onViewCreated starts the load, binds the indicator to the pager and installs a navigator that
 * draws one title per tag. After a successful load, setupPages builds one page per tag: a web page
 * for tags with an http link and a RecommendFragment otherwise. With no tags it builds a single 精选
 * page and hides the indicator. The selected index is kept in currentPosition, which refresh uses
 * to reach the visible page and setupPages uses to restore the selection.
 */
package com.calvonor.content.app.business.home

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.mmall.jz.app.framework.fragment.BaseBindingFragment
import com.mmall.jz.handler.framework.presenter.OnCallBackListener
import com.mmall.jz.handler.framework.viewmodel.ListViewModel
import com.mmall.jz.repository.framework.statistics.BuryingPointUtils
import com.mmall.jz.xf.widget.Refreshable
import com.calvonor.content.handler.presenter.home.RecommendContainerPresenter
import com.calvonor.content.handler.vm.home.ItemTabViewModel
import com.calvonor.content.handler.vm.home.RecommendContainerViewModel
import com.calvonor.mainapp.R
import com.calvonor.mainapp.business.webview.HtmlFragment2
import com.calvonor.mainapp.databinding.FragmentRecommendContainerBinding
import com.calvonor.mainapp.frame.utils.DisplayUtil
import com.calvonor.mainapp.frame.view.pageindicator.CommonNavigator
import com.calvonor.mainapp.frame.view.pageindicator.abs.CommonNavigatorAdapter
import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerIndicator
import com.calvonor.mainapp.frame.view.pageindicator.abs.IPagerTitleView
import com.calvonor.mainapp.frame.view.pageindicator.custom.CustomPagerTitleView
import com.calvonor.mainapp.frame.view.pageindicator.custom.HomeLinearGradientPagerIndicator
import com.calvonor.mainapp.frame.view.pageindicator.helper.ViewPagerHelper

/**
 * 描述：首页-内容-推荐
 */
class RecommendContainerFragment : BaseBindingFragment<RecommendContainerPresenter, RecommendContainerViewModel, FragmentRecommendContainerBinding>(), Refreshable {

    /**
     * Stays null until the first successful load builds the pages.
     */
    private var pageAdapter: HomeFragmentPageAdapter? = null
    private var navigator: CommonNavigator? = null
    /**
     * Updated only by onPageSelected and kept across rebuilds, so a reload reopens the same tab
     * index.
     */
    private var currentPosition = 0
    var listViewModel: ListViewModel<ItemTabViewModel> = ListViewModel()
    /**
     * titles and fragments are parallel: entry i of each belongs to page i.
     */
    private val titles: MutableList<String> = mutableListOf()
    private val fragments: MutableList<Fragment> = mutableListOf()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupPages calls navigator through a safe call, so a result arriving before navigator is
        // assigned below skips the navigator refresh.
        loadData();
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
        navigator = CommonNavigator(context);
        navigator?.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                // The count reads viewModel.tags rather than titles, so the single 精选 fallback
                // page gets no title, and the indicator is hidden in that case anyway.
                return viewModel.tags.size
            }

            override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                val simplePagerTitleView = CustomPagerTitleView(context)
                simplePagerTitleView.setItemTabViewModel(viewModel.tags.get(index))
                // Setting currentItem makes the pager fire onPageSelected when the index changes,
                // and that keeps currentPosition in step.
                simplePagerTitleView.setOnClickListener {
                    onPositionChanged(index)
                    binding.viewPager.currentItem = index
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context?): IPagerIndicator? {
                val indicator = HomeLinearGradientPagerIndicator(context)
                indicator.setColors(Color.parseColor("#dfaf7d"))
                indicator.setMode(HomeLinearGradientPagerIndicator.MODE_WRAP_CONTENT)
                // The indicator line is 5dp, converted to pixels for the current screen density.
                indicator.setLineHeight(DisplayUtil.dip2px(context,5f))
                return indicator
            }
        }

        binding.magicIndicator.navigator = navigator
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                currentPosition = position;
                // Records statistics event 10309 with the selected tag's desc, indexing tags by
                // page position.
                BuryingPointUtils.create(RecommendContainerFragment::class.java, 10309).content(viewModel.tags.get(position).desc).submit()
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend_container;
    }

    override fun createPresenter(): RecommendContainerPresenter {
        return  RecommendContainerPresenter()
    }

    override fun createViewModel(bundle: Bundle?): RecommendContainerViewModel{
        return RecommendContainerViewModel();
    }

    override fun onClick(v: View?) {

    }

    override fun refresh() {
        var size: Int = fragments.size
        // The refresh is forwarded only when the index points at an existing page that implements
        // Refreshable, so currentPosition 2 with two pages does nothing.
        if (currentPosition >= 0 && size > currentPosition && fragments.get(currentPosition) is Refreshable) {
            var fragment: Refreshable = fragments.get(currentPosition) as Refreshable;
            fragment.refresh()
        }
    }


    fun loadData() {
        // loadParams comes from the base fragment. The loading view is hidden on every result, but
        // pages are built only on true.
        presenter.loadRecommendTags(loadParams, object : OnCallBackListener<Boolean>() {
            override fun onCallback(aBoolean: Boolean) {
                super.onCallback(aBoolean)
                this@RecommendContainerFragment.hideLoading()
                if (aBoolean) {
                    setupPages()
                }
            }
        })
    }

    private fun onPositionChanged(position: Int) {
        if (pageAdapter == null) {

        }
    }

    private fun setupPages() {
        // When the fallback page is already showing and there are still no tags, a rebuild would
        // produce the same single page, so it returns without creating a new fragment.
        if (titles.size == 1 && titles[0] == "精选" && viewModel.tags.isEmpty()) {
            return
        }
        titles.clear()
        fragments.clear()
        // With no tags, one 精选 page is created so the pager is never empty.
        if (viewModel.tags.size == 0) {
            titles.add("精选")
            var fragment = RecommendFragment.newInstance("精选")
            fragments.add(fragment)
        } else {
            for (tag in viewModel.tags) {
                titles.add(tag.title)
                // Any linkUrl starting with "http", including https, opens as a web page; other
                // tags use a RecommendFragment keyed by desc.
                if (!TextUtils.isEmpty(tag.linkUrl) && tag.linkUrl.startsWith("http")) {
                    // the first argument keeps its default value
                    var fragment = HtmlFragment2.newInstance(url = tag.linkUrl)
                    fragments.add(fragment)
                } else {
                    var fragment = RecommendFragment.newInstance(tag.desc)
                    fragments.add(fragment)
                }
            }
        }
        // A new adapter is created on every rebuild from the freshly filled lists.
        pageAdapter = HomeFragmentPageAdapter(childFragmentManager, titles, fragments)
        binding.viewPager.adapter = pageAdapter
        // Setting the offscreen limit to the page count keeps every page alive, so with 4 tabs no
        // page is destroyed while swiping.
        binding.viewPager.offscreenPageLimit = titles.size
        // The pager clamps an index beyond the new page count to the last page.
        binding.viewPager.currentItem = currentPosition
        // A single page needs no tab strip, so the indicator is hidden.
        binding.magicIndicator.visibility = if (titles.size <= 1) View.GONE else View.VISIBLE
        pageAdapter?.notifyDataSetChanged()
        navigator?.notifyDataSetChanged()
    }
}
