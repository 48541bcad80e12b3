/*
 * Stand-in for an obfuscated class of a library that this project does not ship: it is only the
 * empty superclass of com.google.android.gms.dynamite.descriptors.com.google.android.gms.a.
 */
package com.google.android.exoplayer2.extractor.ogg;

public class a {
}
