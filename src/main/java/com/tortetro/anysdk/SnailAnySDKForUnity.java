package com.tortetro.anysdk;

import com.tortetro.anysdk.closevideo.U3DInterface;
import com.unity3d.player.UnityPlayer;

/**
 * Tells Unity what the Android side did, through a Unity object whose name the game gives.
 */
public class SnailAnySDKForUnity implements U3DInterface {
	private final String mUnityObject;

	public SnailAnySDKForUnity(String unityObject) {
		mUnityObject = unityObject;
	}

	@Override
	public void closeCGVideo(String videoName) {
		UnityPlayer.UnitySendMessage(mUnityObject, "closeCGVideo", videoName);
	}
}
