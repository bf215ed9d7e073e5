/*
 * Wraps an OkHttp response body so that reading it reports progress. Type and length are passed
 * straight through from the wrapped body, while source() layers a counting ForwardingSource under
 * a single buffered source. Each read adds the bytes returned to a running total and calls the
 * listener with that total, the wrapped length and whether the end was reached. Callbacks run on
 * whatever thread reads the body.
 */
package com.ci123.pregnancy.core.util.zsyutils.downloadfile;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ResponseBody responseBody;
    private ProgressResponseListener listener;
    /**
     * Created on the first source() call and then reused, so every reader shares one buffer and
     * one running count.
     */
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressResponseListener listener) {
        this.responseBody = responseBody;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,4557,new Class[0],MediaType.class);
        if(result.isSupported){
            return (MediaType)result.result;
        }else {
            return responseBody.contentType();
        }
    }

    @Override
    public long contentLength() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,4558,new Class[0],long.class);
        if(result.isSupported){
            return ((Long)result.result).longValue();
        }else {
            // OkHttp gives -1 when the length is unknown, and that value reaches the listener
            // unchanged.
            return responseBody.contentLength();
        }
    }

    @Override
    public BufferedSource source() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,4559,new Class[0],BufferedSource.class);
        if(result.isSupported){
            return (BufferedSource)result.result;
        }else {
            // Without this cache, each call would wrap the source again and restart the count at
            // zero.
            if (bufferedSource == null) {
                bufferedSource = Okio.buffer(source(responseBody.source()));
            }
            return bufferedSource;
        }

    }

    private Source source(Source source) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,4560,new Class[]{Source.class},Source.class);
        if(result.isSupported){
            return (Source) result.result;
        }else {
            return new ForwardingSource(source) {
                // Running total for this wrapped source, kept as a field so it persists across
                // reads.
                long hasRead = 0;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    PatchProxyResult readResult = PatchProxy.proxy(new Object[]{sink,new Long(byteCount)},this,changeQuickRedirect,false,4561,new Class[]{Buffer.class,long.class},long.class);
                    if(readResult.isSupported){
                        return ((Long)readResult.result).longValue();
                    }else {
                        long bytesRead = super.read(sink, byteCount);
                        // A read of -1 marks end of stream and must not lower the total. With
                        // length 1000, reads of 400, 600 and then -1 report (400,1000,false),
                        // (1000,1000,false) and (1000,1000,true).
                        hasRead += bytesRead == -1 ? 0 : bytesRead;
                        listener.onResponseProgress(hasRead, responseBody.contentLength(), bytesRead == -1);
                        return bytesRead;
                    }
                }
            };
        }

    }
}
