package com.bumptech.glide;

/**
 * Implements Glide.RequestOptionsFactory and declares no members of its own.
 */
public final class DefaultRequestOptionsFactory implements Glide.RequestOptionsFactory {

}
