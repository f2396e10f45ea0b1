/*
 * Lets a Dagger component inject the members of a ShareRoomDialog.
 */
package com.zentabex.generation.business.voiceroom.dialog;

public interface ShareRoomDialog_GeneratedInjector {
  void injectShareRoomDialog(ShareRoomDialog shareRoomDialog);
}
