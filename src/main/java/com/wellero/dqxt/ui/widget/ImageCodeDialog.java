/*
 * A dialog that shows an image code fetched over the network, a text field for the user's answer,
 * and confirm and cancel buttons whose clicks go to listeners set by the caller. show inflates the
 * layout, installs it and only then runs init, which looks up the views and starts the first
 * download. updateImage asks the service from Api.getApi for the image, decodes the body into a
 * Bitmap off the main thread and sets it on the ImageView on the main thread; tapping the image
 * fetches a new one.
 */
package com.wellero.dqxt.ui.widget;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.alnora.common.net.Api;
import com.alnora.common.net.ApiType;
import com.alnora.common.utils.LogUtils;
import com.wellero.dqxt.R;
import com.wellero.dqxt.net.service.RegistService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.ResponseBody;

import retrofit2.Response;

public class ImageCodeDialog extends AlertDialog {

    private Context mContext;

    private Button btnPositive;

    private Button btnNegative;

    private PositiveListener positiveListener;

    private NegativeListener negativeListener;

    private ImageView imageView;//图形验证码

    private EditText edtCode;//图形验证码数字EditText


    public ImageCodeDialog(Context context) {
        this(context, 0);
    }

    public ImageCodeDialog(Context context, int theme) {
        super(context, theme);
        mContext = context;
    }


    /**
     * imageView must be assigned before updateImage, since its callbacks write to it.
     */
    private void init() {
        imageView = (ImageView) findViewById(R.id.img_code);
        edtCode = (EditText) findViewById(R.id.edt_imgcode);
        updateImage();

        btnPositive = (Button) findViewById(R.id.btn_dialog_positive);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null)
                    positiveListener.onPositiveListener(v);
            }
        });

        btnNegative = (Button) findViewById(R.id.btn_dialog_negative);
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null)
                    negativeListener.onNegativeListener(v);
            }
        });

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateImage();
            }
        });
    }

    @Override
    public void show() {
        // The context is cast to Activity for its inflater, so the dialog must be created with an
        // Activity; a fresh view is inflated on every show.
        View v = ((Activity) mContext).getLayoutInflater().inflate(R.layout.dialog_imgcode, null);
        setView(v);
        super.show();
        init();
    }

    /**
     * Null is ignored, so a listener once set can't be cleared through this method.
     */
    public void setPositiveListener(PositiveListener positiveListener) {
        if (positiveListener != null)
            this.positiveListener = positiveListener;
    }

    public void setNegativeListener(NegativeListener negativeListener) {
        if (negativeListener != null)
            this.negativeListener = negativeListener;
    }

    public interface PositiveListener {
        void onPositiveListener(View layout);
    }

    public interface NegativeListener {
        void onNegativeListener(View layout);
    }

    /**
     * Returns the trimmed input, or an empty string before show has run or when the field holds
     * only whitespace.
     */
    public String getText() {
        if (edtCode == null)
            return "";
        String str = edtCode.getText().toString().trim();
        if (TextUtils.isEmpty(str))
            return "";
        return str;
    }

    public void updateImage() {
        // subscribeOn(io) runs the request and the decode in map off the main thread; observeOn
        // moves delivery back so the ImageView is touched only there.
        Api.getApi(ApiType.DOMAIN, RegistService.class)
                .getImageCode()
                .subscribeOn(Schedulers.io())
                .map(new Function<Response<ResponseBody>, Bitmap>() {
                    @Override public Bitmap apply(@NonNull Response<ResponseBody> response) throws Exception {
                        // If decodeStream returns null for bytes that are not an image, RxJava 2
                        // rejects the null from map, the stream ends in onError and the loading
                        // drawable is shown.
                        return BitmapFactory.decodeStream(response.body().byteStream());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Bitmap>() {
                    @Override
                    public void onError(Throwable e) {
                        imageView.setImageResource(R.drawable.ic_image_loading);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Bitmap bitmap) {
                        imageView.setImageBitmap(bitmap);
                    }
                });
        // This runs right after subscribing, before the image arrives.
        LogUtils.loge("刷新验证码");
    }
}
