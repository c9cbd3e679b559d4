/*
 * Stand-in for the AZT PDF-signing SDK's AZTPDFSignSDK: opens a PDF in its reader
 * (AztReaderActivity) with the toolbar buttons the app sets, reports the reader's events through
 * the broadcast receiver the app registers, signs with a seal or a handwritten signature by
 * sending the request to the signing platform and answering with its reply (done when its code
 * is "0", as in the platform's other answers), saves the open document (a copy in the cache)
 * and hands back its path, and shows a waiting dialog.
 * The platform's address is a setting: platformAddress (scheme, host and port) takes the place of
 * those of the serviceUrl the app passes, so runs and tests reach the stand-in backend.
 */
package com.fenmevo;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import com.fenmevo.bean.AztReaderBeans;
import com.fenmevo.functioninterface.GetAztEvent;
import com.fenmevo.functioninterface.GetAztHandwrittenResult;
import com.fenmevo.functioninterface.GetAztOpenDoc;
import com.fenmevo.functioninterface.GetAztSavePDFfile;
import com.fenmevo.functioninterface.GetAztSignatureResult;
import com.fenmevo.tool.httpHelper.HttpHelper;
import com.fenmevo.views.dialog.MyWaitingDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;

public class AZTPDFSignSDK {
    /** The signing platform's scheme, host and port (setting); loopback unless set otherwise. */
    public static volatile String platformAddress = "http://127.0.0.1";

    static final String ACTION_EVENT = "com.fenmevo.AZT_SIGN_EVENT";
    static final String EXTRA_EVENT = "event";
    static final String EXTRA_BUTTON = "button";
    static final String EXTRA_MESSAGE = "message";
    static final String EXTRA_PATH = "path";
    static final String EXTRA_TITLE = "title";

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static AztReaderBeans toolbar;
    private static GetAztEvent eventCallback;
    private static GetAztOpenDoc openCallback;
    private static WeakReference<Activity> reader = new WeakReference<>(null);
    private static String docPath;
    private static int signNumber;
    private static Dialog waitingDialog;

    /** Hands each reader event it receives to the callback given to getEvent. */
    public static class AztAnySignBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (eventCallback != null) {
                eventCallback.onEvent(intent.getIntExtra(EXTRA_EVENT, 0), intent.getIntExtra(EXTRA_BUTTON, -1),
                        intent.getStringExtra(EXTRA_MESSAGE));
            }
        }
    }

    public static AztAnySignBroadcastReceiver registerSignCallback(Activity activity) {
        AztAnySignBroadcastReceiver receiver = new AztAnySignBroadcastReceiver();
        IntentFilter filter = new IntentFilter(ACTION_EVENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            activity.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(receiver, filter);
        }
        return receiver;
    }

    public static void signCallbackDestory(Context context, AztAnySignBroadcastReceiver receiver) {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // already unregistered
        }
    }

    public static void setToolbarButtons(AztReaderBeans beans) {
        toolbar = beans;
    }

    static AztReaderBeans getToolbarButtons() {
        return toolbar;
    }

    public static void getEvent(GetAztEvent callback) {
        eventCallback = callback;
    }

    /** Opens the reader on the document; the callback hears whether it opened. */
    public static void openDoc(Activity activity, String path, String title, GetAztOpenDoc callback) {
        if (path == null || !new File(path).isFile()) {
            MAIN.post(() -> callback.onResult(false, "文件不存在"));
            return;
        }
        docPath = path;
        signNumber = 0;
        openCallback = callback;
        activity.startActivity(new Intent(activity, AztReaderActivity.class)
                .putExtra(EXTRA_PATH, path).putExtra(EXTRA_TITLE, title));
    }

    static void readerOpened(Activity activity, String path) {
        reader = new WeakReference<>(activity);
        GetAztOpenDoc callback = openCallback;
        openCallback = null;
        if (callback != null) callback.onResult(true, path);
    }

    static void readerClosed(Activity activity) {
        if (reader.get() == activity) reader = new WeakReference<>(null);
    }

    public static void closeDoc(Activity activity) {
        Activity open = reader.get();
        if (open != null) open.finish();
        docPath = null;
    }

    public static void signature(Activity activity, String appid, String license, String serviceUrl, String useId,
                                 String usertype, String signer, String certData, String certPassword, int signType,
                                 int positionType, String positionStr, int sealType, byte[] sealImage,
                                 GetAztSignatureResult callback) {
        JSONObject request = request("signature", appid, useId, usertype, signer, positionType, positionStr);
        try {
            request.put("signType", signType).put("sealType", sealType);
            if (sealImage != null) request.put("sealImage", Base64.encodeToString(sealImage, Base64.NO_WRAP));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sign(serviceUrl, request, new GetAztHandwrittenResult() {
            @Override
            public void onSuccess(String result) {
                callback.onSuccess(result);
            }

            @Override
            public void onErro(String message) {
                callback.onErro(message);
            }
        });
    }

    public static void handwritten(Activity activity, String appid, String license, String serviceUrl, String useId,
                                   String usertype, String signer, String certData, String certPassword,
                                   int positionType, String positionStr, int size, GetAztHandwrittenResult callback) {
        JSONObject request = request("handwritten", appid, useId, usertype, signer, positionType, positionStr);
        try {
            request.put("size", size);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        sign(serviceUrl, request, callback);
    }

    private static JSONObject request(String method, String appid, String useId, String usertype, String signer,
                                      int positionType, String positionStr) {
        try {
            return new JSONObject().put("method", method).put("appid", appid).put("useId", useId)
                    .put("usertype", usertype).put("signer", signer).put("positionType", positionType)
                    .put("positionStr", positionStr)
                    .put("document", docPath == null ? null : new File(docPath).getName());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sends the request to the platform off the main thread; answers on the main thread. */
    private static void sign(String serviceUrl, JSONObject request, GetAztHandwrittenResult callback) {
        if (docPath == null) {
            MAIN.post(() -> callback.onErro("请先打开文档"));
            return;
        }
        String url = platformUrl(serviceUrl);
        new Thread(() -> {
            String reply = HttpHelper.request(url, request.toString());
            String error = replyError(reply);
            MAIN.post(() -> {
                if (error != null) {
                    callback.onErro(error);
                } else {
                    signNumber++;
                    callback.onSuccess(reply);
                }
            });
        }).start();
    }

    /** Null when the platform's reply says done (code "0"), else what went wrong. */
    private static String replyError(String reply) {
        if (reply == null || reply.isEmpty()) return "签章失败：签章服务无应答";
        try {
            JSONObject json = new JSONObject(reply);
            if ("0".equals(json.optString("code"))) return null;
            String message = json.optString("sub_msg", json.optString("message"));
            return message.isEmpty() ? "签章失败" : message;
        } catch (JSONException e) {
            return "签章失败：签章服务应答有误";
        }
    }

    /** serviceUrl with its scheme, host and port replaced by platformAddress. */
    static String platformUrl(String serviceUrl) {
        String address = platformAddress;
        if (address == null || address.isEmpty()) return serviceUrl;
        String path = "";
        if (serviceUrl != null) {
            int scheme = serviceUrl.indexOf("://");
            int slash = serviceUrl.indexOf('/', scheme < 0 ? 0 : scheme + 3);
            if (slash >= 0) path = serviceUrl.substring(slash);
        }
        return (address.endsWith("/") ? address.substring(0, address.length() - 1) : address) + path;
    }

    /** Saves the open document as a copy in the cache; onSuccess gets its pdfPath and signNumber. */
    public static void saveDoc(Activity activity, GetAztSavePDFfile callback) {
        String path = docPath;
        if (path == null) {
            MAIN.post(() -> callback.onErro("请先打开文档"));
            return;
        }
        int signs = signNumber;
        File dir = new File(activity.getCacheDir(), "azt");
        new Thread(() -> {
            File out = new File(dir, System.currentTimeMillis() + "_" + new File(path).getName());
            try {
                copy(new File(path), out);
                String json = new JSONObject().put("pdfPath", out.getAbsolutePath()).put("signNumber", signs)
                        .put("deletSignNumber", 0).toString();
                MAIN.post(() -> callback.onSuccess(json));
            } catch (IOException | JSONException e) {
                MAIN.post(() -> callback.onErro("文档保存失败"));
            }
        }).start();
    }

    private static void copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (dir != null && !dir.isDirectory() && !dir.mkdirs()) throw new IOException("mkdirs " + dir);
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] b = new byte[8192];
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
    }

    /** Shows (over the open reader, if any) or hides the waiting dialog. */
    public static void showWaitingDialog(Context context, boolean show) {
        if (waitingDialog != null) {
            if (waitingDialog.isShowing()) waitingDialog.dismiss();
            waitingDialog = null;
        }
        if (!show) return;
        Activity host = reader.get();
        if (host == null || host.isFinishing()) host = context instanceof Activity ? (Activity) context : null;
        if (host == null || host.isFinishing()) return;
        waitingDialog = new Dialog(host);
        MyWaitingDialog.createCustomDialog(host, waitingDialog);
        waitingDialog.show();
    }
}
