/*
 * Shows one document in one of two ways: a web preview of a URL, or a page that downloads a file
 * to the external Download folder and opens it with another app. The static startAction overloads
 * put the document data into intent extras and set four static entry-mode flags. init reads those
 * flags to pick the toolbar menu, read the matching extras and build the local File through
 * setData. Download requests go to the presenter, which is chosen by the same flags;
 * downloadFinished and downOnErr then switch the buttons, progress row and menu items. On error a
 * tip popup appears, and a Timer-driven Handler dismisses it a few seconds later.
 */
package com.wellero.dqxt.ui.secretary;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.CustomDialog;
import com.alnora.common.widget.LoadingDialog;
import com.alnora.common.widget.ToolBarBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.entity.model.FileModel;
import com.wellero.dqxt.entity.model.PDFDownloadBundle;
import com.wellero.dqxt.ui.mesorerp.AMPersonContactActivity;
import com.wellero.dqxt.ui.secretary.adapter.SearchBean;
import com.wellero.dqxt.ui.secretary.presenter.SecretaryOpenPresenter;
import com.wellero.dqxt.ui.train.PracticeActicity;
import com.wellero.dqxt.ui.view.NothingDialog;
import com.wellero.dqxt.untils.FormatUtils;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 这个类是小秘打开文件时，有两个不同的表现页面，可复用界面
 */
public class SecretaryOpenActivity extends MVPBaseActivity<SecretaryOpenPresenter> implements Toolbar.OnMenuItemClickListener {


    /**
     * Loading dialog for the preview page. It is only cancelled and never set back to null, so it
     * is shown at most once per activity.
     */
    private Dialog mDialog;
    public String imgurl;

    /**
     * Local copy at external storage /Download/fileName, built in setData. It stays null when no
     * "model" extra arrives, as in the preview entry.
     */
    private File file;
    /**
     * Timer behind the tip popup; clearTimer cancels it and dismisses popupWindow together.
     */
    private Timer t;
    private PopupWindow popupWindow;
    @BindView(R.id.tv_filename)
    TextView tvFilename;
    private ToolBarBuilder mToolbar;
    private MenuItem itemDelete;
    private MenuItem itemDownload;
    @BindView(R.id.tv_filesize)
    TextView tvFileSize;
    private String fileSuffix;
    @BindView(R.id.img_file)
    ImageView imgFile;
    @BindView(R.id.btn_file_download)
    Button btnDown;
    @BindView(R.id.btn_file_open)
    Button btnOpen;
    @BindView(R.id.ly_downloading)
    LinearLayout lyLoading;
    @BindView(R.id.tv_download)
    TextView tvLoading;
    @BindView(R.id.progress_download)
    public ProgressBar proLoading;
    private int downLoadedLen = 0;
    /**
     * Size in bytes taken from the bundle; the formatted value is shown in tvFileSize.
     */
    private int fileSize = 0;
    private LinearLayout lyTitle;
    @BindView(R.id.img_download_restart)
    ImageView imgDownloadReStart;
    @BindView(R.id.img_cancle_download)
    ImageView imgCancleDownload;
    @BindView(R.id.wv_detail)
    public WebView wvDetail;
    @BindView(R.id.ly_content)
    LinearLayout lyContent;
    @BindView(R.id.img_detail)
    public ImageView imgDetail;


    /**
     * gaid, ptid and ddid are read from extras in init; ddid also falls back to the bundle's ddid
     * in initInjector while it is still 0.
     */
    private int gaid;
    private int ptid;
    private int ddid;

    private Integer putid;

    private WebSettings mWebSettings;

    public PDFDownloadBundle pdfbl;

    /**
     * Icons indexed directly by document type: 0 is the generic icon, and 1 to 7 follow the pdf,
     * word, ppt, excel, two picture and txt codes used in setData and fileType. A type above 7
     * would index past the end.
     */
    int[] imageId = {R.mipmap.document_all, R.mipmap.document_pdf, R.mipmap.document_word, R.mipmap.document_ppt, R.mipmap.document_excel, R.mipmap.document_pic, R.mipmap.document_pic, R.mipmap.document_txt};

    /**
     * Time left for the tip popup in milliseconds; initTimer resets it from lenght and han lowers
     * it.
     */
    private int time;

    /**
     * Bound to the looper of the thread that builds the activity, so ticks from the Timer thread
     * are handled there. Each message, whatever its code, takes 1000 ms off time. Starting at 2000
     * with ticks every 2000 ms, the ticks at 0, 2000 and 4000 ms leave 1000, 0 and -1000, so the
     * popup closes on the third tick, about 4 seconds after showPop.
     */
    Handler han = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            time -= 1000;
            if (time < 0)
                clearTimer();
        }
    };

    /**
     * Makes a new Timer and TimerTask on each call. showPop schedules them right after this, so it
     * must run before t.schedule.
     */
    private void initTimer() {
        time = lenght;
        t = new Timer();
        tt = new TimerTask() {
            @Override
            public void run() {
                // han does not check the message code; any message counts as one tick.
                han.sendEmptyMessage(4);

            }
        };
    }


    /**
     * Cancels the task and the timer, then dismisses the popup, which must already exist from
     * initPop.
     */
    private void clearTimer() {
        if (tt != null) {
            tt.cancel();
            tt = null;
        }
        if (t != null) {
            t.cancel();
        }
        popupWindow.dismiss();
        t = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps the popup from staying attached to a window that is being
        // destroyed.
        popupWindow.dismiss();

    }

    private TimerTask tt;

    /**
     * Starting value for time in milliseconds; see han for how the 1000 ms steps count it down.
     */
    private int lenght = 2000;

    private String url;

    private boolean isPreview = false;
    /**
     * Defaults to 1 and is overwritten only in the URL entry; the call menu item passes it to
     * AMPersonContactActivity.
     */
    private int type = 1;
    private boolean isUPlanHasFinish = false;
    /**
     * These flags are static, so each startAction call overwrites them for every instance of this
     * activity. init and the download methods read them after launch, and each overload sets at
     * most one of them to true.
     */
    private static boolean isApsOrMes = false;//是否是进入资料中心或者部门资料


    private static boolean isUPlanToHere = false;//判断是否是从移动U计划调转过来的
    private static boolean isPublicUPlan = false; //判断是否是从公开课课程下载的文件调转过来的
    private static boolean o2oToHere = false;
    /**
     * Source URL for the O2O entry; init reads it and passes it on to downloadFromO2O.
     */
    private String fileUrl;


    /**
     * Moves the page to the downloaded state: the progress row is hidden and the open button and
     * delete item are shown, while the download button and download item are hidden.
     */
    public void downloadFinished() {
        lyLoading.setVisibility(View.GONE);
        btnOpen.setVisibility(View.VISIBLE);
        btnDown.setVisibility(View.GONE);
        itemDelete.setVisible(true);
        itemDownload.setVisible(false);
    }

    /**
     * Marks the download as interrupted. The restart icon replaces the cancel icon, the bar turns
     * grey with "下载中断" and the tip popup appears. Any partly written local file is removed so the
     * next attempt starts from an empty path.
     */
    public void downOnErr() {
        imgCancleDownload.setVisibility(View.GONE);
        imgDownloadReStart.setVisibility(View.VISIBLE);
        setProDrawable(false);
        showPop();
        if (file.exists()&&file.isFile()){
            file.delete();
        }
    }

    /**
     * Copies a list item into the parcelable bundle. Spaces are removed from the name, and a null
     * share becomes 0.
     */
    private static void message2Bundle(PDFDownloadBundle pdfbl, FileModel fm) {
        pdfbl.setName(fm.getName().replace(" ", ""));
        pdfbl.setDcsid(fm.getDcsid());
        pdfbl.setDdid(fm.getDdid());
        pdfbl.setDocumentsize(fm.getDocumentsize());
        pdfbl.setDocumenttype(fm.getDocumenttype());
        pdfbl.setDocumenturl(fm.getDocumenturl());
        pdfbl.setShare(fm.getShare() == null ? 0 : fm.getShare());
        Log.e("fileurl", fm.getDocumenturl());
    }

    /**
     * Same copy for search results, except that share is not set, so the bundle keeps
     * PDFDownloadBundle's own default.
     */
    private static void message2Bundle(PDFDownloadBundle pdfbl, SearchBean fm) {
        pdfbl.setName(fm.getName().replace(" ", ""));
        pdfbl.setDcsid(fm.getDcsid());
        pdfbl.setDdid(fm.getDdid());
        pdfbl.setDocumentsize(fm.getDocumentsize());
        pdfbl.setDocumenttype(fm.getDocumenttype());
        pdfbl.setDocumenturl(fm.getDocumenturl());
        Log.e("fileurl", fm.getDocumenturl());
    }

    /**
     * Entry for a list file: only "model" is sent and all flags are cleared. setData therefore
     * names the file dcsid + name + suffix, and downloads go through downloadFromOther.
     */
    public static void startAction(CommonActivity activity, FileModel fileModel) {
        Intent intent = new Intent(activity, SecretaryOpenActivity.class);
        Bundle bl = new Bundle();
        PDFDownloadBundle pdfbl = new PDFDownloadBundle();
        message2Bundle(pdfbl, fileModel);
        bl.putParcelable("model", pdfbl);
        intent.putExtras(bl);
        isUPlanToHere = false;
        isPublicUPlan = false;
        o2oToHere = false;
        isApsOrMes = false;
        activity.startActivity(intent);
    }

    /**
     * Same as the list-file entry, but for a search result.
     */
    public static void startAction(CommonActivity activity, SearchBean fileModel) {
        Intent intent = new Intent(activity, SecretaryOpenActivity.class);
        Bundle bl = new Bundle();
        PDFDownloadBundle pdfbl = new PDFDownloadBundle();
        message2Bundle(pdfbl, fileModel);
        bl.putParcelable("model", pdfbl);
        intent.putExtras(bl);
        isUPlanToHere = false;
        isPublicUPlan = false;
        o2oToHere = false;
        isApsOrMes = false;
        activity.startActivity(intent);
    }

    /**
     * Preview entry: only "url" and "type" are sent and isApsOrMes is set. init then shows the web
     * view, no File is built, and initInjector creates no presenter.
     */
    public static void startAction(CommonActivity activity, String url, int type) {
        Intent intent = new Intent(activity, SecretaryOpenActivity.class);
        Bundle bl = new Bundle();
        bl.putString("url", url);
        bl.putInt("type", type);
        intent.putExtras(bl);
        isUPlanToHere = false;
        isApsOrMes = true;
        isPublicUPlan = false;
        o2oToHere = false;
        activity.startActivity(intent);
    }

    //公开课点击进入FILE详情

    public static void startAction(CommonActivity activity, String name, Integer ddid, Integer putid, Integer type, Integer fileLength, String imgurl, Boolean isUPlanHasFinish) {
        // Public course entry: name, size and type go into the bundle, and the IDs and image URL
        // go in as separate extras. isPublicUPlan makes setData append the suffix to the name, and
        // downloads use downloadFromPublicUPlan with ddid and putid.
        Intent intent = new Intent(activity, SecretaryOpenActivity.class);
        Bundle bl = new Bundle();
        PDFDownloadBundle pdfbl = new PDFDownloadBundle();
        pdfbl.setName(name.replace(" ", ""));
        pdfbl.setDocumentsize(fileLength);
        pdfbl.setDocumenttype(type);
        bl.putParcelable("model", pdfbl);
        bl.putString("imgurl", imgurl);
        bl.putInt("putid", putid);
        bl.putInt("ddid", ddid);
        bl.putBoolean("isUPlanHasFinish", isUPlanHasFinish);
        intent.putExtras(bl);
        isUPlanToHere = false;
        isPublicUPlan = true;
        o2oToHere = false;
        isApsOrMes = false;
        activity.startActivity(intent);
    }

    //移动U计划点击进入FILE详情
    public static void startAction(CommonActivity activity, String name, Integer ddid, Integer taskid, Integer gasid, Integer type, Integer fileLength, String imgurl, Boolean isUPlanHasFinish) {
        Intent intent = new Intent(activity, SecretaryOpenActivity.class);
        Bundle bl = new Bundle();
        PDFDownloadBundle pdfbl = new PDFDownloadBundle();
        // An empty or null name becomes "", so replace is only ever called on a real name.
        if (!TextUtils.isEmpty(name)) {
            pdfbl.setName(name.replace(" ", ""));
        } else {
            pdfbl.setName("");
        }
        pdfbl.setDocumentsize(fileLength);
        pdfbl.setDocumenttype(type);
        bl.putParcelable("model", pdfbl);
        bl.putInt("ddid", ddid);
        bl.putString("imgurl", imgurl);
        bl.putInt("ptid", taskid);
        bl.putInt("gaid", gasid);
        bl.putBoolean("isUPlanHasFinish", isUPlanHasFinish);
        intent.putExtras(bl);
        // ptid and gaid carry taskid and gasid. Downloads go to downloadFromUPlan, and the file
        // name is the name with spaces stripped and no suffix added.
        isUPlanToHere = true;
        o2oToHere = false;
        isPublicUPlan = false;
        isApsOrMes = false;
        activity.startActivity(intent);
    }

    //gotoO2O
    public static void startAction(PracticeActicity activity, String name, Integer type, Integer size, String url) {
        // O2O entry, callable only from PracticeActicity; the download URL is sent as "fileurl".
        Intent intent = new Intent(activity, SecretaryOpenActivity.class);
        Bundle bl = new Bundle();
        PDFDownloadBundle pdfbl = new PDFDownloadBundle();
        pdfbl.setName(name.replace(" ", ""));
        pdfbl.setDocumentsize(size);
        pdfbl.setDocumenttype(type);
        bl.putParcelable("model", pdfbl);
        bl.putString("fileurl", url);
        intent.putExtras(bl);
        isUPlanToHere = false;
        o2oToHere = true;
        isPublicUPlan = false;
        isApsOrMes = false;
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_filedownload;
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));

        // The preview entry gets menu_more and every other entry gets menu_filedownload_3_1; both
        // menus are then searched for the delete and download items.
        if (isApsOrMes) {
            mToolbar = new ToolBarBuilder(this)
                    .setNavigationIcon(R.drawable.ic_back)
                    .setNavigationOnClickListener(view -> onBackPressed())
                    .inflateMenu(R.menu.menu_more)
                    .setOnMenuItemClickListener(this);

        } else {
            mToolbar =
                    new ToolBarBuilder(this)
                            .setNavigationIcon(R.drawable.ic_back)
                            .setNavigationOnClickListener(view -> onBackPressed())
                            .inflateMenu(R.menu.menu_filedownload_3_1)
                            .setOnMenuItemClickListener(this);
        }
        itemDelete = mToolbar.getRootView().getMenu().findItem(R.id.action_wast);
        itemDownload = mToolbar.getRootView().getMenu().findItem(R.id.action_download);

        // Must run before any download error, because downOnErr calls showPop.
        initPop();

        if (isApsOrMes) {
            type = getIntent().getExtras().getInt("type");
            btnDown.setVisibility(View.GONE);

            url = getIntent().getExtras().getString("url");

            displayPreview(url);
        }
        // The preview entry sends no "model", so pdfbl stays null and setData, and with it file,
        // is skipped.
        pdfbl = getIntent().getExtras().getParcelable("model");
        if (pdfbl != null) {
            setData(pdfbl);
        }

        if (isUPlanToHere) {
            ptid = getIntent().getExtras().getInt("ptid");
            gaid = getIntent().getExtras().getInt("gaid");
            ddid = getIntent().getExtras().getInt("ddid");
            imgurl = getIntent().getExtras().getString("imgurl");
            isUPlanHasFinish = getIntent().getExtras().getBoolean("isUPlanHasFinish");

            // When the plan is not finished, any earlier local copy is deleted before the
            // visibility check below, so the page offers a fresh download.
            if (!isUPlanHasFinish) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        if (o2oToHere) {
            fileUrl = getIntent().getStringExtra("fileurl");
        }

        if (isPublicUPlan) {
            ddid = getIntent().getExtras().getInt("ddid");
            putid = getIntent().getExtras().getInt("putid");
            imgurl = getIntent().getExtras().getString("imgurl");
            isUPlanHasFinish = getIntent().getExtras().getBoolean("isUPlanHasFinish");
            if (!isUPlanHasFinish) {
                if (file.exists()) {
                    file.delete();
                }
            }
        }

        // The starting state follows the disk: an existing file shows open and delete, a missing
        // one shows the download button and item.
        if (file != null) {
            if (file.exists()) {
                itemDelete.setVisible(true);
                itemDownload.setVisible(false);
                lyLoading.setVisibility(View.GONE);
                btnDown.setVisibility(View.GONE);
                btnOpen.setVisibility(View.VISIBLE);

            } else {
                itemDelete.setVisible(false);
                itemDownload.setVisible(true);
                lyLoading.setVisibility(View.GONE);
                btnDown.setVisibility(View.VISIBLE);
                btnOpen.setVisibility(View.GONE);
            }

        }
        initEvent();
        // Applied last, so the share flag overrides the download item set above. Share 1 shows it
        // and any other value hides it, even when the file already exists. Exceptions here are
        // ignored and leave the earlier state in place.
        try {
            if (pdfbl != null) {
                if (pdfbl.getShare() == 1) {
                    itemDownload.setVisible(true);
                } else {
                    itemDownload.setVisible(false);
                }
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void initInjector() {
        // A presenter is only created outside the preview entry. A ddid from the extras wins; a 0
        // falls back to the bundle, which requires pdfbl to be set already.
        if (!isApsOrMes) {
            if (ddid == 0) {
                ddid = pdfbl.getDdid();
            }
            mPresenter =
                    new SecretaryOpenPresenter(this, ddid);
        }
    }


    /**
     * The tip popup is built once. It ignores touches and closes only through clearTimer or
     * onDestroy.
     */
    private void initPop() {
        View popView = getLayoutInflater().inflate(R.layout.popupwindow_nointernet_tips, null);
        popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setTouchable(false);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.popwin_no_internet_anim);
        popupWindow.update();
    }

    private void showPop() {
        // Anchored at the top of the toolbar's root view. initTimer then starts a task that runs
        // at once and every 2000 ms after that (see han).
        popupWindow.showAtLocation(mToolbar.getRootView(), Gravity.TOP, 0, 0);
        initTimer();
        t.schedule(tt, 0, 2000);

    }


    private void initEvent() {
        // This button starts the download without asking for storage permissions, unlike the menu
        // download item.
        btnDown.setOnClickListener(v -> {
            doDownload();
        });
        btnOpen.setOnClickListener(v -> {
            Log.e("filename", fileName);
            // Rebuilds the same path that setData used for file, from fileName.
            File file = new File(Environment.getExternalStorageDirectory() + "/Download/" + fileName);
            // A content Uri from FileProvider7 plus the read and write grant flags lets another
            // app open the file, with the MIME type taken from fileType. When no app handles that
            // type, a toast is shown instead.
            Uri path = FileProvider7.getUriForFile(this, file);
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setAction(Intent.ACTION_VIEW);
            String type = fileType(pdfbl.getDocumenttype());//设置intent的data和Type属性。
            intent.setDataAndType(path, type);
            try {
                startActivity(intent);
            } catch (android.content.ActivityNotFoundException e) {
                Toast.makeText(this, "暂时不能查看", Toast.LENGTH_SHORT).show();
            }
        });
        // Restart after an error: the partial file is removed and the progress reset to 0 before
        // making the same presenter call as doDownload, with the flags checked in the same order.
        imgDownloadReStart.setOnClickListener(v -> {
            if (file.exists()) {
                file.delete();
            }
            proLoading.setProgress(0);
            if (isPublicUPlan) {
                mPresenter.downloadFromPublicUPlan(pdfbl, ddid, putid);
            } else if (o2oToHere) {
                mPresenter.downloadFromO2O(fileUrl, pdfbl);
            } else if (isUPlanToHere) {
                mPresenter.downloadFromUPlan(pdfbl, ddid, ptid, gaid);
            } else {
                mPresenter.downloadFromOther(pdfbl);
            }
            imgDownloadReStart.setVisibility(View.GONE);
            imgCancleDownload.setVisibility(View.VISIBLE);
            setProDrawable(true);
        });
    }

    /**
     * Flags are checked in this order: public course, then O2O, then U plan, else the general
     * download. The progress row is shown and both buttons hidden until downloadFinished or
     * downOnErr is called.
     */
    private void doDownload() {
        if (isPublicUPlan) {
            mPresenter.downloadFromPublicUPlan(pdfbl, ddid, putid);
        } else if (o2oToHere) {
            mPresenter.downloadFromO2O(fileUrl, pdfbl);
        } else if (isUPlanToHere) {
            mPresenter.downloadFromUPlan(pdfbl, ddid, ptid, gaid);
        } else {
            mPresenter.downloadFromOther(pdfbl);
        }
        lyLoading.setVisibility(View.VISIBLE);
        setProDrawable(true);
        btnDown.setVisibility(View.GONE);
        btnOpen.setVisibility(View.GONE);
    }

    private String fileName;

    /**
     * Maps the type code to an icon and suffix, then builds fileName by entry mode. In the general
     * entry, dcsid 12, name "My Doc" and type 1 give "12MyDoc.pdf". In the public course entry,
     * the same name with type 2 gives "MyDoc.docx", which also replaces the bundle name and so the
     * title. O2O and U plan names get no suffix, and a type code with no case leaves fileSuffix
     * unchanged.
     */
    private void setData(PDFDownloadBundle pdfbl) {
        imgFile.setImageResource(imageId[pdfbl.getDocumenttype()]);
        switch (pdfbl.getDocumenttype()) {
            case 1:
                fileSuffix = "pdf";
                break;
            case 2:
                fileSuffix = "docx";
                break;
            case 3:
                fileSuffix = "pptx";
                break;
            case 4:
                fileSuffix = "xlsx";
                break;
            case 5:
                fileSuffix = "jpg";
                break;
            case 6:
                fileSuffix = "png";
                break;
            case 7:
                fileSuffix = "txt";
                break;
        }
        if (isPublicUPlan) {
            fileName = pdfbl.getName().replaceAll(" ", "") + "." + fileSuffix;
            pdfbl.setName(fileName);
        } else if (o2oToHere) {
            fileName = pdfbl.getName().replace(" ", "");
        } else if (isUPlanToHere) {
            fileName = pdfbl.getName().replace(" ", "");
        } else {
            fileName = pdfbl.getDcsid() + pdfbl.getName().replaceAll(" ", "") + ("." + fileSuffix);
        }
        // Label and toolbar title show the name without spaces; in the public course entry this
        // already includes the suffix.
        tvFilename.setText(pdfbl.getName().replace(" ", ""));
        mToolbar.setTitle(tvFilename.getText().toString());
        tvFileSize.setText(FormatUtils.setBtoKB(pdfbl.getDocumentsize()));
        fileSize = pdfbl.getDocumentsize();
        file = new File(Environment.getExternalStorageDirectory() + File.separator + "Download" + File.separator + fileName.replace(" ", ""));
        Log.e("file", file.getName());

    }

    /**
     * Returns the MIME type for the open intent, using the same codes as setData; any other code
     * gives "".
     */
    public String fileType(int type) {
        String fileTypeName = "";
        switch (type) {
            case 1:
                fileTypeName = "application/pdf";
                break;
            case 2:
                fileTypeName = "application/msword";
                break;
            case 3:
                fileTypeName = "application/vnd.ms-powerpoint";
                break;
            case 4:
                fileTypeName = "application/vnd.ms-excel";
                break;
            case 5:
                fileTypeName = "image/jpeg";
                break;
            case 6:
                fileTypeName = "image/png";
                break;
            case 7:
                fileTypeName = "text/plain";
                break;
        }
        return fileTypeName;
    }

    /**
     * true uses the yellow drawable with "下载中...", false the grey one with "下载中断". The new
     * drawable takes the old bounds so the bar keeps its size.
     */
    private void setProDrawable(boolean isGreen) {
        Drawable proDrawable;
        if (isGreen) {
            tvLoading.setText("下载中...");
            proDrawable = getResources().getDrawable(R.drawable.progressbar_grey_yellow);
        } else {
            tvLoading.setText("下载中断");
            proDrawable = getResources().getDrawable(R.drawable.progressbar_grey_grey);
        }
        proDrawable.setBounds(proLoading.getProgressDrawable().getBounds());
        proLoading.setProgressDrawable(proDrawable);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_wast:
                showDeleteDialog();
                break;
            case R.id.action_download:
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                doDownload();
                            } else {
                                ToastUtil.showShort("请到权限管理中打开存储权限！");
                            }
                        });
                break;
            case R.id.action_call:
                NothingDialog.Builder dialog = new NothingDialog.Builder(this, R.style.CustomDialog);
                LinearLayout lyWatch = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_aps_confirm, null);
                Button btnWatch = (Button) lyWatch.findViewById(R.id.btn_confirm);
                ImageView imgclose = (ImageView) lyWatch.findViewById(R.id.img_close);
                btnWatch.setOnClickListener(v -> {
                    AMPersonContactActivity.startAction(this, type);
                    dialog.dismiss();
                });
                imgclose.setOnClickListener(v -> dialog.dismiss());
                dialog.setView(lyWatch)
                        .setCanceledOnTouchOutside(false)
                        .create();
                dialog.show();
                break;
        }
        return false;
    }

    /**
     * On confirm, an existing file is deleted, a toast is shown and the page closes. If the file
     * is already gone, a toast is shown and the page is reset to the download state.
     */
    private void showDeleteDialog() {
        CustomDialog.Builder dialog = new CustomDialog.Builder(this, R.style.CustomDialog);
        dialog
                .setTitle(R.string.title_tips)
                .setMessage(R.string.key_delete_secretary)
                .setPositiveButton(R.string.btn_confirm, v -> {
                    if (file.exists()) {
                        file.delete();
                        showShortToast(getString(R.string.file_deleted));
                        SecretaryOpenActivity.this.onBackPressed();
                    } else {
                        showShortToast(getString(R.string.file_unexist_redownload));
                        lyLoading.setVisibility(View.GONE);
                        btnDown.setVisibility(View.VISIBLE);
                        btnOpen.setVisibility(View.GONE);
                        itemDelete.setVisible(false);
                    }
                    dialog.dismiss();
                })
                .setNegativeButton(R.string.btn_cancel, v -> dialog.dismiss())
                .create();
        dialog.show();
    }

    /**
     * Hides the file panel and download button and loads the URL in the web view. Nothing loads
     * for "", and nothing happens at all while lyContent is not bound.
     */
    public void displayPreview(String url) {
        if (lyContent != null) {
            isPreview = true;
            lyContent.setVisibility(View.GONE);
            btnDown.setVisibility(View.GONE);
            if (!"".equals(url))
                initWebView(url);
        }
    }

    /**
     * Zoom is built in with the on-screen controls hidden, a wide viewport with overview mode fits
     * the page to the screen, and JavaScript is enabled.
     */
    private void initWebView(String previewUrl) {
        wvDetail.setClickable(true);
        wvDetail.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        wvDetail.setHorizontalScrollBarEnabled(false);
        wvDetail.getSettings().setSupportZoom(true);
        wvDetail.setInitialScale(100);
        wvDetail.setHorizontalScrollbarOverlay(true);
        mWebSettings = wvDetail.getSettings();
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setLoadWithOverviewMode(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        mWebSettings.setUseWideViewPort(true);
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        wvDetail.setWebViewClient(
                new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Links followed from the page load inside this web view instead of
                        // handing off to another app.
                        view.loadUrl(url);
                        return true;
                    }

                    @Override
                    public void onReceivedSslError(WebView view,
                                                   SslErrorHandler handler, SslError error) {
                        // Any SSL error cancels the load, so a page with certificate errors is not
                        // shown.
                        handler.cancel();
                    }

                });


        wvDetail.loadUrl(previewUrl);

        wvDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The loading dialog opens while progress is at 10 or below and closes when it
                // reaches 100.
                if (newProgress <= 10 && mDialog == null) {
                    mDialog = LoadingDialog.showDialogForLoading(SecretaryOpenActivity.this);

                }
                if (newProgress == 100 && mDialog != null) {
                    mDialog.cancel();
                }

            }
        });
    }
}
