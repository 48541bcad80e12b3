/*
 * Declares a subclass that adds nothing to its superclass.
 */
package com.google.android.gms.dynamite.descriptors.com.google.android.gms;

public class a extends com.google.android.exoplayer2.extractor.ogg.a {
}
