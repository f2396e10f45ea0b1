/*
 * Adds no members, so instances carry only what BaseResponseModel defines.
 */
package com.zentabex.live.model;

import com.hn.library.http.BaseResponseModel;

public class HnUserExitMode extends BaseResponseModel {
}
