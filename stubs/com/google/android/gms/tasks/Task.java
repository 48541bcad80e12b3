/*
 * Stand-in for Google Play services' tasks API, which is not served here with what it needs to
 * run: the result of an asynchronous call, which tells its listeners once it completes.
 */
package com.google.android.gms.tasks;

import android.app.Activity;

public abstract class Task<TResult> {
	public abstract boolean isSuccessful();

	public abstract Task<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);
}
