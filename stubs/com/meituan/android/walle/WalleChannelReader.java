// Stand-in for Walle's WalleChannelReader (not served): reads the channel that Walle writes into
// the APK Signing Block (id 0x71777777, a JSON object with "channel") of the installed APK; an APK
// without one (or no APK file, as in a JVM host) gives the default.
package com.meituan.android.walle;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class WalleChannelReader {
    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final byte[] SIG_BLOCK_MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    private WalleChannelReader() {
    }

    public static String getChannel(Context context, String defaultChannel) {
        String sourceDir = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (sourceDir == null) return defaultChannel;
        File apk = new File(sourceDir);
        if (!apk.isFile()) return defaultChannel;
        try {
            String json = readChannelBlock(apk);
            if (json == null) return defaultChannel;
            String channel = new JSONObject(json).optString("channel", "");
            return channel.isEmpty() ? defaultChannel : channel;
        } catch (IOException | JSONException e) {
            return defaultChannel;
        }
    }

    private static String readChannelBlock(File apk) throws IOException {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long length = file.length();
            if (length < 22) return null;
            int tailLen = (int) Math.min(length, 22 + 0xffff);
            ByteBuffer tail = read(file, length - tailLen, tailLen);
            int eocd = -1;
            for (int i = tailLen - 22; i >= 0; i--) {
                if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xffff) == tailLen - 22 - i) {
                    eocd = i;
                    break;
                }
            }
            if (eocd < 0) return null;
            long cdOffset = tail.getInt(eocd + 16) & 0xffffffffL;
            if (cdOffset < 32) return null;
            ByteBuffer footer = read(file, cdOffset - 24, 24);
            for (int i = 0; i < 16; i++) {
                if (footer.get(8 + i) != SIG_BLOCK_MAGIC[i]) return null;
            }
            long blockSize = footer.getLong(0);
            if (blockSize < 24 || blockSize > cdOffset - 8) return null;
            ByteBuffer pairs = read(file, cdOffset - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long len = pairs.getLong();
                if (len < 4 || len > pairs.remaining()) return null;
                int id = pairs.getInt();
                byte[] value = new byte[(int) len - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) return new String(value, StandardCharsets.UTF_8);
            }
            return null;
        }
    }

    private static ByteBuffer read(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
