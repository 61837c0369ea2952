package com.tortetro.joinutil;

/**
 * Marks an activity whose lifecycle events are forwarded through SnailAnySDKActivityWrapper.
 */
public interface IActivityCall {
}
