/*
 * Uploads local files or byte arrays to an object store through the Alibaba OSS SDK. Each upload
 * reports whether it succeeded, with a public object URL on success or the error message on
 * failure. The list upload submits one task per path to a cached thread pool, and each task builds
 * its own OSSClient from the endpoint and client settings. It then waits on the futures in order
 * and collects the results by path. The executor and future list are instance state: each list
 * upload clears the futures, replaces the executor if it was shut down, and shuts it down when
 * done.
 */
package com.tellaro.smartdoor.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.google.gson.Gson;
import com.tellaro.smartdoor.data.source.http.RetrofitClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.jetbrains.annotations.NotNull;

/***
 * 二次封装阿里开源库OSS进行文件上传维护
 * 采用线程池异步进行上传操作
 */
public class UploadHelper {

    /**
     * The one bucket that every put in this class writes to and every URL is built for.
     */
    public static final String BUCKETNAME = "zdgg";
    public static final String ACCESSKEYID = "YOUR_ACCESS_KEY_ID";
    public static final String ACCESSKEYSECRET = "YOUR_ACCESS_KEY_SECRET";
    private static final String OSS_PROPERTY = "smartdoor.oss";

    /**
     * The object store: the "smartdoor.oss" setting, by default the store under the app's server.
     */
    private static String getEndpoint() {
        return System.getProperty(OSS_PROPERTY, System.getProperty(RetrofitClient.SERVER_PROPERTY, "http://localhost:8080/") + "oss");
    }

    /**
     * path names the file on success and on failure; success tells the two apart.
     */
    public static class UpLoadResponse {
        /**
         * The byte-array upload never sets it, so it stays null there.
         */
        String path;
        boolean success;
        /**
         * Set only on failure, and null after a success.
         */
        String message;
        /**
         * Set only after a successful put, and null after a failure.
         */
        String url;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    /**
     * Public and replaceable: the list upload swaps in a new pool when this one has been shut
     * down.
     */
    public ExecutorService executor = Executors.newCachedThreadPool();
    /**
     * Futures of the list upload in progress. Cleared at the start of each call, so it holds only
     * the latest call's tasks.
     */
    public List<Future<UpLoadResponse>> temps = new ArrayList<>();

    /**
     * 上传文件
     *
     * @param context
     * @param filePath
     * @return
     */
    public ConcurrentHashMap<String, UpLoadResponse> upload(Context context, String filePath) {
        // Goes through the list upload, so it blocks the same way and also shuts the executor
        // down.
        List<String> paths = new ArrayList<>();
        paths.add(filePath);
        return upload(context,paths);
    }

    /**
     * This blocks until every file is done, so call it off the main thread. The results are keyed
     * by file path: duplicate paths share one entry, and a failed upload's entry is not a success.
     */
    public ConcurrentHashMap<String,UpLoadResponse> upload(Context context, List<String> filePaths){
        temps.clear();
        // The previous list upload shut the executor down, so a later call gets a new one.
        if (executor.isShutdown()) {
            executor = Executors.newCachedThreadPool();
        }
        try {
            final ConcurrentHashMap<String,UpLoadResponse> results = new ConcurrentHashMap<String,UpLoadResponse>();
            for (final String filePath : filePaths){
                // Each task builds its own credential provider, configuration and OSSClient, so
                // tasks share no client state.
                temps.add(executor.submit(()->{

                    OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                            ACCESSKEYID, ACCESSKEYSECRET);
                    ClientConfiguration conf = getClientConfiguration();
                    OSS ossService = new OSSClient(context, getEndpoint(), credentialProvider, conf);

                    // The key is the current date as yyyy/MM/dd plus the content-named key, e.g.
                    // <yyyy>/<MM>/<dd>/app/img/<hash>.jpg. The same file uploaded twice on one day
                    // therefore lands on one object.
                    String objectName = TimeUtils.millis2String(System.currentTimeMillis(),"yyyy/MM/dd") + "/" + getObjectImageKey(filePath);

                    // Logs the file size in bytes; File.length gives 0 for a missing file, so this
                    // line does not fail.
                    LogUtils.i("size =>"+new File(filePath).length());
                    // 构造上传请求
                    PutObjectRequest put = new PutObjectRequest(BUCKETNAME, objectName, filePath);

                    UpLoadResponse response = new UpLoadResponse();
                    response.setPath(filePath);

                    try {
                        // putObject blocks, which suits the pool thread it runs on. Success is set
                        // only after it returns.
                        ossService.putObject(put);//同步实现
                        response.setSuccess(true);
                        String url = ossService.presignPublicObjectURL(BUCKETNAME,objectName);
                        response.setUrl(url);
                    } catch (ClientException e) {
                        e.printStackTrace();
                        response.setSuccess(false);
                        response.setMessage(e.getMessage());
                    } catch (ServiceException e) {
                        response.setSuccess(false);
                        response.setMessage(e.getRawMessage());
                    }
                    return response;
                }));
            }

            // Waits on each future in submission order. The cached pool runs all tasks at once, so
            // the total wait is roughly the slowest task's.
            for (Future<UpLoadResponse> fs : temps){
                try {
                    UpLoadResponse response = fs.get();
                    // Every response carries its path, failures included.
                    if(!ObjectUtils.isEmpty(response) && !ObjectUtils.isEmpty(response.getPath())){
                        // For a duplicate path, the later future's response replaces the earlier
                        // one.
                        results.put(response.getPath(),response);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
            return results;
        }finally {
            // The pool's threads end once its tasks are done; the next list upload makes a new one.
            executor.shutdown();
        }
    }

    /**
     * 上传byte数组
     * @param context
     * @param datas
     * @return
     */
    public UpLoadResponse upload(Context context, byte[] datas) {
        OSSCredentialProvider credentialProvider = new OSSPlainTextAKSKCredentialProvider(
                ACCESSKEYID, ACCESSKEYSECRET);
        ClientConfiguration conf = getClientConfiguration();
        final OSS ossService = new OSSClient(context, getEndpoint(), credentialProvider, conf);
        // The key is named after the MD5 of the bytes themselves, as a file's is after its content.
        final String objectName = String.format("app/img/%s.jpg", HashUtil.getMD5String(datas));
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest(BUCKETNAME, objectName, datas);
        // Final so the callback can fill it in. It starts with success false and a null message
        // and URL.
        final UpLoadResponse upLoadResponse=new UpLoadResponse();
        OSSAsyncTask task = ossService.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Log.d("PutObject", "UploadSuccess");
                upLoadResponse.setSuccess(true);
                String url = ossService.presignPublicObjectURL(BUCKETNAME,objectName);
                upLoadResponse.setUrl(url);
            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // 请求异常
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.printStackTrace();
                }
                // A client-side failure only prints its trace, leaving success false and the
                // message null.
                if (serviceException != null) {
                    // 服务异常
                    Log.e("ErrorCode", serviceException.getErrorCode());
                    Log.e("RequestId", serviceException.getRequestId());
                    Log.e("HostId", serviceException.getHostId());
                    Log.e("RawMessage", serviceException.getRawMessage());
                    upLoadResponse.setSuccess(false);
                    upLoadResponse.setMessage(serviceException.getRawMessage());
                }
            }
        });
        // Blocks the calling thread until the put and its callback finish, so this method returns
        // a filled response. Like the list upload, it belongs off the main thread.
        task.waitUntilFinished(); // 等待请求完成
        return upLoadResponse;
    }


    @NotNull
    private ClientConfiguration getClientConfiguration() {
        // 配置类如果不设置，会有默认配置
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒
        // Applies per client, and the list upload builds one client per file, so this does not cap
        // how many files upload at once.
        conf.setMaxConcurrentRequest(8); // 最大并发请求数，默认5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，默认2次
        conf.setCustomPathPrefixEnable(true); // 保留endpoint中的路径
        return conf;
    }

    /**
     * 获取文件名称
     * 文件名称为文件MD5值，所以相同的文件拖过OSS落盘是一座图片
     */
    private static String getObjectImageKey(String filePath) {
        // The key ignores the file's own name and extension: a hash h always gives app/img/h.jpg.
        String suffixName = HashUtil.getMD5String(new File(filePath));
        return String.format("app/img/%s.jpg", suffixName);
    }

    //模拟测试
    public static void main(String[] args) {
        // Prints Gson's serialization of null, which is the text null.
        System.out.println(new Gson().toJson(null));
    }

    public interface UploadObjectCallBack {

    }
}
