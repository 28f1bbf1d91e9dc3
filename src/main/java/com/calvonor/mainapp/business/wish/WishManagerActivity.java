/*
 * Lets the user choose a folder to put one wish into; the wish arrives as the "id" intent extra.
 * It shows a thumbnail of the wish and loads a paged folder list through WishTagListLoader.
 * Tapping a folder sends ChooseWishTask.addToFolder and plays a fly animation from the thumbnail
 * toward the tapped row, using the image from Fresco's disk cache. On success it posts
 * WishChangedEvent type 0, which WishFragment and WishManagerFragment react to, and finishes 200
 * ms later. The remaining lifecycle overrides report the activity's class name to tracing hooks
 * around the superclass calls.
 */
package com.calvonor.mainapp.business.wish;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.SimpleCacheKey;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.networkbench.agent.impl.api.v2.TraceFieldInterface;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.business.wish.adapter.WishTagAdapter;
import com.calvonor.mainapp.frame.bean.wish.WishListBean;
import com.calvonor.mainapp.frame.bean.wish.WishTagBean;
import com.calvonor.mainapp.frame.presenter.wish.ChooseWishTask;
import com.calvonor.mainapp.frame.presenter.wish.WishTagListLoader;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishActionCallback;
import com.calvonor.mainapp.frame.presenter.wish.callback.WishChangedEvent;
import com.calvonor.middlelib.frame.utils.DensityUtils;
import com.calvonor.mainapp.frame.view.AddToCartHelper;
import com.calvonor.middlelib.frame.constants.ScreenConstants;
import com.calvonor.middlelib.frame.utils.ImageUrlUtils;
import com.calvonor.middlelib.frame.utils.ToastUtils;
import com.calvonor.middlelib.frame.view.LoadMoreView;
import com.calvonor.middlelib.frame.view.recyclerview.LoadMoreWithHorRecycleView;
import com.calvonor.middlelib.frame.view.recyclerview.OnLoadMoreListener;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@NBSInstrumented
public class WishManagerActivity extends BaseWishActivity implements TraceFieldInterface {

    private WishTagListLoader wishListPresenter;

    private WishTagAdapter adapter;

    private LoadMoreWithHorRecycleView recyclerView;

    private ChooseWishTask addWishPresenter;

    /**
     * Set on a folder tap to block further taps; cleared 200 ms after a failed add. On success the
     * activity finishes instead.
     */
    private boolean adding;

    private WishListBean wish;

    private RelativeLayout backButton;

    private ImageView addButton;

    /**
     * String form of the resized thumbnail URI, used as the cache key in loadCachedBitmap; it
     * stays null when no wish was passed.
     */
    public String imageUrl;

    @Override
    protected int getHeaderLayoutId() {
        return -1;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_wish_manager;
    }

    @Override
    protected void initWidget(Bundle savedInstanceState) {
        super.initWidget(savedInstanceState);
        setTitleText("添加到文件夹");
        recyclerView = (LoadMoreWithHorRecycleView) findViewById(R.id.loadMoreRecyclerView);
        adapter = new WishTagAdapter(mContext, null);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        // The wish may be absent. The thumbnail and the add request are then skipped, but a tap
        // still runs the animation.
        wish = (WishListBean) getIntent().getSerializableExtra("id");
        backButton = (RelativeLayout) findViewById(R.id.rel_back);
        addButton = (ImageView) findViewById(R.id.iv_add);
        if (wish != null) {
            int imageSize = DensityUtils
                    .dp2px(mContext, 45.0F);
            SimpleDraweeView sdvImg = (SimpleDraweeView) findViewById(R.id.sdv_img);
            // objType 1 is requested square. Otherwise height is width / objRatio, truncated by
            // the cast; for example, width 135 px with ratio 0.75 gives 180 px. The same URI is
            // stored in imageUrl so the cache key matches the image actually requested.
            if (wish.objType == 1) {
                sdvImg.setImageURI(ImageUrlUtils.getResizeUri(wish.objPic, imageSize,
                        imageSize));
                imageUrl = ImageUrlUtils.getResizeUri(wish.objPic, imageSize,
                        imageSize).toString();
            } else {
                sdvImg.setImageURI(ImageUrlUtils.getResizeUri(wish.objPic, imageSize,
                        (int) (imageSize / wish.objRatio)));
                imageUrl =  ImageUrlUtils.getResizeUri(wish.objPic, imageSize,
                        (int) (imageSize / wish.objRatio)).toString();
            }
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        showLoading();
        wishListPresenter = new WishTagListLoader(mContext, new LoadMoreView() {
            @Override
            public void onRefreshSuccess(List dataList) {
                // A refresh replaces the whole list; a null result leaves it empty.
                adapter.getData().clear();
                if (null != dataList) {
                    adapter.getData().addAll(dataList);

                }
                adapter.notifyDataChanged();
            }

            @Override
            public void onLoadMoreSuccess(List dataList) {
                if (null != dataList) {
                    adapter.getData().addAll(dataList);
                    adapter.notifyDataChanged();
                }
            }

            @Override
            public void onRequestFinish() {
                dismissLoading();

            }

            @Override
            public void onHasMore(boolean hasLoadMore) {
                recyclerView.setHasLoadMore(hasLoadMore);
            }

            @Override
            public void onLoadMoreComplete() {
                recyclerView.loadMoreComplete();
            }

            @Override
            public void onRequestFailed() {

            }
        });
        // The loading indicator shown above is hidden by onRequestFinish.
        wishListPresenter.refresh();
        addWishPresenter = new ChooseWishTask(mContext, new WishActionCallback() {
            @Override
            public void onAddSuccess() {
                ToastUtils.show(mContext, "添加成功");
                WishChangedEvent wishEvent = new WishChangedEvent();
                // Type 0 makes WishFragment add its folder page if missing and WishManagerFragment
                // refresh its list.
                wishEvent.type = 0;
                EventBus.getDefault().post(wishEvent);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish();
                    }
                }, 200L);
            }

            @Override
            public void onAddFailed(String taskId, final String error) {
                // The error is not shown; after 200 ms the tap guard is cleared so another folder
                // can be tried.
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adding = false;
                    }
                }, 200L);

            }

        });
    }

    @Override
    protected void initListener(Bundle savedInstanceState) {
        super.initListener(savedInstanceState);
        recyclerView.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                wishListPresenter.loadMore();
            }
        });

        adapter.setOnItemClickListener(new WishTagAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Prevents a second add request while one is pending.
                if (!adding) {
                    WishTagBean data = adapter.getData().get(position);
                    addWishToFolder(view, data);
                    adding = true;
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Intent intent = new Intent(mContext, AddWishActivity.class);
                // Forwards the same wish to AddWishActivity and closes this screen.
                intent.putExtra("id", wish);
                mContext.startActivity(intent);
                finish();
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Starts the add request, then animates a copy of the thumbnail from the top-centre of
     * start_view toward the tapped row.
     */
    private void addWishToFolder(View view, WishTagBean data) {
        if (wish != null) {
            addWishPresenter.addToFolder(data.id, data.title,
                    Arrays.asList(wish));
        }
        View startView = findViewById(R.id.start_view);
        int[] endLocation1 = new int[2];
        startView.getLocationInWindow(endLocation1);

        // The start X becomes the horizontal centre of start_view; the start Y stays at its top
        // edge.
        endLocation1[0] = endLocation1[0] + startView.getWidth() / 2;

        int startX1 = endLocation1[0];
        int startY1 = endLocation1[1];

        final ImageView iView = new ImageView(mContext);
        // Falls back to the app icon when the cached thumbnail cannot be read.
        final Bitmap cachedBitmap = loadCachedBitmap();
        if (cachedBitmap == null) {
            iView.setImageResource(R.mipmap.app_icon);
        } else {
            iView.setImageBitmap(cachedBitmap);
        }
        ViewGroup viewGroup = AddToCartHelper.createOverlayLayout(WishManagerActivity.this);
        ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(200, 200);
        iView.setLayoutParams(lp);
        viewGroup.addView(iView);
        final View flyAnimView = AddToCartHelper.setViewMargins(WishManagerActivity.this,
                viewGroup, iView, endLocation1, true);

        if (null != flyAnimView) {
            int[] endLocation = new int[2];// 存储动画结束位置的X、Y坐标
            view.getLocationInWindow(endLocation);

            // 计算位移
            int endX = endLocation[0] + view.getWidth() / 2 - 48;// 动画位移的X坐标
            int endY = endLocation[1] + view.getHeight() / 3;// 动画位移的y坐标
            if (endY > ScreenConstants.screenHeight) {
                endY = ScreenConstants.screenHeight;
            }

            // The values between start and end are X midway between startX1 and endX and Y at one
            // eighth of the screen height; for example, startX1 100 and endX 500 with a 1920
            // screen give 300 and 240.
            AddToCartHelper.flyLinearThenAccelerate(flyAnimView, 0, 0, startX1, startY1, (endX + startX1)
                    / 2, ScreenConstants.screenHeight / 8, endX, endY,
                    new AddToCartHelper.AnimationListener() {
                        @Override
                        public void onAnimationEnd() {
                        }
                    });
        }
    }

    /**
     * Reads the entry for imageUrl from Fresco's main disk cache and decodes its file. A missing
     * entry makes getFile throw, and that or any other exception yields null.
     */
    public Bitmap loadCachedBitmap() {
        Bitmap bitmap = null;
        try {
            FileBinaryResource resource = (FileBinaryResource) Fresco
                    .getImagePipelineFactory().getMainFileCache()
                    .getResource(new SimpleCacheKey(imageUrl));
            File cacheFile = resource.getFile();
            bitmap = NBSBitmapFactoryInstrumentation.decodeFile(cacheFile.getPath());
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts tracing under the class name after the superclass creates the activity.
        NBSTraceEngine.startTracing(this.getClass().getName());
    }

    @Override
	public void onPostCreate(Bundle savedInstanceState) {
        NBSEventTraceEngine.onPostCreateEvent(this.getClass().getName());
		super.onPostCreate(savedInstanceState);
	}

	@Override
	public void onPostResume() {
        NBSEventTraceEngine.onPostResumeEvent(this.getClass().getName());
		super.onPostResume();
	}

	@Override
	public void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(this.getClass().getName());
		super.onStart();
	}

	@Override
	public void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(this.getClass().getName());
		super.onStop();
	}
}
