/*
 * Stand-in for Tencent COS v4: the client. putObjectAsyn uploads the request's file (srcPath, or
 * its dataInputStream) on a background thread to the replacement server named by the Java system
 * property "app.server": POST <app.server>/v1/upload/cos?path=<cosPath>&sign=<sign> with the bytes
 * as the body. The server stores it under cosPath and serves it at <image_cdn><cosPath> (image_cdn
 * comes from the server's qcloud.php answer), which is how the app builds the object's URL. The
 * listener hears onProgress while the bytes go out, then onSuccess with a COSResult carrying the
 * access URL, or onFailed with the reason (also when app.server is unset).
 */
package com.tencent.cos;

import android.content.Context;

import com.tencent.cos.model.COSResult;
import com.tencent.cos.model.PutObjectRequest;
import com.tencent.cos.task.listener.IUploadTaskListener;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class COSClient {
    private static final ExecutorService UPLOADS = Executors.newFixedThreadPool(3, r -> {
        Thread t = new Thread(r, "COS-upload");
        t.setDaemon(true);
        return t;
    });

    /** The settings and ids change nothing here: every upload goes to the replacement server. */
    public COSClient(Context context, String appId, COSConfig config, String persistenceId) {
    }

    /** Starts the upload and returns at once; the request's listener hears the outcome. */
    public boolean putObjectAsyn(PutObjectRequest request) {
        if (request == null) return false;
        UPLOADS.execute(() -> upload(request));
        return true;
    }

    private void upload(PutObjectRequest request) {
        IUploadTaskListener listener = request.getListener();
        COSResult result = new COSResult();
        try {
            String base = System.getProperty("app.server");
            if (base == null || base.trim().isEmpty()) throw new IOException("app.server is not set: no upload server");
            base = base.trim();
            while (base.endsWith("/")) base = base.substring(0, base.length() - 1);
            if (base.endsWith("/v1")) base = base.substring(0, base.length() - 3);
            String path = request.getCosPath();
            if (path == null || path.isEmpty()) throw new IOException("cosPath is empty");
            byte[] data = read(request);
            String query = "path=" + URLEncoder.encode(path, "UTF-8")
                    + "&sign=" + URLEncoder.encode(request.getSign() == null ? "" : request.getSign(), "UTF-8")
                    + "&bucket=" + URLEncoder.encode(request.getBucket() == null ? "" : request.getBucket(), "UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(base + "/v1/upload/cos?" + query).openConnection();
            try {
                c.setConnectTimeout(5000);
                c.setReadTimeout(30000);
                c.setRequestMethod("POST");
                c.setDoOutput(true);
                c.setFixedLengthStreamingMode(data.length);
                c.setRequestProperty("Content-Type", contentType(path));
                try (OutputStream os = c.getOutputStream()) {
                    int chunk = 64 * 1024;
                    for (int off = 0; off < data.length; off += chunk) {
                        int n = Math.min(chunk, data.length - off);
                        os.write(data, off, n);
                        if (listener != null) listener.onProgress(request, off + n, data.length);
                    }
                }
                if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                try (InputStream in = c.getInputStream()) {
                    byte[] buf = new byte[4096];
                    int n;
                    while ((n = in.read(buf)) > 0) answer.write(buf, 0, n);
                }
                JSONObject env = new JSONObject(new String(answer.toByteArray(), StandardCharsets.UTF_8));
                int code = env.optInt("c", -1);
                if (code != 0) {
                    result.code = code;
                    result.msg = env.optString("m", "上传失败");
                    if (listener != null) listener.onFailed(request, result);
                    return;
                }
                JSONObject d = env.optJSONObject("d");
                result.code = 0;
                result.msg = "SUCCESS";
                result.access_url = d == null ? null : d.optString("url", null);
                result.resource_path = path;
                if (listener != null) listener.onSuccess(request, result);
            } finally {
                c.disconnect();
            }
        } catch (IOException | org.json.JSONException e) {
            result.code = -1;
            result.msg = "上传失败: " + e.getMessage();
            if (listener != null) listener.onFailed(request, result);
        }
    }

    private static byte[] read(PutObjectRequest request) throws IOException {
        InputStream in = request.getDataInputStream();
        boolean own = false;
        if (in == null) {
            String src = request.getSrcPath();
            if (src == null || src.isEmpty()) throw new IOException("nothing to upload");
            in = new FileInputStream(src);
            own = true;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
            return out.toByteArray();
        } finally {
            if (own) in.close();
        }
    }

    private static String contentType(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        if (p.endsWith(".jpg") || p.endsWith(".jpeg")) return "image/jpeg";
        if (p.endsWith(".png")) return "image/png";
        if (p.endsWith(".gif")) return "image/gif";
        if (p.endsWith(".webp")) return "image/webp";
        if (p.endsWith(".mp4")) return "video/mp4";
        return "application/octet-stream";
    }
}
