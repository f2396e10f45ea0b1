package com.hn.library.utils;

/**
 * Which end of a list a request is for: TOP reloads the first page (pull to refresh), BOTTOM
 * loads the next page.
 */
public enum HnRefreshDirection {
    TOP, BOTTOM
}
