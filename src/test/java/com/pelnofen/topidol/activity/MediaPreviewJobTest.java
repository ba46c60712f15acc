/*
 * Previews an item's media on a collection's page and opens it full screen: picture, video, 3D
 * model or music. pick() selects a product in the page's thumbnail strip, or a test feeds the
 * preview view data directly, and tap() presses the preview and returns the activity it started.
 * The music tests give the shadow media player a duration, a preparation delay or an exception per
 * URL. The player screen must show the title and artist, play once ready, format the duration and
 * report a stream that fails. A last test checks the media type taken from a file's extension and
 * the preview's fallback to it.
 */
package com.pelnofen.topidol.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pelnofen.topidol.BackendTest;
import com.pelnofen.topidol.bean.ProductBean;
import com.pelnofen.topidol.view.DetailsModelView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.TimeZone;

import app.util2.UrlUtil;

/** J07: an item's media, previewed on a collection's page and opened full screen. */
public class MediaPreviewJobTest extends BackendTest {

    private static Intent tap(DetailsActivity page) {
        // The click view over the preview takes the tap, and the started intent is read back, or
        // null when none starts.
        page.headBinding.imageDetailsModel.binding.clickView.performClick();
        return shadowOf(page).getNextStartedActivity();
    }

    /** Taps the thumbnail of this product in the page's strip. */
    private static void pick(DetailsActivity page, int productId) {
        // Looks the product up by id and taps the thumbnail at its index, laid out through item()
        // so off-screen rows work too.
        for (int i = 0; i < page.productList.size(); i++) {
            if (page.productList.get(i).getId() == productId) {
                DetailsJobTest.item(page.headBinding.showListRecyclerView, i).performClick();
            }
        }
    }

    private static ProductBean.DataBean.ProductListBean product(String json) {
        // Gson parses the lenient JSON the tests write, with unquoted keys and single quotes.
        return new Gson().fromJson(json, ProductBean.DataBean.ProductListBean.class);
    }

    @Test
    public void aTapOpensTheItemsPictureVideoModelOrMusic() {
        DetailsActivity page = DetailsJobTest.open(1);
        pick(page, 101);
        Intent picture = tap(page);
        // The picture opens full screen by its large image URL.
        assertEquals("https://img.example/product/101-big.png", picture.getStringExtra("url"));
        DetailsViewActivity view = Robolectric.buildActivity(DetailsViewActivity.class, picture).setup().get();
        assertEquals(View.VISIBLE, view.imageDetailsLayout.getVisibility());

        pick(page, 103);
        Intent video = tap(page);
        // Video is type 2, and the full-screen screen shows its video layout.
        assertEquals(2, video.getIntExtra("type", 0));
        assertEquals("https://video.example/product/103.mp4", video.getStringExtra("url"));
        view = Robolectric.buildActivity(DetailsViewActivity.class, video).setup().get();
        assertEquals(View.VISIBLE, view.mp4DetailsLayout.getVisibility());

        // The model's ext JSON carries the render type and the large H5 URL, and is passed on
        // unchanged.
        String ext = "{\"renderType-android\":\"2\",\"h5Url-big-android\":\"https://h5.example/model-big.html\"}";
        page.headBinding.imageDetailsModel.setData(UrlUtil.toParams(product("{mediaType:3,modelUrl:'https://m.example/x.glb',ext:'" + ext + "'}")));
        tap(page);
        // Before purchase a model tap only shows a toast; the full-screen view is then built
        // directly with type 3 to check its web view.
        assertEquals("购买后可体验！", ShadowToast.getTextOfLatestToast());
        view = Robolectric.buildActivity(DetailsViewActivity.class, new Intent().putExtra("type", 3).putExtra("ext", ext)).setup().get();
        assertEquals(View.VISIBLE, view.webView.getVisibility());

        page.headBinding.imageDetailsModel.setData(UrlUtil.toParams(product(
                "{mediaType:4,audioUrl:'https://a.example/song.mp3',picUrl:'https://img.example/c.png',title:'星河之歌',brandName:'星河工作室'}")));
        Intent music = tap(page);
        assertEquals(MusicPlayActivity.class.getName(), music.getComponent().getClassName());
        // Registers the stream with a 180,000 ms duration and no preparation delay, so it is ready
        // at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://a.example/song.mp3"), new ShadowMediaPlayer.MediaInfo(180000, 0));
        MusicPlayActivity player = Robolectric.buildActivity(MusicPlayActivity.class, music).setup().get();
        assertEquals("星河之歌", player.binding.musicName.getText().toString());
        assertEquals("星河工作室", player.binding.author.getText().toString());
        DetailsJobTest.settle(player.binding.playButton::isChecked); // the player prepares off the main thread
        assertTrue(player.mediaPlayer.isPlaying());
    }

    private static MusicPlayActivity play(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MusicPlayActivity.class).putExtra("url", url);
        return Robolectric.buildActivity(MusicPlayActivity.class, intent).setup().get();
    }

    /** The screen shows while a slow stream prepares, then plays it; one that can't load is reported. */
    @Test
    public void musicPlaysWhenItsStreamIsReadyAndAFailedOneIsReported() {
        TimeZone zone = TimeZone.getDefault();
        // The duration must read 03:00 whatever the default zone, including one with a half-hour
        // offset.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata")); // half an hour past a whole-hour offset
        try {
            // A 1,000 ms preparation delay keeps the play button unchecked until the clock moves
            // one second.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("https://a.example/slow.mp3"), new ShadowMediaPlayer.MediaInfo(180000, 1000));
            MusicPlayActivity slow = play("https://a.example/slow.mp3");
            assertFalse(slow.binding.playButton.isChecked());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(slow.binding.playButton.isChecked() && slow.mediaPlayer.isPlaying());
            // Worked number: 180,000 ms is 180 s, shown as 03:00 after the slash.
            assertTrue(slow.binding.time.getText().toString().endsWith("/03:00"));
        } finally {
            TimeZone.setDefault(zone);
        }

        // Loading this URL throws, and the screen reports the failure with a toast and stays
        // stopped.
        ShadowMediaPlayer.addException(DataSource.toDataSource("https://a.example/gone.mp3"), new IOException("unreachable"));
        MusicPlayActivity gone = play("https://a.example/gone.mp3");
        assertEquals("音频加载失败", ShadowToast.getTextOfLatestToast());
        assertFalse(gone.binding.playButton.isChecked() || gone.mediaPlayer.isPlaying());
    }

    @Test
    public void theMediaTypeComesFromTheItemOrElseFromItsFile() {
        // The extension decides the type whatever its case and despite a query or fragment; an
        // unknown extension gives 0.
        assertEquals(1, UrlUtil.getMediaType("https://a.example/x.JPG"));
        assertEquals(2, UrlUtil.getMediaType("https://a.example/x.mp4?v=2"));
        assertEquals(3, UrlUtil.getMediaType("https://a.example/x.glb#top"));
        assertEquals(4, UrlUtil.getMediaType("https://a.example/x.mp3"));
        assertEquals(0, UrlUtil.getMediaType("https://a.example/page.html"));

        DetailsModelView view = DetailsJobTest.open(1).headBinding.imageDetailsModel;
        // With mediaType 0 the preview falls back to its file: picUrl ends in .png, so the type
        // becomes 1 and the URL is the picture.
        view.setData(UrlUtil.toParams(product("{mediaType:0,picUrl:'https://img.example/p.png',videoUrl:'https://v.example/p.mp4'}")));
        assertEquals(1, view.mediaType);
        assertEquals("https://img.example/p.png", view.url);
        // A set mediaType of 2 wins over the picture URL, and the video layout shows.
        view.setData(UrlUtil.toParams(product("{mediaType:2,picUrl:'https://img.example/p.png',videoUrl:'https://v.example/p.mp4'}")));
        assertEquals(2, view.mediaType);
        assertEquals(View.VISIBLE, view.binding.videoLayout.getVisibility());
    }
}
