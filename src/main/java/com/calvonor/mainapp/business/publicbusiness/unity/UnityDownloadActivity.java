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

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads a 3D model (the "data" extra, a DownloadUnityModleBean) into the folder where
 * StorageUtils.isModelInstalled looks for it, records its version, and opens the model screen.
 */
public class UnityDownloadActivity extends AppCompatActivity {

    private static final String MODEL_DIR = "unity";

    private DownloadUnityModleBean bean;
    private ProgressBar progressBar;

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
        if (bean == null || TextUtils.isEmpty(bean.downURL) || TextUtils.isEmpty(bean.loaderName)) {
            finish();
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean done = download();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onDownloaded(done);
                    }
                });
            }
        }).start();
    }

    private boolean download() {
        File root = getExternalFilesDir(MODEL_DIR);
        if (root == null) {
            return false;
        }
        File target = new File(root, bean.loaderName);
        File part = new File(root, bean.loaderName + ".part");
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(bean.downURL).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            long total = connection.getContentLength();
            long read = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    read += n;
                    if (total > 0) {
                        progressBar.setProgress((int) (read * 100 / total));
                    }
                }
            }
            return part.renameTo(target);
        } catch (Exception e) {
            part.delete();
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    private void onDownloaded(boolean done) {
        if (isFinishing()) {
            return;
        }
        if (!done) {
            Toast.makeText(this, "3D 模型下载失败", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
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
