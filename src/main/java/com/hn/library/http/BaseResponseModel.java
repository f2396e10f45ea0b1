package com.hn.library.http;

import java.io.Serializable;

/**
 * The server's reply envelope {@code {"c": code, "m": message, "d": payload}}: c is 0 on success,
 * m is the message to show. Each response model extends it and adds its own {@code d}.
 */
public class BaseResponseModel implements Serializable {

    private int c;
    private String m;

    public int getC() {
        return c;
    }

    public String getM() {
        return m;
    }
}
