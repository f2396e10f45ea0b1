// Stand-in for SVGAPlayer-Android's SVGAVideoEntity: the movie parameters (view box, fps, frame
// count) read from an .svga source, either format 2 (zlib-deflated protobuf MovieEntity) or
// format 1 (zip holding movie.binary or movie.spec). No sprite is rendered.
package com.opensource.svgaplayer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAVideoEntity {
    private final float videoWidth;
    private final float videoHeight;
    private final int fps;
    private final int frames;

    private SVGAVideoEntity(float videoWidth, float videoHeight, int fps, int frames) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.fps = fps;
        this.frames = frames;
    }

    float getVideoWidth() {
        return videoWidth;
    }

    float getVideoHeight() {
        return videoHeight;
    }

    int getFps() {
        return fps;
    }

    int getFrames() {
        return frames;
    }

    /** Reads an .svga source; throws IOException when the bytes are neither SVGA format. */
    static SVGAVideoEntity parse(byte[] data) throws IOException {
        if (data.length >= 4 && data[0] == 'P' && data[1] == 'K' && data[2] == 3 && data[3] == 4) {
            return parseZip(data);
        }
        return parseMovie(inflate(data));
    }

    private static SVGAVideoEntity parseZip(byte[] data) throws IOException {
        byte[] spec = null;
        try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                String name = entry.getName();
                if (name.equals("movie.binary")) {
                    return parseMovie(readAll(zip));
                }
                // Image files stored beside movie.spec, which SVGAPlayer-Android loads as bitmaps,
                // are read past here.
                if (name.equals("movie.spec")) spec = readAll(zip);
            }
        }
        if (spec == null) throw new IOException("svga zip without movie.binary or movie.spec");
        try {
            JSONObject movie = new JSONObject(new String(spec, StandardCharsets.UTF_8)).getJSONObject("movie");
            JSONObject viewBox = movie.optJSONObject("viewBox");
            float w = viewBox == null ? 0f : (float) viewBox.optDouble("width", 0.0);
            float h = viewBox == null ? 0f : (float) viewBox.optDouble("height", 0.0);
            return new SVGAVideoEntity(w, h, movie.optInt("fps", 20), movie.optInt("frames", 0));
        } catch (JSONException e) {
            throw new IOException("bad movie.spec", e);
        }
    }

    private static byte[] inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buf);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    throw new IOException("truncated svga data");
                }
                out.write(buf, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("not an svga source", e);
        } finally {
            inflater.end();
        }
        return out.toByteArray();
    }

    /** MovieEntity: field 2 is MovieParams {1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames}. */
    private static SVGAVideoEntity parseMovie(byte[] movie) throws IOException {
        ProtoReader r = new ProtoReader(movie);
        byte[] params = null;
        while (r.hasMore()) {
            int tag = (int) r.varint();
            // Only MovieParams is kept; the images, sprites and audios that SVGAPlayer-Android
            // also decodes from MovieEntity's other fields are skipped here, so the entity has
            // size, fps and frames but nothing to draw or play.
            if ((tag >>> 3) == 2 && (tag & 7) == 2) params = r.bytes();
            else r.skip(tag & 7);
        }
        if (params == null) throw new IOException("svga movie without params");
        float w = 0f, h = 0f;
        int fps = 20, frames = 0;
        ProtoReader p = new ProtoReader(params);
        while (p.hasMore()) {
            int tag = (int) p.varint();
            int field = tag >>> 3, wire = tag & 7;
            if (field == 1 && wire == 5) w = p.float32();
            else if (field == 2 && wire == 5) h = p.float32();
            else if (field == 3 && wire == 0) fps = (int) p.varint();
            else if (field == 4 && wire == 0) frames = (int) p.varint();
            else p.skip(wire);
        }
        return new SVGAVideoEntity(w, h, fps, frames);
    }

    private static byte[] readAll(ZipInputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static final class ProtoReader {
        private final ByteBuffer buf;

        ProtoReader(byte[] data) {
            buf = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        }

        boolean hasMore() {
            return buf.hasRemaining();
        }

        long varint() throws IOException {
            long result = 0;
            for (int shift = 0; shift < 64; shift += 7) {
                if (!buf.hasRemaining()) throw new IOException("truncated varint");
                byte b = buf.get();
                result |= (long) (b & 0x7f) << shift;
                if ((b & 0x80) == 0) return result;
            }
            throw new IOException("bad varint");
        }

        float float32() throws IOException {
            if (buf.remaining() < 4) throw new IOException("truncated float");
            return buf.getFloat();
        }

        byte[] bytes() throws IOException {
            int len = (int) varint();
            if (len < 0 || len > buf.remaining()) throw new IOException("bad length");
            byte[] out = new byte[len];
            buf.get(out);
            return out;
        }

        void skip(int wire) throws IOException {
            int n;
            switch (wire) {
                case 0: varint(); return;
                case 1: n = 8; break;
                case 2: n = (int) varint(); break;
                case 5: n = 4; break;
                default: throw new IOException("unknown wire type " + wire);
            }
            if (n < 0 || n > buf.remaining()) throw new IOException("bad length");
            buf.position(buf.position() + n);
        }
    }
}
