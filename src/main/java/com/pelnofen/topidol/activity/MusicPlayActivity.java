/*
 * Plays one audio track from a URL passed in the starting Intent, showing its cover (plain and
 * blurred), name, author, a seek bar and elapsed/total time. initViews reads the extras, fills the
 * views, prepares a MediaPlayer asynchronously and binds the listeners. When preparation finishes,
 * duration is read and the play toggle is checked, and the toggle's listener starts playback.
 * progressHandler then refreshes the bar every second; pause, release and destroy remove its
 * pending ticks. The seek bar works in percent of duration, turned into milliseconds when the user
 * lets go.
 */
package com.pelnofen.topidol.activity;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pelnofen.topidol.R;
import com.pelnofen.topidol.base.BaseActivity;
import com.pelnofen.topidol.base.BaseViewModel;
import com.pelnofen.topidol.databinding.ActivityMusicPlayBinding;

import app.annotation.LayoutBinding;
import app.util2.DateUtils;
import app.util2.ToastUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.io.IOException;

@LayoutBinding(R.layout.activity_music_play)
public class MusicPlayActivity extends BaseActivity<ActivityMusicPlayBinding, BaseViewModel> {

    /**
     * The four Intent extras; each is null when the caller left it out.
     */
    public String url;
    public String cover;
    public String musicName;
    public String author;
    /**
     * Null before preparePlayer and after releasePlayer; the getters below then return 0.
     */
    public MediaPlayer mediaPlayer;
    /**
     * Total length in milliseconds, set when the player is prepared; 0 until then.
     */
    public long duration = 0;
    /**
     * A Handler on the thread that creates the activity. Message what 1 is the one-second progress
     * tick.
     */
    public Handler progressHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                long currentPosition = getCurrentPosition();
                // Percent played, with a duration of 0 replaced by 1 so nothing divides by zero.
                // For example, 45000 ms of 180000 ms gives 4500000 / 180000 = 25.
                int progress = (int) (currentPosition * 100 / (duration == 0 ? 1 : duration));
                updateProgress(progress, currentPosition, duration);
                // Stops rescheduling once progress reaches 100, so a finished track ends the loop
                // without a pause.
                if (progress < 100) {
                    progressHandler.sendEmptyMessageDelayed(1, 1000);
                }
            }
        }
    };

    /**
     * The cover is loaded twice: once plain into imageDetails, and once through the BlurTransformation
     * into the background.
     */
    public final void bindInfo() {
        Glide.with(this).load(cover).into(binding.imageDetails);
        Glide.with(this)
                .load(cover)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(25, 3)))
                .into(binding.backgroundImage);
        binding.author.setText(author);
        binding.musicName.setText(musicName);
    }

    @Override
    public void initViews() {
        // Extras are read before bindInfo and preparePlayer, which both use them.
        url = getIntent().getStringExtra("url");
        cover = getIntent().getStringExtra("cover");
        musicName = getIntent().getStringExtra("musicName");
        author = getIntent().getStringExtra("author");
        bindInfo();
        preparePlayer();
        // Listeners are bound before the player is prepared, so the setChecked(true) that follows
        // starts playback through them.
        bindListeners();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Releasing before super stops audio and removes pending ticks while the views still
        // exist.
        releasePlayer();
        super.onDestroy();
    }

    /**
     * 释放播放器
     */
    public final void releasePlayer() {
        if (mediaPlayer != null) {
            //停止播放
            if (mediaPlayer.isPlaying()) {
                // stop is called only while playing; release follows in every case.
                mediaPlayer.stop();
            }
            //释放音频资源
            mediaPlayer.release();
            // Set to null so later getter calls return 0 instead of using a released player.
            mediaPlayer = null;
        }
        if (progressHandler != null) {
            // Removes any pending tick so none runs after release.
            progressHandler.removeMessages(1);
        }
    }

    public final void bindListeners() {
        binding.returnImage.setOnClickListener(this::onBackClick);
        //播放暂停按钮
        binding.playButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked means play and unchecked means pause, so setChecked from code and taps
                // by the user take the same path.
                if (isChecked) {
                    startPlayback();
                } else {
                    pausePlayback();
                }
                Log.i("MusicPlayActivity", "playBtn : " + isChecked);
            }
        });
        binding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            /**
             * 进度条有改变时会触发此方法
             */
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            /**
             * 开始拖动进度条时会调用此方法
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            /**
             * 进度条停止滑动时会调用此方法
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //计算停止滑动位置所对应的播放时间
                int position = (int) (seekBar.getProgress() * duration / 100);
                // For example, progress 50 with a duration of 180000 ms gives 90000 ms. The
                // product is a long, so it can't overflow before the cast.
                mediaPlayer.seekTo(position);
                // The time label is set at once rather than waiting for the next tick.
                binding.time.setText(DateUtils.formatDuration(position) + "/" + DateUtils.formatDuration(duration));
                Log.i("MusicPlayActivity", "seekBar progress : " + seekBar.getProgress() + "==time:" + position);
            }
        });
    }

    /**
     * 获取播放总时长
     */
    public long getDuration() {
        if (mediaPlayer == null) {
            return 0;
        }
        long duration = 0;
        try {
            // A player in a state where getDuration is not allowed throws IllegalStateException,
            // and the method returns 0.
            duration = mediaPlayer.getDuration();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return duration;
    }

    /**
     * 获取当前播放位置
     */
    public long getCurrentPosition() {
        if (mediaPlayer == null) {
            return 0;
        }
        long currentPosition = 0;
        try {
            currentPosition = mediaPlayer.getCurrentPosition();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
        return currentPosition;
    }

    /**
     * 播放
     */
    public void startPlayback() {
        // handleMessage is called directly so the first refresh happens now; it then schedules
        // itself every 1000 ms.
        mediaPlayer.start();
        Message message = new Message();
        message.what = 1;
        progressHandler.handleMessage(message);
    }

    /**
     * 暂停
     */
    public void pausePlayback() {
        // With the tick removed, the bar and time stay where playback paused.
        mediaPlayer.pause();
        //移除定时任务
        progressHandler.removeMessages(1);
    }

    /**
     * 更新进度条
     */
    public void updateProgress(int progress, long position, long total) {
        binding.seekBar.setProgress(progress);
        binding.time.setText(DateUtils.formatDuration(position) + "/" + DateUtils.formatDuration(total));
    }

    public static void start(Context context, String url, String cover, String musicName, String author) {
        Intent intent = new Intent(context, MusicPlayActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("cover", cover);
        intent.putExtra("musicName", musicName);
        intent.putExtra("author", author);
        context.startActivity(intent);
    }

    /**
     * 播放音频
     */
    public final void preparePlayer() {
        //音频准备播放前，先重置
        releasePlayer();
        // A new player on each call, after the old one and its pending ticks were released above.
        mediaPlayer = new MediaPlayer();
        //音频通道设置
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            //音频资源路径设置
            mediaPlayer.setDataSource(url);
            //播放监听
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    Log.i("MusicPlayActivity", "mediaplayer : onCompletion");
                }
            });
            // Prepared off the main thread. Once ready, the checked play button starts playback
            // through its listener; a stream that can't be prepared is reported instead.
            mediaPlayer.setOnPreparedListener(mp -> {
                //音频播放总时长
                duration = getDuration();
                //更新播放按钮状态
                binding.playButton.setChecked(true);
            });
            // Returning true marks the error as handled, so the completion listener is not called
            // for it.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtil.show("音频加载失败");
                return true;
            });
            //准备播放
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // Reached when setDataSource fails; the player then keeps no source and is never
            // prepared.
            e.printStackTrace();
            ToastUtil.show("音频加载失败");
        }
    }

}
