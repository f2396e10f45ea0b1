/*
 * Stand-in for Agora RTC (internal part, no counterpart in the SDK): how the stand-in engine
 * learns who else is in a channel. It asks the replacement server named by the Java system
 * property "app.server" (POST /v1/rtc/join, /v1/rtc/leave, /v1/rtc/members with the channel name
 * and uid); without that setting the engine works alone and sees nobody else.
 */
package io.agora.rtc;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class RtcServerLink {
    private RtcServerLink() {
    }

    static String base() {
        String s = System.getProperty("app.server");
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        while (s.endsWith("/")) s = s.substring(0, s.length() - 1);
        if (s.endsWith("/v1")) s = s.substring(0, s.length() - 3);
        return s;
    }

    /** Posts to /v1/<path> and returns the uids of the answer's "members" (empty when absent). */
    static List<Integer> call(String path, String channel, int uid) throws IOException {
        String base = base();
        List<Integer> out = new ArrayList<>();
        if (base == null) return out;
        String form = "channel=" + URLEncoder.encode(channel, "UTF-8") + "&uid=" + uid;
        HttpURLConnection c = (HttpURLConnection) new URL(base + "/v1/" + path).openConnection();
        try {
            c.setConnectTimeout(5000);
            c.setReadTimeout(10000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(form.getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
            String text;
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream b = new ByteArrayOutputStream();
                byte[] buf = new byte[4096];
                int n;
                while ((n = in.read(buf)) > 0) b.write(buf, 0, n);
                text = new String(b.toByteArray(), StandardCharsets.UTF_8);
            }
            JSONObject env = new JSONObject(text);
            if (env.optInt("c", -1) != 0) throw new IOException(env.optString("m", "error"));
            JSONObject d = env.optJSONObject("d");
            JSONArray members = d == null ? null : d.optJSONArray("members");
            for (int i = 0; members != null && i < members.length(); i++) out.add(members.getInt(i));
            return out;
        } catch (org.json.JSONException e) {
            throw new IOException("bad answer: " + e.getMessage());
        } finally {
            c.disconnect();
        }
    }
}
