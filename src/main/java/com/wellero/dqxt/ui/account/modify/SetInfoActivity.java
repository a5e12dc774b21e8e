/*
 * Shows the signed-in user's name, unit, sex and avatar, and lets the user change the avatar and
 * sex or open the name editor. Every time the screen resumes, the views are refilled from the
 * shared Session, so edits made on other screens show up on return. An avatar change is a chain of
 * activity results: a camera shot (request 2) or a gallery pick (request 3) goes to
 * startImageZoom, and the crop result (request 4) passes the cropped file's path to the injected
 * presenter. A sex change goes to the presenter from the picker dialog, and the chosen label can
 * be read back through getSex.
 */
package com.wellero.dqxt.ui.account.modify;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.util.PathUtil;
import com.alnora.common.base.CommonActivity;
import com.alnora.common.utils.ToastUtil;
import com.alnora.common.utils.statusbar.StatusBarCompat;
import com.alnora.common.widget.ToolBarBuilder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wellero.dqxt.R;
import com.wellero.dqxt.base.MVPBaseActivity;
import com.wellero.dqxt.helper.chat.UserUtil;
import com.wellero.dqxt.injector.components.DaggerSetInfoConponent;
import com.wellero.dqxt.injector.modules.activity.SetInfoModule;
import com.wellero.dqxt.injector.modules.http.AccountModule;
import com.wellero.dqxt.ui.account.presenter.SetInfoPresenter;
import com.wellero.dqxt.untils.NumberPickerView;
import com.wellero.dqxt.untils.Session;
import com.zhy.base.fileprovider.FileProvider7;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Its mPresenter is filled by initInjector, and the four view fields are filled by
 * SetInfoActivity_ViewBinding.
 */
public class SetInfoActivity extends MVPBaseActivity<SetInfoPresenter> {
    @BindView(R.id.img_amendinfo_headerimg)
    public ImageView imgHeader;
    @BindView(R.id.tv_amendinfo_name)
    public TextView tvName;
    @BindView(R.id.tv_amendinfo_unit)
    public TextView tvUnit;
    @BindView(R.id.tv_amendinfo_sex)
    public TextView tvSex;
    /**
     * Label of the last sex confirmed in the dialog, "男" or "女". It stays empty until the dialog's
     * OK button is pressed.
     */
    private String sex = "";

    /**
     * Crop output file, created in startImageZoom and read when request 4 returns, so it must be
     * set before that result arrives.
     */
    protected File tempFile;
    /**
     * File the camera app writes into. Its existence is checked when request 2 returns.
     */
    protected File cameraFile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_amendinfo;
    }

    /**
     * No extras are passed, because every value shown here is read from Session.
     */
    public static void startAction(CommonActivity activity){
        Intent intent = new Intent(activity,SetInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void init() {
        StatusBarCompat.setStatusBarColor(this, ContextCompat.getColor(this, R.color.fake_status_bar_white));
        new ToolBarBuilder(this)
                .setTitle(R.string.title_act_amendinfo)
                .setNavigationIcon(R.drawable.btn_back_normal)
                .setNavigationOnClickListener(view -> onBackPressed());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume picks up a name changed in ModifyNameActivity, which is
        // started without a result request.
        refresh();
    }

    /**
     * Fills the views only when Session holds userInfo; otherwise the views keep their layout
     * text. The sex code may arrive as an integer or a decimal string, so "1" and "1.0" both show
     * 男 and "2" and "2.0" both show 女. Any other value is shown as it is.
     */
    private void refresh(){
        if(Session.initialize().userInfo != null){
            tvName.setText(Session.initialize().userInfo.getUserinfo().getUsrname());
            if ("1.0".equals(Session.initialize().userInfo.getUserinfo().getSex())
                || "1".equals(Session.initialize().userInfo.getUserinfo().getSex())) {
                tvSex.setText("男");
            }else if ("2.0".equals(Session.initialize().userInfo.getUserinfo().getSex())
                || "2".equals(Session.initialize().userInfo.getUserinfo().getSex())) {
                tvSex.setText("女");
            } else {
                tvSex.setText(Session.initialize().userInfo.getUserinfo().getSex());
            }
            // The unit name comes from Session.user, which is a separate object from userInfo.
            tvUnit.setText(Session.initialize().user.getUnitname());
            // The avatar is looked up by the IM id stored in userInfo's iminfo.
            UserUtil.getInstance().setUserAvatar(this, Session.initialize().userInfo.getIminfo().getIm(), imgHeader);
        }
    }

    @Override
    protected void initInjector() {
        // Builds the component from the HTTP AccountModule and a SetInfoModule bound to this
        // activity, then injects mPresenter. The sex dialog and onActivityResult both rely on
        // mPresenter.
        DaggerSetInfoConponent
                .builder()
                .accountModule(new AccountModule())
                .setInfoModule(new SetInfoModule(this))
                .build()
                .inject(this);
    }

    @OnClick(R.id.ly_amendinfo_headerimg)
    protected void diaplayPicDialog(){
        final AlertDialog picDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
        // The dialog is shown first so that its window exists. The layout and content view are
        // then applied to that live window, and the buttons can be found only after
        // setContentView.
        picDialog.show();

        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        Window win = picDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        // The width is set to the full screen width in pixels, and bottom gravity pins the dialog
        // to the lower edge.
        lp.width = outMetrics.widthPixels; // 宽度
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        win.setContentView(R.layout.dialog_image_select);

        TextView cancelBtn = (TextView) win.findViewById(R.id.camera_cancel);
        TextView camera_phone = (TextView) win.findViewById(R.id.camera_phone);
        camera_phone.setOnClickListener(v -> {
            picDialog.dismiss();
            selectPicFromLocal();
        });

        TextView camera_camera = (TextView) win.findViewById(R.id.camera_camera);
        camera_camera.setOnClickListener(v -> {

            // Camera permission is requested when the button is tapped. If it is denied, only a
            // toast is shown and the dialog stays open, so the user can still pick from the
            // gallery.
            RxPermissions rxPermissions = new RxPermissions(SetInfoActivity.this);
            rxPermissions.request(Manifest.permission.CAMERA)
                    .subscribe(granted -> {
                        if (granted) {
                            picDialog.dismiss();
                            selectPicFromCamera();
                        } else {
                            ToastUtil.showShort("请到权限管理中打开相机权限！");
                        }
                    });
        });

        cancelBtn.setOnClickListener(v -> {
            picDialog.dismiss();
        });
    }

    @OnClick(R.id.ly_amendinfo_name)
    protected void toModifyName(){
        startActivity(new Intent(this, ModifyNameActivity.class));
    }

    @OnClick(R.id.ly_amendinfo_sex)
    protected void diaplaySexDialog(){
        // Uses the same full-width, bottom-pinned window setup as the picture dialog.
        final AlertDialog sexDialog = new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).create();
        sexDialog.show();

        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        Window win = sexDialog.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = outMetrics.widthPixels; // 宽度
        win.setGravity(Gravity.BOTTOM);
        win.setAttributes(lp);
        win.setContentView(R.layout.dialog_amendinfo_amendsex);

        NumberPickerView npvAgeAlimit = (NumberPickerView)win.findViewById(R.id.number_picker_view);
        String[] data = { "男", "女"};
        npvAgeAlimit.setDisplayedValues(data);
        npvAgeAlimit.setMinValue(0);
        // The range 0..1 matches the two labels, index 0 being 男 and index 1 being 女. Wrapping is
        // off, so scrolling stops at either end.
        npvAgeAlimit.setMaxValue(1);
        npvAgeAlimit.setDividerColor(0xffdcdcdc);
        npvAgeAlimit.setWrapSelectorWheel(false);
        npvAgeAlimit.setNormalTextColor(0xff999999);
        npvAgeAlimit.setSelectedTextColor(0xff333333);

        TextView tvOk = (TextView)win.findViewById(R.id.tv_dialog_amendsex_ok);
        tvOk.setOnClickListener(v->{
            // The picker index plus one gives the code sent to the presenter: index 0 sends 1 (男)
            // and index 1 sends 2 (女). These are the same codes that refresh maps back to labels.
            mPresenter.setSex(npvAgeAlimit.getValue() + 1);
            if(npvAgeAlimit.getValue() == 0){
                sex = "男";
            }else{
                sex = "女";
            }
            sexDialog.dismiss();
        });

        TextView tvBack = (TextView)win.findViewById(R.id.tv_dialog_amendsex_back);
        tvBack.setOnClickListener(v->{
            sexDialog.dismiss();
        });

    }

    /**
     * Starts the system crop action on uri with a 1:1 aspect ratio and a 100×100 output. The
     * result is written as a JPEG into a new tempFile under the IM image path, named with the
     * current user plus the current millis, and comes back as request 4.
     */
    public void startImageZoom(Uri uri,Context context){
        tempFile = new File(PathUtil.getInstance().getImagePath(),EMClient.getInstance().getCurrentUser()+ System.currentTimeMillis() + ".JPEG");
        if(!tempFile.getParentFile().exists())
            tempFile.getParentFile().mkdir();

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // The read and write grants let the crop app open both the FileProvider URI from the
        // camera path and the content URI from a gallery pick.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION); // 临时访问权限
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 100);
        intent.putExtra("outputY", 100);

        // With return-data false the image is not returned in the result Intent; it is read from
        // tempFile instead.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 输出图片的类型
        startActivityForResult(intent, 4);
    }

    protected void selectPicFromCamera() {
        // Stops with a toast when external storage is missing, because the photo file is placed
        // under that image path.
        if (!EaseCommonUtils.isSdcardExist()) {
            showShortToast(R.string.sd_card_does_not_exist);
            return;
        }

        try {
            cameraFile = new File(PathUtil.getInstance().getImagePath(), EMClient.getInstance().getCurrentUser()
                    + System.currentTimeMillis() + ".jpg");
            cameraFile.getParentFile().mkdirs();
            // The camera app receives a FileProvider7 URI rather than a raw file path. Any
            // exception raised while building the URI or launching the camera shows the permission
            // toast.
            Uri fileUri = FileProvider7.getUriForFile(this, cameraFile);
            startActivityForResult(
                    new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, fileUri),
                    2);
        }catch(Exception e){
            showShortToast("请到权限管理中打开相机权限！");
        }
    }

    protected void selectPicFromLocal() {
        Intent intent;
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

        } else {
            intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        startActivityForResult(intent, 3);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK is ignored, so cancelling the crop leaves the avatar unchanged.
        if (resultCode == RESULT_OK) {
            if (requestCode == 2) {// 拍照后裁剪
                // EXTRA_OUTPUT capture returns no data, so success is judged by cameraFile
                // existing. The same FileProvider7 URI is then rebuilt for the crop step.
                if (cameraFile != null && cameraFile.exists()){
                    Uri fileUri = FileProvider7.getUriForFile(this, cameraFile);
                    startImageZoom(fileUri,mContext);
                }
            } else if (requestCode == 3) { // 本地图片裁剪
                // For a gallery pick, the chosen image URI arrives in the result Intent's data.
                Uri uri = data.getData();
                startImageZoom(uri,mContext);

            }else if(requestCode == 4){
                //上传头像
                mPresenter.updateAvatar(tempFile.getPath());
            }
        }
    }

    /**
     * Shows Session's raw sex value; the label mapping is applied again by refresh on the next
     * resume. The null check covers the state after unbind has cleared tvSex.
     */
    public void setSexSuccess(){
        if(tvSex != null)
            tvSex.setText(Session.initialize().userInfo.getUserinfo().getSex());
    }

    public void setAvatarSuccess(){
        // Redraws the avatar from Session's IM id, which picks up the newly stored image.
        UserUtil.getInstance().setUserAvatar(this, Session.initialize().userInfo.getIminfo().getIm(), imgHeader);
    }

    public String getSex(){
        return sex;
    }

    /**
     * Decodes the image at uri through the content resolver. It returns null when the URI cannot
     * be opened, and BitmapFactory also yields null for data it cannot decode.
     */
    private Bitmap decodeUriAsBitmap(Uri uri) {
        Bitmap bitmap = null;
        try {
            bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uri));
        } catch (FileNotFoundException e) {
            e.printStackTrace();

            return null;
        }

        return bitmap;
    }
}
