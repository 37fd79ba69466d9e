package com.bumptech.glide;

/**
 * Only binds the self type and transcode type of Oooo000_2 and adds no members.
 */
public final class OooO0O0_2<TranscodeType>
        extends Oooo000_2<OooO0O0_2<TranscodeType>, TranscodeType> {}
