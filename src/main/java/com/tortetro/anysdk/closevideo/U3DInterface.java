package com.tortetro.anysdk.closevideo;

/**
 * @Title: U3DInterface.java 
 * @Description: U3D
 */
public interface U3DInterface {

	/**
	 * Called with the identifier of the video to close.
	 */
	public void closeCGVideo(String videoName);
}
