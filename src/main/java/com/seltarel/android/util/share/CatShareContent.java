/*
 * A ShareContent subtype that adds no fields or behaviour of its own.
 */
package com.seltarel.android.util.share;

public class CatShareContent extends ShareContent {
}
