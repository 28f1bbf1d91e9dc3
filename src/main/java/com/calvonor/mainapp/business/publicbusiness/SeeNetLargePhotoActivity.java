/*
 * Fills the base photo pager from a string list in the launching intent and opens at the requested
 * index. If the list is missing or empty, the activity finishes immediately.
 */
package com.calvonor.mainapp.business.publicbusiness;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.mainapp.business.publicbusiness.adapter.SeeNetLargePhotoAdapter;

public class SeeNetLargePhotoActivity extends BaseSeeLargePhotoActivity<String> {
	public static ChangeQuickRedirect changeQuickRedirect;

	@Override
	public void loadPhotos() {
		if (PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 11249 , new Class[0] , Void.TYPE ).isSupported){
			  return;
		}
		// Reads the strings stored under EXTRA_PICS. This is null when the extra is absent.
		photos = getIntent().getStringArrayListExtra(EXTRA_PICS);
		if (photos != null && !photos.isEmpty()) {
			SeeNetLargePhotoAdapter mAdapter = new SeeNetLargePhotoAdapter(this, photos);
			photoViewPager.setAdapter(mAdapter);
			// The start index defaults to 0 when EXTRA_POSITION is absent. ViewPager keeps an
			// index outside the list within range.
			int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
			photoViewPager.setCurrentItem(position);
			totalCountText.setText(String.valueOf(photos.size()));          //  设置图片总数
		} else {
			// With nothing to show, the activity closes instead of displaying an empty pager.
			finish();
		}

	}
}
