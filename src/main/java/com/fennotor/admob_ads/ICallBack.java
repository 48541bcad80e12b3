package com.fennotor.admob_ads;

/**
 * Hears how a rewarded video ended: complete when it was watched or is ready, close otherwise.
 */
public interface ICallBack {
	void onCloseCallBack(String pkgName);

	void onCompleteCallBack(String pkgName);
}
