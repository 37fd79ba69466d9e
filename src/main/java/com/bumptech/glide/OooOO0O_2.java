package com.bumptech.glide;

/**
 * A member-less component. OooOOOO_2 keys entries by class, so this class registers at most once.
 */
public final class OooOO0O_2 implements OooOOOO_2.OooO0O0_2 {}
