// Stand-in for GSYVideoPlayer's PlayerFactory: which IPlayerManager class the players use
// (SystemPlayerManager unless set).
package com.shuyu.gsyvideoplayer.player;

/**
 * Defaults to SystemPlayerManager here, unlike GSYVideoPlayer, whose default is IjkPlayerManager.
 */
public final class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager = SystemPlayerManager.class;

    private PlayerFactory() {
    }

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }

    public static IPlayerManager getPlayManager() {
        try {
            return playManager.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + playManager, e);
        }
    }
}
