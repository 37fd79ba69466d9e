package com.bumptech.glide;

/**
 * Implements OooO0OO_2.OooO00o_2 and declares no members of its own.
 */
public final class OooO0o_2 implements OooO0OO_2.OooO00o_2 {

}
