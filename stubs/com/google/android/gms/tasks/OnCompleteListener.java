/*
 * Stand-in for Google Play services' tasks API, which is not served here with what it needs to
 * run: the listener that hears when a task completes.
 */
package com.google.android.gms.tasks;

public interface OnCompleteListener<TResult> {
	void onComplete(Task<TResult> task);
}
