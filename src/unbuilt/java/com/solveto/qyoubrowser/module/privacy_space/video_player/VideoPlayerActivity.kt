package com.solveto.qyoubrowser.module.privacy_space.video_player

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import com.welsalia.base.arch.BaseViewModel
import com.solveto.qyoubrowser.databinding.FragmentVideoPlayerBinding
import com.solveto.qyoubrowser.module.base.MYBaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import parameters.BundleParametersFactory
import java.io.File

class VideoPlayerActivity : MYBaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }

    var player: ExoPlayer? = null

    private val viewModel: VideoPlayerViewModel by viewModel { BundleParametersFactory.create(intent.extras) }

    override fun initViews(savedInstanceState: Bundle?) {
        binding<FragmentVideoPlayerBinding>().viewModel = viewModel
        binding<FragmentVideoPlayerBinding>().page = this
        binding<FragmentVideoPlayerBinding>().lifecycleOwner = this
        topBar?.setTitle("")
        // The player is built here and freed in onDestroy, so one player lives for the whole
        // activity.
        player = ExoPlayer.Builder(baseContext).build()
        binding<FragmentVideoPlayerBinding>().playerView.player = player
        // The path comes from the intent extras; a null url makes the File constructor throw, so
        // the activity needs BUNDLE_PLAYER_URL set.
        val uri: Uri = Uri.fromFile(File(viewModel.url))
        val mediaItem = MediaItem.fromUri(uri)
        player?.setMediaItem(mediaItem)
        // prepare must come after setMediaItem, or there is nothing to load; play then starts as
        // soon as buffering allows.
        player?.prepare()
        player?.play()
    }

    override fun isSwipeEnabled(): Boolean {
        return false
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    fun onClickBack(view: View) {
        finish()
    }


    /**
     * Release the player after the base teardown so its decoders and threads are not held once the
     * activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.release()
    }
}
