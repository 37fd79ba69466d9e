/*
 * Exposes the video path from the bundle's BUNDLE_PLAYER_URL extra, or null when the bundle or the
 * key is missing.
 */
package com.solveto.qyoubrowser.module.privacy_space.video_player

import android.app.Application
import android.os.Bundle
import com.solveto.qyoubrowser.module.base.MYBaseViewModel

class VideoPlayerViewModel(app: Application, bundle: Bundle?) : MYBaseViewModel(app) {
    val url = bundle?.getString("BUNDLE_PLAYER_URL")
}
