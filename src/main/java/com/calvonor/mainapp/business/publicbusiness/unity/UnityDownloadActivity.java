/*
 * Downloads the file at the bean's downURL into the Unity root folder, under a file named by
 * loaderName, and shows the percent done in a horizontal bar. When the download completes, the
 * model's version (if given) is saved through UnityVersionDao under the loader name.
 * UnityPlayActivity is then started with the bean, loadType and loaderName, and this screen
 * finishes. On error a toast is shown and the screen finishes. Leaving the screen pauses the
 * download.
 */
package com.calvonor.mainapp.business.publicbusiness.unity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.calvonor.mainapp.frame.bean.html.DownloadUnityModleBean;
import com.calvonor.mainapp.frame.bean.product.UnityVersionDBBean;
import com.calvonor.mainapp.frame.db.dao.UnityVersionDao;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.calvonor.library.frame.utils.FileUtil;

import java.io.File;

/**
 * Downloads a 3D model (the "data" extra, a DownloadUnityModleBean) into the folder where
 * StorageUtils.isModelInstalled looks for it, records its version, and opens the model screen.
 */
public class UnityDownloadActivity extends AppCompatActivity {

    private DownloadUnityModleBean bean;
    private ProgressBar progressBar;
    /**
     * Stays null when the bean lacks a URL or loader name, so onDestroy has nothing to pause.
     */
    private BaseDownloadTask downloadTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bean = (DownloadUnityModleBean) getIntent().getSerializableExtra("data");
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView title = new TextView(this);
        title.setText(bean != null && !TextUtils.isEmpty(bean.zipSize) ? "正在下载 3D 模型（" + bean.zipSize + "）" : "正在下载 3D 模型");
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        layout.addView(title);
        layout.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(layout);
        // Without a URL there is nothing to fetch, and without a loader name there is no file
        // name, so the screen closes at once.
        if (bean == null || TextUtils.isEmpty(bean.downURL) || TextUtils.isEmpty(bean.loaderName)) {
            finish();
            return;
        }
        File root = FileUtil.getUnityRootDir(this);
        downloadTask = FileDownloader.getImpl().create(bean.downURL).setPath(new File(root, bean.loaderName).getPath())
                .setListener(new FileDownloadSampleListener() {
                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        // A total of zero or less means the size is not known yet; the bar then
                        // stays where it is.
                        if (totalBytes > 0) {
                            // The long multiply keeps large files from overflowing int: 30,000,000
                            // bytes times 100 passes Integer.MAX_VALUE. Example: 5,000,000 of
                            // 20,000,000 bytes gives 25.
                            progressBar.setProgress((int) (soFarBytes * 100L / totalBytes));
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        onDownloaded(true);
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        onDownloaded(false);
                    }
                });
        downloadTask.start();
    }

    @Override
    protected void onDestroy() {
        if (downloadTask != null) {
            // Pausing stops the transfer once the screen goes away.
            downloadTask.pause();
        }
        super.onDestroy();
    }

    private void onDownloaded(boolean done) {
        // A screen that is already finishing neither records the version nor opens the model
        // screen.
        if (isFinishing()) {
            return;
        }
        if (!done) {
            Toast.makeText(this, "3D 模型下载失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // The version is recorded only when the bean has one. An existing record for this loader
        // name is updated rather than a second one added, and the loader name is kept as its spu.
        // The version text is parsed as a decimal integer.
        if (!TextUtils.isEmpty(bean.version)) {
            UnityVersionDao dao = new UnityVersionDao();
            UnityVersionDBBean record = dao.findByLoaderName(bean.loaderName);
            if (record == null) {
                record = new UnityVersionDBBean();
                record.setSpu(bean.loaderName);
            }
            record.setVersion(Integer.valueOf(bean.version));
            dao.addOrUpdateObj(record);
        }
        Intent intent = new Intent(this, UnityPlayActivity.class);
        intent.putExtra("data", bean);
        intent.putExtra("loadType", bean.loadType);
        intent.putExtra("loaderName", bean.loaderName);
        startActivity(intent);
        finish();
    }
}
