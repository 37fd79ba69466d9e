/*
 * Plays a local video file with ExoPlayer. The launcher puts the path into the intent extras, Koin
 * builds the view model from those extras, and initView turns the path into a file Uri, loads it
 * into the player bound to the layout's player view, and starts playback. The player is created in
 * initView and released in onDestroy, so it lasts as long as the activity.
 */
package com.solveto.qyoubrowser.module.privacy_space.video_player

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.welsalia.base.util.ActivityIntentBuilder
import com.solveto.qyoubrowser.databinding.FragmentVideoPlayerBinding
import com.solveto.qyoubrowser.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.io.File

class VideoPlayerActivity : MYBaseActivity<FragmentVideoPlayerBinding, VideoPlayerViewModel>() {
    companion object {
        const val DEFAULT_CODE = 0

        /** Plays the video file at url; the view model reads it from BUNDLE_PLAYER_URL. */
        fun startActivity(fragment: Fragment, url: String) {
            ActivityIntentBuilder(fragment).putExtra("BUNDLE_PLAYER_URL", url).startActivity(VideoPlayerActivity::class.java)
        }
    }

    var player: ExoPlayer? = null

    /**
     * The whole extras Bundle becomes the view model's constructor argument, which is where the
     * video path comes from.
     */
    override val viewModel: VideoPlayerViewModel by viewModel { parametersOf(intent.extras) }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        mTopBar?.setTitle("")
        player = ExoPlayer.Builder(baseContext).build()
        binding.playerView.player = player
        val uri: Uri = Uri.fromFile(File(viewModel.url))
        val mediaItem = MediaItem.fromUri(uri)
        player?.setMediaItem(mediaItem)
        player?.prepare()
        player?.play()
    }

    fun isSwipeEnabled(): Boolean {
        return false
    }

    fun onClickBack(view: View) {
        finish()
    }


    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }
}
