package com.bumptech.glide;

public final class OooO_2 implements OooOOOO_2.OooO0O0_2 {}
