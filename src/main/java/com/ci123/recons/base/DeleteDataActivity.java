/*
 * Activity base for deleting one record after the user confirms. showTipDialog asks the user and,
 * on confirmation, shows the progress bar and calls deleteFromServer. That method deletes the
 * record of type getType() by its serverId on an io thread and handles the reply on the main
 * thread. Only a reply with code 1 removes the matching local rows and calls deleteSuccess. Any
 * other reply shows a toast, and errors only hide the progress bar.
 */
package com.ci123.recons.base;

import android.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.ci123.pregnancy.CiApplication;
import com.ci123.pregnancy.R;
import com.ci123.pregnancy.core.io.SmallToolHandler;
import com.ci123.pregnancy.view.GoAndCancelDialog;
import com.ci123.recons.vo.remind.BaseDeleteEntity;
import com.ci123.recons.vo.user.UserController;
import com.ci123.recons.vo.user.local.DeleteBean;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public abstract class DeleteDataActivity<T extends BaseDeleteEntity, E extends ViewDataBinding> extends BaseActivity<E> {
    protected void showTipDialog(final T item) {
        GoAndCancelDialog dialog = new GoAndCancelDialog(this, new GoAndCancelDialog.ButtonListener() {
            @Override
            public void go() {
                //标记删除
                showProgressBar();
                deleteFromServer(item);
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
        dialog.setTextContent(CiApplication.getInstance().getString(R.string.tip_content));
    }

    /**
     * 从服务器删除记录，成功后同步删除本地数据
     */
    protected void deleteFromServer(final T item) {
        // getType selects which kind of record the server deletes.
        UserController.instance().delete(getType(), item.serverId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DeleteBean>() {

                    @Override
                    public void onError(Throwable e) {
                        hideProgressBar();
                    }

                    @Override
                    public void onComplete() {
                        hideProgressBar();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(DeleteBean bean) {
                        hideProgressBar();
                        // A null reply, or any code other than 1, counts as failure, and the local
                        // data is left in place.
                        if (null == bean || bean.code != 1) {
                            ToastUtils.showShort("网络异常");
                            return;
                        }
                        // Local rows are deleted before deleteSuccess runs, so subclasses see the
                        // local store already updated.
                        SmallToolHandler.with(getBaseContext()).delete("is_update = " + item.serverId);
                        deleteSuccess(item);
                    }
                });
    }

    protected abstract int getType();
    protected abstract void deleteSuccess(T t);
}
