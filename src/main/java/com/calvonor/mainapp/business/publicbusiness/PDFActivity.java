/*
 * Shows a PDF either from a local file path or from a URL passed in the launching intent. The two
 * static starters each put one extra. If both are present, initWidget prefers a non-empty file
 * path. A URL maps to a file in the app's external documents folder, named by the MD5 of the URL.
 * If that file exists it is shown directly; otherwise GuideBookPresenter downloads it there. On
 * success it is loaded through showDownloadedPdf, and on failure only a toast appears. loadPdf
 * hands the file to PDFView and shows a toast if anything in that chain throws.
 */
package com.calvonor.mainapp.business.publicbusiness;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.calvonor.library.frame.base.HxBaseActivity;
import com.calvonor.library.frame.utils.ToastUtil;
import com.calvonor.library.utils.Md5Util;
import com.calvonor.mainapp.R;
import com.calvonor.mainapp.frame.presenters.GuideBookPresenter;
import com.calvonor.mainapp.frame.presenters.IGuideBook;

import java.io.File;

public class PDFActivity extends HxBaseActivity {
    /**
     * These are the intent extra keys read back in initWidget.
     */
    public static final String EXTRA_FILE_PATH = "FILE_PATH";
    public static final String EXTRA_URL = "URL";
    public PDFView pdfView;
    public String url;
    public String filePath;
    /**
     * Created on first use in initWidget and reused after that.
     */
    public GuideBookPresenter guideBookPresenter;
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void startWithUrl(Context context, String url) {
        if (PatchProxy.proxy(new Object[]{context, url} , null , PDFActivity.changeQuickRedirect , true , 11242 , new Class[]{Context.class, String.class } , Void.TYPE ).isSupported){
              return;
        }
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startWithFilePath(Context context, String filePath) {
        if (PatchProxy.proxy(new Object[]{context, filePath} , null , PDFActivity.changeQuickRedirect , true , 11241 , new Class[]{Context.class, String.class } , Void.TYPE ).isSupported){
              return;
        }
        Intent intent = new Intent(context, PDFActivity.class);
        intent.putExtra(EXTRA_FILE_PATH, filePath);
        context.startActivity(intent);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_pdf_activity;
    }

    @Override
    public void initWidget(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState} , this , changeQuickRedirect , false , 11243 , new Class[]{Bundle.class } , Void.TYPE ).isSupported){
              return;
        }
        super.initWidget(savedInstanceState);
        setTitle("");
        pdfView = findViewById(R.id.pdf_view);
        filePath = getIntent().getStringExtra(EXTRA_FILE_PATH);
        url = getIntent().getStringExtra(EXTRA_URL);
        // The file path is tested with isEmpty, but the URL only for null. An empty URL string
        // still goes to the download branch.
        if (!TextUtils.isEmpty(filePath)) {
            loadPdf(filePath);
        } else if (url != null) {
            // The MD5 of the URL makes the file name stable, so opening the same URL again finds
            // the saved file and skips the download.
            final String path = mContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS) + "/" + Md5Util.md5(url);
            File f = new File(path);
            if (f.exists()) {
                loadPdf(path);
            } else {
                // The presenter and its callback are created only once. Later calls reuse the same
                // callback, which captures the path from the first call.
                if (guideBookPresenter == null) {
                    guideBookPresenter = new GuideBookPresenter(mContext, new IGuideBook() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void showContent() {
                            if (PatchProxy.proxy(new Object[0] , this , changeQuickRedirect , false , 11246 , new Class[0] , Void.TYPE ).isSupported){
                                   return;
                            }
                            // This runs after downloadFile reports success. The file at path is
                            // then loaded into the view.
                            ToastUtil.makeToast(PDFActivity.this, "下载成功");
                            showDownloadedPdf(PDFActivity.this, path);
                        }

                        @Override
                        public void showMessage(String msg) {
                            if (PatchProxy.proxy(new Object[]{msg} , this , changeQuickRedirect , false , 11247 , new Class[]{String.class } , Void.TYPE ).isSupported){
                                  return;
                            }
                            // Only a failure toast is shown here; no PDF is loaded.
                            ToastUtil.makeToast(PDFActivity.this, "下载失败");
                        }

                    });
                }
                // The download target is the same cache path checked above, so a successful
                // download is found by the exists check next time.
                guideBookPresenter.downloadFile(url, path);
            }
        }
    }

    /**
     * A static bridge that loads the given path into the given activity's pdfView.
     */
    public static void showDownloadedPdf(PDFActivity self, String path) {
        if (PatchProxy.proxy(new Object[]{self, path} , null , PDFActivity.changeQuickRedirect , true , 11245 , new Class[]{PDFActivity.class, String.class } , Void.TYPE ).isSupported){
              return;
        }
        self.loadPdf(path);
    }

    private void loadPdf(String path) {
        if (PatchProxy.proxy(new Object[]{path} , this , changeQuickRedirect , false , 11244 , new Class[]{String.class } , Void.TYPE ).isSupported){
              return;
        }
        // Catching any Exception means a missing or unreadable file shows an error toast instead
        // of crashing the activity.
        try {
            // The file, page argument 0, a render listener and the flag true are chained onto
            // pdfView. The chain ends with the no-argument call.
            pdfView.a(new File(path)).a(0).a(new OnRenderListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void a(int pageCount, float pageWidth, float pageHeight) {
                    if (PatchProxy.proxy(new Object[]{pageCount, new Float(pageWidth), new Float(pageHeight)} , this , changeQuickRedirect , false , 11248 , new Class[]{Integer.TYPE, Float.TYPE, Float.TYPE } , Void.TYPE ).isSupported){
                           return;
                    }
                    pdfView.d();
                }
            })
                    .d(true)
                    .a();

        } catch (Exception e) { ToastUtil.makeToast(this, "无法打开文件"); }
    }
}
