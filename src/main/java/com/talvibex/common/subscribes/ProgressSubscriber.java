/*
 * Wraps an RxJava observer with a QMUI loading tip dialog: onStart shows it, and onComplete or
 * onError dismisses it. Dismissal routes into onDismiss, which disposes the subscription and calls
 * onFinish, so subclasses get onFinish at the end of each run. The no-argument constructor creates
 * no dialog; in that case dismissProgressDialog calls onFinish itself. Subclasses implement onNext
 * and onFinish and may override handleError.
 */
package com.talvibex.common.subscribes;

import android.content.Context;
import android.content.DialogInterface;

import com.blankj.utilcode.util.ToastUtils;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import io.reactivex.observers.DefaultObserver;

public abstract  class  ProgressSubscriber<T> extends DefaultObserver<T>
implements DialogInterface.OnDismissListener  {

    private static final String TAG = "ProgressSubscriber";
    /**
     * Stays null when the no-argument constructor is used.
     */
    QMUITipDialog mTipDialog;
    private Context context;

    public ProgressSubscriber() {
    }

    public ProgressSubscriber(Context context) {
        this.context = context;
        mTipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create(true);
        // Registering this observer makes every dismissal of the dialog, for any cause, reach
        // onDismiss.
        mTipDialog.setOnDismissListener(this);
    }

    public  ProgressSubscriber(Context context,CharSequence content) {
        this.context = context;
        mTipDialog = new QMUITipDialog.Builder(context)
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(content)
                .create(true);
        mTipDialog.setOnDismissListener(this);
    }


    private void showProgressDialog(){
        if (mTipDialog != null) {
            mTipDialog.show();
        }
    }


    /**
     * 隐藏Dialog
     */
    private void dismissProgressDialog(){
        if(mTipDialog!=null){
            mTipDialog.dismiss();
        }else {
            // With no dialog there is no dismiss callback, so onFinish is called here to keep the
            // same end-of-run signal.
            onFinish();
        }
    }


    @Override
    public void onStart() {
        showProgressDialog();
    }

    @Override
    public void onComplete() {
        dismissProgressDialog();
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        dismissProgressDialog();
        // Default handling shows the throwable's message as a short toast; subclasses can override
        // handleError.
        handleError(e);
    }

    public void handleError(Throwable e){
        ToastUtils.showShort(e.getMessage());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        dialog.dismiss();
        // Disposing the upstream here means a dialog dismissed before completion also stops
        // further onNext delivery.
        cancel();
        onFinish();
    }

    public abstract void onFinish();

    @Override
    public abstract void onNext(T t);

}
