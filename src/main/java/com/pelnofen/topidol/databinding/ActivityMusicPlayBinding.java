/*
 * Keeps final references to the music player's views, set once from the subclass constructor;
 * nothing in the binding writes data to them.
 */
package com.pelnofen.topidol.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the music player screen: cover and blurred background, name and author, the play
 * toggle, the progress bar and the time text.
 */
public abstract class ActivityMusicPlayBinding extends ViewDataBinding {

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView imageDetails;

  @NonNull
  public final TextView musicName;

  /**
   * A ToggleButton, so it carries its own checked state.
   */
  @NonNull
  public final ToggleButton playButton;

  @NonNull
  public final ImageView returnImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView time;

  /**
   * Views come in alphabetical field order, author first and time last; the subclass must match
   * this order.
   */
  public ActivityMusicPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView backgroundImage, ImageView imageDetails, TextView musicName,
      ToggleButton playButton, ImageView returnImage, SeekBar seekBar, TextView time) {
    // The local field count goes to ViewDataBinding; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.backgroundImage = backgroundImage;
    this.imageDetails = imageDetails;
    this.musicName = musicName;
    this.playButton = playButton;
    this.returnImage = returnImage;
    this.seekBar = seekBar;
    this.time = time;
  }
}
