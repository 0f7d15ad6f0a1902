/*
 * Uploads one attachment file to the server-side attachment cache as a multipart request and
 * reports the result to a ServiceObserver. init stores the Context that every observer callback
 * receives. withContext sets BaseService's function context and mask, which the upload's loading
 * view then shows and hides. The upload result is forwarded as received, without conversion.
 */
package com.dorsarel.wuhangtongadmin.core.service.common.impl;

import android.content.Context;

import cn.com.belreto.whtadmin.web.api.result.common.UploadAttachmentCacheResult;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.allen.library.interceptor.Transformer;
import com.allen.library.interfaces.ILoadingView;
import com.dorsarel.wuhangtongadmin.core.rxhttp.api.ApiHelper;
import com.dorsarel.wuhangtongadmin.core.rxhttp.observer.ApiResultObserver;
import com.dorsarel.wuhangtongadmin.core.service.BaseService;
import com.dorsarel.wuhangtongadmin.core.service.ServiceObserver;
import com.dorsarel.wuhangtongadmin.core.service.common.IAttachmentService;
import com.dorsarel.wuhangtongadmin.core.service.common.bean.AttachmentCacheBean;
import com.orhanobut.logger.Logger;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * @Description: 缓存上传服务实现接口
 */
@Route(path = "/service/common/attachment")
public class AttachmentServiceImpl extends BaseService implements IAttachmentService {

    /**
     * Stored by init and separate from the function context that withContext hands to BaseService.
     */
    private Context mContext;

    public static final String TAG = AttachmentServiceImpl.class.getName();

    @Override
    public void init(Context context) {
        this.mContext = context;
    }

    /**
     * Returns this same instance so a caller can chain
     * withContext(...).uploadAttachmentCache(...).
     */
    @Override
    public IAttachmentService withContext(Context context) {
        setFunctionContext(context);
        initMask(context);
        return AttachmentServiceImpl.this;
    }

    @Override
    public void uploadAttachmentCache(AttachmentCacheBean attachmentCacheBean, ServiceObserver<UploadAttachmentCacheResult> serviceObserver) {

        MultipartBody.Part attachmentFile = null;

        // Without a file the part stays null and only the entity code is sent.
        if (attachmentCacheBean.getAttachmentFile() != null) {
            // The form field is named attachmentFile and the filename comes from File.getName(),
            // so /sdcard/a.jpg is sent as a.jpg with type application/octet-stream.
            attachmentFile = MultipartBody.Part.createFormData("attachmentFile", attachmentCacheBean.getAttachmentFile().getName()
                    , RequestBody.create(MediaType.parse("application/octet-stream"), attachmentCacheBean.getAttachmentFile()));
        }

        ApiHelper.getCommonApi().uploadAttachmentCache(attachmentCacheBean.getAttachmentEntityCode(), attachmentFile)
                .compose(Transformer.switchSchedulers(new ILoadingView() {
                    @Override
                    public void showLoadingView() {
                        showMask();
                    }

                    @Override
                    public void hideLoadingView() {
                        hideMask();
                    }
                }))
                .subscribe(new ApiResultObserver<UploadAttachmentCacheResult>() {

                    // Only errors are logged under TAG; API failures go straight to onFailed.
                    @Override
                    protected void onError(String s) {
                        Logger.t(TAG).e(s);
                        serviceObserver.onError(mContext, s);
                    }

                    @Override
                    protected void onApiFailed(String s) {
                        serviceObserver.onFailed(mContext, s);
                    }

                    @Override
                    protected void onApiSuccess(UploadAttachmentCacheResult data) {
                        Logger.t(TAG).i("UploadAttachmentCacheResult: %s", data);
                        serviceObserver.onSuccess(mContext, data);
                    }

                    @Override
                    protected void onCompleted() {
                        serviceObserver.onCompleted(mContext);
                    }
                });
    }
}
