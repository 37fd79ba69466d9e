package com.solveto.qyoubrowser.data.bean

/** A home background: the name of its drawable. */
class Wallpaper(val appBg: String)
